/*
 * Implements a Kotlin Function0 whose invoke() picks one of many small producers by the integer id
 * given at construction, applied to one receiver object. Most ids cast the receiver to a host
 * type, read its dependencies field, throw NullPointerException if that field is null, and return
 * it. Other ids read a provider or reference, build a Context helper, clear a field, call an
 * update, or build an Android Path. Id 7 builds the camera device quirk list: it reads the current
 * quirk settings, derives one boolean per quirk from Build fields and the camera's LENS_FACING or
 * hardware level, and keeps each quirk the settings accept. The id and receiver must suit each
 * other, because a mismatched pair only fails with ClassCastException when invoke() runs, and this
 * class caches nothing, so every call recomputes its value.
 */
package unnamed;

import android.graphics.Path;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;

import com.norrebex.gradient.photo.widget.DrawingLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds no state beyond the two final fields, so one instance always produces values of the same
 * kind, for the same receiver, on every call.
 */
public final class DependencyGetter implements Function0 {
    /**
     * Selects the branch in invoke(). Values 0 through 28 each have their own case. Any other
     * value, negative ones included, takes the default branch, which behaves exactly like 28.
     */
    public final int id;
    /**
     * Object that the chosen branch casts to the type it expects. Its runtime class must fit the
     * id, since nothing checks that before invoke() performs the cast.
     */
    public final Object receiver;

