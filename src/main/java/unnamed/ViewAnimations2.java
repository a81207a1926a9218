/*
 * Static helpers for view animation, plus a byte-string escaper. showViews and hideViews hand a
 * list of views to ViewsAnimator.animateViews and differ only in the boolean they pass. slideView
 * moves a view up by startOffset pixels over the platform's short animation time. escapeBytes
 * renders a ByteString as text with C-style escapes.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class ViewAnimations2 {

    public static void showViews(List views, Integer sensitivity, Function0 block) {
        // toArray throws ArrayStoreException if the list holds anything but Views, and
        // Arrays.copyOf then makes a second array of the same length. sensitivity must not be
        // null, since it is unboxed.
        View[] viewArray = (View[]) ((Collection) views).toArray(new View[0]);
        ViewsAnimator.animateViews(Arrays.copyOf(viewArray, viewArray.length), false, (float) sensitivity.intValue(), block);
    }

    public static void hideViews(List views, Integer sensitivity, Function0 block) {
        View[] viewArray = (View[]) ((Collection) views).toArray(new View[0]);
        ViewsAnimator.animateViews(Arrays.copyOf(viewArray, viewArray.length), true, (float) sensitivity.intValue(), block);
    }

    public static void slideView(int startOffset, View view) {
        // config_shortAnimTime is a platform integer resource in milliseconds, so the slide
        // follows the system's short duration.
        long duration = (long) view.getResources().getInteger(android.R.integer.config_shortAnimTime);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        DispatchFunction1 dispatchFunction1 = new DispatchFunction1(19);

        DispatchFunction1 dispatchFunction2 = new DispatchFunction1(20);
        // translationY runs from 0 to -startOffset, so a positive offset slides the view up and a
        // negative one slides it down.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{0.0f, -(float) startOffset});
        animator.setDuration(duration);
        animator.setInterpolator(linearInterpolator);
        animator.addListener(new AnimatorEndListener(0, view, dispatchFunction1, dispatchFunction2));
        animator.start();
    }

    public static String escapeBytes(com.google.protobuf.ByteString input) {
        // Each byte yields at least one char, so the input size is a lower bound for the capacity.
        StringBuilder stringBuilder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte value = input.byteAt(i);
            // Quotes and backslash are escaped first. Bytes 7 to 13 get letter escapes, printable
            // ASCII 32 to 126 is copied as is, and any other byte becomes a three-digit octal
            // escape.
            if (value != '\"') {
                if (value != '\'') {
                    if (value != '\\') {
                        switch (value) {
                            case 7: {
                                stringBuilder.append("\\a");
                                break;
                            }
                            case 8: {
                                stringBuilder.append("\\b");
                                break;
                            }

                            default: {
                                // The labels 9, 10 and 11 below default still match directly; both
                                // default branches break, so nothing falls through into them.
                                switch (value) {
                                    case 12: {
                                        stringBuilder.append("\\f");
                                        break;
                                    }
                                    case 13: {
                                        stringBuilder.append("\\r");
                                        break;
                                    }
                                    default: {
                                        // Java bytes are signed, so bytes 0x80 to 0xFF are
                                        // negative and fail this check.
                                        if (value >= 32 && value <= 126) {
                                            stringBuilder.append((char) value);
                                            break;
                                        } else {
                                            // Non-printable bytes become three-digit octal escapes
                                            stringBuilder.append('\\');
                                            // The masks undo sign extension, and adding 48 turns
                                            // each digit 0 to 7 into its ASCII character: byte -1
                                            // (0xFF) gives digits 3, 7, 7, written \377, and byte
                                            // 0 gives \000.
                                            stringBuilder.append((char) (((value >>> 6) & 3) + 48));
                                            stringBuilder.append((char) (((value >>> 3) & 7) + 48));
                                            stringBuilder.append((char) ((value & 7) + 48));
                                            break;
                                        }
                                    }
                                    case 9: {
                                        stringBuilder.append("\\t");
                                        break;
                                    }
                                    case 10: {
                                        stringBuilder.append("\\n");
                                        break;
                                    }
                                    case 11: {
                                        stringBuilder.append("\\v");
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        stringBuilder.append("\\\\");
                    }
                } else {
                    stringBuilder.append("\\'");
                }
            } else {
                stringBuilder.append("\\\"");
            }
        }

        String result = stringBuilder.toString();
        return result;
    }
}
