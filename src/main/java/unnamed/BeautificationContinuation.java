/*
 * Holds the suspended state of the presenter's applyFilters coroutine: the public fields carry its
 * locals between suspensions, and label holds the resume point. Each resumption stores the result
 * and calls applyFilters again with this object as its continuation.
 */
package unnamed;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter;

import java.util.Collection;
import java.util.List;

public final class BeautificationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Bitmap newBitmap;
    public float[] lut;
    public List filters;
    public List models;
    public Collection items;
    public Object result;
    public int label;
    public final BeautificationPresenter presenter;

    public BeautificationContinuation(BeautificationPresenter presenter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption, while the low bits keep the resume label.
        this.label |= Integer.MIN_VALUE;
        return this.presenter.applyFilters(null, null, this);
    }
}
