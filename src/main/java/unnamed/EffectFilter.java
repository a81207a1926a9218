/*
 * Turns one numeric mode into a single image adjustment, such as exposure, sharpening,
 * temperature, tint, contrast, fade, grain, saturation or a colour lookup, and runs it on the GPU
 * as one pass inside a MultiPassFilter. The host sends three inputs: the full image through
 * showOriginalBitmap, a mask bitmap through showBitmap, and a slider value through setZoom. Each
 * value is cached in a field. resolveTool later builds a new pass group from the cached values. If
 * the group already exists, showBitmap and setZoom also update its effect in place. The image must
 * arrive before resolveTool, because its width and height size the group and the effect.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the latest image, mask and mapped strength between callbacks so they can be applied in
 * either order, before or after the pass group exists.
 */
public final class EffectFilter implements BitmapFilterListener {
    /**
     * Picks the effect in every method: values 0 to 12 have their own branches in setZoom,
     * showBitmap and resolveTool, and any other value takes their default branch. It is final, so
     * one instance never changes effect.
     */
    public final int mode;
    /**
     * Handed to every MultiPassFilter and effect constructor in resolveTool, and used there to
     * load the lookup drawable in mode 10.
     */
    public final Context context;
    /**
     * Null until the first resolveTool call that has an image. Each successful call replaces it,
     * and setZoom and showBitmap write through it only when it and its childNodes are non-null.
     */
    public MultiPassFilter layerGroup;
    /**
     * Set only by showOriginalBitmap. resolveTool reads only its width and height and returns null
     * while it is null.
     */
    public Bitmap overlayBitmap;
    /**
     * Cached by showBitmap so that a group built later by resolveTool receives the same mask. The
     * effect's pending flag is raised only when this is non-null.
     */
    public Bitmap maskBitmap;
    /**
     * Holds the slider value after the mode's scaling, not the raw zoom. For example, mode 0 with
     * zoom 1 stores 0.2, and resolveTool copies that into the new effect.
     */
    public float strength;

    /**
     * Every branch of the switch assigns the same context, so mode has no effect on construction;
     * it matters only in the later callbacks.
     */
    public EffectFilter(Context context, int mode) {
        this.mode = mode;
        // Mode 0 and any value outside 1 to 13 reach default, which stores the context just as
        // cases 1 to 13 do.
        switch (mode) {
            case 1:
                this.context = context;
                break;
            case 2:
                this.context = context;
                break;
            case 3:
                this.context = context;
                break;
            case 4:
                this.context = context;
                break;
            case 5:
                this.context = context;
                break;
            case 6:
                this.context = context;
                break;
            case 7:
                this.context = context;
                break;
            case 8:
                this.context = context;
                break;
            case 9:
                this.context = context;
                break;
            case 10:
                this.context = context;
                break;
            case 11:
                this.context = context;
                break;
            case 12:
                this.context = context;
                break;
            case 13:
                this.context = context;
                break;
            default:
                this.context = context;
                break;
        }
    }

    /**
     * Ignores the size. The pass dimensions come from the image's width and height in resolveTool
     * instead.
     */
    @Override
    public void setPreviewSize(Size size) {
    }

