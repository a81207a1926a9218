/*
 * Constructor sets up a text input session for a view. It starts from an empty TextHolder2 and the
 * default text range from TextRangeDefaults, clamps that range to the text length, and creates a
 * lazy value plus a cursor anchor builder and a matrix.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import android.graphics.Matrix;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import java.util.ArrayList;

public final class TextInputSession {
  public final View view;

  public TextInputSession(View view, ComposeView composeView) {
    LazyLayoutDisplayTiming timing = new LazyLayoutDisplayTiming(0, view);
    Choreographer choreographer = Choreographer.getInstance();
    this.view = view;
    long textRange = TextRangeDefaults.b;

    TextHolder2 textHolder = new TextHolder2("");
    int inputLength = textHolder.b.length();
    int rangeDefault = TextRangeDefaults.c;
    // The packed range holds its start in the upper 32 bits and its end in the lower 32 bits.
    int rangeStart = (int) (textRange >> 32);
    // The start is clamped into 0 to the text length; with empty text the length is 0, so a start
    // of 3 becomes 0.
    int clampedStart = rangeStart < 0 ? 0 : rangeStart;

    if (clampedStart > inputLength) {
      clampedStart = inputLength;
    }

    int rangeEnd = (int) (textRange & 4294967295L);
    // The end is clamped the same way as the start.
    int clampedEnd = rangeEnd < 0 ? 0 : rangeEnd;

    if (clampedEnd > inputLength) {
      clampedEnd = inputLength;
    }

    // packRange is called only when clamping changed one of the ends.
    if (clampedStart != rangeStart || clampedEnd != rangeEnd) {
      SpecFactory.packRange(clampedStart, clampedEnd);
    }

    int compositionStart = LayoutDefaults2.b;
    ArrayList list = new ArrayList();
    LazyFactory.a(
        LazyThreadSafetyMode.NONE, new ThunkInvoker(25, this));
    CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
    Matrix matrix = new Matrix();
  }
}
