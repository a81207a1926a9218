package unnamed;

/**
 * Key constants, each built once at class load. Each pairs a name with the class of value it
 * carries. TAGS_KEY and GROUP_BY_KEY use CustomViewItem, which takes an extra int argument.
 */
public abstract class LogFieldKeys {

  /** Key field for tags. */
  public static final CustomViewItem TAGS_KEY =
          new CustomViewItem("tags", StateWrapper.class,
                  false, true, 1);

  /** Key field for forced boolean. */
  public static final ViewItem FORCED_KEY =
          new ViewItem("forced", Boolean.class, false, false);

  /** Key field for group by property. */
  public static final CustomViewItem GROUP_BY_KEY =
          new CustomViewItem("group_by",
                  Object.class, true, true, 0);

  /** Key field for the number of skipped logs. */
  public static final ViewItem SKIPPED_KEY =
          new ViewItem("skipped", Integer.class, false, false);

  /** Key field for the rate limiting period. */
  public static final ViewItem RATELIMIT_PERIOD_KEY =
          new ViewItem("ratelimit_period", RateLimitPeriod.class,
                  false, false);

  /** Key field for the sampling count. */
  public static final ViewItem SAMPLING_COUNT_KEY =
          new ViewItem("sampling_count", Integer.class,
                  false, false);

  /** Key field for the rate limit count. */
  public static final ViewItem RATELIMIT_COUNT_KEY =
          new ViewItem("ratelimit_count", Integer.class,
                  false, false);

  /** Key field for the stack size. */
  public static final ViewItem STACK_SIZE_KEY =
          new ViewItem("stack_size", StackSize.class,
                  false, false);

  /** Key field for the cause of a log. */
  public static final ViewItem CAUSE_KEY =
          new ViewItem("cause",
                  Throwable.class,
                  false, false);

}
