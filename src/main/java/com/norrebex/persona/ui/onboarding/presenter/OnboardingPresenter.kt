/*
 * Drives the onboarding screen. When the first view attaches, it reports an analytics event,
 * builds a fixed list of slides from localized strings, hands that list to the view state, and
 * then asks it to show the onboarding. Text comes from the resource string provider, while image
 * values are passed as literal integers. The face-processing helpers are built lazily around one
 * shared FaceDetectorHolder, so none of them is constructed until it is first accessed.
 */
package com.norrebex.persona.ui.onboarding.presenter

import app.analytics2.EventReporter
import app.analytics2.MaskQuiet
import app.base.DualImageSlide
import app.base.FinalSlide
import app.base.SingleImageSlide
import app.bitmap.DrawableBitmapProvider
import app.di3.ServiceLocator
import app.face.FaceDetectorHolder
import app.imageops.ImageFetchOperation
import app.media.util.ResourceStringProvider
import app.onboarding3.OnboardingView2
import app.share4.YuvToRgbConverter
import app.transcode.CameraProcessingManager
import analytics.core.Preferences
import com.norrebex.persona.R
import face.mask.MaskSessionFactory
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import wrapper.Router

class OnboardingPresenter(
    private val router: Router,
    private val analytics: EventReporter,
    private val preferencesManager: Preferences,
    private val resourceManager: ResourceStringProvider
) :
    MvpPresenter<OnboardingView2>() {
    /**
     * Created only on first access, and the same instance feeds both the session factory and the
     * processing manager.
     */
    private val data by lazy {
        FaceDetectorHolder()
    }
    private val slideLoader by lazy {
        // Reads the application context from the service locator on first access, so the locator
        // must be set up before this property is touched.
        val context = ServiceLocator.appContext
        MaskSessionFactory(
            ImageFetchOperation(
                DrawableBitmapProvider(
                    context = context,
                    drawableId = R.drawable.demo
                )
            ),
            YuvToRgbConverter(context),
            data,
            app.di3.ServiceLocator.getExperiments()
        )
    }
    private val interactor by lazy { CameraProcessingManager(data) }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Sent once per presenter, because Moxy calls onFirstViewAttach only for the first
        // attached view.
        analytics.reportEvent(MaskQuiet)

        // Launched in presenterScope, so the work is cancelled when the presenter is destroyed.
        presenterScope.launch {
            val slides = listOf(
                SingleImageSlide(
                    title = resourceManager.getResourceString(R.string.title_onboarding_title_1),
                    desc = resourceManager.getResourceString(R.string.title_onboarding_description_main_1),
                    imageId = 2131231736,
                ),
                DualImageSlide(
                    title = resourceManager.getResourceString(R.string.title_onboarding_title_2),
                    desc = resourceManager.getResourceString(R.string.title_onboarding_description_2),
                    firstImageId = 2131231737,
                    secondImageId = 2131231738
                ),
                DualImageSlide(
                    title = resourceManager.getResourceString(R.string.title_onboarding_title_3),
                    desc = resourceManager.getResourceString(R.string.title_onboarding_description_3),
                    firstImageId = 2131231739,
                    secondImageId = 2131231740,
                ),
                DualImageSlide(
                    title = resourceManager.getResourceString(R.string.title_onboarding_title_4),
                    desc = resourceManager.getResourceString(R.string.title_onboarding_description_4),
                    firstImageId = 2131231741,
                    secondImageId = 2131231742,
                ),
                FinalSlide()
            )
            // Pages are set before showOnboarding so the view has its content when it is shown,
            // and the list keeps the order in which it was built.
            viewState.setupPages(slides)
            viewState.showOnboarding()
        }
    }
}
