package unnamed;

/**
 * Holds the three parts taken from a {@link ConfigParts}.
 */
public final class ParsedConfig {

  public final ConfigHeader parsedHeader;
  public final ConfigBody parsedBody;
  public final ResultPair3 parsedFooter;

  /**
   * Each part is cast as it is read, so a part of the wrong type throws ClassCastException here.
   */
  public ParsedConfig(ConfigParts parts) {
    this.parsedHeader = (ConfigHeader) parts.first;
    this.parsedBody = (ConfigBody) parts.second;
    this.parsedFooter = (ResultPair3) parts.third;
  }
}
