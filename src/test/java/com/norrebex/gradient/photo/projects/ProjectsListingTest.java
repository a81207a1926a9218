package com.norrebex.gradient.photo.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ElreLioStorage;
import unnamed.FilterRenderLambda;
import unnamed.JsonParser3;
import unnamed.MediaType3;
import unnamed.ProjectSummary;
import unnamed.ResourceHolder3;

/**
 * The editors' project listing (FilterRenderLambda 14, which the feed's projects widget shows): the sessions under
 * files/face-editor and files/video-editor that can be shown, newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProjectsListingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A photo session counts with a shown step whose preview or original is there (the preview falls back to the
     * original); a video session with steps, its meta and its preview.jpg (its source.mp4 resolved in its folder, a
     * zero duration left out, the newer json's time). Sessions without those are left out.
     */
    @Test
    public void listsTheSessionsThatCanBeShownNewestFirst() throws Exception {
        File photo = session("face-editor/p1");
        write(photo, "project.json", 1000L, "{\"sessionId\":\"p1\",\"steps\":["
                + "{\"stepId\":\"a\",\"toolName\":\"original\",\"originalPath\":\"a.jpg\",\"previewPath\":\"ap.jpg\"},"
                + "{\"stepId\":\"b\",\"toolName\":\"crop\",\"originalPath\":\"b.jpg\",\"previewPath\":\"bp.jpg\"}],"
                + "\"currentStep\":1}");
        write(photo, "b.jpg", 0L, "jpeg");
        File noFiles = session("face-editor/p2");
        write(noFiles, "project.json", 5000L, "{\"sessionId\":\"p2\",\"steps\":["
                + "{\"stepId\":\"a\",\"toolName\":\"original\",\"originalPath\":\"a.jpg\",\"previewPath\":\"ap.jpg\"}],\"currentStep\":0}");
        File video = session("video-editor/v1");
        String steps = "{\"sessionId\":\"v1\",\"steps\":[{\"stepId\":\"s\",\"toolName\":\"crop\",\"toolGroup\":\"geometry\","
                + "\"filterName\":null}],\"currentStep\":0}";
        write(video, "project.json", 2000L, steps);
        write(video, "video_project.json", 3000L, "{\"source\":\"source.mp4\",\"durationMs\":0}");
        write(video, "preview.jpg", 0L, "jpeg");
        File noPreview = session("video-editor/v2");
        write(noPreview, "project.json", 6000L, steps);
        write(noPreview, "video_project.json", 6000L, "{\"source\":\"source.mp4\",\"durationMs\":4200}");

        ElreLioStorage storage = new ElreLioStorage(context, new JsonParser3(), new ResourceHolder3());
        @SuppressWarnings("unchecked")
        List<ProjectSummary> projects = (List<ProjectSummary>) new FilterRenderLambda(storage, null, 14).invokeSuspend(Unit.INSTANCE);

        assertEquals(2, projects.size());
        ProjectSummary first = projects.get(0);
        assertEquals("v1", first.getName());
        assertEquals(MediaType3.VIDEO, first.getType());
        assertEquals(new File(video, "source.mp4").getAbsolutePath(), first.getSource());
        assertEquals(new File(video, "preview.jpg").getAbsolutePath(), first.getPreview());
        assertEquals(3000L, first.getLastModified());
        assertNull(first.getDuration());
        ProjectSummary second = projects.get(1);
        assertEquals("p1", second.getName());
        assertEquals(MediaType3.PHOTO, second.getType());
        assertEquals(new File(photo, "b.jpg").getAbsolutePath(), second.getPreview());
        assertEquals(2, second.getStepCount());
    }

    private File session(String path) {
        File dir = new File(context.getFilesDir(), path);
        dir.mkdirs();
        return dir;
    }

    private static void write(File dir, String name, long modified, String text) throws Exception {
        File file = new File(dir, name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        if (modified > 0) file.setLastModified(modified);
    }
}
