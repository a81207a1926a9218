package unnamed;

/**
 * What ConfigFlagAdapter's create() (kind 2, the SharedPools factory) hands out: a fresh, empty
 * result object for each pool miss. No file reads members of it.
 */
public final class FlagResult {
}
