/*
 * Tracks overscroll for a scrollable container by driving the edge-effect objects held in
 * edgeEffects. setSize records the container size and resizes each effect. The four calculate*Pull
 * methods turn one half of a packed overscroll delta into a pull on a single effect, anchored by
 * the pointer fraction from getScaleFactor. fling takes what the effects claim out of the
 * velocity, passes the rest to the scrollable callback, and feeds what its result leaves to
 * onAbsorb before releaseEdges. viewSize and size pack two float bits per Long, the first value in
 * the high 32 bits.
 */
package unnamed

import android.content.Context
import android.os.Build

class FlingHandler(
    context: Context,
    val density: androidx.compose.ui.unit.Density,
    color: Long,
    spec: rt7
) {

    /**
     * fling clears this after the scrollable callback returns.
     */
    var absorbing = false

    // Last pointer position, packed as x << 32 | y; starts as the unspecified offset.
    var size = 9205357640488583168L
    /**
     * The nullable fields d, e, f and g are released in releaseEdges, and d through k are resized
     * in setSize. The functions b(), c(), d() and e() return the effect that fling and the pull
     * methods act on. Property c stores the rounded size.
     */
    val edgeEffects = k23(context, hkd.g(color))
    /**
     * invalidate assigns Unit to its value to request a redraw.
     */
    val redrawSignal = fw7(Unit, r85.d)
    /**
     * Constant true, so every invalidate call reaches redrawSignal.
     */
    val enabled = true

    // Container size, packed as width << 32 | height.
    var viewSize = 0L
    var animationId = -1L
    val animatable: zn2

    /**
     * Builds the pointer-input block around this handler and combines it with edgeEffects into
     * animatable. Below API 31 (S) the spec is passed as well; from S on it is not used.
     */
    init {
        val pointerBlock = qg(0, this)
        n7a.a
        val pointerInput = p7a(null, null, pointerBlock)
        animatable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            j05(pointerInput, this, edgeEffects)
        } else {
            j05(pointerInput, this, edgeEffects, spec)
        }
    }

    /**
     * Releases each effect that exists and invalidates once if any of them is still unfinished
     * after release. An absent effect counts as finished, so with no effects nothing is redrawn.
     */
    fun releaseEdges() {
        val effects = edgeEffects
        var needsInvalidation: Boolean
        val top = effects.d
        if (top != null) {
            top.onRelease()
            needsInvalidation = !top.isFinished
        } else {
            needsInvalidation = false
        }
        val bottom = effects.e
        if (bottom != null) {
            bottom.onRelease()
            needsInvalidation = !bottom.isFinished || needsInvalidation
        }
        val left = effects.f
        if (left != null) {
            left.onRelease()
            needsInvalidation = !left.isFinished || needsInvalidation
        }
        val right = effects.g
        if (right != null) {
            right.onRelease()
            needsInvalidation = !right.isFinished || needsInvalidation
        }
        if (needsInvalidation) {
            invalidate()
        }
    }

    /**
     * For each axis, when k23.g holds for the effect on the side the velocity points away from,
     * vtd.a computes that effect's share from the velocity and the container extent on that axis.
     * The remainder goes to composeScrollable, and what its result leaves is absorbed by the
     * effect at the edge being hit.
     */
    suspend fun fling(
        velocity: Long,
        composeScrollable: suspend (Long) -> jya
    ) {
        val effects = edgeEffects
        if (uo9.e(viewSize)) {
            // Short circuit fling because the container has no size yet.
            composeScrollable(velocity)
            return
        }

        // The first component pairs with the high half of viewSize and effects c()/d(); the second
        // pairs with the low half and e()/b(). In each second branch the velocity and the result
        // are both negated, so vtd.a always receives a negative velocity.
        val availableOffsetWithoutFling = ddd.a(
            if (k23.g(effects.f) && jya.b(velocity) < 0.0f) {
                vtd.a(effects.c(), jya.b(velocity), Float.fromBits((viewSize shr 32).toInt()), density)
            } else if (k23.g(effects.g) && jya.b(velocity) > 0.0f) {
                -vtd.a(effects.d(), -jya.b(velocity), Float.fromBits((viewSize shr 32).toInt()), density)
            } else {
                // Zero on an axis where neither side qualifies.
                0.0f
            },
            if (k23.g(effects.d) && jya.c(velocity) < 0.0f) {
                vtd.a(effects.e(), jya.c(velocity), Float.fromBits((viewSize and 0xffffffffL).toInt()), density)
            } else if (k23.g(effects.e) && jya.c(velocity) > 0.0f) {
                -vtd.a(effects.b(), -jya.c(velocity), Float.fromBits((viewSize and 0xffffffffL).toInt()), density)
            } else {
                0.0f
            }
        )

        // Redraw only when some effect took part of the velocity.
        if (availableOffsetWithoutFling != 0L) {
            invalidate()
        }

        val composeAvailableVelocity = jya.d(velocity, availableOffsetWithoutFling)
        // Uses field a of the callback's result together with the velocity that was offered to it.
        val consumedByFling = jya.d(composeAvailableVelocity, composeScrollable(composeAvailableVelocity).a)
        absorbing = false
        // A positive first component goes to c(); a negative one goes to d(), with the rounded
        // value negated so the amount is positive. The second component is handled the same way
        // with e() and b().
        if (jya.b(consumedByFling) > 0.0f) {
            val effect = effects.c()
            val amount = xs6.b(jya.b(consumedByFling))
            // From API 31 the effect always absorbs. Below it, only an effect that has finished
            // absorbs, so a running animation is not interrupted.
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        } else if (jya.b(consumedByFling) < 0.0f) {
            val effect = effects.d()
            val amount = -xs6.b(jya.b(consumedByFling))
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        }

        if (jya.c(consumedByFling) > 0.0f) {
            val effect = effects.e()
            val amount = xs6.b(jya.c(consumedByFling))
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        } else if (jya.c(consumedByFling) < 0.0f) {
            val effect = effects.b()
            val amount = -xs6.b(jya.c(consumedByFling))
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        }

        // Runs after every sized fling, whether or not any effect absorbed.
        releaseEdges()
    }

    // Pointer position relative to the container size, packed as x << 32 | y.
    fun getScaleFactor(): Long {
        var position = size
        // The mask clears the sign bit of each half, so the sentinel matches whatever the signs
        // are; bic.a(viewSize) then supplies the position.
        if ((0x7fffffff7fffffffL and position) == 9205357640488583168L) {
            position = bic.a(viewSize)
        }

        // Example: position (50, 200) in a 100 x 400 container gives (0.5, 0.5).
        val scaleFactorX = Float.fromBits((position shr 32).toInt()) / Float.fromBits((viewSize shr 32).toInt())
        val scaleFactorY =
            Float.fromBits((position and 0xffffffffL).toInt()) / Float.fromBits((viewSize and 0xffffffffL).toInt())

        val packedX = scaleFactorX.toRawBits().toLong()
        // The Y bits are masked because toLong sign-extends negative raw bits, which would
        // otherwise overwrite the X half.
        return (scaleFactorY.toRawBits().toLong() and 0xffffffffL) or (packedX shl 32)
    }

    fun invalidate() {
        if (enabled) {
            redrawSignal.value = Unit
        }
    }

    /**
     * Pulls effect b() by the low half of the delta as a negated fraction of the height, anchored
     * at 1 minus the pointer's x fraction. Returns the pixels taken by the pull when yf.l reads 0,
     * otherwise the full delta. Example below API 31: delta -40 with height 400 gives fraction
     * -0.1, pull 0.1 and a return of 400 * -0.1 = -40.
     */
    fun calculateBottomPull(overscrollOffset: Long): Float {
        val scaledSpacingX = Float.fromBits((getScaleFactor() shr 32).toInt())
        val deltaBits = (overscrollOffset and 0xffffffffL).toInt()
        val edgeOffset = Float.fromBits(deltaBits) / Float.fromBits((viewSize and 0xffffffffL).toInt())
        val edge = edgeEffects.b()
        var prePullDelta = -edgeOffset
        val inflight = 1.0f - scaledSpacingX
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            // On API 31 and above the value returned by yf.y replaces the pull, so the amount
            // taken can differ from the request.
            prePullDelta = yf.y(edge, prePullDelta, inflight)
        } else {
            edge.onPull(prePullDelta, inflight)
        }
        val adjustedPrePullConsumed = Float.fromBits((viewSize and 0xffffffffL).toInt()) * -prePullDelta
        // Below API 31 this reads 0.0, so the first return is always taken there.
        if ((if (sdk >= 31) yf.l(edge) else 0.0f) == 0.0f) {
            return adjustedPrePullConsumed
        }
        return Float.fromBits(deltaBits)
    }

    /**
     * Same scheme as calculateBottomPull but on the high half and the width: effect c(), fraction
     * not negated, anchored at 1 minus the pointer's y fraction.
     */
    fun calculateLeftPull(overscrollOffset: Long): Float {
        val scaledSpacingY = Float.fromBits((getScaleFactor() and 0xffffffffL).toInt())
        val deltaBits = (overscrollOffset shr 32).toInt()
        var edgeOffset = Float.fromBits(deltaBits) / Float.fromBits((viewSize shr 32).toInt())
        val edge = edgeEffects.c()
        val inflight = 1.0f - scaledSpacingY
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            edgeOffset = yf.y(edge, edgeOffset, inflight)
        } else {
            edge.onPull(edgeOffset, inflight)
        }
        val adjustedPostPullConsumed = Float.fromBits((viewSize shr 32).toInt()) * edgeOffset
        if ((if (sdk >= 31) yf.l(edge) else 0.0f) == 0.0f) {
            return adjustedPostPullConsumed
        }
        return Float.fromBits(deltaBits)
    }

    /**
     * High half and width, effect d(), fraction negated, anchored at the pointer's y fraction
     * itself.
     */
    fun calculateRightPull(overscrollOffset: Long): Float {
        val scaledSpacingY = Float.fromBits((getScaleFactor() and 0xffffffffL).toInt())
        val deltaBits = (overscrollOffset shr 32).toInt()
        val edgeOffset = Float.fromBits(deltaBits) / Float.fromBits((viewSize shr 32).toInt())
        val edge = edgeEffects.d()
        var prePullDelta = -edgeOffset
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            prePullDelta = yf.y(edge, prePullDelta, scaledSpacingY)
        } else {
            edge.onPull(prePullDelta, scaledSpacingY)
        }
        val adjustedPrePullConsumed = Float.fromBits((viewSize shr 32).toInt()) * -prePullDelta
        if ((if (sdk >= 31) yf.l(edge) else 0.0f) == 0.0f) {
            return adjustedPrePullConsumed
        }
        return Float.fromBits(deltaBits)
    }

    /**
     * Low half and height, effect e(), fraction not negated, anchored at the pointer's x fraction.
     */
    fun calculateTopPull(overscrollOffset: Long): Float {
        val scaledSpacingX = Float.fromBits((getScaleFactor() shr 32).toInt())
        val deltaBits = (overscrollOffset and 0xffffffffL).toInt()
        var edgeOffset = Float.fromBits(deltaBits) / Float.fromBits((viewSize and 0xffffffffL).toInt())
        val edge = edgeEffects.e()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            edgeOffset = yf.y(edge, edgeOffset, scaledSpacingX)
        } else {
            edge.onPull(edgeOffset, scaledSpacingX)
        }
        val adjustedPostPullConsumed = Float.fromBits((viewSize and 0xffffffffL).toInt()) * edgeOffset
        if ((if (sdk >= 31) yf.l(edge) else 0.0f) == 0.0f) {
            return adjustedPostPullConsumed
        }
        return Float.fromBits(deltaBits)
    }

    fun setSize(newSize: Long) {
        // Both tests read viewSize before it is overwritten on the next line.
        val isEmpty = uo9.a(viewSize, 0L)
        val sizeUnchanged = uo9.a(newSize, viewSize)
        viewSize = newSize
        if (!sizeUnchanged) {
            // Round the size to whole pixels, packed as width << 32 | height.
            val width = xs6.b(Float.fromBits((newSize shr 32).toInt()))
            val transformedSize =
                (xs6.b(Float.fromBits((newSize and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                    (width.toLong() shl 32)
            val effects = edgeEffects
            effects.c = transformedSize
            // Effects d, e, h and i get (width, height); f, g, j and k get the dimensions swapped.
            effects.d?.setSize((transformedSize shr 32).toInt(), (transformedSize and 0xffffffffL).toInt())
            effects.e?.setSize((transformedSize shr 32).toInt(), (transformedSize and 0xffffffffL).toInt())
            effects.f?.setSize((transformedSize and 0xffffffffL).toInt(), (transformedSize shr 32).toInt())
            effects.g?.setSize((transformedSize and 0xffffffffL).toInt(), (transformedSize shr 32).toInt())
            effects.h?.setSize((transformedSize shr 32).toInt(), (transformedSize and 0xffffffffL).toInt())
            effects.i?.setSize((transformedSize shr 32).toInt(), (transformedSize and 0xffffffffL).toInt())
            effects.j?.setSize((transformedSize and 0xffffffffL).toInt(), (transformedSize shr 32).toInt())
            effects.k?.setSize((transformedSize and 0xffffffffL).toInt(), (transformedSize shr 32).toInt())
        }

        // Release the edges when an already known size changes.
        if (!isEmpty && !sizeUnchanged) {
            releaseEdges()
        }
    }
}
