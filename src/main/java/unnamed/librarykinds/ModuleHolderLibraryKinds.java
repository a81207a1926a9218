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
 * getItems/hasMore (the PagedDataSource role, type 12) are Compose runtime's operation error context: only
 * FixupNodeInserter (Compose's InsertSlotsWithFixups operation, itself a left-out copy) builds ModuleHolder(12, ...).
 * transform(Object) is Compose animation-core's TwoWayConverter (convertFromVector, the second Function1): only
 * ValueSpecs (library copy of VectorConvertersKt) builds ModuleHolder(24, ConstSpec, ConverterFunction), with Function1s.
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

    // ---- Moved verbatim from unnamed.ModuleHolder ----
    // Int constructor type 26 with putCallback/takeCallback/clearFlag/removeCallback (recyclerview
    // ViewInfoStore: pooled InfoRecords, FLAG_PRE 4 / FLAG_POST 8, old change holders) and its
    // default (Lottie LottieFrameInfo), with the ValueSource constructor (type 6) and
    // getValue/setValues (Lottie LottieValueCallback); apply/isDone/cancel/runGuarded/
    // findCurrentTask (the EntryHandle role: Compose runtime entry with a snapshot-guarded resume);
    // onSuccess/onFailure (the Guava FutureCallback role: camera-core SurfaceRequest surface
    // result); onSuccess2/onFailure2 with the SourceLoader constructor (type 20: Glide
    // SourceGenerator's DataCallback, built only by SourceGenerator.java, a Glide copy no file
    // builds); the BackendContext constructor (type 15: datatransport, beside createBackend).
    // No project file builds a ModuleHolder in these roles: it builds types 1 (MultiTypeAdapter2),
    // 12 (FixupNodeInserter) and 24 (ValueSpecs) only.

    /**
     * Types 8, 10, 11, 17 and 26 get fresh containers; any other type gets a KeyframeArgs and a
     * null secondary.
     */
    public ModuleHolderLibraryKinds(int type) {
        kind = type;
        switch (type) {
            case 26:
                primary = new RecordArrayMap(0);
                secondary = new LongKeyArray(null);
                return;
            default:
                primary = new KeyframeArgs(0);
                secondary = null;
                return;
        }
    }

    /**
     * Detaches any entry already registered for this key before opening a new one, so the old and
     * new entries are not both attached.
     */
    @Override
    public EntryResult apply() {
        EntryRegistry registry = (EntryRegistry) this.primary;
        RegistryEntry entry = findCurrentTask();
        if (entry != null) {
            registry.detach(entry, false);
        }
        return registry.open(this.secondary);
    }

    /**
     * No entry or no continuation counts as done.
     */
    @Override
    public boolean isDone() {
        RegistryEntry entry = findCurrentTask();
        PendingContinuation continuation = entry != null ? entry.continuation : null;
        return continuation != null ? continuation.isCompleted() : true;
    }

    /**
     * Cancels only when a continuation is pending; otherwise nothing happens.
     */
    @Override
    public void cancel() {
        RegistryEntry entry = findCurrentTask();
        if ((entry != null ? entry.continuation : null) != null) {
            ((EntryRegistry) this.primary).cancel(this.secondary);
        }
    }

    /**
     * Returns true without resuming when no continuation is pending or it has already completed.
     * The read observer is captured before entering, and restore runs in finally so the previous
     * snapshot is reinstated even if tryResume throws.
     */
    @Override
    public boolean runGuarded(ResumeValue tryComplete) {
        RegistryEntry entry = findCurrentTask();
        PendingContinuation continuation = entry != null ? entry.continuation : null;
        if (continuation == null || continuation.isCompleted()) {
            return true;
        }
        SnapshotState previous = SnapshotScope.current();
        Function1 readObserver = previous == null ? null : previous.readObserver();
        SnapshotState entered = SnapshotScope.enter(previous);
        try {
            return continuation.tryResume(tryComplete);
        } finally {
            SnapshotScope.restore(previous, entered, readObserver);
        }
    }

    /**
     * Null when either the key or its entry is not registered.
     */
    public RegistryEntry findCurrentTask() {
        EntryRegistry registry = (EntryRegistry) this.primary;
        EntryKey key = (EntryKey) registry.keys.lookup(this.secondary);
        if (key != null) {
            return (RegistryEntry) registry.entries.lookup(key);
        }
        return null;
    }

    /**
     * Records come from the pool on first use. Flag 8 is the bit takeCallback reads as postInfo;
     * existing bits and preInfo are kept.
     */
    public void putCallback(ItemHolder descriptor, HolderBounds deserializer) {
        RecordArrayMap records = (RecordArrayMap) this.primary;
        RecordInfo activeCallbacks = (RecordInfo) records.get(descriptor);
        if (activeCallbacks == null) {
            activeCallbacks = RecordInfo.obtain();
            records.put(descriptor, activeCallbacks);
        }
        activeCallbacks.postInfo = deserializer;
        activeCallbacks.flags |= 8;
    }

    /**
     * Flag 4 selects preInfo and 8 selects postInfo. Returns null when there is no record or the
     * bit is not set. The bit is cleared on every hit. Once neither bit remains (flags & 12 is 0),
     * the record is removed, emptied and returned to the pool.
     */
    public HolderBounds takeCallback(ItemHolder descriptor, int flag) {
        RecordArrayMap callbacks = (RecordArrayMap) this.primary;
        int index = callbacks.indexOfKey(descriptor);
        if (index < 0) {
            return null;
        }
        RecordInfo record = (RecordInfo) callbacks.valueAt(index);
        if (record == null || (record.flags & flag) == 0) {
            return null;
        }
        int updated = record.flags = record.flags & ~flag;
        HolderBounds bounds;
        if (flag == 4) {
            bounds = record.preInfo;
        } else if (flag == 8) {
            bounds = record.postInfo;
        } else {
            Logger2.failState("Must provide flag PRE or POST");
            return null;
        }
        if ((updated & 12) == 0) {
            callbacks.removeAt(index);
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            RecordInfo.POOL.release(record);
        }
        return bounds;
    }

    /**
     * -2 is ~1, so only bit 1 is cleared. The record stays in the map even when no flags remain.
     */
    public void clearFlag(ItemHolder descriptor) {
        RecordInfo activeFlags = (RecordInfo) ((RecordArrayMap) this.primary).get(descriptor);
        if (activeFlags != null) {
            activeFlags.flags &= -2;
        }
    }

    /**
     * Old holders are searched from the end by identity. Only the first match is marked REMOVED
     * and left for later compaction instead of being shifted out. Any record for the holder is
     * then dropped and recycled.
     */
    public void removeCallback(ItemHolder descriptor) {
        LongKeyArray oldHolders = (LongKeyArray) this.secondary;
        int descriptorIndex = oldHolders.size() - 1;
        while (true) {
            if (descriptorIndex < 0) {
                break;
            }
            if (descriptor != oldHolders.valueAt(descriptorIndex)) {
                descriptorIndex--;
            } else {
                Object[] values = oldHolders.values;
                if (!(values[descriptorIndex] == SparseMarkers.REMOVED)) {
                    values[descriptorIndex] = SparseMarkers.REMOVED;
                    oldHolders.needsCompaction = true;
                }
                break;
            }
        }
        RecordInfo activeFlagsAndCallbacks = (RecordInfo) ((RecordArrayMap) this.primary).remove(descriptor);
        if (activeFlagsAndCallbacks != null) {
            activeFlagsAndCallbacks.flags = 0;
            activeFlagsAndCallbacks.preInfo = null;
            activeFlagsAndCallbacks.postInfo = null;
            RecordInfo.POOL.release(activeFlagsAndCallbacks);
        }
    }

    /**
     * Anything other than a session cancellation fails the check. Result code 1 marks this failure
     * path, and 0 marks the success path below.
     */
    @Override
    public void onFailure(Throwable th) {
        Checks.checkState(th instanceof SessionCancelledException, "Camera surface session should only fail with request cancellation. Instead failed due to:\n" + th);
        ResultConsumer consumer = (ResultConsumer) this.primary;
        Surface surface = (Surface) this.secondary;
        consumer.accept(new SurfaceResult(1, surface));
    }

    @Override
    public void onSuccess(Object obj) {
        ResultConsumer consumer = (ResultConsumer) this.primary;
        Surface surface = (Surface) this.secondary;
        consumer.accept(new SurfaceResult(0, surface));
    }

    public ModuleHolderLibraryKinds(ValueSource propertyA) {
        kind = 6;
        primary = new KeyframeArgs(0);
        secondary = propertyA;
    }

    /**
     * The args are ignored; the value source itself is returned.
     */
    public Object getValue(KeyframeArgs args) {
        return (ValueSource) this.secondary;
    }

    /**
     * One KeyframeArgs instance is reused for every call, so each call overwrites the previous
     * values and callers must not keep it.
     */
    public Object setValues(float x, float y, Object startValue, Object endValue, float controlX, float controlY, float fraction) {
        KeyframeArgs evaluator = (KeyframeArgs) this.primary;
        evaluator.x = x;
        evaluator.y = y;
        evaluator.startValue = startValue;
        evaluator.endValue = endValue;
        evaluator.controlX = controlX;
        evaluator.controlY = controlY;
        evaluator.fraction = fraction;
        return getValue(evaluator);
    }

    /**
     * Only the loader's current request is reported; callbacks for a request it has since replaced
     * are ignored.
     */
    @Override
    public void onFailure2(Exception exception) {
        SourceLoader loader = (SourceLoader) this.secondary;
        LoadRequest request = (LoadRequest) this.primary;
        if (loader.loadingRequest != null && loader.loadingRequest == request) {
            Fetcher fetcher = request.fetcher;
            loader.callback.onFetchFailed(loader.originalKey, exception, fetcher, fetcher.getDataSource());
        }
    }

    /**
     * Uses the same current-request guard as onFailure2. Non-null data from a cacheable source is
     * kept in cachedData, and the decode task is rescheduled with runReason 2. Anything else goes
     * straight to onFetchReady.
     */
    @Override
    public void onSuccess2(Object obj) {
        final SourceLoader loader = (SourceLoader) this.secondary;
        final LoadRequest request = (LoadRequest) this.primary;
        if (loader.loadingRequest != null && loader.loadingRequest == request) {
            CacheStrategy strategy = loader.helper.cacheStrategy;
            if (obj != null && strategy.isDataCacheable(request.fetcher.getDataSource())) {
                loader.cachedData = obj;
                final DecodeTask decodeTask = loader.callback;
                decodeTask.runReason = 2;
                final JobCallback job = decodeTask.executors;
                (job.useUnlimitedPool ? job.unlimitedExecutor : job.sourceExecutor).execute(decodeTask);
                return;
            }
            loader.callback.onFetchReady(request.sourceKey, obj, request.fetcher, request.fetcher.getDataSource(), loader.originalKey);
        }
    }

    /**
     * The loader goes to secondary and the request to primary, matching the casts in onSuccess2
     * and onFailure2.
     */
    public ModuleHolderLibraryKinds(SourceLoader loadable, LoadRequest loaderAttrs) {
        kind = 20;
        secondary = loadable;
        primary = loaderAttrs;
    }

    public ModuleHolderLibraryKinds(BackendContext context) {
        kind = 15;
        primary = context;
    }

    /**
     * Items from primary are always fetched with null. A negative cursor position means no extra
     * page; otherwise the slice from position to its page end is appended.
     */
    @Override
    public List getItems(Integer num) {
        List items = ((PagedDataSource) this.primary).getItems(null);
        PageCursor cursor = (PageCursor) this.secondary;
        int position = cursor.position;
        if (position < 0) {
            return items;
        }
        Collection page = (Collection) PageSlices.slice(cursor, num, position, cursor.pageEnd(position, cursor.pageSize));
        return ListUtils.plus((Iterable) items, page);
    }

    @Override
    public boolean hasMore() {
        return ((PagedDataSource) this.primary).hasMore();
    }

    @Override
    public Object transform(Object obj) {
        return ((Function1) this.secondary).invoke(obj);
    }

}
