package com.norrebex.gradient.photo.elrelio.view;

import static com.norrebex.gradient.photo.elrelio.view.ElreLioFragmentTest.openEditor;
import static com.norrebex.gradient.photo.elrelio.view.ElreLioFragmentTest.saveAnEdit;
import static com.norrebex.gradient.photo.elrelio.view.ElreLioFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;
import com.norrebex.persona.Host;
import com.norrebex.persona.share.view.ShareFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.FeedFragment;
import unnamed.FeedItem;
import unnamed.FeedProject;

/**
 * The photo editor's save, from the start: an applied edit, Save, the first-save paywall, whose close runs the held save
 * to the share screen (ElreLioFragmentTest.saveAnEdit); the feed lists the project.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class ElreLioSaveTest {

    /**
     * A saved edit: the share screen has the shown photo, written as its step's original in the session's folder. Back,
     * back: the feed's projects widget lists the session, its preview the saved step's.
     */
    @Test
    public void anEditIsSavedToTheShareScreenAndListedInTheFeedsProjects() throws Exception {
        ElreLioFragment editor = openEditor();
        Activity activity = editor.requireActivity();
        ElreLioPresenter presenter = editor.presenter;
        ShareFragment share = saveAnEdit(editor);
        File saved = new File(presenter.editorParams(), presenter.state.getCurrentStep().getOriginalPath());
        assertTrue(saved.isFile());
        assertEquals(saved.getPath(), share.presenter.getRequests()[0].filePath);

        Host.step(activity, "back");
        Host.step(activity, "back");
        waitFor(() -> Host.topFragment(activity) instanceof FeedFragment);
        FeedFragment feed = (FeedFragment) Host.topFragment(activity);
        waitFor(() -> feed.projectsWidget != null && feed.projectsWidget.adapter.getItemCount() == 1);
        FeedProject project = ((FeedItem.ProjectItem) feed.projectsWidget.adapter.getItem(0)).project;
        assertEquals(presenter.state.getSessionId(), project.id);
        assertEquals(new File(presenter.editorParams(), presenter.state.getCurrentStep().getPreviewPath()).getPath(), project.preview);
        assertTrue(feed.projectsWidget.isShown());
    }
}
