/*
 * Builds a StaticLayout over the first end characters of the source after checking the numeric
 * arguments, and adds line-break settings and Api35Helper defaults only on API levels that support
 * them. The class also declares abstract accessors and compare-and-set hooks over the listener,
 * waiter and value slots of future state, which subclasses implement.
 */
package unnamed;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class TextLayoutHelper {

	public static StaticLayout buildStaticLayout(
		CharSequence source,
		TextPaint paint,
		int width,
		int end,
		TextDirectionHeuristic textDir,
		Layout.Alignment alignment,
		int maxLines,
		TextUtils.TruncateAt ellipsize,
		int ellipsizedWidth,
		int justificationMode,
		boolean includePad,
		int breakStrategy,
		int lineBreakStyle,
		int lineBreakWordStyle,
		int hyphenationFrequency
	) {
		// The layout always starts at 0, so a negative end makes the start invalid
		if (end < 0) {
			LayoutErrors.invalidArgument("invalid start value");
		}
		int bufferSize = source.length();
		// Valid ends run from 0 to the source length: for a 10-character source, 10 lays out all
		// the text and 11 is rejected.
		if (end < 0 || end > bufferSize) {
			LayoutErrors.invalidArgument("invalid end value");
		}
		if (maxLines < 0) {
			LayoutErrors.invalidArgument("invalid maxLines value");
		}
		if (width < 0) {
			LayoutErrors.invalidArgument("invalid width value");
		}
		if (ellipsizedWidth < 0) {
			LayoutErrors.invalidArgument("invalid ellipsizedWidth value");
		}
		StaticLayout.Builder builder = StaticLayout.Builder.obtain(source, 0, end, paint, width);
		builder.setTextDirection(textDir);
		builder.setAlignment(alignment);
		builder.setMaxLines(maxLines);
		builder.setEllipsize(ellipsize);
		builder.setEllipsizedWidth(ellipsizedWidth);
		// Adds nothing and multiplies by 1, so lines use the font's own spacing.
		builder.setLineSpacing(0f, 1f);
		builder.setIncludePad(includePad);
		builder.setBreakStrategy(breakStrategy);
		builder.setHyphenationFrequency(hyphenationFrequency);
		// Null arrays mean no left or right indents.
		builder.setIndents(null, null);
		builder.setJustificationMode(justificationMode);
		builder.setUseLineSpacingFromFallbacks(true);
		// Line-break style options exist only from API 33, so older devices ignore lineBreakStyle
		// and lineBreakWordStyle.
		if (Build.VERSION.SDK_INT >= 33) {
			StaticLayoutApi33.setLineBreakConfig(builder, lineBreakStyle, lineBreakWordStyle);
		}
		if (Build.VERSION.SDK_INT >= 35) {
			Api35Helper.applyDefaults(builder);
		}
		return builder.build();
	}

	public abstract boolean compareAndSetListeners(FutureStateHolder future, FutureListener expected, FutureListener updated);

	public abstract FutureListener getListeners(FutureStateHolder future);

	public abstract FutureWaiter getWaiters(FutureStateHolder future);

	public abstract boolean compareAndSetWaiters(SettableFutureState future, FutureWaiter expected, FutureWaiter updated);

	public abstract void setWaiterNext(FutureWaiter waiter, FutureWaiter next);

	public abstract void setWaiterThread(FutureWaiter waiter, Thread thread);

	public abstract boolean compareAndSetValue(SettableFutureState future, Object expected, Object updated);
}
