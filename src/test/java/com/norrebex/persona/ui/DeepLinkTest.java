/*
 * Launches the app from a tapped long-form Dynamic Link whose link parameter carries a mask_id,
 * then checks that the router holds the live and mask-preview message handlers under their keys.
 */
package com.norrebex.persona.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.norrebex.persona.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.AppGraph;
import unnamed.LiveMessageHandler;
import unnamed.PeltaVoMessageHandler;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeepLinkTest {

    @Test
    public void linkWithMaskIdSetsTheMaskMessageListeners() throws Exception {
        // A tapped Dynamic Link (long form): its link parameter is the deep link.
        String link = "https://persona.page.link/?link=" + Uri.encode("https://persona.example/mask?mask_id=m1");

        Host.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));

        assertTrue(AppGraph.router().resultListeners.get("live_messages") instanceof LiveMessageHandler);
        assertTrue(AppGraph.router().resultListeners.get("mask_preview_messages") instanceof PeltaVoMessageHandler);
    }
}
