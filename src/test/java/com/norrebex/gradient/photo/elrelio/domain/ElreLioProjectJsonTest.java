/*
 * Checks that an editor project's JSON goes through JsonParser3 into ElreLioState and back, and
 * that EditorHub keeps its step history in line with that state. The parser tests read literal
 * strings. The hub tests start a hub on an empty state and a temporary folder, add steps with
 * addStep, and drive the StepHistory held in the hub's third field. They also read back the
 * project.json the hub writes. The reopen test saves through one hub, then builds a second hub on
 * the same folder, whose history must match the saved file.
 */
package com.norrebex.gradient.photo.elrelio.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonDataException;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import unnamed.EditorHub;
import unnamed.JsonParser3;
import unnamed.PhotoPaths;
import unnamed.StepHistory;

/** A photo project's project.json, read and written by the app's parser as the editor storage does. */
public class ElreLioProjectJsonTest {

    /**
     * Its moshi adapter is also used directly to write state, so the round trip reads and writes
     * with the same configuration.
     */
    private final JsonParser3 parser = new JsonParser3();

    /**
     * Each test gets a fresh directory, so a project.json saved by one test is never seen by
     * another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void projectReadsWithDefaultsAndWritesBack() {
        // The first step leaves out aspectRatio (defaults constructor), the second gives it.
        String json = "{\"sessionId\":\"s1\",\"steps\":["
                + "{\"stepId\":\"a1b2c3\",\"toolName\":\"crop\",\"toolGroup\":null,\"originalPath\":\"0.jpg\"},"
                + "{\"stepId\":\"d4e5f6\",\"toolName\":\"smooth\",\"toolGroup\":\"face\",\"originalPath\":\"1.jpg\","
                + "\"previewPath\":\"1p.jpg\",\"originalPreviewPath\":\"1o.jpg\",\"aspectRatio\":0.75}],"
                + "\"currentStep\":1}";

        ElreLioState state = parser.fromJson(ElreLioState.class, json);

        assertEquals(1, state.getCurrentStepIndex());
        // The first step gives no aspectRatio, so it takes the default 1.0, and its missing
        // previewPath reads as null.
        assertEquals(1.0f, state.getSteps().get(0).getAspectRatio(), 0f);
        assertNull(state.getSteps().get(0).getPreviewPath());
        assertEquals("1p.jpg", state.getCurrentStep().getPreviewPath());
        assertEquals(0.75f, state.getCurrentStep().getAspectRatio(), 0f);
        // The state is written and read again, and the result must equal the original under
        // ElreLioState's equals.
        assertEquals(state, parser.fromJson(ElreLioState.class, parser.moshi.adapter(ElreLioState.class).toJson(state)));
        // An index of -1 points at no step, so getCurrentStep gives null instead of failing.
        assertNull(new ElreLioState("s2", state.getSteps(), -1).getCurrentStep());
    }

    @Test
    public void stepWithoutToolNameFailsTheRead() {
        try {
            parser.fromJson(ElreLioState.class,
                    "{\"sessionId\":\"s1\",\"steps\":[{\"stepId\":\"a1b2c3\"}],\"currentStep\":0}");
            fail();
        } catch (JsonDataException expected) {
            // The exception message is the assertion message, so a failure shows what the parser
            // reported.
            assertTrue(expected.getMessage(), expected.getMessage().contains("toolName"));
        }
    }

    /**
     * The editor's history (EditorHub's project form): each step becomes the shown one, its aspect falling back to the
     * shown step's, then 1; undo and redo stop at the ends; a step made after an undo drops the undone steps, and the
     * undo count is the steps before the shown one. Each step is saved at once.
     */
    @Test
    public void aStepAfterAnUndoDropsTheUndoneStepsAndIsSaved() throws Exception {
        String dir = folder.getRoot().getPath();
        EditorHub hub = new EditorHub(new ElreLioState("s1", java.util.Collections.emptyList(), -1), parser, dir);
        hub.addStep("a", "original", null, paths("a"), null);
        hub.addStep("b", "crop", null, paths("b"), 0.75f);
        ElreLioState state = hub.addStep("c", "smooth", "face", paths("c"), null);
        assertEquals(1.0f, state.getSteps().get(0).getAspectRatio(), 0f);
        assertEquals(0.75f, state.getCurrentStep().getAspectRatio(), 0f);
        // Three steps with index 2 shown leave two steps before it, so the undo count is 2.
        assertEquals(2, state.undoCount());

        @SuppressWarnings("unchecked")
        StepHistory<EditorStep> history = (StepHistory<EditorStep>) hub.third;
        assertEquals("b", history.undo().getStepId());
        assertEquals("a", history.undo().getStepId());
        // At the first step undo returns null and the shown step stays "a".
        assertNull(history.undo());
        assertEquals("a", history.current.getStepId());
        assertEquals("b", history.redo().getStepId());

        // After the redo to "b", adding "d" drops the undone "c", giving a, b, d with index 2
        // shown and nothing to redo.
        state = hub.addStep("d", "crop", null, paths("d"), null);
        assertEquals(Arrays.asList("a", "b", "d"), ids(state));
        assertEquals(2, state.getCurrentStepIndex());
        assertEquals(2, state.undoCount());
        assertEquals(0, state.redoCount());
        assertNull(history.redo());
        // The file must parse to the same state that addStep returned, so each step is written as
        // soon as it is added.
        assertEquals(state, parser.fromJson(ElreLioState.class,
                new String(Files.readAllBytes(new File(dir, "project.json").toPath()), "UTF-8")));
    }

    /** A saved project reopens with its history around the shown step: the steps before it to undo, after it to redo. */
    @Test
    public void aSavedProjectReopensWithItsHistoryAroundTheShownStep() throws Exception {
        String dir = folder.getRoot().getPath();
        EditorHub saved = new EditorHub(new ElreLioState("s1", java.util.Collections.emptyList(), -1), parser, dir);
        for (String id : new String[] {"a", "b", "c", "d"}) saved.addStep(id, "crop", null, paths(id), null);
        // Index 2 shows "c" of the four steps, so the saved project has two steps to undo and one
        // ("d") to redo.
        saved.fourth = ((ElreLioState) saved.fourth).copy("s1", ((ElreLioState) saved.fourth).getSteps(), 2);
        saved.saveProject();

        // This hub starts from an empty state, yet the assertions expect the history of the saved
        // file.
        EditorHub hub = new EditorHub(new ElreLioState("s1", java.util.Collections.emptyList(), -1), parser, dir);
        @SuppressWarnings("unchecked")
        StepHistory<EditorStep> history = (StepHistory<EditorStep>) hub.third;
        ElreLioState state = hub.getStateCopy();
        assertEquals(2, state.undoCount());
        assertEquals(1, state.redoCount());
        assertEquals("c", history.current.getStepId());
        assertEquals(2, history.undoSteps.size());
        assertEquals("d", history.redo().getStepId());
    }

    private static PhotoPaths paths(String id) {
        return new PhotoPaths(id + "/original.jpg", id + "/preview.jpg", id + "/original_preview.jpg");
    }

    private static java.util.List<String> ids(ElreLioState state) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (EditorStep step : state.getSteps()) ids.add(step.getStepId());
        return ids;
    }
}
