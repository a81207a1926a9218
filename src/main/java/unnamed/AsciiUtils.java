/*
 * Case conversion and comparison that touch only the ASCII letters A–Z and a–z and leave every
 * other char as it is, plus a helper for child-fragment transactions. The transaction helper
 * passes a new child transaction and the host activity to a callback, then commits and flushes it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function2;

public abstract class AsciiUtils {
   public static boolean equalsIgnoreCaseAscii(String first, String second) {
      int length = first.length();
      // The same reference is equal without scanning.
      if (first == second) {
         return true;
      }
      if (length != second.length()) {
         return false;
      }
      for (int i = 0; i < length; ++i) {
         char firstChar = first.charAt(i);
         char secondChar = second.charAt(i);
         if (firstChar != secondChar) {
            // Fold both to lower case and map letters onto 0..25; anything else is not a letter
            char letter = (char) ((firstChar | 0x20) - 'a');
            // Worked case: 'A' (0x41) | 0x20 is 'a', giving 0, while '@' (0x40) | 0x20 is 0x60,
            // and 0x60 - 'a' wraps to 0xFFFF as a char, which fails the < 26 test. Equal indices
            // on both sides mean the same letter in a different case.
            if (letter >= 26 || letter != (char) ((secondChar | 0x20) - 'a')) {
               return false;
            }
         }
      }
      return true;
   }

   public static boolean isAsciiUpper(char c) {
      return c >= 'A' && c <= 'Z';
   }

   public static String toLowerCaseAscii(String text) {
      int length = text.length();
      // When no upper-case letter turns up, the same String instance is returned without copying;
      // otherwise the copy loop resumes at the first hit.
      for (int i = 0; i < length; ++i) {
         if (isAsciiUpper(text.charAt(i))) {
            char[] chars = text.toCharArray();
            for (; i < length; ++i) {
               char c = chars[i];
               if (isAsciiUpper(c)) {
                  // Flipping bit 0x20 turns 'A' (0x41) into 'a' (0x61).
                  chars[i] = (char) (c ^ 0x20);
               }
            }
            return String.valueOf(chars);
         }
      }
      return text;
   }

   public static String toUpperCaseAscii(String text) {
      int length = text.length();
      for (int i = 0; i < length; ++i) {
         char current = text.charAt(i);
         if (current >= 'a' && current <= 'z') {
            char[] chars = text.toCharArray();
            for (; i < length; ++i) {
               char c = chars[i];
               if (c >= 'a' && c <= 'z') {
                  chars[i] = (char) (c ^ 0x20);
               }
            }
            return String.valueOf(chars);
         }
      }
      return text;
   }

   public static final void runChildFragmentTransaction(Fragment fragment, Function2 action) {
      FragmentManager childFragmentManager = fragment.getChildFragmentManager();
      androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
      FragmentActivity activity = fragment.getActivity();
      // Without an activity the callback never runs and the transaction is left uncommitted; the
      // message goes to Logger3.reportError instead.
      if (activity != null) {
         action.invoke(transaction, activity);
         transaction.commit();

         try {
            // Flushes the commit at once so the callback's changes are applied on return; an
            // IllegalStateException from the flush is dropped.
            FragmentManager manager = fragment.getChildFragmentManager();
            manager.executePendingTransactions();
         } catch (IllegalStateException ignored) {
         }
         return;
      }
      Logger3.reportError("Fragment's activity is null.");
   }
}
