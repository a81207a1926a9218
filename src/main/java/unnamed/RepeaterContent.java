/*
 * Draws a group of contents several times, each copy under a transform that steps with its index,
 * with opacity blended from a start to an end value across the copies. visit must run first: it
 * takes every item listed before this one, removes them from the list and wraps them in a
 * ContentGroup. draw, getPath, computeBounds, setContents and resolveKeyPath all use that group
 * and find null before visit. The copies, offset and transform animations are registered on the
 * parent layer with this object as listener, and invalidate passes their updates on to the
 * presenter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent implements CanvasDrawable, PathHolder, ListIteratorVisitor, AnimationListener, KeyPathElement {
    public final ParentLayer parentLayer;
    public final Presenter callback;
    public final boolean reverse;
        public ContentGroup contents;
    /**
     * Animated copy count. draw and getPath truncate it to an int, so 2.7 yields copies 1 and 0.
     */
    public final FloatKeyframeAnimation copies;
    /**
     * Added to each copy index before the index becomes a transform: offset 0.5 with 3 copies uses
     * repetitions 2.5, 1.5 and 0.5.
     */
    public final FloatKeyframeAnimation offset;
    public final AnimatableTransform transform;
    public final String name;
    /**
     * Scratch objects shared by draw and getPath; getPath returns tempPath itself, and its next
     * call resets and overwrites it.
     */
    public final Matrix tempMatrix = new Matrix();
    public final Path tempPath = new Path();

    /**
     * Each animation is added to the parent layer with this object as its update listener, so
     * value changes reach invalidate.
     */
    public RepeaterContent(Presenter presenter, ParentLayer parentLayer, RepeaterData repeaterData) {
        this.callback =  presenter;
        this.parentLayer = parentLayer;
        this.name = repeaterData.name;
        this.reverse = repeaterData.reverse;
        this.copies = repeaterData.copies.createAnimation();
        parentLayer.addAnimation(this.copies);
        this.copies.addUpdateListener(this);
        this.offset = ((AnimatableFloatValue) repeaterData.offset).createAnimation();
        parentLayer.addAnimation(this.offset);
        this.offset.addUpdateListener(this);
        TransformData transformData = (TransformData) repeaterData.transform;
        transformData.getClass();
        AnimatableTransform animatableTransform = new AnimatableTransform(transformData);
        this.transform =  animatableTransform;
        animatableTransform.addAnimationsTo(parentLayer);
        animatableTransform.addListener(this);
    }

    @Override
    public void setContents(List list, List list2) {
            contents.setContents(list, list2);
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
             MathUtils2.addKeyPathMatch(keyPath, i, arrayList, keyPath2, this);
            for (int i2 = 0; i2 < contents.children.size(); i2++) {
                    ContentItem dataConfig = (ContentItem) contents.children.get(i2);
                     if (dataConfig instanceof KeyPathElement) {
                            MathUtils2.addKeyPathMatch(keyPath, i, arrayList, keyPath2, (KeyPathElement) dataConfig);
            }
        }
    }

    @Override
    public void computeBounds(RectF rectF, Matrix matrix, boolean z) {
          contents.computeBounds(rectF, matrix, z);
    }

    /**
     * Runs only once; a non-null contents means the group is already built.
     */
    @Override
    public void visit( ListIterator listIterator) {
            if (this.contents != null) {
            return;
        }
        // Steps back past later items until the iterator is just before this one, so the next loop
        // sees only earlier items.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
          ArrayList arrayList = new ArrayList();
         // Each earlier item is removed from the list so the group alone owns it; the items arrive
         // last first, so the list is reversed to restore their order.
         while (listIterator.hasPrevious()) {
                arrayList.add((ContentItem)  listIterator.previous());
            listIterator.remove();
        }
        Collections.reverse(arrayList);
        boolean z2 = this.reverse;
        Presenter lottieDrawable = this.callback;
        ParentLayer simpleLottieAnimationView = this.parentLayer;
     this.contents = new ContentGroup(lottieDrawable, simpleLottieAnimationView, "Repeater", z2, arrayList, null);
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int i, ShadowStyle shadowStyle) {
            // Start and end opacities are divided by 100 to give fractions.
            float floatValue =  ((Float)  this.copies.getValue()).floatValue();
           float floatValue2 = ((Float)  this.offset.getValue()).floatValue();
           float floatValue3 = ((Float)  this.transform.startOpacity.getValue()).floatValue() / 100.0f;
          float floatValue4 = ((Float) this.transform.endOpacity.getValue()).floatValue() / 100.0f;
        // Copies are drawn from the highest index down. Each alpha blends start and end opacity by
        // index divided by copies, then scales the incoming alpha i, so copy 0 uses fraction 0.
        for ( int i2 = (int)  floatValue - 1; i2 >= 0; i2--) {
              Matrix matrix2 = this.tempMatrix;
            // Reset to the parent matrix for each copy, then pre-concatenated with that copy's
            // transform, so transforms do not pile up across copies.
            matrix2.set(matrix);
              float f = i2;
              float f2 = floatValue2 + f;
            matrix2.preConcat(this.transform.getMatrixForRepetition(f2));
                 this.contents.draw(canvas, matrix2, (int) (MathUtils2.interpolate(floatValue3, floatValue4, f / floatValue) * i), shadowStyle);
        }
    }

    @Override
    public void setValueCallback(ModuleHolder lottieValueCallback, Object obj) {
            // The transform gets the first chance at the property; only if it declines are COPIES
            // and OFFSET checked, and anything else is ignored.
            if (this.transform.applyValueCallback(lottieValueCallback, obj)) {
            return;
        }
           if (obj == RepeaterProperty.COPIES) {
            this.copies.setValueCallback(lottieValueCallback);
        } else if (obj == RepeaterProperty.OFFSET) {
            this.offset.setValueCallback(lottieValueCallback);
        }
    }

    @Override
    public void invalidate() {
           this.callback.invalidateSelf();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
            // Adds the contents path once per copy under that copy's transform, after tempPath is
            // cleared.
            Path path =   this.contents.getPath();
           this.tempPath.reset();
              float floatValue =   ((Float)  this.copies.getValue()).floatValue();
          float floatValue2 =  ((Float) this.offset.getValue()).floatValue();
         for ( int i = (int)  floatValue - 1; i >= 0; i--) {
                Matrix matrixForRepetition = this.transform.getMatrixForRepetition(i + floatValue2);
              Matrix matrix = this.tempMatrix;
            matrix.set(matrixForRepetition);
                  this.tempPath.addPath(path, matrix);
        }
        return this.tempPath;
    }
}
