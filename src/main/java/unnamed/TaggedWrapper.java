package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.internal.TargetConfig;
import androidx.camera.core.streamsharing.StreamSharing;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.Option;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.wrappers.Wrappers;
import com.norrebex.gradient.photo.ui.core.view.CircleDotsIndicator;
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import kotlin.Pair;

/**
 * Each instance is built for one role: `kind` records which constructor or role it was made for,
 * and `target` holds the object that role works on. Only dispose() branches on `kind`. Every other
 * method casts `target` to one fixed type, so calling a method outside the instance's role fails
 * with ClassCastException.
 */
public final class TaggedWrapper implements BrushDrawListener, Disposable, ResultListener3<EditResult>, SharingConfigBuilder, ConfigHolder, SliderChangeListener, IndexListener2, Option.CacheKeyUpdater, AccessibilityViewCommand, RemoteCallHandler, ResultSource, SuccessCallback2, ActivityResultCallback, ExecutionContext2, Provider, SubscriptionViewListener {

    public final int kind;
    public final Object target;

    public TaggedWrapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 5. Any existing target class other than StreamSharing is rejected. The capture
     * kind and target class are then forced, and a target name is added only if none is set.
     */
    public TaggedWrapper(MutableConfig config) {
        this.kind = 5;
        this.target = config;
        Config.Option targetClassOption = TargetConfig.OPTION_TARGET_CLASS;
        Class targetClass = (Class) config.retrieveOption(targetClassOption, null);
        if (targetClass != null && !targetClass.equals(StreamSharing.class)) {
            Failures.illegalArgument("Invalid target class configuration for ", this, ": ", targetClass);
            throw null;
        }
        config.insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, UseCaseConfigFactory.CaptureType.STREAM_SHARING);
        config.insertOption(targetClassOption, StreamSharing.class);
        Config.Option targetNameOption = TargetConfig.OPTION_TARGET_NAME;
        if (config.retrieveOption(targetNameOption, null) == null) {
            // The name is "<canonical class name>-<random UUID>", so every config that has no name
            // gets a different one.
            config.insertOption(targetNameOption, StreamSharing.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    @Override
    public final void onResult(EditResult result) {
        // A null result is dropped and the callbacks are not called.
        if (result != null) {
            ((BrushEditorFragment) this.target).callbacks.onEditResult(result);
        }
    }

    /**
     * Wraps the pager index onto the item list. With 5 items, i = 7 gives 2. An empty list makes
     * `%` throw ArithmeticException.
     */
    @Override
    public final void onIndexChanged(int i) {
        SubscriptionTnVideosFragment2 carousel = (SubscriptionTnVideosFragment2) this.target;
        int size = i % carousel.videoItems.size();
        // A wrap-around step (last to first, or first to last) moves the indicator with
        // setPosition. Every other step uses setCurrentItem.
        if (size == 0 && carousel.selectedPosition == carousel.videoItems.size() - 1) {
            carousel.binding.getClass();
            ((CircleDotsIndicator) carousel.binding.pageIndicator).setPosition(0);
        } else if (size == carousel.videoItems.size() - 1 && carousel.selectedPosition == 0) {
            carousel.binding.getClass();
            ((CircleDotsIndicator) carousel.binding.pageIndicator).setPosition(carousel.videoItems.size() - 1);
        } else {
            carousel.binding.getClass();
            ((CircleDotsIndicator) carousel.binding.pageIndicator).setCurrentItem(size);
        }
        // Stored last so that the next call can tell whether it is a wrap-around.
        carousel.selectedPosition = size;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int version = ApiLevels.VERSION;
        CompletionCallback callback = new CompletionCallback((CompletionSource) obj2);
        BinderProxy proxy = (AppServiceProxy) ((AppServiceClient) obj).getService();
        byte[] bytes = ((ByteRequest) this.target).toByteArray();
        // The parcel layout is the callback binder first and then the request bytes. The receiving
        // side reads them in that order under transaction code 31.
        Parcel parcel = proxy.obtainData();
        ParcelWriter.writeBinder(parcel, callback);
        parcel.writeByteArray(bytes);
        proxy.transact(parcel, 31);
    }

    /**
     * When z is true, seeks to the trim start (0 if unset). Otherwise seeks to the trim end (the
     * full duration if unset).
     */
    public final void applyTrimState(View view, SliderEvent event, boolean z) {
        long j;
        event.getClass();
        VideoEditorPresenter presenter = (VideoEditorPresenter) this.target;
        if (z) {
            Long start = presenter.trimStartMs;
            j = start != null ? start.longValue() : 0L;
        } else {
            Long end = presenter.trimEndMs;
            j = end != null ? end.longValue() : presenter.durationMs;
        }
        presenter.seekPositionMs = j;
        MediaPreviewView.seekToDefault((VideoEditorView) presenter.getViewState(), presenter.seekPositionMs, VideoEditorPresenter.isUserChange(event), 2);
        ((VideoEditorView) presenter.getViewState()).showPosition(presenter.seekPositionMs, VideoEditorPresenter.isUserChange(event));
        // Analytics are sent only for user-driven changes. Example: start 1500 ms, end unset,
        // duration 10000 ms gives trim_start_sec 1.5, trim_end_sec 10.0, original_duration_sec
        // 10.0, trimmed_duration_sec 8.5.
        if (VideoEditorPresenter.isUserChange(event)) {
            AnalyticsTracker2 analytics = presenter.analytics;
            Long startForEvent = presenter.trimStartMs;
            float f = (startForEvent != null ? startForEvent.longValue() : 0L) / 1000.0f;
            Long endForEvent = presenter.trimEndMs;
            float longValue = (endForEvent != null ? endForEvent.longValue() : presenter.durationMs) / 1000.0f;
            float f2 = presenter.durationMs / 1000.0f;
            Long endForDuration = presenter.trimEndMs;
            float longValue2 = (endForDuration != null ? endForDuration.longValue() : presenter.durationMs) / 1000.0f;
            Long startForDuration = presenter.trimStartMs;
            analytics.track(new AllAttemptsFailedEvent("v1_video_crop_adjusted", false, MapUtils.mapOf(new Pair("trim_start_sec", Float.valueOf(f)), new Pair("trim_end_sec", Float.valueOf(longValue)), new Pair("original_duration_sec", Float.valueOf(f2)), new Pair("trimmed_duration_sec", Float.valueOf(longValue2 - ((startForDuration != null ? startForDuration.longValue() : 0L) / 1000.0f)))), false, 24));
        }
    }

    /**
     * True only when the Play Store versionCode is at least 80837300. Any failure, including the
     * package not being installed, logs a warning and returns false.
     */
    public final boolean isPlayStoreUpToDate() {
        com.google.android.gms.measurement.internal.zzhw state = (com.google.android.gms.measurement.internal.zzhw) this.target;
        try {
            return Wrappers.packageManager(state.zza()).getPackageInfo("com.android.vending", 128).versionCode >= 80837300;
        } catch (Exception e) {
            // The served getter checks that the logger is initialized (the copy's ensureInitialized).
            com.google.android.gms.measurement.internal.zzgi logger = state.zzj();
            logger.zzp().zza("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 is the brush editor. Every other kind is handled as the mask editor.
            case 0:
                BrushEditorFragment fragment = (BrushEditorFragment) target;
                BrushEditorPresenter presenter = (BrushEditorPresenter) fragment.presenter;
                HashSet usedTools = presenter.usedTools;
                EditorTool tool = (EditorTool) presenter.tool;
                ToolType type = tool.type;
                // The "tool applied" event fires only the first time a tool name is used. After
                // that, editStarted stays true for later events.
                if (!usedTools.contains(type.name())) {
                    String name = type.name();
                    presenter.analytics.trackToolApplied(name, tool, presenter.editStarted);
                    presenter.editStarted = true;
                }
                usedTools.add(type.name());
                // The erase button is re-enabled and re-themed only while the view is in BRUSH
                // mode.
                if (fragment.getBinding().brushView.getCurrentMode() == BrushMode.BRUSH) {
                    fragment.getBinding().eraseButton.root.setEnabled(true);
                    Drawable drawable = fragment.getBinding().eraseButton.icon.getDrawable();
                    Object context = fragment.rootView().getContext();
                    context.getClass();
                    drawable.setTint(ThemeColors.resolveColor(AttrResourceIds.colorEditorIcon, -1, (Context) context));
                    TextView title = fragment.getBinding().eraseButton.title;
                    Object context2 = fragment.rootView().getContext();
                    context2.getClass();
                    title.setTextColor(ThemeColors.resolveColor(AttrResourceIds.colorEditorText, -1, (Context) context2));
                }
                fragment.updateUndoRedo(fragment.getBinding().brushView.getUndoCount(), fragment.getBinding().brushView.getRedoCount());
                return;
            default:
                MaskEditorFragment maskFragment = (MaskEditorFragment) target;
                if (maskFragment.getBinding().maskView.getCurrentMode() == MaskMode.BRUSH) {
                    maskFragment.getBinding().eraseButton.root.setEnabled(true);
                    Drawable drawable2 = maskFragment.getBinding().eraseButton.icon.getDrawable();
                    Object context3 = maskFragment.rootView().getContext();
                    context3.getClass();
                    drawable2.setTint(ThemeColors.resolveColor(AttrResourceIds.colorEditorIcon, -1, (Context) context3));
                    TextView title2 = maskFragment.getBinding().eraseButton.title;
                    Object context4 = maskFragment.rootView().getContext();
                    context4.getClass();
                    title2.setTextColor(ThemeColors.resolveColor(AttrResourceIds.colorEditorText, -1, (Context) context4));
                }
                int undoCount = maskFragment.getBinding().maskView.getUndoCount();
                int redoCount = maskFragment.getBinding().maskView.getRedoCount();
                maskFragment.getBinding().historyView.setUndoCount(undoCount);
                maskFragment.getBinding().historyView.setRedoCount(redoCount);
                return;
        }
    }

    @Override
    public final void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Long l = (Long) obj;
        messageDigest.update(bArr);
        // The 8-byte buffer is shared, so rewinding and writing are locked together. Rewinding to
        // 0 keeps putLong inside the buffer's capacity.
        synchronized (((ByteBuffer) this.target)) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putLong(l.longValue()).array());
        }
    }

