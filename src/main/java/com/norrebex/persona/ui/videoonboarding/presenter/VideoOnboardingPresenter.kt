/*
 * Presents the video onboarding flow to a Moxy view. When the first view attaches, it logs a shown
 * event and then, in a coroutine on presenterScope, builds four localized pages and tells the view
 * to display them. The first page is an IntroOnboardingPage, which has an extra main description,
 * and the other three are VideoOnboardingPage entries, each pairing a preview image with a raw
 * video resource. The router and preferencesManager constructor parameters are not used in the
 * code shown.
 */
package com.norrebex.persona.ui.videoonboarding.presenter

import com.norrebex.persona.R
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import navigation.Router
import onboarding.IntroOnboardingPage
import onboarding.VideoOnboardingPage
import onboardingscreen.VideoOnboardingMvpView
import preferences.Prefs
import resourcemanager.ResourceManager
import tracking.Analytics
import tracking.VideoOnboardingShownEvent

class VideoOnboardingPresenter(
    private val router: Router,
    private val analytics: Analytics,
    private val preferencesManager: Prefs,
    private val resourceManager: ResourceManager
) : MvpPresenter<VideoOnboardingMvpView>() {

    /**
     * onFirstViewAttach runs once per presenter instance rather than on every reattach, so the
     * analytics event and page setup happen once.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        analytics.trackEvent(VideoOnboardingShownEvent)
        presenterScope.launch {
            // All strings are resolved through resourceManager at this point, so the pages carry
            // plain text rather than resource ids, while images and videos stay as resource ids.
            viewState.showPages(
                listOf(
                    IntroOnboardingPage(
                        title = resourceManager.getString(R.string.title_onboarding_title_1),
                        mainDescription =
                        resourceManager.getString(R.string.title_onboarding_description_main_1),
                        description = resourceManager.getString(R.string.title_onboarding_description_1),
                        imageId = R.drawable.video_1_preview,
                        videoId = R.raw.video_1
                    ),
                    VideoOnboardingPage(
                        title = resourceManager.getString(R.string.title_onboarding_title_2),
                        description = resourceManager.getString(R.string.title_onboarding_description_2),
                        imageId = R.drawable.video_2_preview,
                        videoId = R.raw.video_2
                    ),
                    VideoOnboardingPage(
                        title = resourceManager.getString(R.string.title_onboarding_title_3),
                        description = resourceManager.getString(R.string.title_onboarding_description_3),
                        imageId = R.drawable.video_3_preview,
                        videoId = R.raw.video_3
                    ),
                    VideoOnboardingPage(
                        title = resourceManager.getString(R.string.title_onboarding_title_4),
                        description = resourceManager.getString(R.string.title_onboarding_description_4),
                        imageId = R.drawable.video_4_preview,
                        videoId = R.raw.video_4
                    )
                )
            )
            // showContent is called only after showPages, so the view has its pages before it
            // switches to the content state.
            viewState.showContent()
        }
    }
}
