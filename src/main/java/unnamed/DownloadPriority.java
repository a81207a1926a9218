package unnamed;

/**
 * A download's priority, as EffectTransformer.priorityFromCode reads it back from its stored code.
 */
public enum DownloadPriority {
    LOW,
    NORMAL,
    HIGH;
}