    /**
     * Stores both values without checking them, so an unknown id or a receiver of the wrong type
     * is only noticed when invoke() runs its cast.
     */
    public DependencyGetter(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    /**
     * Runs the branch for id on every call and returns its value directly. Branches that only act
     * on the receiver return Unit.INSTANCE, so the Function0 still yields an object.
     */
    @Override
    public final Object invoke() {
        int id = this.id;
        // Declared before the switch with the value false. The ultra-wide flash check in case 7
        // only ever sets it to true, so it stays false when no model prefix matches or the camera
        // is not back-facing.
        boolean ultraWideFlashAffected = false;
        Object receiver = this.receiver;
        // Every case ends in a return, so no case falls through into the next one.
        switch (id) {
            case 0:
                {
                    // Reads the host's dependencies field and casts it. The getClass() call on the
                    // next line throws NullPointerException when the field is null, so a missing
                    // dependency fails here rather than being handed to the caller. The other
                    // dependency cases follow the same pattern.
                    FeatureDependencies dependencies = (FeatureDependencies) ((FeatureHost) receiver).dependencies;
                    dependencies.getClass();
                    return dependencies;
                }
            case 1:
                {
                    // Same host type, field type and null check as case 0.
                    FeatureDependencies dependencies = (FeatureDependencies) ((FeatureHost) receiver).dependencies;
                    dependencies.getClass();
                    return dependencies;
                }
            case 2:
                {
                    // Same host type as cases 0 and 1, but here the field is cast to
                    // ToolDependencies. If the host holds another type, the cast throws
                    // ClassCastException. Case 27 repeats this branch.
                    ToolDependencies dependencies = (ToolDependencies) ((FeatureHost) receiver).dependencies;
                    dependencies.getClass();
                    return dependencies;
                }
            case 3:
                {
                    // Uses a ScreenHost receiver instead of a FeatureHost, with the same
                    // cast-then-null-check steps.
                    ScreenDependencies dependencies = (ScreenDependencies) ((ScreenHost) receiver).dependencies;
                    dependencies.getClass();
                    return dependencies;
                }
            case 4:
                {
                    // 34 is ImageFormat.PRIVATE
                    Size[] sizes = ((CamcorderProfileResolutionQuirk) receiver).a.b(34);
                    // When the camera reports no sizes for the format, falls back to the shared
                    // EmptyItems.INSTANCE, so the caller receives a list object rather than null.
                    List list;
                    if (sizes != null) {
                        // Arrays.asList wraps the array without copying it, so the returned list
                        // is fixed-size and is backed by that array.
                        list = Arrays.asList(sizes);
                    } else {
                        list = EmptyItems.INSTANCE;
                    }
                    if (CameraLog.isLoggable(3, "CXCP")) {
                        Objects.toString(list);
                    }
                    return list;
                }
            case 5:
                // Calls the provider's get() on every invoke, so any reuse of instances depends on
                // the provider. The result is cast to ProvidedInstance.
                return (ProvidedInstance) ((ProviderHolder) receiver).provider.get();
            case 6:
                {
                    androidx.fragment.app.Fragment fragment = (HostFragment) receiver;
                    // requireContext() throws IllegalStateException when the fragment is not
                    // attached, so this id must only be invoked while the fragment has a context.
                    // A new ContextHelper is built on every call.
                    return new ContextHelper(Objects.requireNonNull(fragment.requireContext()));
                }
            case 7:
                {
                    // Collects the device quirks enabled by the quirk settings for this camera.
                    // LENS_FACING 0 is the front camera, 1 is the back camera.
                    CameraQuirksSource source = (CameraQuirksSource) receiver;
                    // The settings come from a static holder, so the quirk list for every camera
                    // is decided by whatever settings snapshot is current when this branch runs.
                    QuirkSettingsHolder settingsHolder = QuirkSettingsHolder.instance;
                    QuirkSettings settings;
                    try {
                        // Reads the latest state from the observable's AtomicReference. A state
                        // that is an ErrorWrapper is mapped to a different future than a plain
                        // value. The value from get() is then cast to QuirkSettings.
                        Object state = ((AtomicReference) settingsHolder.observable.state).get();
                        settings = (QuirkSettings) (state instanceof ErrorWrapper ? new ImmediateFuture(1, null) : FutureUtils.immediateFuture(state)).get();
                    } catch (ExecutionException | InterruptedException e) {
                        // An ExecutionException or InterruptedException while reading the settings
                        // is rethrown as AssertionError, so that failure reaches the caller
                        // instead of producing a quirk list.
                        throw new AssertionError("Unexpected error in QuirkSettings StateObservable", e);
                    }
                    // Filled in the fixed order of the checks below. An instance is only added
                    // when its check passes.
                    ArrayList quirks = new ArrayList<>();
                    CameraDeviceMetadata metadata = source.metadata;
                    QuirkList result;
                    // Without camera metadata none of the checks run, and the empty list is
                    // returned at the end of this case, even though the settings were already read
                    // above.
                    if (metadata != null) {
                        // Each quirk follows one pattern. A device condition is computed, passed
                        // with the quirk class to shouldEnableQuirk, and the quirk is added only
                        // when that call returns true. Here the condition is whether the camera
                        // reports the legacy hardware level.
                        if (settings.shouldEnableQuirk(AeFpsRangeLegacyQuirk.class, CameraDeviceMetadataCompanion.isHardwareLevelLegacy(metadata))) {
                            quirks.add(new AeFpsRangeLegacyQuirk(metadata));
                        }
                        // Build fields are the same for every camera on the device, so the checks
                        // below vary between cameras only through metadata lookups such as
                        // LENS_FACING and hardware level.
                        String manufacturer = Build.MANUFACTURER;
                        boolean afRegionFlip;
                        // Computes the autofocus-region flip condition. It is true only when the
                        // manufacturer or the brand equals the name (ignoring case), the SDK level
                        // is below 33, and the camera is front-facing. For example, a matching
                        // brand on SDK 33 gives false before lens facing is ever read.
                        afRegionCheck: {
                            if (!manufacturer.equalsIgnoreCase("Samsung")) {
                                String brand = Build.BRAND;
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    afRegionFlip = false;
                                    break afRegionCheck;
                                }
                            }
                            if (Build.VERSION.SDK_INT < 33) {
                                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                                // A missing LENS_FACING value counts as no match, so the flag
                                // stays false. Every other lens lookup below treats null the same
                                // way.
                                Integer lensFacing = (Integer) ((CameraDeviceMetadataImpl) metadata).get(key);
                                if (lensFacing != null && lensFacing.intValue() == 0) {
                                    afRegionFlip = true;
                                } else {
                                    afRegionFlip = false;
                                }
                            } else {
                                afRegionFlip = false;
                            }
                        }
                        if (settings.shouldEnableQuirk(AfRegionFlipHorizontallyQuirk.class, afRegionFlip)) {
                            quirks.add(new AfRegionFlipHorizontallyQuirk());
                        }
                        CameraDeviceMetadataCompanion.isHardwareLevelLegacy(metadata);
                        // The device condition is the constant false, so this quirk is added only
                        // if shouldEnableQuirk returns true for a false default. The other
                        // constant-false checks behave the same way, and the constant-true checks
                        // pass true.
                        if (settings.shouldEnableQuirk(AspectRatioLegacyApi21Quirk.class, false)) {
                            quirks.add(new AspectRatioLegacyApi21Quirk());
                        }
                        if (settings.shouldEnableQuirk(CamcorderProfileResolutionQuirk.class, CameraDeviceMetadataCompanion.isHardwareLevelLegacy(metadata))) {
                            // Built from this source's stream configuration map, unlike most
                            // quirks here, which take no arguments. Case 4 of this class reads
                            // supported sizes from a receiver of this quirk type.
                            quirks.add(new CamcorderProfileResolutionQuirk(source.streamConfigMap));
                        }
                        List noResponseModels = CameraNoResponseWhenEnablingFlashQuirk.a;
                        String model = Build.MODEL;
                        // The model is uppercased with Locale.ROOT before the exact contains
                        // lookup, so entries in this list only match if they are stored in
                        // uppercase. Later lists are compared in lowercase, so each lookup must
                        // follow the case of its own list.
                        String upperModel = model.toUpperCase(Locale.ROOT);
                        boolean noResponseOnFlash;
                        // True only when the model is listed and the camera is back-facing.
                        if (noResponseModels.contains(upperModel)) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            Integer lensFacing = (Integer) ((CameraDeviceMetadataImpl) metadata).get(key);
                            if (lensFacing != null && lensFacing.intValue() == 1) {
                                noResponseOnFlash = true;
                            } else {
                                noResponseOnFlash = false;
                            }
                        } else {
                            noResponseOnFlash = false;
                        }
                        if (settings.shouldEnableQuirk(CameraNoResponseWhenEnablingFlashQuirk.class, noResponseOnFlash)) {
                            quirks.add(new CameraNoResponseWhenEnablingFlashQuirk());
                        }
                        if (settings.shouldEnableQuirk(CaptureSessionStuckQuirk.class, false)) {
                            quirks.add(new CaptureSessionStuckQuirk());
                        }
                        if (settings.shouldEnableQuirk(CloseCaptureSessionOnVideoQuirk.class, true)) {
                            quirks.add(new CloseCaptureSessionOnVideoQuirk());
                        }
                        if (settings.shouldEnableQuirk(ConfigureSurfaceToSecondarySessionFailQuirk.class, CameraDeviceMetadataCompanion.isHardwareLevelLegacy(metadata))) {
                            quirks.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
                        }
                        if (settings.shouldEnableQuirk(FinalizeSessionOnCloseQuirk.class, true)) {
                            quirks.add(new FinalizeSessionOnCloseQuirk());
                        }
                        // Scans the model prefixes in list order, and the first prefix that the
                        // uppercased model starts with decides the result by lens facing. For
                        // example, if that first matching prefix meets a front camera, the loop
                        // exits with false and never tests the later prefixes.
                        Iterator iterator = FlashTooSlowQuirk.a.iterator();
                        boolean flashTooSlow;
                        while (true) {
                            if (iterator.hasNext()) {
                                String slowFlashPrefix = (String) iterator.next();
                                String slowFlashModel = Build.MODEL;
                                String upperSlowFlashModel = slowFlashModel.toUpperCase(Locale.ROOT);
                                // A non-matching prefix moves on to the next one. When the
                                // iterator runs out, control drops to the false assignment below.
                                if (!StringMatching.startsWith(upperSlowFlashModel, slowFlashPrefix, false)) {
                                    continue;
                                }
                                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                                Integer lensFacing = (Integer) ((CameraDeviceMetadataImpl) metadata).get(key);
                                if (lensFacing != null && lensFacing.intValue() == 1) {
                                    flashTooSlow = true;
                                    break;
                                }
                            }
                            // Reached both when no prefix matched and when the matching prefix met
                            // a camera that is not back-facing.
                            flashTooSlow = false;
                            break;
                        }
                        if (settings.shouldEnableQuirk(FlashTooSlowQuirk.class, flashTooSlow)) {
                            quirks.add(new FlashTooSlowQuirk());
                        }
                        List autoFlashModels = ImageCaptureFailWithAutoFlashQuirk.a;
                        String deviceModel = Build.MODEL;
                        Locale locale = Locale.ROOT;
                        // Lowercasing with Locale.ROOT keeps the conversion independent of the
                        // user's locale. The same locale is reused for the lookups that follow.
                        String lowerModel = deviceModel.toLowerCase(locale);
                        boolean autoFlashFails;
                        // True only for a listed lowercase model on a front-facing camera.
                        if (autoFlashModels.contains(lowerModel)) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            Integer lensFacing = (Integer) ((CameraDeviceMetadataImpl) metadata).get(key);
                            if (lensFacing != null && lensFacing.intValue() == 0) {
                                autoFlashFails = true;
                            } else {
                                autoFlashFails = false;
                            }
                        } else {
                            autoFlashFails = false;
                        }
                        if (settings.shouldEnableQuirk(ImageCaptureFailWithAutoFlashQuirk.class, autoFlashFails)) {
                            quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
                        }
                        // The flash-not-fire condition ORs two tests: the model is in list b and
                        // the camera is front-facing, or the model is in list a regardless of
                        // lens. For example, a model found only in list a gives true even for a
                        // back camera.
                        List frontFlashModels = ImageCaptureFlashNotFireQuirk.b;
                        String frontFlashModel = deviceModel.toLowerCase(locale);
                        int frontFlashNotFire;
                        if (frontFlashModels.contains(frontFlashModel)) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            Integer lensFacing = (Integer) ((CameraDeviceMetadataImpl) metadata).get(key);
                            if (lensFacing != null && lensFacing.intValue() == 0) {
                                frontFlashNotFire = 1;
                            } else {
                                frontFlashNotFire = 0;
                            }
                        } else {
                            frontFlashNotFire = 0;
                        }
                        List flashNotFireModels = ImageCaptureFlashNotFireQuirk.a;
                        String flashNotFireModel = deviceModel.toLowerCase(locale);
                        boolean contains = flashNotFireModels.contains(flashNotFireModel);
                        boolean flashNotFire = frontFlashNotFire != 0 || contains;
                        if (settings.shouldEnableQuirk(ImageCaptureFlashNotFireQuirk.class, flashNotFire)) {
                            quirks.add(new ImageCaptureFlashNotFireQuirk());
                        }
                        List washedOutModels = ImageCaptureWashedOutImageQuirk.a;
                        // Uppercased again to match this list's stored case. The result is true
                        // only for a back-facing camera.
                        String washedOutModel = deviceModel.toUpperCase(locale);
                        boolean washedOut;
                        if (washedOutModels.contains(washedOutModel)) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            Integer lensFacing = (Integer) ((CameraDeviceMetadataImpl) metadata).get(key);
                            if (lensFacing != null && lensFacing.intValue() == 1) {
                                washedOut = true;
                            } else {
                                washedOut = false;
                            }
                        } else {
                            washedOut = false;
                        }
                        if (settings.shouldEnableQuirk(ImageCaptureWashedOutImageQuirk.class, washedOut)) {
                            quirks.add(new ImageCaptureWashedOutImageQuirk());
                        }
                        List underexposureModels = ImageCaptureWithFlashUnderexposureQuirk.a;
                        // Lowercase lookup, and true only for a back-facing camera.
                        String underexposureModel = deviceModel.toLowerCase(locale);
                        boolean flashUnderexposure;
                        if (underexposureModels.contains(underexposureModel)) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            Integer lensFacing = (Integer) ((CameraDeviceMetadataImpl) metadata).get(key);
                            if (lensFacing != null && lensFacing.intValue() == 1) {
                                flashUnderexposure = true;
                            } else {
                                flashUnderexposure = false;
                            }
                        } else {
                            flashUnderexposure = false;
                        }
                        if (settings.shouldEnableQuirk(ImageCaptureWithFlashUnderexposureQuirk.class, flashUnderexposure)) {
                            quirks.add(new ImageCaptureWithFlashUnderexposureQuirk());
                        }
                        List corruptJpegDevices = JpegHalCorruptImageQuirk.a;
                        // Keyed by Build.DEVICE rather than Build.MODEL, with no lens test, so
                        // every camera of a listed device gets the same condition.
                        String device = Build.DEVICE;
                        String lowerDevice = device.toLowerCase(locale);
                        if (settings.shouldEnableQuirk(JpegHalCorruptImageQuirk.class, corruptJpegDevices.contains(lowerDevice))) {
                            quirks.add(new JpegHalCorruptImageQuirk());
                        }
                        // Uses the shared instance a from the quirk class instead of constructing
                        // a new one, so that same object is added to every list that enables this
                        // quirk.
                        JpegCaptureDownsizingQuirk downsizingQuirk = JpegCaptureDownsizingQuirk.a;
                        Set downsizingModels = JpegCaptureDownsizingQuirk.b;
                        String downsizingModel = deviceModel.toLowerCase(locale);
                        boolean jpegDownsizing;
                        // True only for a listed lowercase model on a front-facing camera.
                        if (downsizingModels.contains(downsizingModel)) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            Integer lensFacing = (Integer) ((CameraDeviceMetadataImpl) metadata).get(key);
                            if (lensFacing != null && lensFacing.intValue() == 0) {
                                jpegDownsizing = true;
                            } else {
                                jpegDownsizing = false;
                            }
                        } else {
                            jpegDownsizing = false;
                        }
                        if (settings.shouldEnableQuirk(JpegCaptureDownsizingQuirk.class, jpegDownsizing)) {
                            quirks.add(downsizingQuirk);
                        }
                        if (settings.shouldEnableQuirk(PreviewOrientationIncorrectQuirk.class, CameraDeviceMetadataCompanion.isHardwareLevelLegacy(metadata))) {
                            quirks.add(new PreviewOrientationIncorrectQuirk());
                        }
                        if (settings.shouldEnableQuirk(TextureViewIsClosedQuirk.class, false)) {
                            quirks.add(new TextureViewIsClosedQuirk());
                        }
                        // Unlike the flash-too-slow scan, this requires the uppercased model to
                        // equal an entry exactly, not just start with it. The first equal entry
                        // decides the result by whether the camera is front-facing. The list size
                        // is read once, before the loop starts.
                        ArrayList torchModels = TorchFlashRequiredFor3aUpdateQuirk.a;
                        int size = torchModels.size();
                        int index = 0;
                        boolean torchRequired;
                        while (true) {
                            if (index < size) {
                                Object element = torchModels.get(index);
                                index++;
                                String torchModel = (String) element;
                                String torchCurrentModel = Build.MODEL;
                                String upperTorchCurrentModel = torchCurrentModel.toUpperCase(Locale.ROOT);
                                if (!upperTorchCurrentModel.equals(torchModel)) {
                                    continue;
                                }
                                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                                Integer lensFacing = (Integer) ((CameraDeviceMetadataImpl) metadata).get(key);
                                if (lensFacing != null && lensFacing.intValue() == 0) {
                                    torchRequired = true;
                                    break;
                                }
                            }
                            // Reached when no entry matched, or when the matching entry met a
                            // camera that is not front-facing.
                            torchRequired = false;
                            break;
                        }
                        if (settings.shouldEnableQuirk(TorchFlashRequiredFor3aUpdateQuirk.class, torchRequired)) {
                            quirks.add(new TorchFlashRequiredFor3aUpdateQuirk());
                        }
                        String manufacturerName = Build.MANUFACTURER;
                        boolean yuvOnePixelShift;
                        // A chain of labelled blocks. Each block passes to the next when the
                        // manufacturer and brand both differ from its name. A block ends the whole
                        // check with true when the brand matches and the model equals its literal,
                        // ignoring case. Only the final block can set false, so the result is true
                        // if any pair matches. Lens facing plays no part.
                        yuvShiftCheck: {
                            motoG3: {
                                if (!manufacturerName.equalsIgnoreCase("Motorola")) {
                                    String brand = Build.BRAND;
                                    if (!brand.equalsIgnoreCase("Motorola")) {
                                        break motoG3;
                                    }
                                }
                                // Compared with equalsIgnoreCase, so the case of the literal does
                                // not matter. A matching brand with another model simply falls
                                // through to the next block.
                                if ("MotoG3".equalsIgnoreCase(Build.MODEL)) {
                                    yuvOnePixelShift = true;
                                    break yuvShiftCheck;
                                }
                            }
                            samsungG532: {
                                if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                    String brand = Build.BRAND;
                                    if (!brand.equalsIgnoreCase("Samsung")) {
                                        break samsungG532;
                                    }
                                }
                                if ("SM-G532F".equalsIgnoreCase(Build.MODEL)) {
                                    yuvOnePixelShift = true;
                                    break yuvShiftCheck;
                                }
                            }
                            samsungJ700: {
                                if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                    String brand = Build.BRAND;
                                    if (!brand.equalsIgnoreCase("Samsung")) {
                                        break samsungJ700;
                                    }
                                }
                                if ("SM-J700F".equalsIgnoreCase(Build.MODEL)) {
                                    yuvOnePixelShift = true;
                                    break yuvShiftCheck;
                                }
                            }
                            samsungA920: {
                                if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                    String brand = Build.BRAND;
                                    if (!brand.equalsIgnoreCase("Samsung")) {
                                        break samsungA920;
                                    }
                                }
                                if ("SM-A920F".equalsIgnoreCase(Build.MODEL)) {
                                    yuvOnePixelShift = true;
                                    break yuvShiftCheck;
                                }
                            }
                            samsungJ415: {
                                if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                    String brand = Build.BRAND;
                                    if (!brand.equalsIgnoreCase("Samsung")) {
                                        break samsungJ415;
                                    }
                                }
                                if ("SM-J415F".equalsIgnoreCase(Build.MODEL)) {
                                    yuvOnePixelShift = true;
                                    break yuvShiftCheck;
                                }
                            }
                            // Last pair of the chain. A non-matching brand here ends the check
                            // with false.
                            if (!manufacturerName.equalsIgnoreCase("Xiaomi")) {
                                String brand = Build.BRAND;
                                if (!brand.equalsIgnoreCase("Xiaomi")) {
                                    yuvOnePixelShift = false;
                                    break yuvShiftCheck;
                                }
                            }
                            if ("Mi A1".equalsIgnoreCase(Build.MODEL)) {
                                yuvOnePixelShift = true;
                            } else {
                                yuvOnePixelShift = false;
                            }
                        }
                        if (settings.shouldEnableQuirk(YuvImageOnePixelShiftQuirk.class, yuvOnePixelShift)) {
                            quirks.add(new YuvImageOnePixelShiftQuirk());
                        }
                        boolean previewStretch;
                        // Same labelled-chain shape as the YUV check, with a different set of
                        // brand and model pairs. The lowercase literals make no difference,
                        // because every comparison ignores case.
                        previewStretchCheck: {
                            huaweiAle: {
                                if (!manufacturerName.equalsIgnoreCase("Huawei")) {
                                    String brand = Build.BRAND;
                                    if (!brand.equalsIgnoreCase("Huawei")) {
                                        break huaweiAle;
                                    }
                                }
                                if ("HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL)) {
                                    previewStretch = true;
                                    break previewStretchCheck;
                                }
                            }
                            samsungJ320: {
                                if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                    String brand = Build.BRAND;
                                    if (!brand.equalsIgnoreCase("Samsung")) {
                                        break samsungJ320;
                                    }
                                }
                                if ("sm-j320f".equalsIgnoreCase(Build.MODEL)) {
                                    previewStretch = true;
                                    break previewStretchCheck;
                                }
                            }
                            samsungJ700Stretch: {
                                if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                    String brand = Build.BRAND;
                                    if (!brand.equalsIgnoreCase("Samsung")) {
                                        break samsungJ700Stretch;
                                    }
                                }
                                if ("sm-j700f".equalsIgnoreCase(Build.MODEL)) {
                                    previewStretch = true;
                                    break previewStretchCheck;
                                }
                            }
                            samsungJ111: {
                                if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                    String brand = Build.BRAND;
                                    if (!brand.equalsIgnoreCase("Samsung")) {
                                        break samsungJ111;
                                    }
                                }
                                if ("sm-j111f".equalsIgnoreCase(Build.MODEL)) {
                                    previewStretch = true;
                                    break previewStretchCheck;
                                }
                            }
                            oppoA37: {
                                if (!manufacturerName.equalsIgnoreCase("Oppo")) {
                                    String brand = Build.BRAND;
                                    if (!brand.equalsIgnoreCase("Oppo")) {
                                        break oppoA37;
                                    }
                                }
                                if ("A37F".equalsIgnoreCase(Build.MODEL)) {
                                    previewStretch = true;
                                    break previewStretchCheck;
                                }
                            }
                            if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                String brand = Build.BRAND;
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    previewStretch = false;
                                    break previewStretchCheck;
                                }
                            }
                            if ("sm-j510fn".equalsIgnoreCase(Build.MODEL)) {
                                previewStretch = true;
                            } else {
                                previewStretch = false;
                            }
                        }
                        // Adds this quirk when any pair above matched and the settings accept the
                        // result.
                        if (settings.shouldEnableQuirk(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretch)) {
                            quirks.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
                        }
                        boolean previewDelay;
                        // Brand alone decides here. A manufacturer or brand equal to the name
                        // gives true for every model and every lens.
                        if (!manufacturerName.equalsIgnoreCase("Huawei")) {
                            String brand = Build.BRAND;
                            if (!brand.equalsIgnoreCase("Huawei")) {
                                previewDelay = false;
                            } else {
                                previewDelay = true;
                            }
                        } else {
                            previewDelay = true;
                        }
                        if (settings.shouldEnableQuirk(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, previewDelay)) {
                            quirks.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
                        }
                        boolean quickSuccessiveFails;
                        // True only when the brand matches and the camera also reports the legacy
                        // hardware level. Any other brand is false regardless of level.
                        quickCaptureCheck: {
                            if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                String brand = Build.BRAND;
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    quickSuccessiveFails = false;
                                    break quickCaptureCheck;
                                }
                            }
                            if (CameraDeviceMetadataCompanion.isHardwareLevelLegacy(metadata)) {
                                quickSuccessiveFails = true;
                            } else {
                                quickSuccessiveFails = false;
                            }
                        }
                        if (settings.shouldEnableQuirk(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, quickSuccessiveFails)) {
                            quirks.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
                        }
                        boolean captureFailsWhenVideoBound;
                        videoBoundCheck: {
                            // The condition becomes true as soon as any test matches, tried in
                            // this order: the four DeviceChecks rules, one model on SDK 29, the
                            // labelled brand blocks, and finally
                            // SharedDeviceChecks.isAffectedDevice(). The order only decides which
                            // calls run, not the result.
                            if (!DeviceChecks.matchesFirstDeviceRule() && !DeviceChecks.matchesSecondDeviceRule() && !DeviceChecks.matchesFourthDeviceRule() && !DeviceChecks.matchesThirdDeviceRule()) {
                                String videoBoundModel = Build.MODEL;
                                // Model and SDK level must both match. For example, that model on
                                // SDK 30 fails here and continues on to the later tests.
                                if (!"pixel 4 xl".equalsIgnoreCase(videoBoundModel) || Build.VERSION.SDK_INT != 29) {
                                    motoE13: {
                                        if (!manufacturerName.equalsIgnoreCase("Motorola")) {
                                            String brand = Build.BRAND;
                                            if (!brand.equalsIgnoreCase("Motorola")) {
                                                break motoE13;
                                            }
                                        }
                                        if ("moto e13".equalsIgnoreCase(videoBoundModel)) {
                                            captureFailsWhenVideoBound = true;
                                            break videoBoundCheck;
                                        }
                                    }
                                    samsungTab: {
                                        if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                            String brand = Build.BRAND;
                                            if (!brand.equalsIgnoreCase("Samsung")) {
                                                break samsungTab;
                                            }
                                        }
                                        // This block compares Build.DEVICE against two names
                                        // instead of comparing the model.
                                        String tabletDevice = Build.DEVICE;
                                        if ("gta8".equalsIgnoreCase(tabletDevice) || "gta8wifi".equalsIgnoreCase(tabletDevice)) {
                                            captureFailsWhenVideoBound = true;
                                            break videoBoundCheck;
                                        }
                                    }
                                    samsungA536: {
                                        if (!manufacturerName.equalsIgnoreCase("Samsung")) {
                                            String brand = Build.BRAND;
                                            if (!brand.equalsIgnoreCase("Samsung")) {
                                                break samsungA536;
                                            }
                                        }
                                        // A prefix test on the raw model, with no case conversion
                                        // applied first.
                                        if (StringMatching.startsWith(videoBoundModel, "SM-A536", false)) {
                                            captureFailsWhenVideoBound = true;
                                            break videoBoundCheck;
                                        }
                                    }
                                    // Final fallback. The same call also feeds the video-snapshot
                                    // condition further down.
                                    if (!SharedDeviceChecks.isAffectedDevice()) {
                                        captureFailsWhenVideoBound = false;
                                    } else {
                                        captureFailsWhenVideoBound = true;
                                    }
                                } else {
                                    captureFailsWhenVideoBound = true;
                                }
                            } else {
                                captureFailsWhenVideoBound = true;
                            }
                        }
                        if (settings.shouldEnableQuirk(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, captureFailsWhenVideoBound)) {
                            quirks.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
                        }
                        String modelName = Build.MODEL;
                        boolean temporalNoise;
                        // An exact model match, ignoring case, together with a front-facing
                        // camera.
                        if ("Pixel 8".equalsIgnoreCase(modelName)) {
                            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            Integer lensFacing = (Integer) ((CameraDeviceMetadataImpl) metadata).get(key);
                            if (lensFacing != null && lensFacing.intValue() == 0) {
                                temporalNoise = true;
                            } else {
                                temporalNoise = false;
                            }
                        } else {
                            temporalNoise = false;
                        }
                        if (settings.shouldEnableQuirk(TemporalNoiseQuirk.class, temporalNoise)) {
                            quirks.add(new TemporalNoiseQuirk());
                        }
                        Set snapshotModels = ImageCaptureFailedForVideoSnapshotQuirk.a;
                        String lowerModelName = modelName.toLowerCase(Locale.ROOT);
                        boolean snapshotFails;
                        snapshotCheck: {
                            // True when the lowercased model is in the set or the shared device
                            // check is true. Otherwise it falls back to one brand-and-model pair.
                            if (!snapshotModels.contains(lowerModelName) && !SharedDeviceChecks.isAffectedDevice()) {
                                if (!manufacturerName.equalsIgnoreCase("Huawei")) {
                                    String brand = Build.BRAND;
                                    if (!brand.equalsIgnoreCase("Huawei")) {
                                        snapshotFails = false;
                                        break snapshotCheck;
                                    }
                                }
                                if ("FIG-LX1".equalsIgnoreCase(modelName)) {
                                    snapshotFails = true;
                                } else {
                                    snapshotFails = false;
                                }
                            } else {
                                snapshotFails = true;
                            }
                        }
                        if (settings.shouldEnableQuirk(ImageCaptureFailedForVideoSnapshotQuirk.class, snapshotFails)) {
                            quirks.add(new ImageCaptureFailedForVideoSnapshotQuirk());
                        }
                        // The condition comes entirely from RecordTemplateDeviceChecks, with no
                        // lens or model test here.
                        if (settings.shouldEnableQuirk(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, RecordTemplateDeviceChecks.isAffectedDevice())) {
                            quirks.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
                        }
                        Iterable ultraWideModels = (Iterable) UltraWideFlashCaptureUnderexposureQuirk.a;
                        ultraWideCheck: {
                            // An empty collection skips the scan and leaves the flag at its
                            // initial false. The do-while advances to the first prefix that the
                            // lowercased model starts with, and leaves the block with false if no
                            // prefix matches.
                            if (!(ultraWideModels instanceof Collection) || !((Collection) ultraWideModels).isEmpty()) {
                                Iterator modelIterator = ultraWideModels.iterator();
                                String ultraWidePrefix;
                                String lowerLoopModel;
                                do {
                                    if (!modelIterator.hasNext()) {
                                        break ultraWideCheck;
                                    }
                                    ultraWidePrefix = (String) modelIterator.next();
                                    String loopModel = Build.MODEL;
                                    lowerLoopModel = loopModel.toLowerCase(Locale.ROOT);
                                } while (!StringMatching.startsWith(lowerLoopModel, ultraWidePrefix, false));
                                // Reached only after a prefix matched. A back-facing camera sets
                                // the flag, and any other facing leaves it false.
                                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                                Integer lensFacing = (Integer) ((CameraDeviceMetadataImpl) metadata).get(key);
                                if (lensFacing != null && lensFacing.intValue() == 1) {
                                    ultraWideFlashAffected = true;
                                }
                            }
                        }
                        if (settings.shouldEnableQuirk(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideFlashAffected)) {
                            quirks.add(new UltraWideFlashCaptureUnderexposureQuirk());
                        }
                        // Wraps the collected quirks and returns them once the describe call has
                        // run.
                        result = new QuirkList(quirks);
                        QuirkList.describe(result);
                        CameraLog.isLoggable(3, "CameraQuirks");
                        return result;
                    }
                    // Metadata was null, so quirks is still empty and the returned list holds no
                    // quirks.
                    CameraLog.isLoggable(6, "CXCP");
                    result = new QuirkList(quirks);
                    return result;
                }
            case 8:
                // Reads the service reference again on every call and casts it. If get() yields
                // null, the cast passes and null is returned, because no check follows.
                return (ProvidedService) ((ServiceProvider) receiver).serviceRef.get();
            case 9:
                // Same fresh read as case 8, but one level up, returning the ServiceProvider
                // itself.
                return (ServiceProvider) ((ServiceProviderHolder) receiver).providerRef.get();
            case 10:
                {
                    // Reads secondaryDependencies of the split host. Case 16 reads
                    // primaryDependencies of the same host type.
                    SecondaryDependencies dependencies = (SecondaryDependencies) ((SplitDependencyHost) receiver).secondaryDependencies;
                    dependencies.getClass();
                    return dependencies;
                }
            case 11:
                // The receiver must be a kotlin.Pair, which is handed to PairConverter.convert.
                return PairConverter.convert((Pair) receiver);
            case 12:
                {
                    // Case 12 and cases 28 and the default share the ModuleHost field but cast it
                    // to different types, so the field's runtime type decides which of these ids
                    // succeeds.
                    ModuleDependencies dependencies = (ModuleDependencies) ((ModuleHost) receiver).dependencies;
                    dependencies.getClass();
                    return dependencies;
                }
            case 13:
                // Calls open with the name :memory: on every invoke and returns whatever the
                // factory gives for that name. Nothing here reuses an earlier result.
                return ((DatabaseFactory) receiver).open(":memory:");
            case 14:
                {
                    ContentViewDependencies dependencies = (ContentViewDependencies) ((ViewHost) receiver).dependencies;
                    dependencies.getClass();
                    return dependencies;
                }
            case 15:
                ((ClearableHolder) receiver).value = null;
                return Unit.INSTANCE;
            case 16:
                {
                    // Primary counterpart of case 10, with the same cast-then-null-check steps.
                    PrimaryDependencies dependencies = (PrimaryDependencies) ((SplitDependencyHost) receiver).primaryDependencies;
                    dependencies.getClass();
                    return dependencies;
                }
            case 17:
                // Passes the receiver to StateOwner.initialState and returns its result unchanged.
                return StateOwner.initialState((StateOwner) receiver);
            case 18:
                {
                    // SectionHost receiver, same cast-then-null-check pattern.
                    SectionDependencies dependencies = (SectionDependencies) ((SectionHost) receiver).dependencies;
                    dependencies.getClass();
                    return dependencies;
                }
            case 19:
                {
                    // Third FeatureHost reading. The field is cast to ViewDependencies here, so it
                    // only works when the host holds that type.
                    ViewDependencies dependencies = (ViewDependencies) ((FeatureHost) receiver).dependencies;
                    dependencies.getClass();
                    return dependencies;
                }
            case 20:
                {
                    CallbackOwner owner = (CallbackOwner) receiver;
                    return new nl(2, owner);
                }
            case 21:
                // Passes the receiver to DrawingLayout.initLazyValue and returns its result
                // unchanged.
                return DrawingLayout.initLazyValue((DrawingLayout) receiver);
            case 22:
                {
                    // The field is assigned without a cast, unlike the other dependency cases,
                    // because its declared type already fits PanelDependencies. The null check
                    // still follows.
                    PanelDependencies dependencies = ((PanelHost) receiver).dependencies;
                    dependencies.getClass();
                    return dependencies;
                }
            case 23:
                {
                    // ContentHost receiver, same cast-then-null-check pattern.
                    ContentDependencies dependencies = (ContentDependencies) ((ContentHost) receiver).dependencies;
                    dependencies.getClass();
                    return dependencies;
                }
            case 24:
                {
                    PolygonShape shape = (PolygonShape) receiver;
                    Path path = new Path();
                    float[] points = shape.points;
                    // Builds a fresh Path on every call. The point count passed is half the array
                    // length, since the floats are read in x and y pairs. For example, 8 floats
                    // give 4 points, and 7 floats also give 3 by integer division.
                    PathBuilder.addPolygon(path, points, points.length / 2, true, 0);
                    return path;
                }
            case 25:
                ((UpdateTarget) receiver).update();
                return Unit.INSTANCE;
            case 26:
                {
                    // PageHost receiver, same cast-then-null-check pattern.
                    PageDependencies dependencies = (PageDependencies) ((PageHost) receiver).dependencies;
                    dependencies.getClass();
                    return dependencies;
                }
            case 27:
                {
                    // Identical to case 2.
                    ToolDependencies dependencies = (ToolDependencies) ((FeatureHost) receiver).dependencies;
                    dependencies.getClass();
                    return dependencies;
                }
            case 28:
                {
                    // Casts the ModuleHost field to ItemDependencies. The default branch below
                    // does exactly the same.
                    ItemDependencies dependencies = (ItemDependencies) ((ModuleHost) receiver).dependencies;
                    dependencies.getClass();
                    return dependencies;
                }
            default:
                {
                    // Every id without its own case lands here, for example 29 or -1, and gives
                    // the same result as 28.
                    ItemDependencies dependencies = (ItemDependencies) ((ModuleHost) receiver).dependencies;
                    dependencies.getClass();
                    return dependencies;
                }
        }
    }
}
