/*
 * Dispatches the realtime preview screen's actions by mode: close, save, replay, next, several
 * share targets, and a default toggle between retry and hiding saving. Every share mode does
 * nothing when the presenter has no uri. Otherwise it derives a share source from whether the
 * presenter has options, tracks an analytics event, and hands the uri to ShareHelper. The handler
 * keeps no state of its own and works only through the host's presenter and binding, so
 * getPresenter5 must return a usable presenter whenever the handler is invoked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.norrebex.gradient.photo.realtime.preview.presenter.RealtimePreviewPresenter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreviewActionHandler implements Function1<Object, Unit> {

    public final int mode;
    public final RealtimePreviewFragment host;

    public PreviewActionHandler(RealtimePreviewFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Unit invoke(Object p1) {
        // shareSource stays empty unless the presenter's options are set, in which case it becomes
        // "video-editor". saving feeds only the default branch.
        String shareSource = "";
        boolean saving = false;
        switch (mode) {
            case 0:
                RealtimePreviewFragment.Companion param2 = RealtimePreviewFragment.Companion;
                host.getPresenter5().onCloseClick();
                return Unit.INSTANCE;
            // Save tracks its event with ModeDispatcher2 before calling onSaveClick, whereas the
            // share modes track with ModeDispatcher.
            case 1:
                RealtimePreviewFragment.Companion param22 = RealtimePreviewFragment.Companion;
                RealtimePreviewPresenter presenter5 = host.getPresenter5();
                AnalyticsTracker2 analyticsTracker5 = presenter5.tracker;
                ShareOptions shareOptions = presenter5.options;
                if (shareOptions != null) {
                    shareSource = "video-editor";
                }
                ShareSource.fromValue(shareSource).getClass();
                analyticsTracker5.track(new ModeDispatcher2(7));
                presenter5.onSaveClick();
                return Unit.INSTANCE;
            // Generic video share that tries to send directly to one resolved app before falling
            // back to a plain send intent.
            case 2:
                RealtimePreviewFragment.Companion param23 = RealtimePreviewFragment.Companion;
                RealtimePreviewPresenter presenter52 = host.getPresenter5();
                ShareOptions shareOptions2 = presenter52.options;
                // Without a uri this mode returns without tracking or sharing anything.
                if (presenter52.uri != null) {
                    AnalyticsTracker2 analyticsTracker52 = presenter52.tracker;
                    if (shareOptions2 != null) {
                        shareSource = "video-editor";
                    }
                    ShareSource.fromValue(shareSource).getClass();
                    analyticsTracker52.track(new ModeDispatcher(7));
                    ShareHelper shareHelper = presenter52.shareHelper;
                    Uri uri = presenter52.uri;
                    InitTask initTask = new InitTask(28);
                    Context context = shareHelper.context;
                    // The intent is a SEND intent carrying the uri as a stream with type
                    // video/mp4. The query uses MATCH_DEFAULT_ONLY, so it lists only activities
                    // that accept the default category.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setType("video/mp4");
                    List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // The first matching share target gets the intent directly
                    for (ResolveInfo next : queryIntentActivities) {
                        String str2 = next.activityInfo.packageName;
                        if (!StringUtils.contains(str2, "com.ss.android.ugc.trill", false)) {
                            String str3 = next.activityInfo.packageName;
                            if (!StringUtils.contains(str3, "", false)) {
                                continue;
                            }
                        }
                        // The first resolved activity whose package name passes either contains
                        // check is pinned as the intent's target, and the return skips the
                        // fallback below.
                        intent.setPackage(next.activityInfo.packageName);
                        ShareHelper.startActivitySafely(context, intent, initTask);
                        return Unit.INSTANCE;
                    }
                    // When no activity matched, a fresh intent with no package set lets the system
                    // pick the receiver.
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.putExtra("android.intent.extra.STREAM", uri);
                    intent2.setType("video/mp4");
                    ShareHelper.startActivitySafely(context, intent2, initTask);
                }
                return Unit.INSTANCE;
            // Same guard and tracking as the other share modes, then shares the uri to Snapchat.
            case 3:
                RealtimePreviewFragment.Companion param24 = RealtimePreviewFragment.Companion;
                RealtimePreviewPresenter presenter53 = host.getPresenter5();
                ShareOptions shareOptions3 = presenter53.options;
                if (presenter53.uri != null) {
                    AnalyticsTracker2 analyticsTracker53 = presenter53.tracker;
                    if (shareOptions3 != null) {
                        shareSource = "video-editor";
                    }
                    ShareSource.fromValue(shareSource).getClass();
                    analyticsTracker53.track(new ModeDispatcher(7));
                    ShareHelper shareHelper2 = presenter53.shareHelper;
                    Uri uri2 = presenter53.uri;
                    ShareHelper.shareToSnapchat(shareHelper2, uri2, false);
                }
                return Unit.INSTANCE;
            // The processed picture is made fully opaque and the navigation panel shown again
            // before the presenter restarts playback.
            case 4:
                RealtimePreviewFragment.Companion param25 = RealtimePreviewFragment.Companion;
                RealtimePreviewBinding realtimePreviewBinding = host.binding;
                realtimePreviewBinding.previewProcessedPicture.setAlpha(1.0f);
                RealtimePreviewBinding realtimePreviewBinding2 = host.binding;
                realtimePreviewBinding2.panelNavigation.setVisibility(View.VISIBLE);
                host.getPresenter5().onReplayClick();
                return Unit.INSTANCE;
            // Same guard and tracking, then shares the uri to Instagram.
            case 5:
                RealtimePreviewFragment.Companion param26 = RealtimePreviewFragment.Companion;
                RealtimePreviewPresenter presenter54 = host.getPresenter5();
                ShareOptions shareOptions4 = presenter54.options;
                if (presenter54.uri != null) {
                    AnalyticsTracker2 analyticsTracker54 = presenter54.tracker;
                    if (shareOptions4 != null) {
                        shareSource = "video-editor";
                    }
                    ShareSource.fromValue(shareSource).getClass();
                    analyticsTracker54.track(new ModeDispatcher(7));
                    ShareHelper shareHelper3 = presenter54.shareHelper;
                    Uri uri3 = presenter54.uri;
                    ShareHelper.shareToInstagram(shareHelper3, uri3, false);
                }
                return Unit.INSTANCE;
            // Same guard and tracking, then shares the uri to Facebook.
            case 6:
                RealtimePreviewFragment.Companion param27 = RealtimePreviewFragment.Companion;
                RealtimePreviewPresenter presenter55 = host.getPresenter5();
                ShareOptions shareOptions5 = presenter55.options;
                if (presenter55.uri != null) {
                    AnalyticsTracker2 analyticsTracker55 = presenter55.tracker;
                    if (shareOptions5 != null) {
                        shareSource = "video-editor";
                    }
                    ShareSource.fromValue(shareSource).getClass();
                    analyticsTracker55.track(new ModeDispatcher(7));
                    ShareHelper shareHelper4 = presenter55.shareHelper;
                    Uri uri4 = presenter55.uri;
                    ShareHelper.shareToFacebook(shareHelper4, uri4, false);
                }
                return Unit.INSTANCE;
            // Same guard and tracking, then passes the uri to ShareHelper's general shareMedia.
            case 7:
                RealtimePreviewFragment.Companion param28 = RealtimePreviewFragment.Companion;
                RealtimePreviewPresenter presenter56 = host.getPresenter5();
                ShareOptions shareOptions6 = presenter56.options;
                if (presenter56.uri != null) {
                    AnalyticsTracker2 analyticsTracker56 = presenter56.tracker;
                    if (shareOptions6 != null) {
                        shareSource = "video-editor";
                    }
                    ShareSource.fromValue(shareSource).getClass();
                    analyticsTracker56.track(new ModeDispatcher(7));
                    ShareHelper shareHelper5 = presenter56.shareHelper;
                    Uri uri5 = presenter56.uri;
                    ShareHelper.shareMedia(shareHelper5, uri5, false);
                }
                return Unit.INSTANCE;
            // Forwards the next action to the presenter.
            case 8:
                RealtimePreviewFragment.Companion param29 = RealtimePreviewFragment.Companion;
                host.getPresenter5().onNextClick();
                return Unit.INSTANCE;
            // The default branch toggles the presenter's saving flag and updates the view state to
            // match.
            default:
                RealtimePreviewFragment.Companion param210 = RealtimePreviewFragment.Companion;
                RealtimePreviewPresenter presenter57 = host.getPresenter5();
                if (presenter57.saving) {
                    ((ImageSelectionView) presenter57.getViewState()).hideSaving();
                } else if (presenter57.saving) {
                    ErrorReporter.unreachable();
                    return null;
                } else {
                    ((ImageSelectionView) presenter57.getViewState()).showRetry();
                    saving = true;
                }
                // If saving was true, hideSaving runs and the flag is written back as false. If it
                // was false, showRetry runs and the flag becomes true.
                presenter57.saving = saving;
                return Unit.INSTANCE;
        }
    }
}