    /**
     * Each mode scales the slider into its own effect range and stores the result in strength, so
     * a later resolveTool uses it. It then writes the value into every child of the current group
     * that has the mode's effect type. Children of any other type are left alone.
     */
    @Override
    public void setZoom(float zoom) {
        // The scaling factors differ per mode, so two modes that drive the same effect class can
        // still give different ranges, as in modes 0 and 9 for exposure and modes 7 and 12 for
        // saturation.
        switch (mode) {
            // Mode 0 recentres and scales by 0.4: a zoom of 1 gives (1 - 0.5) * 0.4 = 0.2, and a
            // zoom of 0 gives -0.2.
            case 0:
                // Handle Exposure effect
                strength = (zoom - 0.5f) * 0.4f;
                // Before resolveTool has built a group, only strength is updated and nothing is
                // pushed. The value still reaches the effect when the group is created.
                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof ExposureShader) {
                            ((ExposureShader) effect).exposure = strength;
                        }
                    }
                }
                break;
            // The slider value is passed through unscaled. Only strength changes here; the radius
            // set in resolveTool stays at 4.
            case 1:
                // Sharp Mask
                strength = zoom;
                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof MaskedUnsharpFilter) {
                            ((MaskedUnsharpFilter) effect).strength = strength;
                        }
                    }
                }
                break;
            // Mode 2 maps zoom 0.8 to (0.8 - 0.5) * 0.5 = 0.15 and zoom 0 to -0.25. Only the
            // temperature field is written, so any tint already on the filter stays.
            case 2:
                // Handle Temperature effect
                strength = (zoom - 0.5f) * 0.5f;
                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof TemperatureTintFilter) {
                            ((TemperatureTintFilter) effect).temperature = strength;
                        }
                    }
                }
                break;
            // A zoom of 0.5 gives a contrast of 0, and 0.8 gives 0.3.
            case 3:
                strength = zoom - 0.5f; // Change range from [0,1] to [-0.5,0.5]
                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof ContrastEffect) {
                            ((ContrastEffect) effect).contrast = strength;
                        }
                    }
                }
                break;
            // Sharpness takes the raw slider value, so a zoom of 0.7 sets 0.7.
            case 4:
                strength = zoom;
                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof SharpenLuminanceProgram) {
                            ((SharpenLuminanceProgram) effect).sharpness = strength;
                        }
                    }
                }
                break;
            // The fade amount equals the slider value with no offset, so zoom 0 gives 0.
            case 5:
                strength = zoom;
                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof FadeMaskProgram) {
                            ((FadeMaskProgram) effect).fadeAmount = strength;
                        }
                    }
                }
                break;
            // Grain has no negative side: zoom 0.5 gives 0.5 * 0.4 = 0.2, and zoom 1 gives at most
            // 0.4 when zoom stays within 0 to 1.
            case 6:
                // Handle Grain effect
                strength = zoom * 0.4f;
                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof GrainMaskFilter) {
                            ((GrainMaskFilter) effect).intensity = strength;
                        }
                    }
                }
                break;
            // The same mapping as mode 3, applied to SaturationEffect: a zoom of 0.25 gives -0.25.
            case 7:
                strength = zoom - 0.5f; // Change range from [0,1] to [-0.5,0.5]
                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof SaturationEffect) {
                            ((SaturationEffect) effect).saturation = strength;
                        }
                    }
                }
                break;
            // Mode 8 shares TemperatureTintFilter with mode 2 but writes tint, over a wider range.
            // A zoom of 0.75 gives (0.75 - 0.5) * 2 = 0.5, so a zoom of 0 to 1 spans -1 to 1.
            case 8:
                strength = (zoom - 0.5f) * 2f;
                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof TemperatureTintFilter) {
                            ((TemperatureTintFilter) effect).tint = strength;
                        }
                    }
                }
                break;
            // The same ExposureShader as mode 0 with a quarter of its spread: zoom 1 gives (1 -
            // 0.5) * 0.1 = 0.05, against 0.2 in mode 0.
            case 9:
                strength = (zoom - 0.5f) * 0.1f;
                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof ExposureShader) {
                            ((ExposureShader) effect).exposure = strength;
                        }
                    }
                }
                break;
            // Mode 10 scales the lookup blend by 0.3: zoom 1 gives 0.3, and zoom 0 gives 0.
            case 10:
                // Handle LUT effect
                strength = zoom * 0.3f;
                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof LutProgram) {
                            ((LutProgram) effect).intensity = strength;
                        }
                    }
                }
                break;
            // Sharpness here also takes the raw slider value, just as in mode 4, but targets
            // SharpnessFilter instead of SharpenLuminanceProgram.
            case 11:
                // Handle Sharpness effect
                strength = zoom;
                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof SharpnessFilter) {
                            ((SharpnessFilter) effect).sharpness = strength;
                        }
                    }
                }
                break;
            // A narrower saturation range than mode 7: zoom 0 gives (0 - 0.5) * 0.2 = -0.1, and
            // zoom 1 gives 0.1.
            case 12:
                // Handle Saturation effect
                strength = (zoom - 0.5f) * 0.2f;
                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof SaturationEffect) {
                            ((SaturationEffect) effect).saturation = strength;
                        }
                    }
                }
                break;
            // Any unlisted mode lands here with the same offset as modes 3 and 7: zoom 0.2 gives
            // -0.3 on HairTemperatureProcessor.
            default:
                // Handle Hair Temperature effect
                strength = zoom - 0.5f;
                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof HairTemperatureProcessor) {
                            ((HairTemperatureProcessor) effect).temperature = strength;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Caches the mask bitmap, then hands it to each matching effect already in the group and
     * raises that effect's pending flag. The flag marks that a new bitmap is waiting for the
     * effect.
     */
    @Override
    public void showBitmap(Bitmap bitmap) {
        // Each branch stores the bitmap in maskBitmap before touching the group, so a group built
        // later by resolveTool picks it up even when no group exists yet.
        switch (mode) {
            // Mode 0 raises maskPending even for a null bitmap.
            case 0:
                this.maskBitmap = bitmap;

                // Update mask for all effects
                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof ExposureShader) {
                            ExposureShader exposureShader = (ExposureShader) effect;
                            exposureShader.maskBitmap = bitmap;
                            // Set after the bitmap field, so the flag goes up with the new bitmap
                            // already stored in exposureShader.
                            exposureShader.maskPending.set(true);
                        }
                    }
                }
                break;
            // On MaskedUnsharpFilter the flag is maskUploadPending rather than maskDirty or
            // maskPending.
            case 1:
                this.maskBitmap = bitmap;

                // Update mask for all effects
                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof MaskedUnsharpFilter) {
                            MaskedUnsharpFilter sharpenMask = (MaskedUnsharpFilter) effect;
                            sharpenMask.maskBitmap = bitmap;
                            sharpenMask.maskUploadPending.set(true);
                        }
                    }
                }
                break;
            // Mode 2 and mode 8 have the same body, since both modes drive TemperatureTintFilter.
            // Only setZoom tells them apart.
            case 2:
                this.maskBitmap = bitmap;

                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof TemperatureTintFilter) {
                            TemperatureTintFilter temperatureTintFilter = (TemperatureTintFilter) effect;
                            temperatureTintFilter.maskBitmap = bitmap;
                            temperatureTintFilter.maskDirty.set(true);
                        }
                    }
                }
                break;
            // ContrastEffect takes the bitmap in maskBitmap and flags maskDirty, with no null
            // check on either.
            case 3:
                this.maskBitmap = bitmap;

                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof ContrastEffect) {
                            ContrastEffect contrastEffect = (ContrastEffect) effect;
                            contrastEffect.maskBitmap = bitmap;
                            contrastEffect.maskDirty.set(true);
                        }
                    }
                }
                break;
            // Same handling as mode 2, so the tint and temperature modes feed the mask to the
            // filter identically.
            case 8:
                this.maskBitmap = bitmap;

                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof TemperatureTintFilter) {
                            TemperatureTintFilter temperatureTintFilter = (TemperatureTintFilter) effect;
                            temperatureTintFilter.maskBitmap = bitmap;
                            temperatureTintFilter.maskDirty.set(true);
                        }
                    }
                }
                break;
            // FadeMaskProgram uses maskPending as its flag, the same name as on ExposureShader.
            case 5:
                this.maskBitmap = bitmap;

                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof FadeMaskProgram) {
                            FadeMaskProgram fadeMaskProgram = (FadeMaskProgram) effect;
                            fadeMaskProgram.maskBitmap = bitmap;
                            fadeMaskProgram.maskPending.set(true);
                        }
                    }
                }
                break;
            // GrainMaskFilter takes the bitmap in maskBitmap and flags maskDirty, even when the
            // bitmap is null.
            case 6:
                this.maskBitmap = bitmap;

                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof GrainMaskFilter) {
                            GrainMaskFilter grainMaskFilter = (GrainMaskFilter) effect;
                            grainMaskFilter.maskBitmap = bitmap;
                            grainMaskFilter.maskDirty.set(true);
                        }
                    }
                }
                break;
            // On SaturationEffect the mask goes into inputBitmap, not a field named maskBitmap,
            // yet the flag raised is still maskDirty.
            case 7:
                this.maskBitmap = bitmap;

                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof SaturationEffect) {
                            SaturationEffect saturationEffect = (SaturationEffect) effect;
                            saturationEffect.inputBitmap = bitmap;
                            saturationEffect.maskDirty.set(true);
                        }
                    }
                }
                break;
            // SharpenLuminanceProgram takes the bitmap in maskBitmap and flags maskDirty.
            case 4:
                this.maskBitmap = bitmap;

                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof SharpenLuminanceProgram) {
                            SharpenLuminanceProgram sharpenLuminanceProgram = (SharpenLuminanceProgram) effect;
                            sharpenLuminanceProgram.maskBitmap = bitmap;
                            sharpenLuminanceProgram.maskDirty.set(true);
                        }
                    }
                }
                break;
            // Unlike mode 0, which uses the same ExposureShader, this branch reads the flag into a
            // local and sets it only when that reference is non-null.
            case 9:
                this.maskBitmap = bitmap;

                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof ExposureShader) {
                            ExposureShader exposureShader = (ExposureShader) effect;
                            exposureShader.maskBitmap = bitmap;
                            AtomicBoolean maskDirty = exposureShader.maskPending;
                            if (maskDirty != null) {
                                maskDirty.set(true);
                            }
                        }
                    }
                }
                break;
            // Only the input bitmap is replaced; the lookup bitmap loaded in resolveTool stays as
            // it was.
            case 10:
                this.maskBitmap = bitmap;

                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof LutProgram) {
                            LutProgram lutProgram = (LutProgram) effect;
                            lutProgram.inputBitmap = bitmap;
                            // In this mode maskPending is raised only for a non-null bitmap, so
                            // passing null clears inputBitmap without flagging it.
                            if (bitmap != null) {
                                lutProgram.maskPending.set(true);
                            }
                        }
                    }
                }
                break;
            // The flag field is null-checked before use, as in modes 9 and 12 and the default
            // branch.
            case 11:
                this.maskBitmap = bitmap;

                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof SharpnessFilter) {
                            SharpnessFilter sharpnessFilter = (SharpnessFilter) effect;
                            sharpnessFilter.maskBitmap = bitmap;
                            AtomicBoolean maskDirty = sharpnessFilter.maskDirty;
                            if (maskDirty != null) {
                                maskDirty.set(true);
                            }
                        }
                    }
                }
                break;
            // The same target fields as mode 7 (inputBitmap and maskDirty), but with the null
            // check on the flag.
            case 12:
                this.maskBitmap = bitmap;

                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        if (effect instanceof SaturationEffect) {
                            SaturationEffect saturationEffect = (SaturationEffect) effect;
                            saturationEffect.inputBitmap = bitmap;
                            AtomicBoolean maskDirty = saturationEffect.maskDirty;
                            if (maskDirty != null) {
                                maskDirty.set(true);
                            }
                        }
                    }
                }
                break;
            // The bitmap is still cached in maskBitmap first, so resolveTool hands it to a new
            // HairTemperatureProcessor as its source.
            default:
                this.maskBitmap = bitmap;

                if (layerGroup != null && layerGroup.childNodes != null) {
                    for (var effect : layerGroup.childNodes) {
                        // Any mode outside 0 to 12 lands here. The bitmap becomes the processor's
                        // source bitmap, and textureUploadPending is its flag.
                        if (effect instanceof HairTemperatureProcessor) {
                            HairTemperatureProcessor hairTemperatureProcessor = (HairTemperatureProcessor) effect;
                            hairTemperatureProcessor.sourceBitmap = bitmap;
                            AtomicBoolean sourceDirty = hairTemperatureProcessor.textureUploadPending;
                            if (sourceDirty != null) {
                                sourceDirty.set(true);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Every branch does the same assignment: the image is only recorded. An existing group keeps
     * its old size until resolveTool runs again and rebuilds it from this bitmap.
     */
    @Override
    public void showOriginalBitmap(Bitmap bitmap) {
        switch (mode) {
            case 0:
                this.overlayBitmap = bitmap;
                break;
            case 1:
                this.overlayBitmap = bitmap;
                break;
            case 2:
                this.overlayBitmap = bitmap;
                break;
            case 3:
                this.overlayBitmap = bitmap;
                break;
            case 4:
                this.overlayBitmap = bitmap;
                break;
            case 5:
                this.overlayBitmap = bitmap;
                break;
            case 6:
                this.overlayBitmap = bitmap;
                break;
            case 7:
                this.overlayBitmap = bitmap;
                break;
            case 8:
                this.overlayBitmap = bitmap;
                break;
            case 9:
                this.overlayBitmap = bitmap;
                break;
            case 10:
                this.overlayBitmap = bitmap;
                break;
            case 11:
                this.overlayBitmap = bitmap;
                break;
            case 12:
                this.overlayBitmap = bitmap;
                break;
            default:
                this.overlayBitmap = bitmap;
                break;
        }
    }

    /**
     * Builds a new group of one effect for the mode and returns it. Its size is taken from the
     * cached image, and it receives the cached mask and strength. Calling it again throws away the
     * previous group and effect and makes new ones, so any state set on the old effect is not
     * carried over.
     */
    @Override
    public GlShaderPass resolveTool(String toolName) {
        // The toolName argument is never read; only mode chooses the effect.
        switch (mode) {
            // Each non-null branch follows one order: create the group, create the effect at the
            // image's size, give it the mask, raise its flag if a mask exists, copy strength, and
            // add it as the only child.
            case 0:
                // Handle Exposure effect
                if (overlayBitmap != null) {
                    // Replacing the field here means later setZoom and showBitmap calls reach this
                    // new group, not any group returned by an earlier call.
                    layerGroup = new MultiPassFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    ExposureShader exposureShader = new ExposureShader(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    exposureShader.maskBitmap = maskBitmap;
                    // The flag is raised only when a mask exists, so an effect built before any
                    // showBitmap call gets a null mask with no pending upload.
                    if (maskBitmap != null) {
                        exposureShader.maskPending.set(true);
                    }
                    // Carries over a slider value set before the group existed. For example, zoom
                    // 1 set earlier in mode 0 arrives here as 0.2.
                    exposureShader.exposure = strength;
                    layerGroup.childNodes.add(exposureShader);
                } else {
                    // With no image, the method logs and returns null, but layerGroup keeps
                    // whatever group an earlier call built, and setZoom and showBitmap keep
                    // updating that group.
                    Logger2.log("Original image is null");
                    return null;
                }
                break;
            // Builds the masked unsharp pass with the cached strength and a fixed radius.
            case 1:
                // Sharpen with mask
                if (overlayBitmap != null) {
                    layerGroup = new MultiPassFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    MaskedUnsharpFilter sharpenMask = new MaskedUnsharpFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    sharpenMask.maskBitmap = maskBitmap;
                    if (maskBitmap != null) {
                        sharpenMask.maskUploadPending.set(true);
                    }
                    sharpenMask.strength = strength;
                    // The radius is fixed at 4 and nothing in this class changes it later.
                    sharpenMask.radius = 4f;
                    layerGroup.childNodes.add(sharpenMask);
                } else {
                    Logger2.log("Original image is null");
                    return null;
                }
                break;
            // Only temperature is set; tint keeps the filter's own initial value.
            case 2:
                // Handle Temperature effect
                if (overlayBitmap != null) {
                    layerGroup = new MultiPassFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    TemperatureTintFilter temperatureTintFilter = new TemperatureTintFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    temperatureTintFilter.maskBitmap = maskBitmap;
                    if (maskBitmap != null) {
                        temperatureTintFilter.maskDirty.set(true);
                    }
                    temperatureTintFilter.temperature = strength;
                    layerGroup.childNodes.add(temperatureTintFilter);
                } else {
                    Logger2.log("Original image is null");
                    return null;
                }
                break;
            // Contrast gets the strength stored by setZoom, between -0.5 and 0.5 for a zoom
            // between 0 and 1.
            case 3:
                // Handle Contrast effect
                if (overlayBitmap != null) {
                    layerGroup = new MultiPassFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    ContrastEffect contrastEffect = new ContrastEffect(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    contrastEffect.maskBitmap = maskBitmap;
                    if (maskBitmap != null) {
                        contrastEffect.maskDirty.set(true);
                    }
                    contrastEffect.contrast = strength;
                    layerGroup.childNodes.add(contrastEffect);
                } else {
                    Logger2.log("Original image is null");
                    return null;
                }
                break;
            // The luminance sharpen pass takes the raw slider value as sharpness.
            case 4:
                if (overlayBitmap != null) {
                    layerGroup = new MultiPassFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    SharpenLuminanceProgram sharpenLuminanceProgram = new SharpenLuminanceProgram(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    sharpenLuminanceProgram.maskBitmap = maskBitmap;
                    if (maskBitmap != null) {
                        sharpenLuminanceProgram.maskDirty.set(true);
                    }
                    sharpenLuminanceProgram.sharpness = strength;
                    layerGroup.childNodes.add(sharpenLuminanceProgram);
                } else {
                    Logger2.log("Original image is null");
                    return null;
                }
                break;
            // The fade pass takes the cached mask and the unscaled fade amount.
            case 5:
                // Fade mask effect
                if (overlayBitmap != null) {
                    layerGroup = new MultiPassFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    FadeMaskProgram fadeMaskProgram = new FadeMaskProgram(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    fadeMaskProgram.maskBitmap = maskBitmap;
                    if (maskBitmap != null) {
                        fadeMaskProgram.maskPending.set(true);
                    }
                    fadeMaskProgram.fadeAmount = strength;
                    layerGroup.childNodes.add(fadeMaskProgram);
                } else {
                    Logger2.log("Original image is null");
                    return null;
                }
                break;
            // Grain intensity comes in already scaled by 0.4 from setZoom.
            case 6:
                // Handle Grain effect
                if (overlayBitmap != null) {
                    layerGroup = new MultiPassFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    GrainMaskFilter grainMaskFilter = new GrainMaskFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    grainMaskFilter.maskBitmap = maskBitmap;
                    if (maskBitmap != null) {
                        grainMaskFilter.maskDirty.set(true);
                    }
                    grainMaskFilter.intensity = strength;
                    layerGroup.childNodes.add(grainMaskFilter);
                } else {
                    Logger2.log("Original image is null");
                    return null;
                }
                break;
            // As in showBitmap, the mask is assigned to inputBitmap on SaturationEffect.
            case 7:
                // Handle Saturation effect
                if (overlayBitmap != null) {
                    layerGroup = new MultiPassFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    SaturationEffect saturationEffect = new SaturationEffect(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    saturationEffect.inputBitmap = maskBitmap;
                    if (maskBitmap != null) {
                        saturationEffect.maskDirty.set(true);
                    }
                    saturationEffect.saturation = strength;
                    layerGroup.childNodes.add(saturationEffect);
                } else {
                    Logger2.log("Original image is null");
                    return null;
                }
                break;
            // Only tint is set on this TemperatureTintFilter, so its temperature stays at the
            // filter's initial value.
            case 8:
                if (overlayBitmap != null) {
                    layerGroup = new MultiPassFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    TemperatureTintFilter temperatureTintFilter = new TemperatureTintFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    temperatureTintFilter.maskBitmap = maskBitmap;
                    if (maskBitmap != null) {
                        temperatureTintFilter.maskDirty.set(true);
                    }
                    temperatureTintFilter.tint = strength;
                    layerGroup.childNodes.add(temperatureTintFilter);
                } else {
                    Logger2.log("Original image is null");
                    return null;
                }
                break;
            // The same ExposureShader as mode 0; only the stored strength differs, because setZoom
            // scales it less.
            case 9:
                // Handle Exposure effect
                if (overlayBitmap != null) {
                    layerGroup = new MultiPassFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    ExposureShader exposureShader = new ExposureShader(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    exposureShader.maskBitmap = maskBitmap;
                    if (maskBitmap != null) {
                        exposureShader.maskPending.set(true);
                    }
                    exposureShader.exposure = strength;
                    layerGroup.childNodes.add(exposureShader);
                } else {
                    Logger2.log("Original image is null");
                    return null;
                }
                break;
            // The lookup pass is the only effect that needs a second bitmap besides the mask.
            case 10:
                // Handle LUT effect
                if (overlayBitmap != null) {
                    layerGroup = new MultiPassFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    LutProgram lutProgram = new LutProgram(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    lutProgram.inputBitmap = maskBitmap;
                    if (maskBitmap != null) {
                        lutProgram.maskPending.set(true);
                    }

                    // Load LUT texture from resources
                    Bitmap lutBitmap = BitmapLoader.load(context, R.drawable.contour_lut);
                    // The lookup bitmap is loaded from the drawable on every call, so each rebuild
                    // gets a new load. setZoom changes only intensity, never this bitmap.
                    lutProgram.lutBitmap = lutBitmap;
                    lutProgram.intensity = strength;
                    layerGroup.childNodes.add(lutProgram);
                } else {
                    Logger2.log("Original image is null");
                    return null;
                }
                break;
            // SharpnessFilter receives the cached mask and the raw slider value.
            case 11:
                // Handle Sharpness effect
                if (overlayBitmap != null) {
                    layerGroup = new MultiPassFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    SharpnessFilter sharpnessFilter = new SharpnessFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    sharpnessFilter.maskBitmap = maskBitmap;
                    if (maskBitmap != null) {
                        sharpnessFilter.maskDirty.set(true);
                    }
                    sharpnessFilter.sharpness = strength;
                    layerGroup.childNodes.add(sharpnessFilter);
                } else {
                    Logger2.log("Original image is null");
                    return null;
                }
                break;
            // Here strength is assigned before the mask, while mode 7 does it after; both set the
            // same fields to the same values.
            case 12:
                // Handle Saturation effect
                if (overlayBitmap != null) {
                    layerGroup = new MultiPassFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    SaturationEffect saturationEffect = new SaturationEffect(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    saturationEffect.saturation = strength;

                    saturationEffect.inputBitmap = maskBitmap;
                    if (maskBitmap != null) {
                        saturationEffect.maskDirty.set(true);
                    }
                    layerGroup.childNodes.add(saturationEffect);
                } else {
                    Logger2.log("Original image is null");
                    return null;
                }
                break;
            // Every mode without its own case builds a HairTemperatureProcessor, with the cached
            // temperature applied first.
            default:
                // Handle Hair Temperature effect
                if (overlayBitmap != null) {
                    layerGroup = new MultiPassFilter(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    HairTemperatureProcessor hairTemperatureProcessor = new HairTemperatureProcessor(overlayBitmap.getWidth(), overlayBitmap.getHeight(), context);
                    hairTemperatureProcessor.temperature = strength;
                    // The cached bitmap is the processor's source bitmap here, with textureUploadPending as
                    // its flag.
                    hairTemperatureProcessor.sourceBitmap = maskBitmap;
                    if (maskBitmap != null) {
                        hairTemperatureProcessor.textureUploadPending.set(true);
                    }
                    layerGroup.childNodes.add(hairTemperatureProcessor);
                } else {
                    Logger2.log("Original image is null");
                    return null;
                }
                break;
        }
        // Reached only by a successful branch, so the value returned is the group just built. The
        // null cases return earlier.
        return layerGroup;
    }

    // Per-mode preview size handlers; all of them ignore the size
    private void prepareExposure(Size size) {
    }

    private void prepareUnsharpMask(Size size) {
    }

    private void prepareTemperature(Size size) {
    }

    private void prepareContrast(Size size) {
    }

    private void prepareLuminanceSharpen(Size size) {
    }

    private void prepareFadeMask(Size size) {
    }

    private void prepareGrain(Size size) {
    }

    private void prepareSaturation(Size size) {
    }

    private void prepareTint(Size size) {
    }

    private void prepareFineExposure(Size size) {
    }

    private void prepareLut(Size size) {
    }

    private void prepareSharpness(Size size) {
    }

    private void prepareFineSaturation(Size size) {
    }

    private void prepareHairTemperature(Size size) {
    }
}
