/*
 * Launches the app through Host, which creates the manifest's content providers, then writes a
 * three-byte file to the cache directory and asks FileProvider for its URI. The test checks that
 * the URI is a content URI under the package's ".fileprovider" authority and that the content
 * resolver reads the same bytes back.
 */
package com.norrebex.persona;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ExtFileProviderTest {

    @Test
    public void savedFileGetsContentUriThatOpens() throws Exception {
        // The app as it starts: Host creates the manifest's providers, this one among them.
        Context context = Host.launch(null).getApplicationContext();
        // A share image saved to the cache directory, as the share screens do.
        File file = new File(context.getCacheDir(), "share_img_1.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }

        // FileProvider throws IllegalArgumentException when the file lies outside every path its
        // configuration names.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);

        assertEquals("content", uri.getScheme());
        assertEquals("com.norrebex.persona.fileprovider", uri.getAuthority());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // One byte more than the file holds, so a read of 3 shows no extra bytes came back.
            byte[] read = new byte[4];
            assertEquals(3, in.read(read));
            assertEquals(3, read[2]);
        }
    }
}
