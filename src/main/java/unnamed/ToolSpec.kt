/*
 * Builds one photo-editing tool from a fixed integer variant: the slider it shows, how the input
 * photo is turned into a mask, and which preview view renders the result. All three methods switch
 * on the same variant value, so adding or renumbering a tool means editing every `when` block in
 * step. createToolItem wraps the chosen control in FeatureSettings, segment scales the bitmap and
 * runs it through the injected BitmapTransform before any post-processing, and createPresenter
 * returns the matching preview. A variant outside 0..16 falls to the `else` branch in each method,
 * giving a saturation slider, the plain mask path and BitmapEffect index 6.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.google.android.renderscript.Toolkit

/**
 * The variant is a constructor value and never changes, so every call on one instance yields the
 * same tool; session supplies the feature object passed to ToolBuilder, and processor performs the
 * mask step used by segment.
 */
class ToolSpec(
    private val context: Context,
    private val provider: StringResources,
    private val session: EditSession,
    private val processor: BitmapTransform,
    private val variant: Int
) : BackgroundToolSource {

    /**
     * Returns a fresh control on each call. Only the label, the icon and the four ControlParams
     * values differ between branches, so a new variant needs just those chosen here.
     */
    override fun createToolItem(): FeatureSettings {
        // Each variant picks a label, an icon and a slider range. Variants 0 and 1 build identical
        // controls and differ only in the preview index chosen in createPresenter. Both controller
        // arguments are session.feature in every branch.
        val control = when (variant) {
            // 0: Background Brightness
            0 -> ToolBuilder.create(session.feature, session.feature,
                provider.getString(StringResources2.label_tool_background_brightness),
                DrawableRes2.ic_hair_studio_brightness).apply {
                // The range is -50..50; the slider starts at the neutral default 0.
                addControls(ControlParams(
                    min = -50,
                    defaultValue = 0,
                    max = 50,
                    currentValue = 0
                ))
            }

            // 1: Background Brightness
            1 -> ToolBuilder.create(session.feature, session.feature,
                provider.getString(StringResources2.label_tool_background_brightness),
                DrawableRes2.ic_hair_studio_brightness).apply {
                // Same -50..50 range with a neutral 0 start as variant 0.
                addControls(ControlParams(
                    min = -50,
                    defaultValue = 0,
                    max = 50,
                    currentValue = 0
                ))
            }

            // 2: Background Details
            2 -> ToolBuilder.create(session.feature, session.feature,
                provider.getString(StringResources2.label_tool_background_details),
                DrawableRes2.ic_hair_studio_details).apply {
                // The control starts at 0 rather than at its default of 50, so the opening
                // position is the low end of the 0..100 range.
                addControls(ControlParams(
                    min = 0,
                    defaultValue = 50,
                    max = 100,
                    currentValue = 0
                ))
            }

            // 3: Body Skin Details
            3 -> ToolBuilder.create(session.feature, session.feature,
                provider.getString(StringResources2.label_tool_body_skin_details),
                DrawableRes2.ic_body_skin_details).apply {
                // Default and start are both 80 out of 100, so the slider opens already at its
                // default.
                addControls(ControlParams(
                    min = 0,
                    defaultValue = 80,
                    max = 100,
                    currentValue = 80
                ))
            }

            // 4: Lips Brightness
            4 -> ToolBuilder.create(session.feature, session.feature,
                provider.getString(StringResources2.label_tool_lips_brightness),
                DrawableRes2.ic_hair_studio_brightness).apply {
                // Symmetric -50..50 range; 0 is both the default and the opening value.
                addControls(ControlParams(
                    min = -50,
                    defaultValue = 0,
                    max = 50,
                    currentValue = 0
                ))
            }

            // 5: Lips Clarity
            5 -> ToolBuilder.create(session.feature, session.feature,
                provider.getString(StringResources2.label_tool_lips_clarity),
                DrawableRes2.ic_tool_clarity).apply {
                // One-sided 0..100 range whose default and start are both 0, the low end.
                addControls(ControlParams(
                    min = 0,
                    defaultValue = 0,
                    max = 100,
                    currentValue = 0
                ))
            }

            // 6: Background Color Balance
            6 -> ToolBuilder.create(session.feature, session.feature,
                provider.getString(StringResources2.label_tool_background_color_balance),
                DrawableRes2.ic_tool_color_balance).apply {
                // Symmetric -50..50 range with a neutral start of 0.
                addControls(ControlParams(
                    min = -50,
                    defaultValue = 0,
                    max = 50,
                    currentValue = 0
                ))
            }

            // 7: Contrast
            7 -> ToolBuilder.create(session.feature, session.feature,
                provider.getString(StringResources2.label_tool_adjust_light_contrast),
                DrawableRes2.ic_tool_contrast).apply {
                // Symmetric -50..50 range with a neutral start of 0.
                addControls(ControlParams(
                    min = -50,
                    defaultValue = 0,
                    max = 50,
                    currentValue = 0
                ))
            }

            // 8: Details
            8 -> ToolBuilder.create(session.feature, session.feature,
                provider.getString(StringResources2.label_edit_param_details),
                DrawableRes2.ic_lips_sharpness).apply {
                // One-sided 0..100 range starting at its default of 0.
                addControls(ControlParams(
                    min = 0,
                    defaultValue = 0,
                    max = 100,
                    currentValue = 0
                ))
            }

            // 9: Fade
            9 -> ToolBuilder.create(session.feature, session.feature,
                provider.getString(StringResources2.label_effects_fade),
                DrawableRes2.ic_tool_fade).apply {
                // One-sided 0..100 range starting at its default of 0.
                addControls(ControlParams(
                    min = 0,
                    defaultValue = 0,
                    max = 100,
                    currentValue = 0
                ))
            }

            // 10: Grain
            10 -> ToolBuilder.create(session.feature, session.feature,
                provider.getString(StringResources2.label_effects_grain),
                DrawableRes2.ic_tool_grain).apply {
                // One-sided 0..100 range starting at its default of 0.
                addControls(ControlParams(
                    min = 0,
                    defaultValue = 0,
                    max = 100,
                    currentValue = 0
                ))
            }

            // 11: Saturation
            11 -> ToolBuilder.create(session.feature, session.feature,
                provider.getString(StringResources2.label_tool_saturation),
                DrawableRes2.ic_tool_saturation).apply {
                // Symmetric -50..50 range with a neutral start of 0.
                addControls(ControlParams(
                    min = -50,
                    defaultValue = 0,
                    max = 50,
                    currentValue = 0
                ))
            }

            // 12: Tint
            12 -> ToolBuilder.create(session.feature, session.feature,
                provider.getString(StringResources2.label_edit_param_tint),
                DrawableRes2.ic_tool_tint).apply {
                // Symmetric -50..50 range with a neutral start of 0.
                addControls(ControlParams(
                    min = -50,
                    defaultValue = 0,
                    max = 50,
                    currentValue = 0
                ))
            }

            // 13: Body Skin Lively
            13 -> ToolBuilder.create(session.feature, session.feature,
                provider.getString(StringResources2.label_tool_body_skin_lively),
                DrawableRes2.ic_body_skin_lively).apply {
                // Unlike the other body skin variants, this one uses a symmetric -50..50 range
                // starting at 0.
                addControls(ControlParams(
                    min = -50,
                    defaultValue = 0,
                    max = 50,
                    currentValue = 0
                ))
            }

            // 14: Body Skin Matte
            14 -> ToolBuilder.create(session.feature, session.feature,
                provider.getString(StringResources2.label_tool_body_skin_matte),
                DrawableRes2.ic_body_skin_matte).apply {
                // 0..100 range that opens at its default of 80, like variants 3, 15 and 16.
                addControls(ControlParams(
                    min = 0,
                    defaultValue = 80,
                    max = 100,
                    currentValue = 80
                ))
            }

            // 15: Body Skin Porcelain
            15 -> ToolBuilder.create(session.feature, session.feature,
                provider.getString(StringResources2.label_tool_body_skin_porcelain),
                DrawableRes2.ic_body_skin_porcelain).apply {
                // 0..100 range that opens at its default of 80.
                addControls(ControlParams(
                    min = 0,
                    defaultValue = 80,
                    max = 100,
                    currentValue = 80
                ))
            }

            // 16: Body Skin Redness
            16 -> ToolBuilder.create(session.feature, session.feature,
                provider.getString(StringResources2.label_tool_body_skin_redness),
                DrawableRes2.ic_body_skin_porcelain).apply {
                // This branch uses the same porcelain icon as variant 15; only the label tells the
                // two apart. It has the same 0..100 range with a start of 80.
                addControls(ControlParams(
                    min = 0,
                    defaultValue = 80,
                    max = 100,
                    currentValue = 80
                ))
            }

            // Default:
            else -> ToolBuilder.create(
                session.feature,
                session.feature,
                provider.getString(StringResources2.label_tool_background_saturation),
                DrawableRes2.ic_hair_studio_brightness
            ).apply {
                // Any unmatched variant gets a saturation label with the brightness icon and the
                // symmetric -50..50 range, so an out-of-range value still yields a usable control.
                addControls(
                    ControlParams(
                    min = -50,
                    defaultValue = 0,
                    max = 50,
                    currentValue = 0
                ))
            }
        }

        // The second argument is true for every variant.
        return FeatureSettings(control, true)
    }

    /**
     * Returns null whenever processor.transform yields null, because each post-processing step is
     * chained with `?.let`. A non-null result that is not a Bitmap makes the `as Bitmap?` cast
     * throw ClassCastException.
     */
    override suspend fun segment(bitmap: Bitmap): Bitmap? {
        // The grouping here matches createPresenter. Variants 3 and 13–16 pair with Allocator,
        // HairTaskFactory and ImageProcessor previews. Variants 4–12 pair with EffectFilter.
        // Variants 0–2 and any other value take the plain path.
        return when (variant) {
            // 3, 13, 14, 15, 16: highlighted masks, blurred by the scaled image size
            3, 13, 14, 15, 16 -> {
                // This path scales with a limit of 1024 instead of 640. The blur radius is
                // computed from the scaled size, and the division by 1500 is integer division done
                // before the multiply. For example, a longest side of 1024 gives 1024 / 1500 = 0,
                // so 0 × 3.0 = 0 and maxOf yields a radius of 4. A longest side of 3000 gives 2 ×
                // 3.0 = 6. Any side under 3000 therefore gets the floor radius of 4.
                val scaled = BitmapScaler.scale(bitmap, 1024)

                (processor.transform(scaled) as Bitmap?)
                    ?.let { UseCaseUtils.highlightBlue(it) }
                    ?.let { inputBitmap ->
                        Toolkit.blur(
                            inputBitmap,
                            maxOf(4, (maxOf(scaled.width, scaled.height) / 1500 * 3.0f).toInt())
                        )
                    }
            }

            // 4-12: Masks
            in 4..12 -> {
                // The 4..12 range is inclusive, so it covers exactly the variants that
                // createPresenter maps to EffectFilter indices 0–8.
                val scaled = BitmapScaler.scale(bitmap, 640)
                (processor.transform(scaled) as Bitmap?)?.let {
                    // Converts the transform output to a mask with no highlight or blur step,
                    // unlike the body skin path.
                    MediaUtils.toMask(it)
                }
            }

            // Default:
            else -> {
                // Same 640 limit as the 4..12 path, so only the post-processing differs between
                // these two branches.
                val scaled = BitmapScaler.scale(bitmap, 640)
                // Returns the transform output unchanged, with no mask conversion or blur, for
                // variants 0–2 and every unmatched value.
                processor.transform(scaled) as Bitmap?
            }
        }
    }

    /**
     * Each call builds a new view bound to context. The numeric argument selects a mode inside the
     * chosen class. EffectFilter indices equal the variant minus 4, and BitmapEffect indices equal
     * the variant for 0–2. The `else` branch reuses BitmapEffect with index 6.
     */
    override fun createPresenter(): PhotoPreviewView = when (variant) {
        // 0: Background Brightness
        0 -> BitmapEffect(context, 0)
        // 1: Background Brightness
        1 -> BitmapEffect(context, 1)
        // 2: Background Details
        2 -> BitmapEffect(context, 2)

        // 3: Body Skin Details
        3 -> Allocator(context, 6)

        // 4: Lips Brightness
        4 -> EffectFilter(context, 0)
        // 5: Lips Clarity
        5 -> EffectFilter(context, 1)
        // 6: Background Color Balance
        6 -> EffectFilter(context, 2)
        // 7: Contrast
        7 -> EffectFilter(context, 3)
        // 8: Details
        8 -> EffectFilter(context, 4)
        // 9: Fade
        9 -> EffectFilter(context, 5)
        // 10: Grain
        10 -> EffectFilter(context, 6)
        // 11: Saturation
        11 -> EffectFilter(context, 7)
        // 12: Tint
        12 -> EffectFilter(context, 8)

        // 13: Body Skin Lively
        13 -> HairTaskFactory(context, 7)
        // 14: Body Skin Matte
        14 -> ImageProcessor(context, 0)
        // 15: Body Skin Porcelain
        15 -> ImageProcessor(context, 1)
        // 16: Body Skin Redness
        16 -> ImageProcessor(context, 2)

        // Default:
        else -> BitmapEffect(context, 6)
    }
}
