/*
 * Turns a numeric log level into a name and puts that name in place of every occurrence of the
 * pattern in the template. The timestamp, tag and message are not used.
 */
package unnamed;

public final class LevelPatternConverter extends PatternFormatter {
    public final boolean longLevelNames;

    public LevelPatternConverter(String pattern, boolean longLevelNames) {
        super(pattern);
        this.longLevelNames = longLevelNames;
    }

    @Override
    public final String format(String template, long timestamp, int level, String tag, String message) {
        String levelName;
        if (this.longLevelNames) {
            if (level != 2) {
                // Levels 2 to 6 map to VERBOSE, DEBUG, INFO, WARN and ERROR. Outside that range
                // the distance is appended, so level 0 gives VERBOSE-2 and level 8 gives ERROR+2.
                levelName = level != 3 ? level != 4 ? level != 5 ? level != 6 ? level < 2 ? "VERBOSE-" + (2 - level) : "ERROR+" + (level - 6) : "ERROR" : "WARN" : "INFO" : "DEBUG";
            } else {
                levelName = "VERBOSE";
            }
        } else if (level != 2) {
            // This is the same mapping with single letters: level 0 gives V-2 and level 7 gives
            // E+1.
            levelName = level != 3 ? level != 4 ? level != 5 ? level != 6 ? level < 2 ? "V-" + (2 - level) : "E+" + (level - 6) : "E" : "W" : "I" : "D";
        } else {
            levelName = "V";
        }
        return template.replace(this.pattern, levelName);
    }
}
