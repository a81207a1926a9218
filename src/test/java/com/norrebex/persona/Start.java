package com.norrebex.persona;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (not a test of the suite): launches the app as Android would (Host) and, after
 * the start and after each step of -Dsteps (comma separated: tap:&lt;id name or text&gt;[#n],
 * type:&lt;text&gt;, allow, deny, back, wait:&lt;ms&gt;), prints the top fragment and the texts that show and
 * saves the window as target/screens/NN.png. -Dmedia (comma separated files) puts photos and videos on the
 * device, in its camera folder and media store. The screen is a phone's.
 *
 * mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="tap:Next,back"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
public class Start {
    private int shot;

    @Test
    public void start() throws Exception {
        List<File> media = new ArrayList<>();
        for (String file : System.getProperty("media", "").split(",")) {
            if (!file.trim().isEmpty()) media.add(new File(file.trim()));
        }
        Activity activity = Host.launch(null, media.toArray(new File[0]));
        show(activity, "start");
        String steps = System.getProperty("steps", "").trim();
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            if (activity.isFinishing() || activity.isDestroyed()) {
                System.out.println("the activity has finished; step left out: " + step);
                break;
            }
            Host.step(activity, step);
            show(activity, step);
        }
    }

    private void show(Activity activity, String label) throws Exception {
        System.out.println("== " + label);
        Fragment top = Host.topFragment(activity);
        System.out.println("top fragment: " + (top == null ? "none" : top.getClass().getName()));
        for (String text : Host.texts(activity)) System.out.println("  " + text);
        File png = new File("target/screens", String.format("%02d.png", shot++));
        if (Host.savePng(activity, png)) System.out.println("saved " + png.getPath());
    }
}
