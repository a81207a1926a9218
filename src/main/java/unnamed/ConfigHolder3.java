package unnamed;

/**
 * The editor's parameter store: the presenters and tool factories receive it (EffectPipelineFactory's
 * parameterStore, MaskModelLoader's modelStore) and hand it on; some tool cases make a fresh one.
 * No caller in the tree reads a member of it.
 */
public final class ConfigHolder3 {
}
