package com.norrebex.core.ui.dalroria

import android.graphics.Bitmap
import android.graphics.RectF
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import moxy.InjectViewState
import moxy.MvpPresenter
import unnamed.BitmapLoader2
import unnamed.CommonUtils
import unnamed.ContinuationResumer
import kotlin.coroutines.resumeWithException
import unnamed.RectDescriptor as FaceBounds
import unnamed.FaceDetectionContext
import unnamed.ElreLioView
import unnamed.ResourceHolder3
import unnamed.SerializableMarker
import unnamed.SessionHolder4
import unnamed.SwitchLambda
import kotlin.coroutines.CoroutineContext

@InjectViewState
class DalroRiaPresenter(
        private val dispatchers: ResourceHolder3,
        private val faceRepository: BitmapLoader2,
        private val faceDetector: FaceDetectionContext,
        private val imageLoader: SessionHolder4,
        private val resultMapper: SerializableMarker?
) : MvpPresenter<ElreLioView>(), CoroutineScope {

    /**
     * Rebuilt from the injected dispatcher on every read instead of being cached.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val dispatcher = dispatchers.primaryDispatcher
            return CommonUtils.combineWithMain(dispatcher, dispatcher)
        }

    private val isFirstAttach = true
    private var hasDetectedFaces = false
    private var lastFaceBounds: RectF? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.requestReadWritePermissions()
    }

    /**
     * Returns one RectF per detected face, in the detector's order. An empty array means no face
     * was found.
     */
    suspend fun detectFaces(bitmap: Bitmap): Array<RectF> {
        val faces = ArrayList<RectF>()
        // Suspends until the detector reports its result through the success or failure listener
        val detected = suspendCancellableCoroutine<Array<FaceBounds>> { cont ->
            val callback = ContinuationResumer(cont, 24)
            // Rotation 0 treats the bitmap as already upright, so a rotated photo must be turned
            // before this call.
            faceDetector.fallbackDetector
                    .process(InputImage.fromBitmap(bitmap, 0))
                    .addOnSuccessListener { SwitchLambda(29, callback, bitmap).invoke(it) }
                    .addOnFailureListener { cont.resumeWithException(it) }
        }
        // Copies each FaceBounds edge into a new RectF, so callers get plain Android rects.
        faces.addAll(detected.map { RectF(it.left, it.top, it.right, it.bottom) })
        return faces.toTypedArray()
    }

}
