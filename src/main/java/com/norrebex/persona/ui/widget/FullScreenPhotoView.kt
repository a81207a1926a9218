/*
 * Shows a full-screen photo, either grown from a thumbnail bitmap's on-screen spot until it fills
 * the photo view while the background fades in, or loaded by Glide from a path. The init block
 * inflates the layout and builds the binding by hand. animateFromThumbnail runs four edge
 * animators that write into one shared rect; the bottom listener turns that rect into the photo's
 * image matrix, and the caller's callback is posted once the final matrix is set.
 */
package com.norrebex.persona.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.norrebex.persona.R
import databinding.FullscreenPersonaPhotoViewBinding

class FullScreenPhotoView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Reset at the start of each thumbnail animation and rebuilt on every frame with
     * setRectToRect, so no earlier transform carries over.
     */
    val imageMatrix: Matrix = Matrix()

    private val binding: FullscreenPersonaPhotoViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.fullscreen_persona_photo_view, this, true)
        // Each lookup throws with the missing resource's name, so a layout lacking any of the
        // three IDs fails at construction.
        val guidelineNavigation = ViewBindings.findChildViewById<View>(this, R.id.guidelineNavigation)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.guidelineNavigation))
        val panelNavigation = ViewBindings.findChildViewById<View>(this, R.id.panelNavigation)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.panelNavigation))
        val photo = ViewBindings.findChildViewById<ImageView>(this, R.id.photo)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.photo))
        binding = FullscreenPersonaPhotoViewBinding(this, guidelineNavigation, panelNavigation, photo)
    }

    fun animateFromThumbnail(
        bitmap: Bitmap,
        startPos: IntArray,
        startSize: Size,
        callback: () -> Unit
    ) {
        setBackgroundColor(Color.TRANSPARENT)
        binding.photo.setImageDrawable(null)
        binding.photo.visibility = View.VISIBLE

        imageMatrix.reset()

        // startPos holds the thumbnail's x and y; only this rect's center is kept, because the
        // lines below resize it to the bitmap's own pixel size.
        val startRect = RectF(
            startPos[0].toFloat(),
            startPos[1].toFloat(),
            (startPos[0] + startSize.width).toFloat(),
            (startPos[1] + startSize.height).toFloat()
        )

        val centerX = startRect.centerX()
        val centerY = startRect.centerY()
        startRect.left = centerX - bitmap.width / 2
        startRect.right = centerX + bitmap.width / 2
        startRect.top = centerY - bitmap.height / 2
        startRect.bottom = centerY + bitmap.height / 2

        // The target is the photo view's current bounds, so the view needs a laid-out size before
        // this call.
        val endRect = RectF(
            0f,
            0f,
            binding.photo.width.toFloat(),
            binding.photo.height.toFloat()
        )

        binding.photo.setImageBitmap(bitmap)
        // Before the first frame the bitmap is drawn unscaled, with its top-left at the start
        // rect's corner.
        imageMatrix.postTranslate(startRect.left, startRect.top)
        binding.photo.imageMatrix = imageMatrix

        val leftAnim = ValueAnimator.ofFloat(startRect.left, endRect.left)
        val topAnim = ValueAnimator.ofFloat(startRect.top, endRect.top)
        val rightAnim = ValueAnimator.ofFloat(startRect.right, endRect.right)
        val bottomAnim = ValueAnimator.ofFloat(startRect.bottom, endRect.bottom)
        val backgroundColorAnim = ValueAnimator.ofArgb(Color.TRANSPARENT, context.getColor(
            R.color.colorBackground
        ))

        val animatedRect = RectF()

        leftAnim.addUpdateListener(LeftUpdateListener(animatedRect))
        topAnim.addUpdateListener(TopUpdateListener(animatedRect))
        rightAnim.addUpdateListener(RightUpdateListener(animatedRect))
        // Only this listener rebuilds the matrix, using whatever left, top and right hold at that
        // moment.
        bottomAnim.addUpdateListener {
            animatedRect.bottom = it.animatedValue as Float
            // preTranslate moves the bitmap onto startRect, then setRectToRect fits it into
            // animatedRect keeping its aspect ratio: a 100×50 bitmap ending in a 1000×800 view
            // scales by 10 to 1000×500, centered at y 150 to 650.
            imageMatrix.setRectToRect(startRect, animatedRect, Matrix.ScaleToFit.CENTER)
            imageMatrix.preTranslate(startRect.left, startRect.top)
            binding.photo.imageMatrix = imageMatrix
        }
        // Fades the photo and guideline backgrounds together from transparent to the app
        // background.
        backgroundColorAnim.addUpdateListener {
            binding.photo.setBackgroundColor(it.animatedValue as Int)
            binding.guidelineNavigation.setBackgroundColor(it.animatedValue as Int)
        }

        val animSet = AnimatorSet()

        animSet.playTogether(
            leftAnim,
            topAnim,
            rightAnim,
            bottomAnim,
            backgroundColorAnim
        )

        animSet.interpolator = DecelerateInterpolator()
        animSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Sets the exact end transform, whatever the last frame left.
                imageMatrix.setRectToRect(startRect, endRect, Matrix.ScaleToFit.CENTER)
                imageMatrix.preTranslate(startRect.left, startRect.top)
                binding.photo.imageMatrix = imageMatrix
                // Posting makes the callback run after this end handling returns rather than
                // inside it.
                binding.photo.post(object : Runnable {
                    override fun run() {
                        callback()
                    }
                })
            }
        })

        animSet.setDuration(
            resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        ).start()
    }

    /**
     * Returns the guidelineNavigation view, whose background fades during the thumbnail animation.
     */
    val navigationPanel : View
        get() = binding.guidelineNavigation

    fun setImage(path : String) {
        Glide.with(context).load(Uri.parse(path)).into(binding.photo)
    }

    /**
     * Each of these three listeners writes one edge of the shared rect and leaves the matrix to
     * the bottom listener.
     */
    private class RightUpdateListener(private val animatedRect: RectF): ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(it: ValueAnimator) {
            animatedRect.right = it.animatedValue as Float
        }

    }
    private class TopUpdateListener(private val animatedRect: RectF): ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(it: ValueAnimator) {
            animatedRect.top = it.animatedValue as Float
        }

    }

    private class LeftUpdateListener(private val animatedRect: RectF): ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(it: ValueAnimator) {
            animatedRect.left = it.animatedValue as Float
        }

    }
}
