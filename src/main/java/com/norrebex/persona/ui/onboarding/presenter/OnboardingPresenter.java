/*
 * Drives the onboarding flow for a ViralItemsView under Moxy. When the first view attaches, the
 * presenter marks onboarding as shown in preferences, sends a screen event and a started analytics
 * event, records two start times and creates a fresh PaywallState. It then rebuilds the ordered
 * slide list: five intro pages (the second is a video page), a usage question page with sixteen
 * options, and a closing progress page. Finally it passes 5000L and a callback bound to itself to
 * the account store's whenReady.
 */
package com.norrebex.persona.ui.onboarding.presenter;

import kotlin.Lazy;
import java.util.Collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import moxy.MvpPresenter;

import unnamed.AccentColor;
import unnamed.AnalyticsTracker2;
import unnamed.AnalyticsTracker2;
import unnamed.AppScreen;
import unnamed.ArrayUtils;
import unnamed.BitmapUtils;
import unnamed.CameraSourceEvent;
import unnamed.DispatchingLambda;
import unnamed.DrawableRes;
import unnamed.DrawingListenerD;
import kotlin.collections.EmptyList;
import unnamed.Router;
import unnamed.FrontPageItem;
import unnamed.FrontVideoPageItem;
import unnamed.PrefsStore;
import unnamed.IndexedSupplier;
import unnamed.LazyFactory;
import unnamed.MediaKind;
import unnamed.PageResult;
import unnamed.PaywallState;
import unnamed.PlaceholderSubclass;
import unnamed.ProgressItem;
import unnamed.QuestionItem;
import unnamed.RawResourceIds2;
import unnamed.ScreenItem;
import unnamed.AnalyticsEvent6;
import unnamed.StringResourceIds;
import unnamed.ViralItemsView;

public final class OnboardingPresenter extends MvpPresenter<ViralItemsView> {

    public final Router navigation;
    public final AnalyticsTracker2 analytics;
    public final PrefsStore preferences;
    public final DrawingListenerD resources;
    public final MediaKind eventTracker;
    public final AnalyticsTracker2 eventBus;

    /**
     * Kotlin Lazy delegate: the IndexedSupplier runs on the first access of the value, not at
     * construction.
     */
    public final Lazy startupTimer$delegate;
    /**
     * Ordered onboarding pages; empty after construction and filled with seven entries in
     * onFirstViewAttach.
     */
    public final ArrayList<ScreenItem> slides;
    public final PlaceholderSubclass finalScreen = new PlaceholderSubclass();

    /**
     * Null until onFirstViewAttach replaces it with a new PaywallState.
     */
    public PaywallState paywallState;
    public int currentSlide;
    // The window's status-bar top and navigation-bar bottom insets, set by the fragment's insets
    // listener (MultiModeCallback kind 3).
    public int topInset;
    public int bottomInset;
    public int totalSlides;
    /**
     * Both are wall-clock milliseconds taken in onFirstViewAttach: onboardingStartMillis before
     * the started event is sent, trackingStartMillis after it.
     */
    public long trackingStartMillis;
    public long onboardingStartMillis;

