/*
 * Resolves an image string by its URI scheme. loadInto binds the image to an ImageView through
 * Glide, and loadBitmap returns a Bitmap synchronously. Strings without a scheme or host are
 * loaded as local paths. "res" names a drawable resource in the host part, resolved by
 * getDrawableByName. "http" and "https" get their {device_type} and {scale} placeholders filled
 * from the tablet flag and screen density, and "content" and "file" are loaded as URIs. Failures
 * are swallowed, so the view stays unchanged or the bitmap is null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.io.File;
import java.util.Locale;

public abstract class ImageLoader {
	public static final Drawable getDrawableByName(Context context, String drawableName) {
		Drawable find = null;
		int resourceId;
		try {
			Resources resources = context.getResources();
			// getIdentifier returns 0 for an unknown name, and getDrawable then throws, which ends
			// in a null result.
			resourceId = context.getResources().getIdentifier(PermissionCompat.toResourceKey(drawableName), "drawable", context.getPackageName());
			find = resources.getDrawable(resourceId, context.getTheme());
		} catch (Exception e) {
			// Unknown or unloadable resources yield null.
		}
		return find;
	}

	/**
	 * Loads {@code url} into {@code imageView}. Flag 2 drops the placeholder, flag 4 clears {@code animate}.
	 */
	public static void loadInto(ImageView imageView, String url, Integer placeholder, int flags) {
		// For example, flags 6 both drops the placeholder and turns animate off.
		if ((flags & 2) != 0) {
			placeholder = null;
		}
		// For local loads, animate false also switches the disk cache to NONE and skips the memory
		// cache.
		boolean animate = (flags & 4) == 0;
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		String host = uri.getHost();
		// Without a scheme or host, the string is treated as a file path and wrapped with
		// Uri.fromFile.
		if (scheme == null || host == null) {
			try {
				if (placeholder != null) {
					// With a placeholder, the request loads without animation or transformation;
					// without one, it cross-fades using the platform short animation time.
					RequestBuilder<Drawable> placeholderRequest = (RequestBuilder<Drawable>) Glide.with(imageView.getContext()).load(Uri.fromFile(new File(url))).placeholder(placeholder);
					((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) placeholderRequest.diskCacheStrategy(animate ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)).skipMemoryCache(!animate)).dontAnimate()).dontTransform()).into(imageView);
					return;
				}
				RequestBuilder<Drawable> fileRequest = Glide.with(imageView.getContext()).load(Uri.fromFile(new File(url)));
				((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) fileRequest.diskCacheStrategy(animate ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)).skipMemoryCache(!animate))
						.transition(DrawableTransitionOptions.withCrossFade(imageView.getResources().getInteger(android.R.integer.config_shortAnimTime))).into(imageView);
			} catch (Throwable e) {
				// Load failures leave the view unchanged.
			}
		} else {
			// Lowercasing with Locale.US keeps scheme matching independent of the device locale's
			// case rules.
			Locale locale = Locale.US;
			String lowerScheme = scheme.toLowerCase(locale);
			switch (lowerScheme) {
				case "res": {
					Context context = imageView.getContext();
					Drawable drawableByName = getDrawableByName(context, host);
					if (drawableByName != null) {
						imageView.setImageDrawable(drawableByName);
						return;
					}
					return;
				}
				case "http":
				case "https": {
					// Tablets use "tablet" with scale 3. Phones use ceil(densityDpi/160) clamped
					// to 1..3: 240 dpi gives ceil(1.5) = 2, 420 dpi gives 3, 120 dpi gives 1, and
					// 640 dpi gives 4, clamped to 3.
					boolean isTablet = imageView.getContext().getResources().getBoolean(BoolResourceIds.is_tablet);
					String deviceType = isTablet ? "tablet" : null;
					if (deviceType == null) {
						deviceType = "phone";
					}
					Integer fixedScale = isTablet ? Integer.valueOf(3) : null;
					DisplayMetrics displayMetrics = imageView.getContext().getResources().getDisplayMetrics();
					String resolvedUrl = StringUtils.replace(StringUtils.replace(url, "{device_type}", deviceType), "{scale}", String.valueOf(fixedScale != null
					? fixedScale.intValue()
					: kotlin.ranges.RangesKt.coerceIn((int) (float) Math.ceil(displayMetrics.densityDpi / 160.0f), 1, 3)));

					try {
						if (placeholder != null) {
							// Remote loads always pass DiskCacheStrategy.AUTOMATIC and ignore the animate flag.
							RequestBuilder<Drawable> remoteRequest = (RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) Glide.with(imageView.getContext()).load(resolvedUrl).placeholder(placeholder)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).dontAnimate()).dontTransform();
							remoteRequest.into(imageView);
						} else {
							RequestBuilder<Drawable> remoteRequest = (RequestBuilder<Drawable>) Glide.with(imageView.getContext()).load(resolvedUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
							remoteRequest.transition(DrawableTransitionOptions.withCrossFade(imageView.getResources().getInteger(android.R.integer.config_shortAnimTime))).into(imageView);
						}
					} catch (Throwable e) {
						// Load failures leave the view unchanged.
					}
					return;
				}
				case "content":
				case "file": {
					// IMMEDIATE priority is applied only to content and file loads.
					Priority priority = Priority.IMMEDIATE;
					try {
						if (placeholder != null) {
							RequestBuilder<Drawable> placeholderRequest = (RequestBuilder<Drawable>) Glide.with(imageView.getContext()).load(Uri.parse(url)).placeholder(placeholder);
							((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) placeholderRequest.diskCacheStrategy(animate ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)).skipMemoryCache(!animate)).dontAnimate()).dontTransform()).priority(priority)).into(imageView);
							return;
						}
						RequestBuilder<Drawable> localRequest = Glide.with(imageView.getContext()).load(Uri.parse(url));
						((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) localRequest.diskCacheStrategy(animate ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)).skipMemoryCache(!animate))
								.transition(DrawableTransitionOptions.withCrossFade(imageView.getResources().getInteger(android.R.integer.config_shortAnimTime))).priority(priority))
								.into(imageView);
					} catch (Throwable e) {
						// Load failures leave the view unchanged.
					}
					return;
				}
				default:
					// Any other scheme leaves the view untouched.
					break;
			}
		}
	}

	/**
	 * Blocks the calling thread on submit().get() until Glide finishes. Remote and resource
	 * bitmaps are returned at full size, while local ones are capped in size.
	 */
	public static final Bitmap loadBitmap(Context context, String url) {
		Bitmap drawableBitmap;
		Uri uri = Uri.parse(url);
		String scheme = uri.getScheme();
		String host = uri.getHost();
		Bitmap bitmap = null;
		if (scheme == null || host == null) {
			try {
				// Unlike loadInto, this branch passes the raw string to Glide instead of a file
				// Uri.
				bitmap = (Bitmap) ((RequestBuilder<Bitmap>) Glide.with(context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.NONE)).submit().get();
			} catch (Throwable th) {
				// A failed load returns null.
			}
			// Largest allowed edge; 4128 unless a limit has been set.
			int limit = IdHolder.unsetValue;
			int maxSize = limit != -1 ? Math.min(limit, limit) : 4128;
			// A bitmap is scaled only when an edge exceeds maxSize: with 4128, a 5000x3000 image
			// is scaled down, while 4128x4128 is returned as loaded.
			return (bitmap == null || (bitmap.getWidth() <= maxSize && bitmap.getHeight() <= maxSize)) ? bitmap : BitmapUtils.scaleDown(bitmap, maxSize);
		}
		Locale locale = Locale.US;
		String lowerScheme = scheme.toLowerCase(locale);
		switch (lowerScheme) {
			case "res": {
				Drawable drawableByName = getDrawableByName(context, host);
				if (drawableByName != null) {
					// The bitmap is rendered at the drawable's intrinsic width and height.
					drawableBitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(drawableByName, drawableByName.getIntrinsicWidth(), drawableByName.getIntrinsicHeight(), null);
				} else {
					drawableBitmap = null;
				}
				return drawableBitmap;
			}
			case "http":
			case "https": {
				boolean isTablet = context.getResources().getBoolean(BoolResourceIds.is_tablet);
				String deviceType = isTablet ? "tablet" : null;
				if (deviceType == null) {
					deviceType = "phone";
				}
				DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
				Integer fixedScale = isTablet ? Integer.valueOf(3) : null;
				// Uses the same tablet and density rule as loadInto.
				int scale = fixedScale != null
				? fixedScale.intValue()
				: kotlin.ranges.RangesKt.coerceIn((int) (float) Math.ceil(displayMetrics.densityDpi / 160.0f), 1, 3);
				String resolvedUrl = StringUtils.replace(StringUtils.replace(url, "{device_type}", deviceType), "{scale}", String.valueOf(scale));
				Bitmap remoteBitmap;
				try {
					// Any load error returns null; the result is not size-capped.
					remoteBitmap = (Bitmap) ((RequestBuilder<Bitmap>) Glide.with(context).asBitmap().load(resolvedUrl).diskCacheStrategy(DiskCacheStrategy.NONE)).submit().get();
				} catch (Throwable th) {
					remoteBitmap = null;
				}
				return remoteBitmap;
			}
			case "content":
			case "file": {
				try {
					bitmap = (Bitmap) ((RequestBuilder<Bitmap>) Glide.with(context).asBitmap().load(url).diskCacheStrategy(DiskCacheStrategy.NONE)).submit().get();
				} catch (Throwable th) {
					// A failed load returns null.
				}
				int limit = IdHolder.unsetValue;
				int maxSize = limit != -1 ? Math.min(limit, limit) : 4128;
				// Applies the same edge cap as the scheme-less branch.
				return (bitmap == null || (bitmap.getWidth() <= maxSize && bitmap.getHeight() <= maxSize)) ? bitmap : BitmapUtils.scaleDown(bitmap, maxSize);
			}
			default:
				// Unknown schemes return null without loading.
				return null;
		}
	}
}
