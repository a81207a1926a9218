/*
 * Shows a camera control panel that expands and collapses by animating its controls container's
 * height between the toggle button's height and the first height measured for the view. It also
 * holds the flash mode shown on the light button. The init block inflates the layout and builds
 * the binding, which every later method reads through requireBinding. A toggle click flips
 * toggleState and then calls animateToggleCamera, which picks its direction from the new state. A
 * flash click changes flash and refreshes the icon before it tells the caller.
 */
package com.norrebex.persona.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import clicks.DebouncedClickListener
import com.norrebex.persona.R
import controls.ControlsLayoutChangeListener
import unnamed.ControlsBinding as CameraControlsBinding
import extensions.roundCornersOrDefault
import extensions.rotateIn
import extensions.rotateOut
import utils.dpToPixelsF

class CameraControlsView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private var binding: CameraControlsBinding? = null
    /**
     * Throws if read before init has built the binding; after init it is always set.
     */
    internal val requireBinding: CameraControlsBinding get() = binding!!

    internal var toggleState = TOGGLE_STATE_COLLAPSED
    /**
     * This is the full expanded height. It stays 0 until onSizeChanged first sees a nonzero
     * height, and that value is then used by every later animation.
     */
    var controlsHeight = 0

    var flash: FlashMode = FlashMode.OFF

    init {
        LayoutInflater.from(context).inflate(R.layout.view_camera_controls, this)

        // Looks up a view in the inflated layout and fails with the view's resource name if the
        // layout lacks it. A broken layout therefore stops construction instead of putting a null
        // into the binding.
        fun <T : View> requireView(id: Int): T = findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

        binding = CameraControlsBinding(
            this,
            requireView(R.id.controls_container),
            requireView(R.id.light_button),
            requireView(R.id.toggle_camera_button)
        )

        requireBinding.toggleCameraButton.roundCornersOrDefault(22f.dpToPixelsF())
        requireBinding.lightButton.roundCornersOrDefault(22f.dpToPixelsF())
        requireBinding.controlsContainer.roundCornersOrDefault(22f.dpToPixelsF())

        addOnLayoutChangeListener(ControlsLayoutChangeListener(this))
    }

    fun toggleCameraState() {
        if (toggleState == TOGGLE_STATE_EXPANDED) {
            toggleState = TOGGLE_STATE_COLLAPSED

            animateToggleCamera()
        } else {
            toggleState = TOGGLE_STATE_EXPANDED
            // Expanding always turns the flash off and shows the off icon, so the panel opens with
            // flash OFF whatever was chosen before.
            flash = FlashMode.OFF
            updateFlashIcon()

            animateToggleCamera()
        }
    }

    fun setToggleCameraClickListener(listener: (View) -> Unit) {
        // The listener is wrapped with a 1500 ms debounce. Each click it lets through runs the
        // caller's listener first, then flips toggleState and starts the animation.
        requireBinding.toggleCameraButton.setOnClickListener(DebouncedClickListener {
            listener(it)
            toggleCameraState()
        }.also { it.debounceMillis = 1500 })
    }

    internal fun animateToggleCamera() {
        val start: ValueAnimator
        // Reads the state that was already flipped: EXPANDED grows the container and COLLAPSED
        // shrinks it. Any other value starts no animation.
        when (toggleState) {
            TOGGLE_STATE_EXPANDED -> {
                requireBinding.toggleCameraButton.rotateIn()

                // Grows from the toggle button's height to controlsHeight, for example from 44 px
                // to 200 px.
                start = ValueAnimator.ofInt(requireBinding.toggleCameraButton.height, controlsHeight)
                start.interpolator = AccelerateInterpolator()
                start.addUpdateListener(ControlsExpandListener(start, this))
                start.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        // Ensure view fully expands after animation is done
                        val layoutParams = requireBinding.controlsContainer.layoutParams
                        layoutParams.height = controlsHeight
                    }
                })
                start.start()
            }
            TOGGLE_STATE_COLLAPSED -> {
                requireBinding.toggleCameraButton.rotateOut()

                start = ValueAnimator.ofInt(controlsHeight, requireBinding.toggleCameraButton.height)
                start.interpolator = AccelerateInterpolator()
                start.addUpdateListener(ControlsCollapseListener(start, this))
                start.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        // Ensure view fully collapses after animation is done
                        val layoutParams = requireBinding.controlsContainer.layoutParams
                        layoutParams.height = requireBinding.toggleCameraButton.height
                    }
                })
                start.start()
            }
        }
    }

    private fun updateFlashIcon() {
        when (flash) {
            FlashMode.ON -> {
                requireBinding.lightButton.setImageResource(R.drawable.ic_flash)
            }
            FlashMode.OFF -> {
                requireBinding.lightButton.setImageResource(R.drawable.ic_flash_off)
            }
            FlashMode.AUTO -> {
                requireBinding.lightButton.setImageResource(R.drawable.ic_flash_auto)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Only the first nonzero height is kept, and later size changes leave it unchanged.
        if (controlsHeight == 0) {
            controlsHeight = h
        }
    }

    fun setFlashClickListener(listener: (FlashMode) -> Unit) {
        requireBinding.lightButton.also {
            it.setOnClickListener {
                // Switches only between OFF and ON. Both ON and AUTO go to OFF, so a click never
                // selects AUTO.
                flash = when (flash) {
                    FlashMode.OFF -> FlashMode.ON
                    else -> FlashMode.OFF
                }
                updateFlashIcon()
                // The caller gets the new mode after the icon already shows it.
                listener(flash)
            }
        }
    }

    enum class FlashMode {
        OFF,
        ON,
        AUTO
    }

    companion object {
        internal const val TOGGLE_STATE_EXPANDED = 1
        internal const val TOGGLE_STATE_COLLAPSED = 2
    }
}
