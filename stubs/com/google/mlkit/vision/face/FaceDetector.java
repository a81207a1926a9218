/*
 * Stand-in for ML Kit face detection (not served): with no detection model, every image yields an
 * empty face list.
 */
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public class FaceDetector implements Closeable {
    public Task<List<Face>> process(InputImage image) {
        return Tasks.forResult(Collections.<Face>emptyList());
    }

    @Override
    public void close() {
    }
}
