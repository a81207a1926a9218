/*
 * Loads the bundled beauty presets in the constructor, reading all of beauty_presets.json, parsing
 * it into BeautyPreset objects and rebuilding each one without four excluded filters before adding
 * it to presets in file order. On first run it also saves a random choice of three preset
 * positions in preferences. presetStore must be an EditablePrefs, because the constructor casts it
 * to reach its SharedPreferences.
 */
package unnamed;

import android.content.SharedPreferences;

import com.norrebex.gradient.photo.beautification.core.model.preset.BeautyPreset;
import com.norrebex.gradient.photo.beautification.core.model.preset.Filter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BeautyPresetLoader {
    /**
     * Insertion-ordered, so a preset's position here matches its place in the file; the saved
     * preference values are positions in this order.
     */
    public final LinkedHashSet presets;
    public final PrefsStore presetStore;

    public BeautyPresetLoader(PrefsStore presetStore, TaggedDispatcher2 assets, JsonParser3 jsonParser) {
        this.presetStore = presetStore;
        LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<>();
        this.presets = linkedHashSet;
        // Filters with any of these names are dropped from every preset; a preset whose filters
        // are all excluded is kept with an empty list.
        List<String> excludedFilterNames = ArrayUtils.listOf(new String[]{"eyes_distance", "eyes_vertical", "brows_lift",
                "brow_contrast"});
        linkedHashSet.clear();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assets.open
                ("beauty_presets.json"), kotlin.text.Charsets.UTF_8), 8192);
        String json;
        try {
            json = kotlin.io.TextStreamsKt.readText(bufferedReader);
        } catch (Throwable e) {
            // On a read failure the reader is closed through closeFinally and the original
            // throwable is rethrown.
            ResourceUtils2.closeFinally(bufferedReader, e);
            throw e;
        }
        try {
            bufferedReader.close();
        } catch (IOException e) {
            // A failure while closing is rethrown unchanged through sneakyThrow, even though
            // IOException is checked.
            throw sneakyThrow(e);
        }
        Iterable parsedPresets = (Iterable) jsonParser.parseList(BeautyPreset.class, json);
        Object filteredPresets = new ArrayList(CollectionUtils.sizeOrDefault(parsedPresets, 10));
        for (Object obj : parsedPresets) {
            Iterable filtersIterable = (Iterable) ((BeautyPreset) obj).filters;
            Collection destinationCollection = new ArrayList();
            for (Object element : filtersIterable) {
                if (!excludedFilterNames.contains(((Filter) element).name)) {
                    destinationCollection.add(element);
                }
            }
            Object preset = new BeautyPreset(((BeautyPreset) obj).name, (List) destinationCollection);
            ((Collection) filteredPresets).add(preset);
        }
        linkedHashSet.addAll((List) filteredPresets);
        EditablePrefs editablePrefs = (EditablePrefs) presetStore;
        String key = "predefined_beauty_presets";
        SharedPreferences sharedPreferences = editablePrefs.prefs;
        Set stringSet = sharedPreferences.getStringSet(key, Collections.emptySet());
        if (stringSet == null) {
            stringSet = Collections.emptySet();
        }
        // An existing non-empty selection is kept, so the random pick only happens while nothing
        // is stored.
        if (!stringSet.isEmpty()) {
            return;
        }
        // Pick three random preset indices and store them as the predefined presets.
        List randomizedPresets = ListUtils.toMutableList(ArrayUtils.indices(linkedHashSet));
        // With five presets the indices 0..4 might shuffle to [3, 0, 4, 1, 2]; the first three, 3,
        // 0 and 4, are saved as the strings "3", "0" and "4".
        Collections.shuffle(randomizedPresets);
        Collection randomThreePresets = ListUtils.take((Iterable) ListUtils.toSet(randomizedPresets), 3);
        // With fewer than three presets nothing is written, so the pick is tried again the next
        // time this is constructed.
        if (randomThreePresets.size() == 3) {
            Iterable randomIndices = (Iterable) ListUtils.toSet(randomThreePresets);
            Collection randomPresetIds = new ArrayList(CollectionUtils.sizeOrDefault(randomIndices, 10));
            for (Object number : randomIndices) {
                randomPresetIds.add(String.valueOf(((Number) number).intValue()));
            }
            editablePrefs.putStringSet2(key, ListUtils.toSet(randomPresetIds));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
