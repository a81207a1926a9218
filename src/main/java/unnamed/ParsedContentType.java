/*
 * Exposes a stored BufferedSource and size through the BodyBase accessors, and parses the stored
 * type string into a MediaType2 on each parseMimeType call.
 */
package unnamed;

public final class ParsedContentType extends BodyBase {
    public final String name;
    public final long size;
    public final BufferedSource source;

    public ParsedContentType(String name, long size, BufferedSource source) {
        this.name = name;
        this.size = size;
        this.source = source;
    }

    @Override
    public final DataSource getDataSource() {
        return this.source;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final MediaType2 parseMimeType() {
        // A null string and a string MimeParser rejects both yield null rather than an exception.
        String str = this.name;
        if (str != null) {
            try {
                return MimeParser.parse(str);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
