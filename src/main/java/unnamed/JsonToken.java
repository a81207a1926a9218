package unnamed;

/**
 * Names the token kinds of a JSON stream, from brackets and names to values and the end of the
 * document.
 */
public enum JsonToken {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT;

    JsonToken() {
    }
}
