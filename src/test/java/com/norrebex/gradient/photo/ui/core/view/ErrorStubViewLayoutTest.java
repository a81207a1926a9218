/*
 * Checks under Robolectric that the error stub's layout inflates from its number in
 * LayoutResources3 and contains each ViewIds8 view. It then checks that ErrorStubView, built in
 * code, shows the texts it is given and passes clicks on its retry button to the listener it was
 * handed.
 */
package com.norrebex.gradient.photo.ui.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.LayoutResources3;
import unnamed.ViewFinder;
import unnamed.ViewIds8;

/**
 * The error stub's layout resolves under the number the code holds for it, and holds every view
 * ErrorStubView looks up there under the numbers of ViewIds8.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorStubViewLayoutTest {
    /**
     * The application is wrapped in a MaterialComponents theme so that any views in the layout
     * that need a Material theme can inflate.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);

    @Test
    public void layoutInflatesByItsPinnedNumberWithTheViewsTheCodeLooksUp() {
        FrameLayout parent = new FrameLayout(context);
        // With a non-null parent, inflate attaches the layout to it, so the lookups below search
        // the inflated tree through parent.
        LayoutInflater.from(context).inflate(LayoutResources3.layout_persona_error_stub, parent);

        int[] ids = {ViewIds8.error_description_view, ViewIds8.error_header_container,
                ViewIds8.error_icon_view, ViewIds8.error_title_view, ViewIds8.retry_button};
        for (int id : ids) {
            // The id's resource name is the failure message, so a missing view is reported by
            // name. getResourceName also throws if the number matches no resource at all.
            assertNotNull(context.getResources().getResourceName(id), ViewFinder.findChildViewById(id, parent));
        }
    }

    @Test
    public void errorStubShowsItsTextsAndPassesRetryClicks() {
        // A null AttributeSet means the view gets no XML attributes, as when it is built in code.
        ErrorStubView stub = new ErrorStubView(context, null);
        // A one-slot array lets the lambda record the clicked view, because captured locals must
        // be effectively final.
        View[] clicked = new View[1];

        stub.setTitle("No photos");
        stub.setDescription("Allow access to your gallery");
        stub.setButton("Go to settings", v -> clicked[0] = v);

        TextView title = (TextView) ViewFinder.findChildViewById(ViewIds8.error_title_view, stub);
        TextView description = (TextView) ViewFinder.findChildViewById(ViewIds8.error_description_view, stub);
        TextView retry = (TextView) ViewFinder.findChildViewById(ViewIds8.retry_button, stub);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("No photos", title.getText().toString());
        assertEquals("Allow access to your gallery", description.getText().toString());
        assertEquals("Go to settings", retry.getText().toString());
        // performClick calls the listener with the clicked view itself, so assertSame proves the
        // retry view's own click reached it.
        retry.performClick();
        assertSame(retry, clicked[0]);
    }
}
