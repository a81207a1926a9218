package unnamed;

import java.io.IOException;

public class BooleanTypeAdapter2 extends JsonTypeAdapter {

    @Override
    public final Object read(JsonReader2 reader) {
        // 9 is the token code for a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        } else {
            // Any token other than null is read as a boolean.
            return Boolean.valueOf(reader.nextBoolean());
        }
    }

    @Override
    public final void write(JsonWriter2 writer, Object value) throws IOException {
        // A null Boolean is passed to writer.value as the string "null", not as a null value.
        Boolean bool = (Boolean) value;
        String text;
        if (bool == null) {
            text = "null";
        } else {
            text = bool.toString();
        }

        writer.value(text);
    }
}
