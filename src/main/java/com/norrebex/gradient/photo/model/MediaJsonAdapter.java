/*
 * Converts Media values to and from JSON objects with thirteen keys, reusing a few adapters: one
 * long adapter for id, size, duration, date and dateTaken, one int adapter for faces_count and
 * person, one string adapter for name and mimeType, and one boolean adapter for inCache and
 * isSelected. Reading keeps each value in a local and clears a mask bit for each of the ten
 * defaulted constructor parameters it sees, and path is the one required key. The eleven
 * constructor values go to the public constructor when all ten defaulted ones were read, otherwise
 * to a reflectively found defaults constructor together with the mask. state and isSelected are
 * not constructor parameters and are applied through setters afterwards.
 */
package com.norrebex.gradient.photo.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.ErrorReporter;
import unnamed.SelectionState;

public final class MediaJsonAdapter extends JsonAdapter {

    /**
     * The index in this list is the case number in fromJson, 0 for id through 12 for isSelected;
     * the person key feeds the withPerson property.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "path", "faces_count", "person", "size", "name", "mimeType", "duration", "date",
            "dateTaken", "inCache", "state", "isSelected");

    /**
     * Long adapter reused for id, size, duration, date and dateTaken in both directions.
     */
    public final JsonAdapter idAdapter;

    public final JsonAdapter pathAdapter;

    /**
     * String adapter reused for name and mimeType, both of which may be null.
     */
    public final JsonAdapter nameAdapter;

    /**
     * Int adapter reused for faces_count and person.
     */
    public final JsonAdapter facesCountAdapter;

    /**
     * Boolean adapter reused for inCache and isSelected.
     */
    public final JsonAdapter inCacheAdapter;

    /**
     * Reads and writes the SelectionState under the state key.
     */
    public final JsonAdapter stateAdapter;

    /**
     * Cached defaults constructor, published across threads by volatile; a race only repeats the
     * lookup.
     */
    public volatile Constructor constructorRef;

