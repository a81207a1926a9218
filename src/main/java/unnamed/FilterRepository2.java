/*
 * Builds a tree of GlProgram layers from a FilterState model tree by dispatching on the runtime
 * type of each model in createLayer. Leaf Interceptor specs become one concrete layer, get a few
 * fixed defaults in some cases, and then receive spec.params through a ParamsListener chosen by
 * the layer's class. Container specs first build every child layer through recursive calls and
 * then wrap the child list in their own container layer. Each returned layer gets a fresh random
 * id, and it is registered in WeakMapRegistry with the first FaceMapper that findFirstEffect finds
 * in its model.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * Turns a FilterState model tree into a tree of GlProgram layers. The constructor's collaborators
 * are held by reference and handed to every layer that needs them, so all layers built by one
 * repository share them.
 */
public final class FilterRepository2 {
   /**
    * Used only for MediaLayer.create and to fetch the shared EffectTransformer.levelOne instance
    * passed to ResourceLayer.create.
    */
   public final Context context;
   /**
    * Passed only to GlFrameRenderer, alongside cache.
    */
   public final ImageLoader imageLoader;
   /**
    * Passed only to GlFrameRenderer; no other branch of createLayer reads it.
    */
   public final ShapeRenderer cache;
   /**
    * Used by HdrIntensityFilter and by the three face-beauty layers, which also load the same soft
    * mask drawable through it.
    */
   public final Resources resources;
   /**
    * Handed to CropBeautyProcessor, FaceBeautyFilter and FaceBeautyRenderer.
    */
   public final BitmapRenderer2 maskRenderer;
   /**
    * Handed to the same three face-beauty layers as maskRenderer, always in the argument slot
    * right after it.
    */
   public final TransformProvider2 layerFactory;
   /**
    * May be null. When it is set, only CropBeautyProcessor is switched to async mode and given it
    * as its enabled check; FaceBeautyFilter and FaceBeautyRenderer never receive it.
    */
   public final Function0 onReadyCallback;

   /**
    * Stores each argument as given, with no null checks. A null collaborator only fails later,
    * when a branch of createLayer that uses it runs.
    */
   public FilterRepository2(Context context, ImageLoader imageLoader, ShapeRenderer cache, Resources resources, BitmapRenderer2 maskRenderer, TransformProvider2 layerFactory, Function0 onReadyCallback) {
      super();
      this.context = context;
      this.imageLoader = imageLoader;
      this.cache = cache;
      this.resources = resources;
      this.maskRenderer = maskRenderer;
      this.layerFactory = layerFactory;
      this.onReadyCallback = onReadyCallback;
   }

   // Depth-first search for the first face mapper supplied by the state or one of its children.
   public static FaceMapper findFirstEffect(FilterState filterState) {
      // The ResultSupplier test comes first. A model that is both a ResultSupplier and a
      // CombinedInterceptor therefore returns supply() without searching its items, even if
      // supply() returns null.
      if (filterState instanceof ResultSupplier) {
         return ((ResultSupplier)filterState).supply();
      } else if (filterState instanceof CombinedInterceptor) {
         // Items are visited in list order, and nested CombinedInterceptors are searched fully
         // before the next sibling. Example: for items [A, B, C], where A supplies nothing, B
         // supplies m1 and C supplies m2, the result is m1 and C is never asked.
         for (FilterState it : (List<FilterState>)((CombinedInterceptor)filterState).items) {
            FaceMapper result = findFirstEffect(it);
            if (result != null) {
               return result;
            }
         }

         // Reached when the list is empty or when no item, at any depth, supplied a non-null
         // mapper.
         return null;
      } else {
         // Every other model type gives null here. That includes containers such as GroupSpec or
         // GlFrameSpec, whose children are not searched.
         return null;
      }
   }

