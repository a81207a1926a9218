package unnamed.librarykinds;

import unnamed.*;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import com.google.android.gms.tasks.Task;

/**
 * Moved verbatim from unnamed.ModuleHolder: computeConfig (camera-core SupportedSurfaceCombination: stream specs for new use cases), createBackend (datatransport MetadataBackendRegistry: backend factories from TransportBackendDiscovery meta-data) and getOrCreate with its constructor (Glide LifecycleRequestManagerRetriever) are pieces of those libraries; no project file calls them.
 * then(Task) (the gms Continuation role) is firebase-messaging RequestDeduplicator's continueWithTask step (drops the finished
 * request's key under the lock); RequestDeduplicator stands in no other file, so no project file builds a ModuleHolder over it.
 * Left out of the build as a library copy.
 */
final class ModuleHolderLibraryKinds implements com.google.android.gms.tasks.Continuation {
    public final Object primary;
    public Object secondary;
    public final int kind;

    /**
     * Resolves stream specs for new use cases against those already attached. Every failed
     * precondition below is logged and makes the method return null.
     */
    public SpecResult computeConfig(int cameraMode, CameraInfoSource deviceProperties, ArrayList orderedUseCaseSet, ArrayList attachedUseCases, CameraConfigSet effectsConfig, Range targetFpsRange, boolean allowFeatureCombo) {
        Integer zero = 0;
        ArrayList attachedSurfaces = new ArrayList<>();
        String cameraId = deviceProperties.getCameraId();
        Map attachedSpecs = new LinkedHashMap<>();
        Map useCaseBySurface = new LinkedHashMap<>();
        // Each attached use case must already carry a stream spec and a resolution. Its surface is
        // recorded both for the combination query and for mapping resolved specs back to it.
        for (Object attachedEntry : attachedUseCases) {
            UseCaseEntry useCase = (UseCaseEntry) attachedEntry;
            StreamSpecInfo streamSpec = useCase.attachedSpec;
            if (streamSpec == null) {
                Logger2.failState("Attached stream spec cannot be null for already attached use cases.");
                return null;
            }
            SurfaceComboManager manager = (SurfaceComboManager) this.secondary;
            if (manager == null) {
                Logger2.failArgument("Required value was null.");
                return null;
            }
            int desiredImageFormat = useCase.currentConfig.getInputFormat();
            Size resolution = useCase.getAttachedResolution();
            if (resolution == null) {
                Logger2.failState("Attached surface resolution cannot be null for already attached use cases.");
                return null;
            }
            CaptureKind streamUseCase = useCase.currentConfig.getStreamUseCase();
            // The id is checked first and then looked up again under the manager lock, so a null
            // result there still ends the call.
            Checks.checkArgument(manager.combosByCameraId.containsKey(cameraId), "No such camera id in supported combination list: ".concat(cameraId));
            SurfaceCombination combination;
            synchronized (manager.lock) {
                combination = (SurfaceCombination) manager.combosByCameraId.get(cameraId);
            }
            if (combination == null) {
                Logger2.failState("No such camera id in supported combination list: ".concat(cameraId));
                return null;
            }
            SurfaceSlot surfaceSlot = combination.transformSurfaceConfig(cameraMode, desiredImageFormat, resolution, streamUseCase);
            int imageFormat = useCase.currentConfig.getInputFormat();
            Size attachedSize = useCase.getAttachedResolution();
            DynamicRangeInfo dynamicRange = streamSpec.dynamicRange;
            ArrayList captureTypes = new ArrayList<>();
            // A shared use case contributes the capture type of every member, so one surface
            // stands for several captures.
            if (useCase instanceof SharedUseCase) {
                for (UseCaseEntry layerUseCase : (HashSet<UseCaseEntry>) ((SharedUseCase) useCase).group.useCases) {
                    captureTypes.add(layerUseCase.currentConfig.getCaptureType());
                }
            } else {
                captureTypes.add(useCase.currentConfig.getCaptureType());
            }
            ImplementationOptions options = streamSpec.implementationOptions;
            // Missing settings fall back to session type 0, the default fps range and non-strict
            // fps.
            int sessionType = (Integer) useCase.currentConfig.retrieve(UseCaseSettings.SESSION_TYPE, zero);
            Range fpsRange = (Range) useCase.currentConfig.retrieve(UseCaseSettings.TARGET_FPS_RANGE, StreamSpecInfo.DEFAULT_FPS_RANGE);
            if (fpsRange == null) {
                Logger2.failState("Required value was null.");
                return null;
            }
            Boolean strictFps = (Boolean) useCase.currentConfig.retrieve(UseCaseSettings.STRICT_FPS, Boolean.FALSE);
            Objects.requireNonNull(strictFps);
            boolean strictFpsRequired = strictFps;
            int surfaceFlags = useCase.currentConfig.getSurfaceFlags(useCase.getAttachedResolution());
            AttachedSurface surface = new AttachedSurface(surfaceSlot, imageFormat, attachedSize, dynamicRange, captureTypes, options, sessionType, fpsRange, strictFpsRequired, surfaceFlags);
            attachedSurfaces.add(surface);
            useCaseBySurface.put(surface, useCase);
            attachedSpecs.put(useCase, streamSpec);
        }
        // first keeps the attached use cases' existing specs; second maps each attached surface
        // back to its use case.
        Pair pair = new Pair<>(attachedSpecs, useCaseBySurface);
        Map surfaceConfigByAttachedUseCase = (Map) pair.second;
        HashMap configPairs = UseCaseConfigs.resolveConfigs(orderedUseCaseSet, (ResolutionPolicy) effectsConfig.retrieve(CameraConfigSet.OPTION_RESOLUTION_POLICY, ResolutionPolicy.DEFAULT), (ConfigFactory) this.primary, targetFpsRange);
        String desiredCameraId = deviceProperties.getCameraId();
        Map newSpecs = new LinkedHashMap<>();
        int frameRateLimit;
        if (!orderedUseCaseSet.isEmpty()) {
            LinkedHashMap useCaseByConfig = new LinkedHashMap<>();
            LinkedHashMap sizesByConfig = new LinkedHashMap<>();
            Rect sensorRect = null;
            // A NullPointerException from the sensor rect is treated as unknown, and the size
            // finder then gets no maximum size.
            try {
                sensorRect = deviceProperties.getSensorRect();
            } catch (NullPointerException nullPointerException) {
            }
            Size maxSizeLimitedPictureSize = sensorRect != null ? Rects.toSize(sensorRect) : null;
            SupportedSizeFinder sizeFinder = new SupportedSizeFinder(deviceProperties, maxSizeLimitedPictureSize);
            for (Object orderedEntry : orderedUseCaseSet) {
                UseCaseEntry useCase = (UseCaseEntry) orderedEntry;
                Object configPair = configPairs.get(useCase);
                if (configPair == null) {
                    Logger2.failState("Required value was null.");
                    return null;
                }
                ConfigPair configs = (ConfigPair) configPair;
                UseCaseSettings streamSpec = useCase.mergeConfigs(deviceProperties, configs.cameraConfig, configs.useCaseConfig);
                useCaseByConfig.put(streamSpec, useCase);
                sizesByConfig.put(streamSpec, sizeFinder.findSizes(streamSpec));
            }
            StabilizationMode stabilization = UseCaseInspector.resolveStabilization(orderedUseCaseSet, new du7(22, configPairs, deviceProperties));
            SurfaceComboManager localSurfaceConfig = (SurfaceComboManager) this.secondary;
            if (localSurfaceConfig == null) {
                Logger2.failArgument("Required value was null.");
                return null;
            }
            ArrayList attached = new ArrayList<>((Collection) surfaceConfigByAttachedUseCase.keySet());
            boolean hasZslUseCase = UseCaseInspector.containsZslUseCase(orderedUseCaseSet);
            Checks.checkArgument(localSurfaceConfig.combosByCameraId.containsKey(desiredCameraId), "No such camera id in supported combination list: ".concat(desiredCameraId));
            SurfaceCombination modeSupportedCombo;
            synchronized (localSurfaceConfig.lock) {
                modeSupportedCombo = (SurfaceCombination) localSurfaceConfig.combosByCameraId.get(desiredCameraId);
            }
            if (modeSupportedCombo == null) {
                Logger2.failState("No such camera id in supported combination list: ".concat(desiredCameraId));
                return null;
            }
            DisplaySizeProvider displaySizes = modeSupportedCombo.displaySizes;
            // The display size is recomputed under its lock so the preview size read below is
            // current.
            synchronized (displaySizes.lock) {
                displaySizes.cachedSize = displaySizes.computeSize();
            }
            // Without a size definition, one is built from scratch. Otherwise it is rebuilt with
            // the fresh preview size and every other size kept.
            if (modeSupportedCombo.sizeDefinition == null) {
                modeSupportedCombo.refreshSizeDefinition();
            } else {
                Size previewSize = modeSupportedCombo.displaySizes.getPreviewSize();
                Size analysisSize = modeSupportedCombo.getSizeDefinition().analysisSize;
                LinkedHashMap privateSizes = modeSupportedCombo.getSizeDefinition().privateSizes;
                LinkedHashMap yuvSizes = modeSupportedCombo.getSizeDefinition().yuvSizes;
                Size recordSize = modeSupportedCombo.getSizeDefinition().recordSize;
                LinkedHashMap jpegSizes = modeSupportedCombo.getSizeDefinition().jpegSizes;
                LinkedHashMap maximumSizes = modeSupportedCombo.getSizeDefinition().maximumSizes;
                LinkedHashMap ultraSizes = modeSupportedCombo.getSizeDefinition().ultraSizes;
                LinkedHashMap highSpeedSizes = modeSupportedCombo.getSizeDefinition().highSpeedSizes;
                modeSupportedCombo.sizeDefinition = new SizeDefinition(analysisSize, privateSizes, previewSize, yuvSizes, recordSize, jpegSizes, maximumSizes, ultraSizes, highSpeedSizes);
            }
            Range defaultHighSpeedRange = HighSpeedResolver.DEFAULT_RANGE;
            Collection configKeys = (Collection) sizesByConfig.keySet();
            ArrayList attachedSessionTypes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(attached, 10));
            for (Object surface : attached) {
                attachedSessionTypes.add(Integer.valueOf(((AttachedSurface) surface).sessionType));
            }
            ArrayList newSessionTypes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault((Iterable) configKeys, 10));
            for (UseCaseSettings config : (Iterable<UseCaseSettings>) configKeys) {
                Integer sessionType = (Integer) config.retrieve(UseCaseSettings.SESSION_TYPE, zero);
                newSessionTypes.add(sessionType);
            }
            ArrayList sessionTypes = ListUtils.plus(newSessionTypes, attachedSessionTypes);
            boolean isIncludesHighSpeed = false;
            for (Object sessionType : sessionTypes) {
                if (((Number) sessionType).intValue() == 1) {
                    isIncludesHighSpeed = true;
                    break;
                }
            }
            // High speed is all or nothing. Session type 1 on any new or attached use case
            // requires it on all of them, so [1, 0] fails while [1, 1] passes.
            if (isIncludesHighSpeed && !sessionTypes.isEmpty()) {
                for (Object sessionType : sessionTypes) {
                    if (((Number) sessionType).intValue() != 1) {
                        Logger2.failState("All sessionTypes should be high-speed when any of them is high-speed");
                        return null;
                    }
                }
            }
            // Every config keeps only the sizes that all configs share and that the high-speed
            // resolver supports, in their original order. A config can end up with an empty list.
            if (isIncludesHighSpeed) {
                HighSpeedResolver highSpeedResolver = modeSupportedCombo.highSpeedResolver;
                Iterable commonSizes = (Iterable) HighSpeedResolver.commonSizes(ListUtils.toList((Iterable) sizesByConfig.values()));
                ArrayList supportedHighSpeedSizes = new ArrayList<>();
                for (Object candidate : commonSizes) {
                    if (((List) highSpeedResolver.supportedSizes.getValue()).contains((Size) candidate)) {
                        supportedHighSpeedSizes.add(candidate);
                    }
                }
                LinkedHashMap filteredSizes = new LinkedHashMap<>(MapSizes.capacity(sizesByConfig.size()));
                for (Map.Entry entry : (Set<Map.Entry>) sizesByConfig.entrySet()) {
                    Iterable sizes = (Iterable) entry.getValue();
                    ArrayList keptSizes = new ArrayList<>();
                    for (Object size : sizes) {
                        if (supportedHighSpeedSizes.contains((Size) size)) {
                            keptSizes.add(size);
                        }
                    }
                    filteredSizes.put(entry.getKey(), keptSizes);
                }
                sizesByConfig = filteredSizes;
            }
            // sizesByConfig is a LinkedHashMap filled in orderedUseCaseSet order, and the
            // high-speed filter keeps that order, so these indices follow the use case order.
            List orderedStreamSpecList = ListUtils.toList((Iterable) sizesByConfig.keySet());
            // streamOrder holds indices into orderedStreamSpecList, grouped by descending surface
            // priority and in list order within a priority. Priorities 0, 2, 0 for specs A, B, C
            // give [1, 0, 2].
            ArrayList streamOrder = new ArrayList<>();
            ArrayList priorities = new ArrayList<>();
            for (UseCaseSettings config : (List<UseCaseSettings>) orderedStreamSpecList) {
                Integer priority = (Integer) config.retrieve(UseCaseSettings.SURFACE_PRIORITY, zero);
                if (!priorities.contains(priority)) {
                    priorities.add(priority);
                }
            }
            ListSorting.sort(priorities);
            Collections.reverse(priorities);
            // Order stream specs from the highest surface priority to the lowest.
            for (Object priorityEntry : priorities) {
                int priority = ((Number) priorityEntry).intValue();
                for (UseCaseSettings config : (List<UseCaseSettings>) orderedStreamSpecList) {
                    if (priority == ((Integer) config.retrieve(UseCaseSettings.SURFACE_PRIORITY, zero)).intValue()) {
                        streamOrder.add(Integer.valueOf(orderedStreamSpecList.indexOf(config)));
                    }
                }
            }
            LinkedHashMap streamUseCases = modeSupportedCombo.streamUseCaseMapper.buildStreamUseCaseMap(attached, orderedStreamSpecList, streamOrder);
            if (LogUtil.isLoggable(3, "CXCP")) {
                streamUseCases.toString();
            }
            // 4101 is the JPEG_R image format.
            boolean hasJpegR = false;
            // Attached surfaces are checked first, then the new configs.
            for (Object surface : attached) {
                if (((AttachedSurface) surface).imageFormat == 4101) {
                    hasJpegR = true;
                    break;
                }
            }
            if (!hasJpegR) {
                for (Object config : sizesByConfig.keySet()) {
                    if (((UseCaseSettings) config).getInputFormat() == 4101) {
                        hasJpegR = true;
                        break;
                    }
                }
            }
            // Strict fps must agree across attached surfaces and new configs, and one mismatch
            // fails the whole call. With nothing to compare, it defaults to false.
            Boolean strictFps = null;
            for (Object surface : attached) {
                boolean required = ((AttachedSurface) surface).strictFpsRequired;
                if (strictFps != null && !strictFps.equals(required)) {
                    Logger2.failArgument("All isStrictFpsRequired should be the same");
                    return null;
                }
                strictFps = required;
            }
            for (UseCaseSettings config : (List<UseCaseSettings>) orderedStreamSpecList) {
                Boolean required = (Boolean) config.retrieve(UseCaseSettings.STRICT_FPS, Boolean.FALSE);
                Objects.requireNonNull(required);
                if (strictFps != null && !strictFps.equals(required)) {
                    Logger2.failArgument("All isStrictFpsRequired should be the same");
                    return null;
                }
                strictFps = required;
            }
            boolean strictFpsRequired;
            if (strictFps != null) {
                strictFpsRequired = strictFps;
            } else {
                strictFpsRequired = false;
            }
            // Starting from the default range, the range is narrowed first by every attached
            // surface, then by the new configs in stream order.
            Range fpsRange = StreamSpecInfo.DEFAULT_FPS_RANGE;
            for (Object surface : attached) {
                Range surfaceRange = ((AttachedSurface) surface).targetFpsRange;
                fpsRange = SurfaceCombination.intersectFpsRange(surfaceRange, fpsRange, strictFpsRequired);
            }
            for (Object orderEntry : streamOrder) {
                UseCaseSettings config = (UseCaseSettings) orderedStreamSpecList.get(((Number) orderEntry).intValue());
                Range configRange = (Range) config.retrieve(UseCaseSettings.TARGET_FPS_RANGE, StreamSpecInfo.DEFAULT_FPS_RANGE);
                fpsRange = SurfaceCombination.intersectFpsRange(configRange, fpsRange, strictFpsRequired);
            }
            boolean isPreviewStabilization = stabilization == StabilizationMode.PREVIEW;
            LogUtil.isLoggable(3, "CXCP");
            // Unsupported preview stabilization is fatal only when feature combinations are
            // allowed.
            if (isPreviewStabilization && !modeSupportedCombo.previewStabilizationSupported && allowFeatureCombo) {
                Logger2.failState("Preview stabilization is not supported by the camera.");
                return null;
            }
            // A single 10-bit dynamic range raises the bit depth for the whole session to 10.
            int bitDepth = 8;
            for (Object range : streamUseCases.values()) {
                if (((DynamicRangeInfo) range).bitDepth == 10) {
                    bitDepth = 10;
                    break;
                }
            }
            FeatureSettings newCameraModeCapabilities = new FeatureSettings(cameraMode, bitDepth, hasZslUseCase, stabilization, hasJpegR, isIncludesHighSpeed, allowFeatureCombo, false, fpsRange, strictFpsRequired);
            modeSupportedCombo.updateFeatureSettings(newCameraModeCapabilities);
            Collection dynamicRanges = streamUseCases.values();
            FeatureComboQuery featureCombinationQuery;
            // With feature combinations allowed, each of these counts as one feature: 10-bit HDR,
            // an upper fps of 60, ON or PREVIEW stabilization, and JPEG_R. Two or more query with
            // the combination, exactly one tries without it first, and none skips it. For example,
            // HDR at 30 to 60 fps counts 2.
            if (!allowFeatureCombo) {
                featureCombinationQuery = FeatureComboQuery.WITHOUT_FEATURE_COMBO;
            } else {
                int featureCount = dynamicRanges.contains(DynamicRangeInfo.HDR_10_BIT) ? 1 : 0;
                Integer upper = (Integer) fpsRange.getUpper();
                if (upper != null && upper.intValue() == 60) {
                    featureCount++;
                }
                if (stabilization == StabilizationMode.ON || stabilization == StabilizationMode.PREVIEW) {
                    featureCount++;
                }
                if (hasJpegR) {
                    featureCount++;
                }
                if (featureCount > 1) {
                    featureCombinationQuery = FeatureComboQuery.WITH_FEATURE_COMBO;
                } else if (featureCount == 1) {
                    featureCombinationQuery = FeatureComboQuery.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT;
                } else {
                    featureCombinationQuery = FeatureComboQuery.WITHOUT_FEATURE_COMBO;
                }
            }
            if (LogUtil.isLoggable(3, "CXCP")) {
                Objects.toString(featureCombinationQuery);
            }
            ResolvedSpecs resolved;
            // Cases follow the declaration order of FeatureComboQuery's constants, so reordering
            // them changes which branch runs.
            switch (featureCombinationQuery.ordinal()) {
                case 0: {
                    FeatureSettings recommended = FeatureSettings.copy(newCameraModeCapabilities, false, null, 895);
                    modeSupportedCombo.updateFeatureSettings(recommended);
                    resolved = modeSupportedCombo.resolveSpecs(recommended, attached, sizesByConfig, orderedStreamSpecList, streamOrder, streamUseCases);
                    break;
                }
                case 1: {
                    if (allowFeatureCombo) {
                        Range defaultRange = StreamSpecInfo.DEFAULT_FPS_RANGE;
                    }
                    FeatureSettings recommended = FeatureSettings.copy(newCameraModeCapabilities, true, fpsRange, 639);
                    modeSupportedCombo.updateFeatureSettings(recommended);
                    resolved = modeSupportedCombo.resolveSpecs(recommended, attached, sizesByConfig, orderedStreamSpecList, streamOrder, streamUseCases);
                    break;
                }
                case 2: {
                    // Try without the feature combination first, then retry with it.
                    ResolvedSpecs attempt;
                    // Only an IllegalArgumentException from the first attempt triggers the retry.
                    // Any other exception, or a failure of the retry, propagates to the caller.
                    try {
                        FeatureSettings withoutCombo = FeatureSettings.copy(newCameraModeCapabilities, false, null, 895);
                        modeSupportedCombo.updateFeatureSettings(withoutCombo);
                        attempt = modeSupportedCombo.resolveSpecs(withoutCombo, attached, sizesByConfig, orderedStreamSpecList, streamOrder, streamUseCases);
                    } catch (IllegalArgumentException e) {
                        LogUtil.isLoggable(3, "CXCP");
                        FeatureSettings withCombo = FeatureSettings.copy(newCameraModeCapabilities, true, null, 895);
                        modeSupportedCombo.updateFeatureSettings(withCombo);
                        attempt = modeSupportedCombo.resolveSpecs(withCombo, attached, sizesByConfig, orderedStreamSpecList, streamOrder, streamUseCases);
                    }
                    resolved = attempt;
                    break;
                }
                default:
                    ErrorReporter.unreachable();
                    return null;
            }
            LinkedHashMap specsByConfig = resolved.specsByConfig;
            LinkedHashMap specsByAttached = resolved.specsByAttached;
            frameRateLimit = resolved.frameRateLimit;
            // Every new use case must receive a resolved spec; one missing spec makes the whole
            // call return null.
            for (Map.Entry entry : (Set<Map.Entry>) useCaseByConfig.entrySet()) {
                Object useCase = entry.getValue();
                Object spec = specsByConfig.get(entry.getKey());
                if (spec != null) {
                    newSpecs.put(useCase, spec);
                } else {
                    Logger2.failState("Required value was null.");
                    return null;
                }
            }
            // Resolved specs for attached surfaces are mapped back to their use cases; surfaces
            // not in the attached map are skipped.
            for (Map.Entry entry : (Set<Map.Entry>) specsByAttached.entrySet()) {
                if (surfaceConfigByAttachedUseCase.containsKey(entry.getKey())) {
                    Object useCase = surfaceConfigByAttachedUseCase.get(entry.getKey());
                    if (useCase != null) {
                        newSpecs.put(useCase, entry.getValue());
                    } else {
                        Logger2.failState("Required value was null.");
                        return null;
                    }
                }
            }
        } else {
            // With no new use cases, the frame rate is unbounded and only the attached specs are
            // returned.
            frameRateLimit = Integer.MAX_VALUE;
        }
        LinkedHashMap allSpecs = EmptyMapFactory.plus((Map) pair.first, newSpecs);
        return new SpecResult(frameRateLimit, allSpecs);
    }

    /**
     * Backend names map to factory class names read from TransportBackendDiscovery's service
     * meta-data, built once and cached in secondary. A missing package manager, service or
     * meta-data caches an empty map, so later calls never retry the lookup.
     */
    public CctBackendFactory createBackend(String str) {
        Map map = (Map) this.secondary;
        if (map == null) {
            Context context = (Context) this.primary;
            BaseBundle metaData;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA, needed for serviceInfo.metaData to be
                    // filled.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                    } else {
                        metaData = null;
                    }
                } else {
                    metaData = null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                metaData = null;
            }
            if (metaData == null) {
                map = Collections.EMPTY_MAP;
            } else {
                // Meta-data keys "backend:<class>" map comma-separated backend names to a factory class.
                HashMap backends = new HashMap<>();
                for (String key : metaData.keySet()) {
                    Object value = metaData.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        // split with -1 keeps empty pieces, and the isEmpty check drops them. The
                        // value "x, y," under "backend:a.B" maps x and y to a.B. A name listed
                        // under two keys keeps the later one in iteration order.
                        for (String name : ((String) value).split(",", -1)) {
                            String trimmed = name.trim();
                            if (!trimmed.isEmpty()) {
                                // substring(8) strips the eight characters of "backend:".
                                backends.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                map = backends;
            }
            this.secondary = map;
        }
        String str2 = (String) map.get(str);
        if (str2 == null) {
            return null;
        }
        // The class must have an accessible no-argument constructor, or null is returned. A class
        // that does not extend CctBackendFactory throws ClassCastException out of this method.
        try {
            return (CctBackendFactory) Class.forName(str2).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException unused) {
            new StringBuilder("Class ").append(str2).append(" is not found.");
            return null;
        } catch (IllegalAccessException unused2) {
            new StringBuilder("Could not instantiate ").append(str2).append(".");
            return null;
        } catch (InstantiationException unused3) {
            new StringBuilder("Could not instantiate ").append(str2).append(".");
            return null;
        } catch (NoSuchMethodException unused4) {
            "Could not instantiate ".concat(str2);
            return null;
        } catch (InvocationTargetException unused5) {
            "Could not instantiate ".concat(str2);
            return null;
        }
    }

    /**
     * Main thread only. One manager is kept per host lifecycle. A new one gets a removal listener
     * for that lifecycle and is started only when startImmediately is set. An existing manager is
     * returned as is, even with startImmediately.
     */
    public LoadManager getOrCreate(Context context, com.bumptech.glide.a glide, HostLifecycle hostLifecycle, androidx.fragment.app.y childFragments, boolean startImmediately) {
        ThreadChecks.assertMainThread();
        ThreadChecks.assertMainThread();
        HashMap managers = (HashMap) this.primary;
        LoadManager existing = (LoadManager) managers.get(hostLifecycle);
        if (existing == null) {
            LifecycleAdapter lifecycle = new LifecycleAdapter(hostLifecycle);
            LoadManager newRequestManager = ((LoadManagerFactory) this.secondary).build(glide, lifecycle, new ChildManagerNode(this, childFragments), context);
            managers.put(hostLifecycle, newRequestManager);
            lifecycle.addListener(new ManagerRemovalListener(this, hostLifecycle));
            if (startImmediately) {
                newRequestManager.onStart();
            }
            return newRequestManager;
        }
        return existing;
    }

    public ModuleHolderLibraryKinds(LoadManagerFactory requestManagerFactory) {
        kind = 5;
        primary = new HashMap();
        secondary = requestManagerFactory;
    }

    /**
     * Removing the key under the deduplicator's lock lets the next request with this key start a
     * new task. The finished task is returned unchanged.
     */
    @Override
    public Object then(Task currentState) {
        RequestDeduplicator deduplicator = (RequestDeduplicator) this.primary;
        Pair key = (Pair) this.secondary;
        synchronized (deduplicator) {
            ((androidx.collection.ArrayMap) deduplicator.pending).remove(key);
            return currentState;
        }
    }

}
