package com.norrebex.persona;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (not a test of the suite): launches the app as Android would (Host) and, after
 * the start and after each step of -Dsteps (comma separated: tap:&lt;id name or text&gt;[#n],
 * slide:&lt;id name or text&gt;[#n]:&lt;0..1&gt;, type:&lt;text&gt;, allow, deny, back, wait:&lt;ms&gt;; the device's part: push:&lt;title&gt;|&lt;text&gt;,
 * broadcast:&lt;action&gt;, home, work, notification; ONBO and FEED as the README names them), prints the top fragment, the texts that show in the window
 * in front (a dialog or sheet over the activity while one shows), the toast it last showed, what the app asked Android to start, the
 * notifications shown and the work scheduled, and saves the window as target/screens/NN.png. -Dmedia (comma
 * separated files) puts photos and videos on the device, in its camera folder and media store. -Dlink=&lt;url&gt;:
 * the launch carries that link as its data, as a tapped link does. The screen is a phone's.
 *
 * mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="tap:Next,back"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class Start {
    private int shot;
    private int toasts;

    @Test
    public void start() throws Exception {
        List<File> media = new ArrayList<>();
        for (String file : System.getProperty("media", "").split(",")) {
            if (!file.trim().isEmpty()) media.add(new File(file.trim()));
        }
        // The app's API server, whose stand-in serves on this machine: the base_url setting names it.
        ApiServer api = ApiServer.start();
        Host.SETTINGS.put("base_url", api.baseUrl());
        String link = System.getProperty("link");
        Activity activity = Host.launch(link == null ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(link)), media.toArray(new File[0]));
        show(activity, "start");
        // ONBO and FEED stand for the README's steps of that name: the onboarding's four pages, and then the paywall closed.
        String steps = System.getProperty("steps", "").trim().replaceAll("\\bFEED\\b", "ONBO,tap:closeBtn,wait:3000")
                .replaceAll("\\bONBO\\b", "tap:nextButton,wait:1000,tap:nextButton,wait:1000,tap:nextButton,wait:1000,tap:nextButton,wait:1000");
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            if (activity.isFinishing() || activity.isDestroyed()) {
                System.out.println("the activity has finished; step left out: " + step);
                break;
            }
            activity = Host.step(activity, step);
            show(activity, step);
        }
    }

    private void show(Activity activity, String label) throws Exception {
        System.out.println("== " + label);
        Fragment top = Host.topFragment(activity);
        System.out.println("top fragment: " + (top == null ? "none" : top.getClass().getName()));
        for (String text : Host.texts(activity)) System.out.println("  " + text);
        for (String started : Host.started(activity)) System.out.println("started: " + started);
        if (ShadowToast.shownToastCount() > toasts) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        for (String shown : Host.notifications(activity)) System.out.println("notification: " + shown);
        for (String work : Host.work(activity)) System.out.println("work: " + work);
        File png = new File("target/screens", String.format("%02d.png", shot++));
        if (Host.savePng(activity, png)) System.out.println("saved " + png.getPath());
    }
}