    @Override
    public final MutableConfig getConfig() {
        return (MutableConfig) this.target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
        ActivityResult outcome = (ActivityResult) obj;
        Intent intent = outcome.getData();
        int i = outcome.getResultCode();
        Bundle extras = intent == null ? null : intent.getExtras();
        // -1 is RESULT_OK. Any other result code adds error reason 134 and the code to the extras,
        // creating a Bundle if there was none.
        if (i != -1) {
            if (extras == null) {
                extras = new Bundle();
            }
            int logLevel = com.google.android.gms.internal.play_billing.zzc.zza;
            Log.isLoggable("ProxyBillingActivityV2", 5);
            extras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: ".concat(String.valueOf(i)));
        }
        // The response code comes from the intent whatever the result code was. The activity
        // always finishes, even if there is no receiver.
        int responseCode = com.google.android.gms.internal.play_billing.zzc.zzi(intent, "ProxyBillingActivityV2").getResponseCode();
        ResultReceiver resultReceiver = activity.h;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, extras);
        } else {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        if (responseCode != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        activity.finish();
    }

    @Override
    public final UseCaseConfig createSharingConfig() {
        return new SharedStreamSettings(OptionsBundle.from((MutableConfig) this.target));
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerCommands commands = (PagerCommands) this.target;
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) commands.pager;
        // The page changes only while `r` is true. The click is always reported as handled.
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(currentItem, true);
        }
        return true;
    }

    @Override
    public final void onSuccess(Object obj) {
        ModelFileStore store = (ModelFileStore) this.target;
        List list = (List) obj;
        int currentVersion = store.versionSource.currentVersion();
        // Iterates over a copy of the listing while files are deleted. A file is deleted only if
        // its name is not in the list and its version differs from the current one.
        Iterator it = new ArrayList(store.listModelFiles()).iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            if (!list.contains(file.getName()) && ModelFileStore.readVersion(file, true) != currentVersion) {
                ModelFileStore.deleteFile(file);
            }
        }
    }

    @Override
    public final void onSliderValueChanged(SimpleSliderView simpleSliderView, int i, int i2, boolean z) {
        AdjustFragment fragment = (AdjustFragment) this.target;
        AdjustPresenter presenter = (AdjustPresenter) fragment.presenter;
        // Positive values are shown with a "+" prefix. Zero and negative values are shown as they
        // are.
        String valueOf = String.valueOf(i2);
        if (i2 > 0) {
            valueOf = NumberText.withPrefix(i2, "+");
        }
        ((TextView) fragment.getBinding().sliderPanel.valueLabel).setText(valueOf);
        if (z) {
            ArrayList tools = ToolCatalog.ALL;
            // Analytics values are centred on 50, so i2 = 70 is reported as 20.
            presenter.analytics.track(new SliderChangedEvent(ContentType.PHOTO, presenter.lastSliderValue, i2 - 50, 0, ToolCatalog.describe((EditorTool) presenter.tool)));
            presenter.lastSliderValue = i2 - 50;
        }
        // i is a percentage, so i = 35 gives strength 0.35 and intensity 35.
        float f = i / 100.0f;
        HashSet usedTools = presenter.usedTools;
        AnalyticsTracker2 analytics = presenter.analytics;
        EditorTool tool = (EditorTool) presenter.tool;
        presenter.intensity = (int) (f * 100.0f);
        FilterRenderer renderer = presenter.renderer;
        if (renderer != null) {
            renderer.strength = f;
        }
        ((PreviewView) presenter.view).requestRender();
        if (f != 0.0f) {
            String name = tool.type.name();
            if (!usedTools.contains(name)) {
                analytics.trackToolApplied(name, tool, presenter.editStarted);
                presenter.editStarted = true;
            }
            usedTools.add(name);
            return;
        }
        // Strength 0 counts as a reset. The reset event fires only if the tool had been recorded
        // as used.
        ToolType type = tool.type;
        if (usedTools.contains(type.name())) {
            AnalyticsTracker2.trackToolReset(analytics, type.name(), tool);
        }
        usedTools.remove(type.name());
    }

    @Override
    public final Object get() {
        return new ContextClient(((ContextModule) ((ComponentHolder) this.target).contextModule).context);
    }

    @Override
    public final Object getValue() {
        return ((ResultSource) this.target).getValue();
    }

    /**
     * Kind 18. Only the subject is kept; the options are not stored.
     */
    public TaggedWrapper(Subject subject, SubjectOptions options) {
        this.kind = 18;
        this.target = subject;
    }

    /**
     * Kind 22. Keeps the box's value, not the box.
     */
    public TaggedWrapper(ValueBox box) {
        this.kind = 22;
        this.target = box.value;
    }

    public TaggedWrapper(ListenerTarget listenerTarget) {
        this.kind = 14;
        // Held weakly, so this wrapper does not keep the listener alive.
        this.target = new WeakReference(listenerTarget);
    }

    public TaggedWrapper(int i) {
        this.kind = i;
        switch (i) {
            // Kind 25 holds a counter. Any other kind gets an 8-byte buffer, which is exactly one
            // long for updateDigest.
            case 25:
                this.target = new AtomicInteger();
                return;
            default:
                this.target = ByteBuffer.allocate(8);
                return;
        }
    }

    public TaggedWrapper(Session session, SessionSettings settings, SessionTracker tracker) {
        this.kind = 10;
        this.target = session;
        // The task is posted with this wrapper after `target` is set, so the task sees the
        // session.
        UiThread.post(new TaggedTask(0, this));
    }

    public TaggedWrapper(long[] values) {
        this.kind = 3;
        LongList list;
        // A null array gives an empty list. Otherwise a copy of the values is inserted at the
        // current end of the new list.
        if (values != null) {
            long[] copyOf = Arrays.copyOf(values, values.length);
            list = new LongList(copyOf.length);
            int start = list.size;
            if (start < 0) {
                ThrowHelper.throwIndexOutOfBounds("");
                throw null;
            }
            if (copyOf.length != 0) {
                int length = copyOf.length + start;
                long[] items = list.data;
                if (items.length < length) {
                    // Grows to whichever is larger: the needed size or 1.5 times the current
                    // capacity. From capacity 4, a need of 5 gives 6.
                    items = Arrays.copyOf(items, Math.max(length, (items.length * 3) / 2));
                    list.data = items;
                }
                int end = list.size;
                // Shifts any existing elements past the inserted block before it is copied in.
                if (start != end) {
                    kotlin.collections.ArraysKt.copyInto(items, items, copyOf.length + start, start, end);
                }
                kotlin.collections.ArraysKt.copyInto(copyOf, items, start, 0, copyOf.length);
                list.size += copyOf.length;
            }
        } else {
            list = new LongList();
        }
        this.target = list;
    }
}