    /**
     * Only stores the six collaborators and prepares the lazy timer and empty slide list; no view,
     * preference or analytics work happens until onFirstViewAttach.
     */
    public OnboardingPresenter(
            final Router navigation,
            final AnalyticsTracker2 analytics,
            final PrefsStore preferences,
            final DrawingListenerD resources,
            final MediaKind eventTracker,
            final AnalyticsTracker2 eventBus) {
        this.navigation = navigation;
        this.analytics = analytics;
        this.preferences = preferences;
        this.resources = resources;
        this.eventTracker = eventTracker;
        this.eventBus = eventBus;

        this.startupTimer$delegate = LazyFactory.lazy(new IndexedSupplier(20));
        this.slides = new ArrayList<>();
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();

        ((PrefsStore) this.preferences).putBoolean("is_onboarding_shown", true);
        // Reports the onboarding screen; the second argument is passed as null.
        this.eventBus.dispatchEvent(new CameraSourceEvent(AppScreen.ONBOARDING, null));
        this.onboardingStartMillis = System.currentTimeMillis();

        final String name = "onboarding_variant";
        // singletonMap gives an immutable one-entry map: onboarding_variant = default.
        final Map<String, String> attributes = Collections.singletonMap(name, "default");
        this.eventBus.dispatchEvent(new AnalyticsEvent6("v1_onboarding_started", false, attributes, false, 24));

        this.trackingStartMillis = System.currentTimeMillis();
        this.paywallState = new PaywallState();

        // Clearing before adding keeps the list at exactly seven pages each time this runs.
        this.slides.clear();

        final FrontPageItem fp1 = new FrontPageItem(
                this.resources.getString2(StringResourceIds.slides_1_title),
                this.resources.getString2(StringResourceIds.slides_1_promtMessage),
                AccentColor.ACCENT,
                DrawableRes.onboarding_1
        );

        // Video page: a drawable preview plus the raw video resource, with its title and prompt
        // text.
        final FrontVideoPageItem fp2 = new FrontVideoPageItem(
                this.resources.getString2(StringResourceIds.slides_video_camera_title),
                DrawableRes.onbo_vids_preview,
                RawResourceIds2.onbo_vid,
                this.resources.getString2(StringResourceIds.slides_video_camera_promtMessage)
        );

        final FrontPageItem fp3 = new FrontPageItem(
                this.resources.getString2(StringResourceIds.slides_3_title),
                this.resources.getString2(StringResourceIds.slides_3_promtMessage),
                AccentColor.YELLOW,
                DrawableRes.onboarding_2
        );

        final FrontPageItem fp4 = new FrontPageItem(
                this.resources.getString2(StringResourceIds.slides_4_title),
                this.resources.getString2(StringResourceIds.slides_4_promtMessage),
                AccentColor.PURPLE,
                DrawableRes.onboarding_3
        );

        final FrontPageItem fp5 = new FrontPageItem(
                this.resources.getString2(StringResourceIds.slides_6_title),
                this.resources.getString2(StringResourceIds.slides_6_promtMessage),
                AccentColor.GREEN,
                DrawableRes.onboarding_4
        );

        // Sixteen options, each pairing an icon drawable with a label string id; list order is
        // display order.
        final List questionItem = ArrayUtils.listOf(new QuestionItem[]{
                new QuestionItem(DrawableRes.ic_onbo_beauty, StringResourceIds.use_for_options_beauty),
                new QuestionItem(DrawableRes.ic_onbo_hairstyle, StringResourceIds.use_for_options_hairstyle),
                new QuestionItem(DrawableRes.ic_onbo_video, StringResourceIds.use_for_options_video),
                new QuestionItem(DrawableRes.ic_onbo_skin, StringResourceIds.use_for_options_skin_glow),
                new QuestionItem(DrawableRes.ic_onbo_filters, StringResourceIds.use_for_options_filters),
                new QuestionItem(DrawableRes.ic_onbo_reshape, StringResourceIds.use_for_options_camera),
                new QuestionItem(DrawableRes.ic_onbo_makeup, StringResourceIds.use_for_options_makeup),
                new QuestionItem(DrawableRes.ic_onbo_body, StringResourceIds.use_for_options_body),
                new QuestionItem(DrawableRes.ic_onbo_facelift, StringResourceIds.use_for_options_facelift),
                new QuestionItem(DrawableRes.ic_body_adjusts, StringResourceIds.use_for_options_adjusts),
                new QuestionItem(DrawableRes.ic_onbo_reshape_big, StringResourceIds.use_for_options_reshape),
                new QuestionItem(DrawableRes.ic_onbo_flash_ai, StringResourceIds.use_for_options_flash_ai),
                new QuestionItem(DrawableRes.ic_onbo_bg_blur, StringResourceIds.use_for_options_bg_blur),
                new QuestionItem(DrawableRes.ic_onbo_hd, StringResourceIds.use_for_options_hd),
                new QuestionItem(DrawableRes.ic_onbo_eraser, StringResourceIds.use_for_options_eraser),
                new QuestionItem(DrawableRes.ic_onbo_others, StringResourceIds.use_for_options_films)
        });

        final PageResult questionsPage = new PageResult(
                StringResourceIds.use_for_title,
                StringResourceIds.use_for_subtitle,
                questionItem
        );

        // Page order matters: indexes 0 to 4 are intro pages, 5 is the question page and 6 the
        // progress page with an empty item list.
        final ScreenItem[] items = {
                fp1,
                fp2,
                fp3,
                fp4,
                fp5,
                questionsPage,
                new ProgressItem(
                        StringResourceIds.personalization_loading_message,
                        EmptyList.INSTANCE
                )
        };

        this.slides.addAll(ArrayUtils.listOf(items));

        // The callback holds a reference to this presenter and is handed, together with 5000L, to
        // the account store's whenReady.
        final DispatchingLambda callback = new DispatchingLambda(24, this);
        ((PrefsStore) BitmapUtils.getAccountStore()).whenReady(5000L, callback);
    }
}
