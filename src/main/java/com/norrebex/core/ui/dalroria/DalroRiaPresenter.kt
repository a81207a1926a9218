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
import unnamed.RectDescriptor as FaceBounds
import unnamed.FaceDetectionContext
import unnamed.ElreLioView
import unnamed.ReadyState
import unnamed.ResourceHolder3
import unnamed.SerializableMarker
import unnamed.SessionHolder4
import unnamed.SwitchLambda
import kotlin.coroutines.CoroutineContext

/**
 * imageSource loads the chosen photo, router holds the app's Router (the back button exits through it),
 * currentContent is what the chooser was opened with, autoSelect (the screen's allow_no_face) opens the
 * editor on the whole photo when no single face is found.
 */
@InjectViewState
class DalroRiaPresenter(
        private val dispatchers: ResourceHolder3,
        @JvmField val imageSource: BitmapLoader2,
        private val faceDetector: FaceDetectionContext,
        @JvmField val router: SessionHolder4,
        @JvmField val currentContent: SerializableMarker?,
        @JvmField val autoSelect: Boolean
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
    @JvmField var facesDetected = false
    @JvmField var selectedFaceRect: RectF? = null

    /**
     * The chooser's screen state and its load flag; CallbackDispatcher4 (kind 4, the permission
     * result) starts the face load only from a ready state when no load runs; the chooser starts ready.
     */
    @JvmField var state: Any? = ReadyState()
    @JvmField var loading = false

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
                    .addOnFailureListener { callback.invoke(emptyArray<FaceBounds>()) }
        }
        // Copies each FaceBounds edge into a new RectF, so callers get plain Android rects.
        faces.addAll(detected.map { RectF(it.left, it.top, it.right, it.bottom) })
        return faces.toTypedArray()
    }

}