    public MediaJsonAdapter(Moshi moshi) {
        java.util.Set annotations = Util.NO_ANNOTATIONS;
        idAdapter = moshi.adapter(long.class, annotations, "id");
        pathAdapter = moshi.adapter(String.class, annotations, "path");
        facesCountAdapter = moshi.adapter(int.class, annotations, "facesCount");
        nameAdapter = moshi.adapter(String.class, annotations, "name");
        inCacheAdapter = moshi.adapter(boolean.class, annotations, "inCache");
        stateAdapter = moshi.adapter(SelectionState.class, annotations, "state");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // isSelected and selectionState stay null when absent, which later means keep whatever
            // the constructed Media already holds.
            Boolean isSelected = null;
            SelectionState selectionState = null;
            // 0L, 0, false and null here are placeholders for unread values; only the mask says
            // which ones were actually read.
            Long id = 0L;
            String path = null;
            // A cleared bit marks a defaulted parameter whose value was read from the JSON.
            int mask = -1;
            String name = null;
            String mimeType = null;
            Integer facesCount = 0;
            Long size = 0L;
            Long duration = 0L;
            Long date = 0L;
            Long dateTaken = 0L;
            // Holds the person key's value, passed as the withPerson constructor argument.
            Integer withPerson = 0;
            Boolean inCache = false;
            while (true) {
                if (reader.hasNext()) {
                    switch (reader.selectName(this.options)) {
                        case -1:
                            // An unrecognised key is skipped with its value.
                            reader.skipName();
                            reader.skipValue();
                            break;
                        case 0:
                            Object readId = this.idAdapter.fromJson(reader);
                            if (readId != null) {
                                id = (Long) readId;
                                // id is the first constructor parameter, so it owns bit 0 (value
                                // 1); path at bit 1 is required and never has its bit cleared.
                                mask &= -2;
                                break;
                            } else {
                                throw Util.unexpectedNull("id", "id", reader);
                            }
                        case 1:
                            Object readPath = this.pathAdapter.fromJson(reader);
                            // An explicit null path fails here; a missing path fails after the
                            // object ends.
                            if (readPath != null) {
                                path = (String) readPath;
                                break;
                            } else {
                                throw Util.unexpectedNull("path", "path", reader);
                            }
                        case 2:
                            Integer readFacesCount = (Integer) this.facesCountAdapter.fromJson(reader);
                            if (readFacesCount != null) {
                                facesCount = readFacesCount;
                                mask &= -5;
                                break;
                            } else {
                                throw Util.unexpectedNull("facesCount", "faces_count", reader);
                            }
                        case 3:
                            // person is read with the same int adapter as faces_count and owns bit
                            // 3 (value 8).
                            Integer readWithPerson = (Integer) this.facesCountAdapter.fromJson(reader);
                            if (readWithPerson != null) {
                                withPerson = readWithPerson;
                                mask &= -9;
                                break;
                            } else {
                                throw Util.unexpectedNull("withPerson", "person", reader);
                            }
                        case 4:
                            Object readSize = this.idAdapter.fromJson(reader);
                            if (readSize != null) {
                                size = (Long) readSize;
                                mask &= -17;
                                break;
                            } else {
                                throw Util.unexpectedNull("size", "size", reader);
                            }
                        case 5:
                            // name and mimeType accept null and still clear their bits, so an
                            // explicit null overrides the default.
                            name = (String) this.nameAdapter.fromJson(reader);
                            mask &= -33;
                            break;
                        case 6:
                            mimeType = (String) this.nameAdapter.fromJson(reader);
                            mask &= -65;
                            break;
                        case 7:
                            Object readDuration = this.idAdapter.fromJson(reader);
                            if (readDuration != null) {
                                duration = (Long) readDuration;
                                mask &= -129;
                                break;
                            } else {
                                throw Util.unexpectedNull("duration", "duration", reader);
                            }
                        case 8:
                            Object readDate = this.idAdapter.fromJson(reader);
                            if (readDate != null) {
                                date = (Long) readDate;
                                mask &= -257;
                                break;
                            } else {
                                throw Util.unexpectedNull("date", "date", reader);
                            }
                        case 9:
                            Object readDateTaken = this.idAdapter.fromJson(reader);
                            if (readDateTaken != null) {
                                dateTaken = (Long) readDateTaken;
                                mask &= -513;
                                break;
                            } else {
                                throw Util.unexpectedNull("dateTaken", "dateTaken", reader);
                            }
                        case 10:
                            Object readInCache = this.inCacheAdapter.fromJson(reader);
                            if (readInCache != null) {
                                Boolean inCacheValue = (Boolean) readInCache;
                                // inCache owns bit 10 (value 1024), the last defaulted constructor
                                // parameter.
                                mask &= -1025;
                                inCache = inCacheValue;
                                break;
                            } else {
                                throw Util.unexpectedNull("inCache", "inCache", reader);
                            }
                        case 11:
                            Object readState = this.stateAdapter.fromJson(reader);
                            // state is not passed to a constructor, so no mask bit is touched;
                            // only a non-null value is accepted.
                            if (readState != null) {
                                selectionState = (SelectionState) readState;
                                break;
                            } else {
                                throw Util.unexpectedNull("state", "state", reader);
                            }
                        case 12:
                            // isSelected reuses the boolean adapter and, like state, is applied
                            // after construction.
                            Object readSelected = this.inCacheAdapter.fromJson(reader);
                            if (readSelected != null) {
                                isSelected = (Boolean) readSelected;
                                break;
                            } else {
                                throw Util.unexpectedNull("isSelected", "isSelected", reader);
                            }
                        default:
                            break;
                    }
                } else {
                    reader.endObject();
                    // -2046 is -1 with bits 0 and 2 through 10 cleared
                    // (1+4+8+16+32+64+128+256+512+1024 = 2045), meaning all ten defaulted values
                    // were read. Example: JSON without mimeType keeps bit 6 set, giving -1982, and
                    // the reflective branch runs.
                    if (mask == -2046) {
                        if (path != null) {
                            // The boxed locals are unboxed here; none can be null, because each
                            // was either initialised or replaced by a null-checked read.
                            Media media = new Media(id.longValue(), path, facesCount.intValue(), withPerson.intValue(), size.longValue(), name, mimeType, duration.longValue(), date.longValue(), dateTaken.longValue(), inCache.booleanValue());
                            // The setters run after the constructor, so a state or isSelected from
                            // the JSON replaces the constructed value and an absent one re-sets
                            // the current value.
                            media.setState(selectionState == null ? media.getState() : selectionState);
                            media.setSelected(isSelected != null ? isSelected.booleanValue() : media.isSelected());
                            return media;
                        }
                        throw Util.missingProperty("path", "path", reader);
                    } else {
                        // Some defaulted values are missing, so the synthetic defaults constructor fills them in.
                        Constructor constructor = this.constructorRef;
                        if (constructor == null) {
                            // This signature is the 11 Media fields followed by the int mask and a
                            // trailing Util.DEFAULT_CONSTRUCTOR_MARKER parameter. Adding a field to Media changes this list
                            // and the size of args.
                            constructor = Media.class.getDeclaredConstructor(new Class[]{Long.TYPE, String.class, Integer.TYPE, Integer.TYPE, Long.TYPE, String.class, String.class, Long.TYPE, Long.TYPE, Long.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                            this.constructorRef = constructor;
                        }
                        // The constructor lookup runs before this check, so even an object without
                        // path leaves the cache filled.
                        if (path != null) {
                            // Thirteen slots: eleven properties, the mask at index 11 and the
                            // marker at index 12, matching the lookup above.
                            Object[] args = new Object[13];
                            // Boxed values are passed as they are; reflection unboxes them for the
                            // primitive parameters.
                            args[0] = id;
                            args[1] = path;
                            args[2] = facesCount;
                            args[3] = withPerson;
                            args[4] = size;
                            args[5] = name;
                            args[6] = mimeType;
                            args[7] = duration;
                            args[8] = date;
                            args[9] = dateTaken;
                            args[10] = inCache;
                            args[11] = Integer.valueOf(mask);
                            args[12] = null;
                            // An exception raised inside the constructor arrives wrapped in
                            // InvocationTargetException and leaves through the catch below.
                            Media media2 = (Media) constructor.newInstance(args);
                            // Same post-construction step as the direct branch, so both branches
                            // handle state and isSelected identically.
                            media2.setState(selectionState == null ? media2.getState() : selectionState);
                            media2.setSelected(isSelected != null ? isSelected.booleanValue() : media2.isSelected());
                            return media2;
                        }
                        throw Util.missingProperty("path", "path", reader);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows everything unchanged, including the JsonDataException built by Util and any
            // IOException from the reader.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Media media = (Media) value;
        // A null value writes nothing and is handed to ErrorReporter.
        if (media != null) {
            writer.beginObject();
            writer.name("id");
            // Primitive getter results are boxed before going to the shared adapters.
            this.idAdapter.toJson(writer, (Object) Long.valueOf(media.getId()));
            writer.name("path");
            this.pathAdapter.toJson(writer, (Object) media.getPath());
            writer.name("faces_count");
            this.facesCountAdapter.toJson(writer, (Object) media.getFacesCount());
            writer.name("person");
            this.facesCountAdapter.toJson(writer, (Object) Integer.valueOf(media.getWithPerson()));
            writer.name("size");
            this.idAdapter.toJson(writer, (Object) Long.valueOf(media.getSize()));
            writer.name("name");
            this.nameAdapter.toJson(writer, (Object) media.getName());
            writer.name("mimeType");
            this.nameAdapter.toJson(writer, (Object) media.getMimeType());
            writer.name("duration");
            this.idAdapter.toJson(writer, (Object) Long.valueOf(media.getDuration()));
            writer.name("date");
            this.idAdapter.toJson(writer, (Object) Long.valueOf(media.getDate()));
            writer.name("dateTaken");
            this.idAdapter.toJson(writer, (Object) Long.valueOf(media.getDateTaken()));
            writer.name("inCache");
            this.inCacheAdapter.toJson(writer, (Object) media.getInCache());
            writer.name("state");
            // state and isSelected are written too, so reading this output back through fromJson
            // restores them via the setters.
            this.stateAdapter.toJson(writer, (Object) media.getState());
            writer.name("isSelected");
            this.inCacheAdapter.toJson(writer, (Object) Boolean.valueOf(media.isSelected()));
            writer.endObject();
            return;
        }
        ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 27 is the exact length of the returned text.
        return new StringBuilder(27).append("GeneratedJsonAdapter(Media)").toString();
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is, without
        // being declared.
        throw (T) thrown;
    }
}
