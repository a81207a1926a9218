/*
 * Checks that the app's JSON parser reads an array of feed entries, each a type label plus an
 * instance object, into FeedFeature subtypes chosen by that label. Absent optional fields come
 * back as defaults, and an unknown label becomes one shared unknown entry. The known entries are
 * then written back and read again to an equal list. Other checks cover a locale fallback for
 * carousel text and a JsonDataException, carrying the JSON path of the bad value, for each kind of
 * bad value.
 */
package com.norrebex.gradient.photo.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.squareup.moshi.JsonDataException;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.JsonParser3;

/** The remote feed config, read and written by the app's parser as FeedFeatureLoader does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedConfigTest {

    private final JsonParser3 parser = new JsonParser3();

    @Test
    public void feedConfigParsesIntoFeatureSubtypesWithDefaultsAndWritesBack() {
        // The config entry has no title and the gallery no show_albums/is_enabled/delimiter
        // (defaults); "hologram" is a type this version doesn't know.
        String json = "[{\"type\":\"carousel\",\"instance\":{\"name\":\"top\",\"title\":{\"en\":\"Top\"},"
                + "\"items\":[{\"title\":{\"en\":\"Glow\"},\"type\":\"FEATURE\",\"path\":\"glow.png\","
                + "\"mask\":\"m1\",\"feature\":\"glow\",\"is_new\":true}]}},"
                + "{\"type\":\"gallery\",\"instance\":{\"name\":\"gallery\",\"title\":{\"en\":\"Gallery\"},"
                + "\"is_support_video\":true}},"
                + "{\"type\":\"config\",\"instance\":{\"name\":\"start\",\"icon\":\"start.png\"}},"
                + "{\"type\":\"hologram\",\"instance\":{\"name\":\"x\"}},"
                + "{\"type\":\"video\",\"instance\":{\"name\":\"videos\",\"title\":{\"en\":\"Videos\"},"
                + "\"max_count\":3,\"delimiter\":\"TOP\",\"is_enabled\":false}}]";

        // parse takes the element class and the whole array text and returns one element per array
        // entry, the unknown one included, which is why the size is 5 and not 4.
        List<FeedFeature> features = parser.parse(FeedFeature.class, json);

        assertEquals(5, features.size());
        CarouselFeedFeature carousel = ((FeedFeature.Carousel) features.get(0)).getFeature();
        assertEquals("top", carousel.getName());
        CarouselItem item = carousel.getItems().get(0);
        assertEquals(FeedItemType.FEATURE, item.getType());
        assertEquals("glow", item.getFeature());
        assertTrue(item.isNew());
        // The item gave neither field, so both come back as defaults: instant processing false and
        // the after-path null.
        assertFalse(item.getInstantProcessing());
        assertNull(item.getPathAfter());
        GalleryFeedFeature gallery = ((FeedFeature.Gallery) features.get(1)).getFeature();
        assertTrue(gallery.isSupportVideo());
        // The gallery entry gave only is_support_video; show_albums defaults to false, is_enabled
        // to true and the delimiter to NONE.
        assertFalse(gallery.getShowAlbums());
        assertTrue(gallery.getEnabled());
        assertEquals(FeedDelimiter.NONE, gallery.getDelimiter());
        ConfigFeedFeature config = ((FeedFeature.FeedConfig) features.get(2)).getFeature();
        assertEquals("start.png", config.getIcon());
        assertEquals(Collections.emptyMap(), config.getTitle());
        // assertSame rather than assertEquals: the unknown label maps to the single UnknownFeature
        // instance, whatever its instance object held.
        assertSame(FeedFeature.UnknownFeature.INSTANCE, features.get(3));
        VideoFeedFeature video = ((FeedFeature.Video) features.get(4)).getFeature();
        assertEquals(3, video.getMaxCount());
        assertEquals(FeedDelimiter.TOP, video.getDelimiter());
        assertFalse(video.getEnabled());

        // Written back under the same type labels, with the defaults written out; reading that
        // gives the same features.
        List<FeedFeature> known = new java.util.ArrayList<>(features);
        // Index 3 is the unknown entry's place in the parsed list; dropping it leaves only the
        // four known features in the round trip.
        known.remove(3);
        String written = parser.toJsonList(FeedFeature.class, known);
        assertTrue(written, written.startsWith("[{\"type\":\"carousel\",\"instance\":{\"name\":\"top\""));
        // The config entry was read with only name and icon, yet its output carries title, scope,
        // app_scope and is_enabled, so defaults are written out rather than omitted.
        assertTrue(written, written.contains("{\"type\":\"config\",\"instance\":{\"name\":\"start\","
                + "\"icon\":\"start.png\",\"title\":{},\"scope\":[],\"app_scope\":[],\"is_enabled\":true}}"));
        // List equality rests on each feature comparing by value, so this holds only if writing
        // and then reading loses no field.
        assertEquals(known, parser.parse(FeedFeature.class, written));
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    public void carouselDescriptionInRussianLocaleFallsBackToEnglish() {
        // The description map has only an en key, while the method's qualifier runs it under a
        // Russian locale.
        List<FeedFeature> features = parser.parse(FeedFeature.class, "[{\"type\":\"carousel\","
                + "\"instance\":{\"name\":\"top\",\"description\":{\"en\":\"New effects\"}}}]");

        CarouselFeedFeature carousel = ((FeedFeature.Carousel) features.get(0)).getFeature();
        // The application context carries the ru-rRU locale; with no ru entry in the map the
        // English text is returned.
        assertEquals("New effects", carousel.getDescription(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void feedConfigMistakesFailTheWholeParseWithTheirPath() {
        // This valid entry goes first so the faulty one sits at index 1; the message's path names
        // that element, and one bad element fails the whole array.
        String video = "{\"type\":\"video\",\"instance\":{\"name\":\"videos\",\"title\":{\"en\":\"V\"}}}";

        // A required field missing: the config entry has no name.
        JsonDataException missing = assertThrows(JsonDataException.class, () -> parser.parse(FeedFeature.class,
                "[" + video + ",{\"type\":\"config\",\"instance\":{\"icon\":\"start.png\"}}]"));
        // The path stops at instance because a missing key has no location of its own.
        assertEquals("Required value 'name' missing at $[1].instance", missing.getMessage());

        // A value of the wrong type: max_count as a string.
        JsonDataException wrongType = assertThrows(JsonDataException.class, () -> parser.parse(FeedFeature.class,
                "[{\"type\":\"video\",\"instance\":{\"name\":\"videos\",\"title\":{},\"max_count\":\"three\"}}]"));
        // Only the end of the message is fixed here, the path down to the bad key.
        assertTrue(wrongType.getMessage(), wrongType.getMessage().endsWith("at path $[0].instance.max_count"));

        // A null where the model takes none: name null.
        JsonDataException nullValue = assertThrows(JsonDataException.class, () -> parser.parse(FeedFeature.class,
                "[{\"type\":\"video\",\"instance\":{\"name\":null,\"title\":{}}}]"));
        // Unlike the missing case, the path ends at the key itself, since a null was read there.
        assertEquals("Non-null value 'name' was null at $[0].instance.name", nullValue.getMessage());

        // A delimiter this version doesn't know.
        JsonDataException unknownEnum = assertThrows(JsonDataException.class, () -> parser.parse(FeedFeature.class,
                "[{\"type\":\"video\",\"instance\":{\"name\":\"videos\",\"title\":{},\"delimiter\":\"SIDE\"}}]"));
        // An unlisted enum name is an error, whereas an absent delimiter falls back to NONE.
        assertTrue(unknownEnum.getMessage(), unknownEnum.getMessage().endsWith("but was SIDE at path $[0].instance.delimiter"));
    }
}
