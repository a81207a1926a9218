package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Painter of the image at a uri or url for the viral screens (picked photos, header image). Glide
 * loads it while the call stays in composition; until it arrives the painter is transparent.
 * Called with the composer like the other composables here.
 */
object PainterLoader {

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun remember(model: String?, composer: Composer): Painter {
        val context = composer.consume(LocalContext)
        val changed = composer.changed(model)
        var loader = composer.rememberedValue()
        // A new model starts a new load; the old loader is forgotten and its request cleared.
        if (changed || loader === Composer.Empty) {
            loader = Loader(context.applicationContext, model)
            composer.updateRememberedValue(loader)
        }
        val bitmap = (loader as Loader).bitmap.value
        return if (bitmap != null) BitmapPainter(bitmap.asImageBitmap()) else ColorPainter(Color.Transparent)
    }

    private class Loader(val context: Context, val model: String?) : RememberObserver {
        val bitmap = mutableStateOf<Bitmap?>(null)
        private var target: CustomTarget<Bitmap>? = null

        override fun onRemembered() {
            target = Glide.with(context).asBitmap().load(model).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    bitmap.value = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    bitmap.value = null
                }
            })
        }

        override fun onForgotten() {
            target?.let { Glide.with(context).clear(it) }
            target = null
        }

        override fun onAbandoned() {}
    }
}