   /**
    * Returns a new layer on every call, even when given a model it has seen before. Containers
    * build their children before themselves, so a deep model tree gives a recursion as deep as its
    * nesting. An exception thrown for any child escapes the whole call, and no partial tree is
    * returned.
    */
   public final GlProgram createLayer(FilterState model) {
      // Assigned in every branch below, so it is never null when the id and registration steps at
      // the end run.
      GlProgram layer;
      // The model is compared with equals and checked before every other branch. So the disabled
      // state always yields a plain GlProgram and never reaches the listener step. A null model
      // throws NullPointerException here.
      if (model.equals(DisabledState.INSTANCE)) {
         layer = new GlProgram();
      } else if (model instanceof Interceptor) {
         // Branches below test spec but cast model. These refer to the same object, so either
         // works. The first matching instanceof wins, so if one spec class extends another listed
         // here, the subclass must be tested first or it takes the parent's layer.
         Interceptor spec = (Interceptor)model;
         if (spec instanceof VignetteSpec) {
            // The vertex stage passes position and texture coordinate through. The fragment stage
            // measures the distance from the pixel to vignetteCenter and blends each channel
            // toward vignetteColor by smoothstep(vignetteStart, vignetteEnd, distance). Alpha is
            // forced to 1.0.
            VignetteLayer vignette = new VignetteLayer("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n",
                  "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nuniform lowp vec2 vignetteCenter;\nuniform lowp vec3 vignetteColor;\nuniform highp float vignetteStart;\nuniform highp float vignetteEnd;\nvoid main() {\nlowp vec3 rgb = texture2D(sTexture, vTextureCoord).rgb;\nlowp float d = distance(vTextureCoord, vec2(vignetteCenter.x, vignetteCenter.y));\nlowp float percent = smoothstep(vignetteStart, vignetteEnd, d);\ngl_FragColor = vec4(mix(rgb.x, vignetteColor.x, percent), mix(rgb.y, vignetteColor.y, percent), mix(rgb.z, vignetteColor.z, percent), 1.0);\n}\n");
            layer = vignette;
            // The defaults apply before the listener runs. With start 0.2 and end 0.85, a pixel
            // 0.2 or less from the center is unchanged and one at 0.85 or more becomes fully
            // black. At 0.525 the value t is 0.5, so smoothstep gives 0.5 and the pixel is
            // half-way to black. vignetteCenter is not set here.
            vignette.vignetteStart = 0.2F;
            vignette.vignetteEnd = 0.85F;
            vignette.vignetteColor = new float[]{0.0F, 0.0F, 0.0F};
         } else if (spec instanceof HdrSpec) {
            // The only effect spec built from a drawable resource id; it needs the repository's
            // resources.
            layer = new HdrIntensityFilter(this.resources, DrawableRes2.hdr_3);
         } else if (spec instanceof PassthroughSpecA) {
            // PassthroughSpecA and PassthroughSpecB both build a SharpenProgram, so both end up
            // with the same ParamMapper2(10) listener below.
            layer = new SharpenProgram();
         } else if (spec instanceof PassthroughSpecB) {
            layer = new SharpenProgram();
         } else if (spec instanceof ContrastSpec) {
            // Scales each channel around 0.5 by (1 + contrast) and clamps the result to 0..1,
            // keeping alpha. Example: contrast 0.5 and channel 0.8 give (0.8 - 0.5) * 1.5 + 0.5 =
            // 0.95. Contrast 0 leaves the pixel unchanged, and contrast -1 turns every channel to
            // 0.5.
            layer = new ContrastFilter("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n",
                  "\n            precision highp float;\n            varying vec2 vTextureCoord;\n            uniform lowp sampler2D sTexture;\n            uniform lowp float contrast;\n            \n            void main()\n            {\n                lowp vec4 textureColor = texture2D(sTexture, vTextureCoord);\n                \n                // Apply contrast by scaling around midpoint (0.5)\n                // Formula: result = (color - 0.5) * (1.0 + contrast) + 0.5\n                lowp float contrastMultiplier = 1.0 + contrast;\n                lowp vec3 adjustedColor = (textureColor.rgb - vec3(0.5)) * contrastMultiplier + vec3(0.5);\n                \n                gl_FragColor = vec4(clamp(adjustedColor, 0.0, 1.0), textureColor.w);\n            }\n        ");
         } else if (spec instanceof ExposureSpec) {
            // Multiplies rgb by 2^exposure and keeps alpha. This shader applies no clamp. Example:
            // exposure 1 doubles 0.3 to 0.6, exposure -1 halves it to 0.15, and exposure 0 leaves
            // it unchanged.
            layer = new ExposureLayer("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n",
                  "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nuniform lowp float exposure;\n\nvoid main()\n{\n    lowp vec4 textureColor = texture2D(sTexture, vTextureCoord);\n    \n    // Apply exposure using pow(2.0, exposure) formula\n    // This simulates camera exposure adjustment\n    lowp vec3 exposedColor = textureColor.rgb * pow(2.0, exposure);\n    \n    gl_FragColor = vec4(exposedColor, textureColor.w);\n}");
         } else if (spec instanceof HighlightsSpec) {
            // The shader computes Rec. 709 luminance L, subtracts a highlight curve clamped to
            // -1..0, and rescales rgb by (L + highlight) / L so that hue ratios are kept. Above
            // 1.0 it also blends toward rgb / L, weighted by a cubed contrast-stretched luminance.
            HighlightsFilter highlightsFilter = new HighlightsFilter("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n",
                  "precision highp float;\nvarying vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nuniform float uHighlights;\n\nconst vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n\nvoid main()\n{\n    vec4 source = texture2D(sTexture, vTextureCoord);\n    \n    // Calculate luminance\n    float luminance = dot(source.rgb, luminanceWeighting);\n    \n    // Highlight adjustment\n    // When highlights < 1: darken highlights (recover blown highlights)\n    // When highlights > 1: brighten highlights (blend toward white)\n    float highlight = clamp(\n        (1.0 - (pow(1.0 - luminance, 1.0 / (2.0 - uHighlights)) + (-0.2) * pow(1.0 - luminance, 2.0 / (2.0 - uHighlights)))) - luminance,\n        -1.0,\n        0.0\n    );\n    \n    // Combine highlight adjustment\n    // Preserve color ratios while adjusting luminance\n    vec3 result = vec3(0.0) + ((luminance + highlight) - 0.0) * ((source.rgb - vec3(0.0)) / (luminance - 0.0 + 0.0001));\n    \n    // Blend toward white if highlights > 1\n    float contrastedLuminance = ((luminance - 0.5) * 1.5) + 0.5;\n    float whiteInterp = contrastedLuminance * contrastedLuminance * contrastedLuminance;\n    float whiteTarget = clamp(uHighlights, 1.0, 2.0) - 1.0;\n    result = mix(result, result / (luminance + 0.0001), whiteInterp * whiteTarget);\n    \n    // Clamp result to valid range\n    result = clamp(result, 0.0, 1.0);\n    \n    gl_FragColor = vec4(result, source.a);\n}");
            layer = highlightsFilter;
            // 1.0 is neutral. The curve term becomes 0.2 * (1 - L)^2, which is at least 0 and is
            // clamped to 0. whiteTarget becomes clamp(1, 1, 2) - 1 = 0. So the output is L * rgb /
            // (L + 0.0001), which is essentially the input, until the listener writes a different
            // value.
            highlightsFilter.highlights = 1.0F;
         } else if (spec instanceof ShadowsSpec) {
            // A mirror image of the highlights shader. It lifts shadows with a curve clamped to
            // 0..1, and below 1.0 it blends toward rgb * L, weighted by the cube of the inverted,
            // contrast-stretched luminance.
            ShadowShaderProgram shadowProgram = new ShadowShaderProgram("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n",
                  "precision highp float;\nvarying vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nuniform float uShadows;\n\nconst vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n\nvoid main()\n{\n    vec4 source = texture2D(sTexture, vTextureCoord);\n    \n    // Calculate luminance\n    float luminance = dot(source.rgb, luminanceWeighting);\n    \n    // Shadow adjustment\n    // When shadows < 1: darken shadows (blend toward black)\n    // When shadows > 1: brighten shadows (lift blacks)\n    float shadow = clamp(\n        (pow(luminance, 1.0 / uShadows) + (-0.26) * pow(luminance, 2.0 / uShadows)) - luminance,\n        0.0,\n        1.0\n    );\n    \n    // Combine shadow adjustment\n    // Preserve color ratios while adjusting luminance\n    vec3 result = vec3(0.0) + ((luminance + shadow) - 0.0) * ((source.rgb - vec3(0.0)) / (luminance - 0.0 + 0.0001));\n    \n    // Blend toward black if shadows < 1\n    float contrastedLuminance = ((luminance - 0.5) * 1.5) + 0.5;\n    float invContrastedLuminance = 1.0 - contrastedLuminance;\n    float blackInterp = invContrastedLuminance * invContrastedLuminance * invContrastedLuminance;\n    float blackTarget = 1.0 - clamp(uShadows, 0.0, 1.0);\n    result = mix(result, result * luminance, blackInterp * blackTarget);\n    \n    // Clamp result to valid range\n    result = clamp(result, 0.0, 1.0);\n    \n    gl_FragColor = vec4(result, source.a);\n}");
            layer = shadowProgram;
            // 1.0 is neutral. The curve term becomes -0.26 * L^2, which is clamped to 0, and
            // blackTarget becomes 1 - clamp(1, 0, 1) = 0. The pixel therefore passes through
            // unless the listener changes shadowStrength.
            shadowProgram.shadowStrength = 1.0F;
         } else if (spec instanceof BlackPointSpec) {
            // Adds uBlackPoint to every channel and clamps to 0..1. Example: with 0.1, black 0.0
            // becomes 0.1 and 0.95 saturates to 1.0; with -0.1, 0.05 becomes 0.0.
            layer = new BlackPointFilter2("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n",
                  "precision highp float;\nvarying vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nuniform float uBlackPoint;\n\nvoid main()\n{\n    vec4 textureColor = texture2D(sTexture, vTextureCoord);\n    \n    // Adjust black point by adding offset to RGB values\n    // Positive values lift blacks (make them lighter)\n    // Negative values deepen blacks (make them darker)\n    vec3 result = textureColor.rgb + uBlackPoint;\n    \n    // Clamp to valid range\n    result = clamp(result, 0.0, 1.0);\n    \n    gl_FragColor = vec4(result, textureColor.a);\n}\n");
         } else if (spec instanceof VibranceSpec) {
            // This fragment source is identical to the one given to SaturationFilter; the two
            // layers differ only in class and in the listener chosen below. tint and hueAdjust are
            // fixed at 0 inside the shader, so hueShift and the tint step leave the color as it
            // is. Only vibrance, saturation and temp have any effect.
            layer = new VibranceTempFilter("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n",
                  "precision highp float;\n\nvarying highp vec2 vTextureCoord;\n\nuniform sampler2D sTexture;\nuniform float saturation;\nuniform float vibrance;\nuniform float temp;\nfloat tint = 0.0;\nfloat hueAdjust = 0.0;\n\nconst highp vec4 kRGBToYPrime = vec4 (0.299, 0.587, 0.114, 0.0);\nconst highp vec4 kRGBToI = vec4 (0.595716, -0.274453, -0.321263, 0.0);\nconst highp vec4 kRGBToQ = vec4 (0.211456, -0.522591, 0.31135, 0.0);\n\nconst highp vec4 kYIQToR = vec4 (1.0, 0.9563, 0.6210, 0.0);\nconst highp vec4 kYIQToG = vec4 (1.0, -0.2721, -0.6474, 0.0);\nconst highp vec4 kYIQToB = vec4 (1.0, -1.1070, 1.7046, 0.0);\n\nconst lowp vec3 warmFilter = vec3(0.93, 0.54, 0.0);\n\nvec3 temperature(vec3 color, float temp, float tint) {\n    vec4 c = vec4(color, 1.0);    // Convert to YIQ\n    highp vec4 yiq = vec4 (dot (c, kRGBToYPrime), dot (c, kRGBToI), dot (c, kRGBToQ), 0.0);\n    // Adjust tint\n    yiq.b = clamp(yiq.b + tint*0.5226*0.1, -0.5226, 0.5226);\n    // Back to RGB\n    c.r = dot (yiq, kYIQToR);\n    c.g = dot (yiq, kYIQToG);\n    c.b = dot (yiq, kYIQToB);\n    // Adjust temperature\n    highp vec3 processed = vec3(\n        (c.r < 0.5 ? (2.0 * c.r * warmFilter.r) : (1.0 - 2.0 * (1.0 - c.r) * (1.0 - warmFilter.r))),\n        (c.g < 0.5 ? (2.0 * c.g * warmFilter.g) : (1.0 - 2.0 * (1.0 - c.g) * (1.0 - warmFilter.g))), \n        (c.b < 0.5 ? (2.0 * c.b * warmFilter.b) : (1.0 - 2.0 * (1.0 - c.b) * (1.0 - warmFilter.b))));\n\n    return mix(c.rgb, processed, temp);\n}\n\nvec3 hueShift(in vec3 color, in float shift)\n{\n    vec4 c = vec4(color, 1.0);\n    // Convert to YIQ\n    highp float YPrime = dot (c, kRGBToYPrime);\n    highp float I = dot (c, kRGBToI);\n    highp float Q = dot (c, kRGBToQ);\n\n    // Calculate the hue and chroma\n    highp float hue = atan (Q, I);\n    highp float chroma = sqrt (I * I + Q * Q);\n\n    // Make the user's adjustments\n    hue += (-shift);\n\n    // Convert back to YIQ\n    Q = chroma * sin (hue);\n    I = chroma * cos (hue);\n\n    // Convert back to RGB\n    highp vec4 yIQ = vec4 (YPrime, I, Q, 0.0);\n    c.r = dot (yIQ, kYIQToR);\n    c.g = dot (yIQ, kYIQToG);\n    c.b = dot (yIQ, kYIQToB);\n    return c.rgb;\n}\nvoid main() {\n    vec4 col = texture2D(sTexture, vTextureCoord.xy);\n\n    vec3 color = col.rgb;\n\n    float luminance = color.r*0.299 + color.g*0.587 + color.b*0.114;\n    float mn = min(min(color.r, color.g), color.b);\n    float mx = max(max(color.r, color.g), color.b);\n    float sat = (1.0-(mx - mn)) * (1.0-mx) * luminance * 5.0;\n    vec3 lightness = vec3((mn + mx)/2.0);\n\n    // vibrance\n    color = mix(color, mix(color, lightness, -vibrance), sat);\n\n    // negative vibrance\n    color = mix(color, lightness, (1.0-lightness)*(1.0-vibrance)/2.0*abs(vibrance));\n\n    // saturation\n    color = mix(color, vec3(luminance), -saturation);\n    // hue\n    color = hueShift(color, hueAdjust);\n\n    // temperature\n    color = temperature(color, temp, tint);\n\n  gl_FragColor = vec4(mix(col.rgb, color, col.a), col.a);\n\n}");
         } else if (spec instanceof SaturationSpec) {
            // Saturation step: mix(color, luminance, -saturation) pushes away from gray for
            // positive values. Example: saturation 0.5 and color (0.8, 0.4, 0.4) give luminance
            // 0.5196, red 1.5 * 0.8 - 0.5 * 0.5196 = 0.9402 and green 0.3402. The final mix by
            // alpha returns the source rgb for fully transparent pixels.
            layer = new SaturationFilter("attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n",
                  "precision highp float;\n\nvarying highp vec2 vTextureCoord;\n\nuniform sampler2D sTexture;\nuniform float saturation;\nuniform float vibrance;\nuniform float temp;\nfloat tint = 0.0;\nfloat hueAdjust = 0.0;\n\nconst highp vec4 kRGBToYPrime = vec4 (0.299, 0.587, 0.114, 0.0);\nconst highp vec4 kRGBToI = vec4 (0.595716, -0.274453, -0.321263, 0.0);\nconst highp vec4 kRGBToQ = vec4 (0.211456, -0.522591, 0.31135, 0.0);\n\nconst highp vec4 kYIQToR = vec4 (1.0, 0.9563, 0.6210, 0.0);\nconst highp vec4 kYIQToG = vec4 (1.0, -0.2721, -0.6474, 0.0);\nconst highp vec4 kYIQToB = vec4 (1.0, -1.1070, 1.7046, 0.0);\n\nconst lowp vec3 warmFilter = vec3(0.93, 0.54, 0.0);\n\nvec3 temperature(vec3 color, float temp, float tint) {\n    vec4 c = vec4(color, 1.0);    // Convert to YIQ\n    highp vec4 yiq = vec4 (dot (c, kRGBToYPrime), dot (c, kRGBToI), dot (c, kRGBToQ), 0.0);\n    // Adjust tint\n    yiq.b = clamp(yiq.b + tint*0.5226*0.1, -0.5226, 0.5226);\n    // Back to RGB\n    c.r = dot (yiq, kYIQToR);\n    c.g = dot (yiq, kYIQToG);\n    c.b = dot (yiq, kYIQToB);\n    // Adjust temperature\n    highp vec3 processed = vec3(\n        (c.r < 0.5 ? (2.0 * c.r * warmFilter.r) : (1.0 - 2.0 * (1.0 - c.r) * (1.0 - warmFilter.r))),\n        (c.g < 0.5 ? (2.0 * c.g * warmFilter.g) : (1.0 - 2.0 * (1.0 - c.g) * (1.0 - warmFilter.g))), \n        (c.b < 0.5 ? (2.0 * c.b * warmFilter.b) : (1.0 - 2.0 * (1.0 - c.b) * (1.0 - warmFilter.b))));\n\n    return mix(c.rgb, processed, temp);\n}\n\nvec3 hueShift(in vec3 color, in float shift)\n{\n    vec4 c = vec4(color, 1.0);\n    // Convert to YIQ\n    highp float YPrime = dot (c, kRGBToYPrime);\n    highp float I = dot (c, kRGBToI);\n    highp float Q = dot (c, kRGBToQ);\n\n    // Calculate the hue and chroma\n    highp float hue = atan (Q, I);\n    highp float chroma = sqrt (I * I + Q * Q);\n\n    // Make the user's adjustments\n    hue += (-shift);\n\n    // Convert back to YIQ\n    Q = chroma * sin (hue);\n    I = chroma * cos (hue);\n\n    // Convert back to RGB\n    highp vec4 yIQ = vec4 (YPrime, I, Q, 0.0);\n    c.r = dot (yIQ, kYIQToR);\n    c.g = dot (yIQ, kYIQToG);\n    c.b = dot (yIQ, kYIQToB);\n    return c.rgb;\n}\nvoid main() {\n    vec4 col = texture2D(sTexture, vTextureCoord.xy);\n\n    vec3 color = col.rgb;\n\n    float luminance = color.r*0.299 + color.g*0.587 + color.b*0.114;\n    float mn = min(min(color.r, color.g), color.b);\n    float mx = max(max(color.r, color.g), color.b);\n    float sat = (1.0-(mx - mn)) * (1.0-mx) * luminance * 5.0;\n    vec3 lightness = vec3((mn + mx)/2.0);\n\n    // vibrance\n    color = mix(color, mix(color, lightness, -vibrance), sat);\n\n    // negative vibrance\n    color = mix(color, lightness, (1.0-lightness)*(1.0-vibrance)/2.0*abs(vibrance));\n\n    // saturation\n    color = mix(color, vec3(luminance), -saturation);\n    // hue\n    color = hueShift(color, hueAdjust);\n\n    // temperature\n    color = temperature(color, temp, tint);\n\n  gl_FragColor = vec4(mix(col.rgb, color, col.a), col.a);\n\n}");
         } else if (spec instanceof SharpenSpec) {
            // These layers take nothing from the model when constructed. Whatever they read from
            // the spec arrives only through the listener step below.
            layer = new SharpenLayer();
         } else if (spec instanceof TintSpec) {
            layer = new TintFilter();
         } else if (spec instanceof FilmGrainSpec) {
            layer = new FilmGrainFilter();
         } else if (spec instanceof OverlayBlurSpec) {
            layer = new OverlayBlurFilter();
         } else if (spec instanceof GlowSpecA) {
            layer = new AberrationLayer();
         } else if (spec instanceof GlitchSpec) {
            layer = new GlitchParams();
         } else if (spec instanceof MirrorSpec) {
            layer = new FisheyeProgram();
         } else if (spec instanceof ClaritySpec) {
            layer = new ClarityProgram();
         } else if (spec instanceof SkinSmoothSpec) {
            layer = new SkinSmoothFilter();
         } else if (spec instanceof SavedFilterSpec) {
            // The bitmap is passed on as the spec holds it; no copy or null check is made here.
            Bitmap bitmap = ((SavedFilterSpec)model).bitmap;
            layer = new SavedFilterSelection(bitmap);
         } else if (spec instanceof RippleSpec) {
            // From here on, each warp-style spec passes its host to the layer it builds.
            // RippleSpec and HorizontalBulgeSpec read the host field directly, and the rest call
            // getHost().
            layer = new BulgeFilter1(((RippleSpec)model).host);
         } else if (spec instanceof HorizontalBulgeSpec) {
            layer = new HorizontalBulgeFilter(((HorizontalBulgeSpec)model).host);
         } else if (spec instanceof BulgeEffectSpec) {
            layer = new BulgeEffect(((BulgeEffectSpec)model).getHost());
         } else if (spec instanceof SwirlSpec) {
            layer = new SwirlFilter(((SwirlSpec)model).getHost());
         } else if (spec instanceof StretchSpec) {
            layer = new StretchFilter(((StretchSpec)model).getHost());
         } else if (spec instanceof RegionBulgeSpec) {
            layer = new EyesWarpProgram(((RegionBulgeSpec)model).getHost());
         } else if (spec instanceof PinchSpec) {
            layer = new PinchFilter(((PinchSpec)model).getHost());
         } else if (spec instanceof DirectionalWarpSpec) {
            layer = new DirectionalWarpFilter(((DirectionalWarpSpec)model).getHost());
         } else if (spec instanceof EyeWarpSpec) {
            layer = new EyeWarpFilter(((EyeWarpSpec)model).getHost());
         } else if (spec instanceof LensSpec) {
            layer = new LensFilter(((LensSpec)model).getHost());
         } else if (spec instanceof JawSpec) {
            layer = new JawFilter(((JawSpec)model).getHost());
         } else if (spec instanceof LipsSpec) {
            layer = new PinchEffect(((LipsSpec)model).getHost());
         } else if (spec instanceof CheekSpec) {
            layer = new EyeParams(((CheekSpec)model).getHost());
         } else if (spec instanceof BulgeProgramSpec) {
            layer = new BulgeProgram(((BulgeProgramSpec)model).getHost());
         } else if (spec instanceof BulgeDistortionSpec) {
            layer = new BulgeDistortionFilter(((BulgeDistortionSpec)model).getHost());
         } else if (spec instanceof SwirlSpec4) {
            layer = new SwirlFilter4(((SwirlSpec4)model).getHost());
         } else if (spec instanceof ShiftSpec) {
            layer = new ShiftFilter(((ShiftSpec)model).getHost());
         } else if (spec instanceof LipsSmileFilter) {
            layer = new EllipticalSwirlFilter(((LipsSmileFilter)model).getHost());
         } else if (spec instanceof BulgeSpec3) {
            layer = new BulgeFilter3(((BulgeSpec3)model).getHost());
         } else if (spec instanceof RadialBlurSpec) {
            layer = new RadialBlurFilter(((RadialBlurSpec)model).getHost());
         } else if (spec instanceof BulgeSpec4) {
            layer = new BulgeFilter4(((BulgeSpec4)model).getHost());
         } else if (spec instanceof TwirlSpec) {
            layer = new TwirlFilter(((TwirlSpec)model).getHost());
         } else if (spec instanceof BulgeSpec5) {
            layer = new BulgeFilter5(((BulgeSpec5)model).getHost());
         } else if (spec instanceof SwirlSpec3) {
            layer = new SwirlFilter3(((SwirlSpec3)model).getHost());
         } else if (spec instanceof VerticalBulgeSpec) {
            layer = new VerticalBulgeFilter(((VerticalBulgeSpec)model).getHost());
         } else if (spec instanceof SwirlSpec2) {
            layer = new SwirlFilter2(((SwirlSpec2)model).getHost());
         } else if (spec instanceof SwirlProgramSpec) {
            layer = new SwirlProgram(((SwirlProgramSpec)model).getHost());
         } else if (spec instanceof BulgeSpec2) {
            layer = new BulgeFilter2(((BulgeSpec2)model).getHost());
         } else if (spec instanceof BulgeSpec) {
            layer = new BulgeFilter(((BulgeSpec)model).getHost());
         } else if (spec instanceof EyebrowSpec) {
            layer = new EyebrowWarpFilter(((EyebrowSpec)model).getHost());
         } else if (spec instanceof ZoomSpec) {
            layer = new VignetteParams(((ZoomSpec)model).getHost());
         } else if (spec instanceof RippleSpec2) {
            layer = new RippleDistortion(((RippleSpec2)model).getHost());
         } else if (spec instanceof TiltSpec) {
            layer = new TiltFilter(((TiltSpec)model).getHost());
         } else if (spec instanceof SphereSpec) {
            layer = new SphereParams(((SphereSpec)model).getHost());
         } else if (spec instanceof SwirlSpec6) {
            layer = new SwirlFilter6(((SwirlSpec6)model).getHost());
         } else if (spec instanceof BulgeSpec9) {
            layer = new BulgeFilter9(((BulgeSpec9)model).getHost());
         } else if (spec instanceof SquishSpec) {
            layer = new SquishFilter(((SquishSpec)model).getHost());
         } else if (spec instanceof EyeLiftSpec) {
            layer = new EyeLiftFilter(((EyeLiftSpec)model).getHost());
         } else if (spec instanceof HeadPerspectiveFilter) {
            layer = new NoseLiftSlimEffect(((HeadPerspectiveFilter)model).getHost());
         } else if (spec instanceof SwirlSpec5) {
            layer = new SwirlFilter5(((SwirlSpec5)model).getHost());
         } else if (spec instanceof CircleWarpSpec) {
            layer = new CircleWarpFilter(((CircleWarpSpec)model).getHost());
         } else if (spec instanceof LipsWarpSpec) {
            layer = new LipsWarpFilter(((LipsWarpSpec)model).getHost());
         } else if (spec instanceof LipsOverlaySpec) {
            layer = new LipsOverlayFilter(((LipsOverlaySpec)model).getHost());
         } else if (spec instanceof LipsWarpProgramSpec) {
            layer = new LipsWarpProgram(((LipsWarpProgramSpec)model).getHost());
         } else if (spec instanceof GradientSpec) {
            layer = new GradientShaderProgram(((GradientSpec)model).getHost());
         } else if (spec instanceof BulgeSpec7) {
            layer = new BulgeFilter7(((BulgeSpec7)model).getHost());
         } else if (spec instanceof FaceWarpSpec2) {
            layer = new FaceWarpFilter2(((FaceWarpSpec2)model).getHost());
         } else if (spec instanceof CheekboneSpec) {
            layer = new CheekboneWarpProgram(((CheekboneSpec)model).getHost());
         } else if (spec instanceof LipsRendererSpec) {
            layer = new LipsWarpRenderer(((LipsRendererSpec)model).getHost());
         } else if (spec instanceof WarpSpec) {
            layer = new WarpProgram(((WarpSpec)model).getHost());
         } else if (spec instanceof LipsWarpSpec2) {
            layer = new LipsWarpProgram2(((LipsWarpSpec2)model).getHost());
         } else if (spec instanceof GlowSpec) {
            layer = new GlowShader(((GlowSpec)model).getHost());
         } else if (spec instanceof ShaderWarpSpec) {
            layer = new ShaderWarpFilter(((ShaderWarpSpec)model).getHost());
         } else if (spec instanceof FaceWarpSpec) {
            layer = new FaceWarpFilter(((FaceWarpSpec)model).getHost());
         } else if (spec instanceof EllipticalBulgeSpec) {
            layer = new EllipticalBulgeFilter(((EllipticalBulgeSpec)model).getHost());
         } else if (spec instanceof DoubleSwirlSpec) {
            layer = new DoubleSwirlFilter(((DoubleSwirlSpec)model).getHost());
         } else if (spec instanceof RadialWarpSpec) {
            layer = new RadialWarpProgram(((RadialWarpSpec)model).getHost());
         } else if (spec instanceof BulgeSpec6) {
            layer = new BulgeFilter6(((BulgeSpec6)model).getHost());
         } else if (spec instanceof EllipseWarpSpec) {
            layer = new EllipseWarpProgram(((EllipseWarpSpec)model).getHost());
         } else if (spec instanceof CropBeautySpec) {
            // The three face-beauty branches share the same four constructor arguments, including
            // the same soft mask drawable. Only this one looks at onReadyCallback.
            CropBeautyProcessor processor = new CropBeautyProcessor(this.maskRenderer, this.layerFactory, this.resources, Drawables.soft_mask_new);
            Function0 callback = this.onReadyCallback;
            // With a null callback, asyncEnabled keeps the value the constructor gave it and no
            // enabled check is installed. When the callback is present, asyncEnabled is set before
            // setEnabledCheck is called.
            if (callback != null) {
               processor.asyncEnabled = true;
               processor.setEnabledCheck(callback);
            }
            layer = processor;
         } else if (spec instanceof FaceBeautySpec) {
            // No callback wiring here, even when onReadyCallback is non-null.
            layer = new FaceBeautyFilter(this.maskRenderer, this.layerFactory, this.resources, Drawables.soft_mask_new);
         } else if (spec instanceof FaceBeautyRendererSpec) {
            layer = new FaceBeautyRenderer(this.maskRenderer, this.layerFactory, this.resources, Drawables.soft_mask_new);
         } else if (spec instanceof MaskBlendSpec) {
            layer = new MaskBlendProgram();
         } else if (spec instanceof VideoSpec) {
            // The only spec whose layer takes explicit width and height at this level; they are
            // passed as the spec holds them.
            layer = new VideoLayerBase(((VideoSpec)model).task, ((VideoSpec)model).width, ((VideoSpec)model).height);
         } else if (spec instanceof PanSpec) {
            // The following specs each hand their source field to the layer they build, and the
            // layer gets its listener below like the effect layers do.
            layer = new PanLayer(((PanSpec)model).source);
         } else if (spec instanceof ScaleSpec) {
            layer = new ScaleLayer(((ScaleSpec)model).source);
         } else if (spec instanceof VolumeSpec) {
            layer = new VolumeLayer(((VolumeSpec)model).source);
         } else if (spec instanceof OpacitySpec) {
            layer = new OpacityLayer(((OpacitySpec)model).source);
         } else if (spec instanceof SpeedSpec) {
            layer = new SpeedLayer(((SpeedSpec)model).source);
         } else if (spec instanceof RotationSpec) {
            layer = new RotationLayer(((RotationSpec)model).source);
         } else if (spec instanceof CropSpec) {
            layer = new LensWarpProgram(((CropSpec)model).source);
         } else if (spec instanceof FadeSpec) {
            layer = new FadeLayer(((FadeSpec)model).source);
         } else if (spec instanceof ZoomSpec2) {
            layer = new ZoomLayer(((ZoomSpec2)model).source);
         } else if (spec instanceof KeyframeSpec) {
            // KeyframeSpec builds a PageCurlProgram, which matches the PageCurlProgram branch of
            // the listener chain rather than any keyframe-specific one.
            layer = new PageCurlProgram(((KeyframeSpec)model).source);
         } else if (spec instanceof BlurSpec) {
            layer = new BlurLayer(((BlurSpec)model).source);
         } else if (spec instanceof ShadowSpec) {
            layer = new ShadowLayer(((ShadowSpec)model).source);
         } else if (spec instanceof ColorSpec) {
            layer = new ColorLayer(((ColorSpec)model).source);
         } else if (spec instanceof TintSpec2) {
            layer = new ArmRegionParams(((TintSpec2)model).source);
         } else if (spec instanceof KeyframeSpec2) {
            // KeyframeSpec and KeyframeSpec2 both build a PageCurlProgram and therefore share the
            // PageCurlProgram listener.
            layer = new PageCurlProgram(((KeyframeSpec2)model).source);
         } else if (spec instanceof MaskSpec) {
            layer = new MaskLayer(((MaskSpec)model).source);
         } else if (spec instanceof TextSpec) {
            layer = new TextLayer(((TextSpec)model).source);
         } else if (spec instanceof StickerSpec) {
            layer = new StickerLayer(((StickerSpec)model).source);
         } else if (spec instanceof OverlaySpec) {
            layer = new OverlayLayer(((OverlaySpec)model).source);
         } else {
            // Any Interceptor not listed above falls back to a plain GlProgram. No listener branch
            // matches it, so its params are ignored.
            layer = new GlProgram();
         }

         // Pick the listener that pushes the spec's parameters into the created layer.
         ParamsListener listener;
         // This chain is also first-match. Every layer class built in the branches above has a
         // branch here; only the plain GlProgram fallback reaches the final null. A new layer
         // class that extends one listed here must be placed before its parent, or it receives the
         // parent's listener.
         if (layer instanceof VignetteLayer) {
            listener = new VignetteListener(1);
         } else if (layer instanceof SharpenProgram) {
            listener = new ParamMapper2(10);
         } else if (layer instanceof ContrastFilter) {
            listener = new EffectTransformer(12);
         } else if (layer instanceof ExposureLayer) {
            listener = new EmptyMarkerParams(15);
         } else if (layer instanceof HighlightsFilter) {
            listener = new EventLogger2(20);
         } else if (layer instanceof ShadowShaderProgram) {
            listener = new KeyboardParams(27);
         } else if (layer instanceof BlackPointFilter2) {
            listener = new EmptyMarkerParams(9);
         } else if (layer instanceof HdrIntensityFilter) {
            listener = new ModeDispatcher(19);
         } else if (layer instanceof SavedFilterSelection) {
            listener = new KeyboardParams(22);
         } else if (layer instanceof FaceBeautyFilter) {
            listener = new HelperUtils(28);
         } else if (layer instanceof FaceBeautyRenderer) {
            listener = new ModeDispatcher2(17);
         } else if (layer instanceof CropBeautyProcessor) {
            // The CropBeautyProcessor listener is set up after the async flag and enabled check
            // above, so a listener write cannot be overwritten by that wiring.
            listener = new EffectTransformer(9);
         } else if (layer instanceof MaskBlendProgram) {
            listener = new ConfigFlagParams(8);
         } else if (layer instanceof VibranceTempFilter) {
            listener = new ConfigFlagAdapter(0);
         } else if (layer instanceof SaturationFilter) {
            listener = new EventHelper(27);
         } else if (layer instanceof SharpenLayer) {
            listener = new TaggedDispatcher(29);
         } else if (layer instanceof TintFilter) {
            listener = new AppInfoProvider(28);
         } else if (layer instanceof FilmGrainFilter) {
            listener = new EventHelper(19);
         } else if (layer instanceof OverlayBlurFilter) {
            listener = new ProtoCodec(23);
         } else if (layer instanceof AberrationLayer) {
            listener = new AppUtils(6);
         } else if (layer instanceof GlitchParams) {
            listener = new AppHelper(26);
         } else if (layer instanceof FisheyeProgram) {
            listener = new ModeDispatcher2(18);
         } else if (layer instanceof ClarityProgram) {
            listener = new HelperUtils(11);
         } else if (layer instanceof SkinSmoothFilter) {
            listener = new AnalyticsEvent2Params(17);
         } else if (layer instanceof VideoLayerBase) {
            listener = new ProtoCodec(29);
         } else if (layer instanceof PanLayer) {
            listener = new ModeDispatcher3(20);
         } else if (layer instanceof ScaleLayer) {
            listener = new ConfigFlagParams(20);
         } else if (layer instanceof VolumeLayer) {
            listener = new Holder(1);
         } else if (layer instanceof OpacityLayer) {
            listener = new MeasurementConfigFlag(1);
         } else if (layer instanceof SpeedLayer) {
            listener = new FlagValueSupplier(1);
         } else if (layer instanceof RotationLayer) {
            listener = new ConfigFlagAdapter(1);
         } else if (layer instanceof LensWarpProgram) {
            listener = new AppUtils(9);
         } else if (layer instanceof FadeLayer) {
            listener = new ModeDispatcher3(28);
         } else if (layer instanceof ZoomLayer) {
            listener = new EventLogger2(28);
         } else if (layer instanceof PageCurlProgram) {
            // Reached for layers built from both KeyframeSpec and KeyframeSpec2.
            listener = new ParamMapper2(8);
         } else if (layer instanceof ColorLayer) {
            listener = new TaggedDispatcher(7);
         } else if (layer instanceof ArmRegionParams) {
            listener = new AppHelper(7);
         } else if (layer instanceof BlurLayer) {
            listener = new KeyboardParams(7);
         } else if (layer instanceof ShadowLayer) {
            listener = new AppInfoProvider(8);
         } else if (layer instanceof StickerLayer) {
            listener = new KeyboardParams(21);
         } else if (layer instanceof OverlayLayer) {
            listener = new AppInfoProvider(22);
         } else if (layer instanceof MaskLayer) {
            listener = new ParamMapper2(22);
         } else if (layer instanceof TextLayer) {
            listener = new EventLogger2(22);
         } else if (layer instanceof BulgeDistortionFilter) {
            listener = new HelperUtils(22);
         } else if (layer instanceof BulgeProgram) {
            listener = new ModeDispatcher2(22);
         } else if (layer instanceof SwirlFilter4) {
            listener = new ProtoCodec(22);
         } else if (layer instanceof ShiftFilter) {
            listener = new AnalyticsEvent2Params(22);
         } else if (layer instanceof EllipticalSwirlFilter) {
            listener = new EffectTransformer(22);
         } else if (layer instanceof BulgeFilter3) {
            listener = new AppUtils(22);
         } else if (layer instanceof RadialBlurFilter) {
            listener = new EmptyMarkerParams(22);
         } else if (layer instanceof BulgeFilter4) {
            listener = new MediaHelper(22);
         } else if (layer instanceof TwirlFilter) {
            listener = new ConfigFlagParams(22);
         } else if (layer instanceof BulgeFilter5) {
            listener = new EventHelper(22);
         } else if (layer instanceof SwirlFilter3) {
            listener = new ModeDispatcher(22);
         } else if (layer instanceof VignetteParams) {
            listener = new ApplicationServices(24);
         } else if (layer instanceof RippleDistortion) {
            listener = new EventHelper(24);
         } else if (layer instanceof TiltFilter) {
            listener = new TaggedDispatcher(24);
         } else if (layer instanceof SphereParams) {
            listener = new AppHelper(24);
         } else if (layer instanceof SwirlFilter6) {
            listener = new ModeDispatcher2(24);
         } else if (layer instanceof BulgeFilter9) {
            listener = new ProtoCodec(24);
         } else if (layer instanceof SquishFilter) {
            listener = new ModeDispatcher(24);
         } else if (layer instanceof EyeLiftFilter) {
            listener = new EmptyMarkerParams(24);
         } else if (layer instanceof NoseLiftSlimEffect) {
            listener = new Logger5(24);
         } else if (layer instanceof BulgeFilter1) {
            listener = new AppUtils(16);
         } else if (layer instanceof HorizontalBulgeFilter) {
            listener = new ConfigFlagParams(16);
         } else if (layer instanceof BulgeEffect) {
            listener = new EffectTransformer(16);
         } else if (layer instanceof SwirlFilter) {
            listener = new HelperUtils(10);
         } else if (layer instanceof StretchFilter) {
            listener = new Logger5(15);
         } else if (layer instanceof EyesWarpProgram) {
            listener = new ModeDispatcher3(16);
         } else if (layer instanceof EyeWarpFilter) {
            listener = new KeyboardParams(15);
         } else if (layer instanceof DirectionalWarpFilter) {
            listener = new ParamMapper2(16);
         } else if (layer instanceof PinchFilter) {
            listener = new TaggedDispatcher(15);
         } else if (layer instanceof LensFilter) {
            listener = new EventLogger2(16);
         } else if (layer instanceof JawFilter) {
            listener = new AppInfoProvider(16);
         } else if (layer instanceof EyeParams) {
            listener = new AppHelper(15);
         } else if (layer instanceof PinchEffect) {
            listener = new EffectTransformer(21);
         } else if (layer instanceof VerticalBulgeFilter) {
            listener = new ModeDispatcher3(10);
         } else if (layer instanceof SwirlFilter2) {
            listener = new HelperUtils(16);
         } else if (layer instanceof SwirlProgram) {
            listener = new EffectTransformer(10);
         } else if (layer instanceof BulgeFilter2) {
            listener = new AppUtils(10);
         } else if (layer instanceof BulgeFilter) {
            listener = new ConfigFlagParams(10);
         } else if (layer instanceof EyebrowWarpFilter) {
            listener = new EventLogger2(10);
         } else if (layer instanceof SwirlFilter5) {
            listener = new EventLogger2(17);
         } else if (layer instanceof CircleWarpFilter) {
            listener = new TaggedDispatcher(16);
         } else if (layer instanceof LipsWarpFilter) {
            listener = new EventHelper(21);
         } else if (layer instanceof LipsOverlayFilter) {
            listener = new AppComponentParams(21);
         } else if (layer instanceof GradientShaderProgram) {
            listener = new MediaHelper(21);
         } else if (layer instanceof LipsWarpProgram) {
            listener = new HelperUtils(21);
         } else if (layer instanceof BulgeFilter7) {
            listener = new AnalyticsEvent2Params(21);
         } else if (layer instanceof FaceWarpFilter2) {
            listener = new ModeDispatcher3(17);
         } else if (layer instanceof CheekboneWarpProgram) {
            listener = new AnalyticsEvent2Params(16);
         } else if (layer instanceof LipsWarpRenderer) {
            listener = new MediaHelper(16);
         } else if (layer instanceof WarpProgram) {
            listener = new ParamMapper2(17);
         } else if (layer instanceof GlowShader) {
            listener = new AppHelper(29);
         } else if (layer instanceof LipsWarpProgram2) {
            listener = new ConfigFlagParams(17);
         } else if (layer instanceof ShaderWarpFilter) {
            listener = new AppHelper(16);
         } else if (layer instanceof FaceWarpFilter) {
            listener = new Logger5(16);
         } else if (layer instanceof EllipticalBulgeFilter) {
            listener = new KeyboardParams(16);
         } else if (layer instanceof DoubleSwirlFilter) {
            listener = new ModeDispatcher(16);
         } else if (layer instanceof RadialWarpProgram) {
            listener = new EventHelper(16);
         } else if (layer instanceof BulgeFilter6) {
            listener = new AppInfoProvider(17);
         } else if (layer instanceof EllipseWarpProgram) {
            listener = new EmptyMarkerParams(16);
         } else {
            // Only the GlProgram fallback ends up here, so onParams below is skipped for it.
            listener = null;
         }

         if (listener != null) {
            // This runs after the layer is built and after the defaults above are set. Any value
            // the listener writes from spec.params therefore replaces those defaults. Layers that
            // ended with a null listener, such as the GlProgram fallback, never see spec.params.
            listener.onParams(layer, spec.params);
         }
      } else if (model instanceof EyesResizeEffectSpec) {
         // Each container branch below repeats the same pattern: build every child through a
         // recursive call in iteration order, then pass the children list to the container layer.
         // Child order in the model is preserved in the layer.
         Iterable items = (Iterable)((EyesResizeEffectSpec)model).items;
         // The capacity comes from CollectionUtils.sizeOrDefault with 10 as its fallback. It only
         // presizes the list and does not cap how many children are added.
         ArrayList children = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
         for (FilterState item : (Iterable<FilterState>)items) {
            // Each child gets its own UUID and its own FaceMapper registration from its own
            // recursive call, before the container itself gets either.
            children.add(this.createLayer(item));
         }

         ArrayList childLayers = ListUtils.copyToArrayList(children);
         FaceFeature tool = FaceFeature.EYES_RESIZE;
         // Wraps the children in an EyesResizeEffect. An empty items list produces a container
         // with no children rather than an error.
         layer = new EyesResizeEffect(childLayers);
      } else if (model instanceof EyesResizeSpec) {
         Iterable items = (Iterable)((EyesResizeSpec)model).items;
         ArrayList children = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
         for (FilterState item : (Iterable<FilterState>)items) {
            children.add(this.createLayer(item));
         }

         ArrayList childLayers = ListUtils.copyToArrayList(children);
         AnchorPosition tool = AnchorPosition.WAIST_SLIM;
         // EyesResizeSpec builds a GroupLayer, while GroupSpec below builds a ClipGroupLayer; the
         // two models do not share a layer type.
         layer = new GroupLayer(childLayers);
      } else if (model instanceof GroupSpec) {
         Iterable items = (Iterable)((GroupSpec)model).items;
         ArrayList children = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
         for (FilterState item : (Iterable<FilterState>)items) {
            children.add(this.createLayer(item));
         }

         ArrayList childLayers = ListUtils.copyToArrayList(children);
         AnchorPosition tool = AnchorPosition.WAIST_SLIM;
         layer = new ClipGroupLayer(childLayers);
      } else if (model instanceof FilteredList) {
         FilteredList filteredList = (FilteredList)model;
         Iterable items = (Iterable)filteredList.items;
         ArrayList children = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
         for (FilterState item : (Iterable<FilterState>)items) {
            children.add(this.createLayer(item));
         }

         ArrayList childLayers = ListUtils.copyToArrayList(children);
         // Besides the children, ListHolder gets the model's filter as it stands; this branch does
         // not apply it to the children.
         layer = new ListHolder(childLayers, filteredList.filter);
      } else if (model instanceof CombinedInterceptor) {
         Iterable items = (Iterable)((CombinedInterceptor)model).items;
         // Built the same way as the EyesResizeEffectSpec children. findFirstEffect later searches
         // these same items for the mapper registered on the resulting MultiPassRenderer.
         ArrayList children = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
         for (FilterState item : (Iterable<FilterState>)items) {
            children.add(this.createLayer(item));
         }

         ArrayList childLayers = ListUtils.copyToArrayList(children);
         // Children are built exactly as in the other containers. The search at the end of this
         // method descends into the same items, so the MultiPassRenderer may be registered with a
         // mapper that one of its children also holds.
         layer = new MultiPassRenderer(childLayers);
      } else if (model instanceof GlFrameSpec) {
         GlFrameSpec frameSpec = (GlFrameSpec)model;
         // Frame specs keep their children in a field named children rather than items;
         // findFirstEffect never looks at it.
         Iterable items = (Iterable)frameSpec.children;
         ArrayList children = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
         for (FilterState item : (Iterable<FilterState>)items) {
            children.add(this.createLayer(item));
         }

         ArrayList childLayers = ListUtils.copyToArrayList(children);
         // The only branch that uses the repository's cache and imageLoader. The host comes from
         // the frame spec itself, not from any child.
         layer = new GlFrameRenderer(frameSpec.width, frameSpec.height, this.cache, this.imageLoader, childLayers, frameSpec.getHost());
      } else if (model instanceof PoseFrameSpec) {
         PoseFrameSpec frameSpec = (PoseFrameSpec)model;
         Iterable items = (Iterable)frameSpec.children;
         ArrayList children = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
         for (FilterState item : (Iterable<FilterState>)items) {
            children.add(this.createLayer(item));
         }

         ArrayList childLayers = ListUtils.copyToArrayList(children);
         // Gets the pose state from the spec along with the size and the children.
         layer = new BitmapTextureRenderer(frameSpec.width, frameSpec.height, childLayers, frameSpec.poseState);
      } else if (model instanceof TimelineSpec) {
         TimelineSpec timelineSpec = (TimelineSpec)model;
         Iterable items = (Iterable)timelineSpec.children;
         ArrayList children = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
         for (FilterState item : (Iterable<FilterState>)items) {
            children.add(this.createLayer(item));
         }

         ArrayList childLayers = ListUtils.copyToArrayList(children);
         // Gets the frame source from the spec along with the size and the children.
         layer = new TimelineLayer(timelineSpec.width, timelineSpec.height, childLayers, timelineSpec.frameSource);
      } else if (model instanceof ResourceSpec) {
         // Built through a static factory with the shared EffectTransformer.levelOne instance for
         // this context. No listener and no children are involved.
         layer = ResourceLayer.create(((ResourceSpec)model).resource, EffectTransformer.levelOne.getSharedInstance(this.context));
      } else if (model instanceof MediaSpec) {
         // Created through MediaLayer.create with the repository's context plus the spec's media
         // and options.
         layer = MediaLayer.create(this.context, ((MediaSpec)model).media, ((MediaSpec)model).options);
      } else if (model instanceof MeshSpec) {
         // The layer gets the spec's meshSizes as held by the spec.
         layer = new GlMeshSizesFilter(((MeshSpec)model).meshSizes);
      } else if (model instanceof ValueSpec) {
         // Gets both the source and the target from the spec, in that order.
         layer = new ValueTracker(((ValueSpec)model).source, ((ValueSpec)model).target);
      } else {
         // Final fallback for any model type not listed above; it produces an empty GlProgram with
         // no children and no params.
         layer = new GlProgram();
      }

      // A new random UUID string is set on every call and replaces any id the constructor or
      // factory may have set. Building the same model twice gives two layers with different ids.
      layer.id = UUID.randomUUID().toString();
      // The mapper is looked up on the model, not on the layer. For a CombinedInterceptor the
      // search descends into its items. As a result the MultiPassRenderer and the child layer that
      // supplied the mapper are both registered with the same one. Other container models are
      // searched only if they are ResultSupplier themselves.
      FaceMapper propertyMap = findFirstEffect(model);
      // With no mapper the layer is left unregistered. Example: for a CombinedInterceptor whose
      // items are [A, B], where only B supplies m, the layer for B and the MultiPassRenderer are
      // both registered with m, and the layer for A is not.
      if (propertyMap != null) {
         WeakMapRegistry.register(layer, propertyMap);
      }

      return layer;
   }
}
