package unnamed;

/**
 * The value MultiAdapter's apply mode 4 returns when there is nothing to give back.
 */
public enum VoidResults {
    done
}
