/*
 * The shared fields take different types and meanings by role. As a splitter (state 3) they hold a
 * tokenizer, an omit flag, a trimmer and a limit. As a bottom-sheet (0) or side-sheet (2) settle
 * scheduler they hold the behavior and a runnable. As a gesture wrapper (1) they hold a handler
 * and a GestureDetector. As a GL texture pool (4) they hold free and in-use deques. Each method
 * casts the fields to the type its role needs, so calling it on another role throws
 * ClassCastException.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

// Holds several unrelated helpers; `state` tells which constructor built the instance.
public final class TexturePool {
   public int state;
   /**
    * Means omitEmpty for the splitter, "settle runnable already posted" for the sheet roles, and
    * the high-precision texture flag for the pool.
    */
   public boolean idle;
   /**
    * Means the split limit for the splitter, the latest target state for the sheet roles, and the
    * number of textures created per fill for the pool.
    */
   public int previousScrollState;
   public final Object freeQueue;
   public final Object inUseQueue;

   public TexturePool(Tokenizer tokenizer) {
      // The default splitter keeps empty parts, trims nothing and sets no practical limit on the
      // number of parts.
      this(tokenizer, false, NoCharPredicate.INSTANCE, Integer.MAX_VALUE);
   }

   public TexturePool(Tokenizer tokenizer, boolean omitEmpty, CharPredicate trimmer, int limit) {
      this.state = 3;
      this.inUseQueue = tokenizer;
      this.idle = omitEmpty;
      this.freeQueue = trimmer;
      this.previousScrollState = limit;
   }

   public TexturePool(BottomSheetBehavior behavior) {
      this.state = 0;
      this.inUseQueue = behavior;
      this.freeQueue = new SettleRunnable(4, this);
   }

   public TexturePool(Context context, GestureHandler handler) {
      this.state = 1;
      this.freeQueue = handler;
      this.previousScrollState = 0;
      this.inUseQueue = new GestureDetector(context, new GestureListener(1, this));
   }

   public TexturePool(int capacity, boolean highPrecision) {
      this.state = 4;
      this.idle = highPrecision;
      this.previousScrollState = capacity;
      this.freeQueue = new ArrayDeque(capacity);
      this.inUseQueue = new ArrayDeque(capacity);
   }

   public TexturePool(SideSheetBehavior behavior) {
      this.state = 2;
      this.inUseQueue = behavior;
      this.freeQueue = new TaskDispatcher(5, this);
   }

   public static TexturePool ofSeparator(char separator) {
      SingleCharPredicate predicate = new SingleCharPredicate(separator);
      return new TexturePool(new CharSplitStrategy(11, predicate));
   }

   /**
    * An empty separator fails the argument check. A one-character string delegates to the char
    * version, and longer strings split on the whole string.
    */
   public static TexturePool ofSeparator(String separator) {
      Assertions.checkArgument("The separator may not be the empty string.", separator.length() != 0);
      if (separator.length() == 1) {
         return ofSeparator(separator.charAt(0));
      }
      return new TexturePool(new StringSplitStrategy(separator));
   }

   /**
    * State 0 uses the bottom-sheet behavior, and every other state is treated as the side sheet.
    * With no live view, nothing is recorded. Otherwise the target is always updated, but the
    * runnable is posted only while idle is false. Repeated calls before idle is cleared therefore
    * just replace the target.
    */
   public void scheduleSettle(int targetState) {
      int mode = this.state;
      Object runnable = this.freeQueue;
      Object owner = this.inUseQueue;
      switch (mode) {
         case 0: {
            BottomSheetBehavior behavior = (BottomSheetBehavior) owner;
            Reference viewReference = behavior.Y;
            if (viewReference != null && viewReference.get() != null) {
               this.previousScrollState = targetState;
               if (!this.idle) {
                  ((View) behavior.Y.get()).postOnAnimation((SettleRunnable) runnable);
                  this.idle = true;
               }
            }
            return;
         }
         default: {
            SideSheetBehavior behavior = (SideSheetBehavior) owner;
            Reference viewReference = behavior.p;
            if (viewReference != null && viewReference.get() != null) {
               this.previousScrollState = targetState;
               if (!this.idle) {
                  ((View) behavior.p.get()).postOnAnimation((TaskDispatcher) runnable);
                  this.idle = true;
               }
            }
            return;
         }
      }
   }

   /**
    * With both deques empty, the pool fills. Otherwise the first texture, taken from the free
    * deque before the in-use one, is checked. Same size keeps the pool as it is, and any other
    * size releases everything and refills. Example: a 512x512 pool asked for 1024x512 is rebuilt.
    */
   public void acquireOrFill(GlTextureFactory factory, int width, int height) {
      ArrayDeque free = (ArrayDeque)this.freeQueue;
      ArrayDeque inUse = (ArrayDeque)this.inUseQueue;
      Iterable[] sources = new Iterable[]{free, inUse};
      for (int index = 0; index < 2; index++) {
         sources[index].getClass();
      }
      IterableArrayIterator sourceIterator = new IterableArrayIterator(2, sources);
      ConcatIterator iterator = new ConcatIterator();
      iterator.current = Collections.emptyIterator();
      iterator.source = sourceIterator;
      if (!iterator.hasNext()) {
         this.fill(factory, width, height);
         return;
      }

      Iterable[] firstSources = new Iterable[]{free, inUse};
      for (int index = 0; index < 2; index++) {
         firstSources[index].getClass();
      }
      IterableArrayIterator firstSourceIterator = new IterableArrayIterator(2, firstSources);
      ConcatIterator firstIterator = new ConcatIterator();
      firstIterator.current = Collections.emptyIterator();
      firstIterator.source = firstSourceIterator;
      GlTextureInfo first = (GlTextureInfo)firstIterator.next();
      if (first.width == width && first.height == height) {
         return;
      }

      this.releaseAll();
      this.fill(factory, width, height);
   }

   public int countAvailable() {
      ArrayDeque free = (ArrayDeque)this.freeQueue;
      ArrayDeque inUse = (ArrayDeque)this.inUseQueue;
      Iterable[] sources = new Iterable[]{free, inUse};
      for (int index = 0; index < 2; index++) {
         sources[index].getClass();
      }
      IterableArrayIterator sourceIterator = new IterableArrayIterator(2, sources);
      ConcatIterator iterator = new ConcatIterator();
      iterator.current = Collections.emptyIterator();
      iterator.source = sourceIterator;
      // A pool that has never been filled, or has just been released, reports its capacity. A
      // filled pool reports its free count, so capacity 3 with one texture acquired gives 2.
      return !iterator.hasNext() ? this.previousScrollState : free.size();
   }

   /**
    * Both checkState calls require empty deques, so fill only runs on an empty pool. It then adds
    * exactly previousScrollState textures of width by height to the free deque.
    */
   public void fill(GlTextureFactory factory, int width, int height) {
      ArrayDeque free = (ArrayDeque)this.freeQueue;
      boolean isEmpty;
      if (free.isEmpty()) {
         isEmpty = true;
      } else {
         isEmpty = false;
      }

      Assertions.checkState(isEmpty);
      isEmpty = ((ArrayDeque)this.inUseQueue).isEmpty();
      Assertions.checkState(isEmpty);

      for(int index = 0; index < this.previousScrollState; ++index) {
         boolean highPrecision = this.idle;
         free.add(factory.wrapTexture(GlHelper.createTexture(width, height, highPrecision), width, height));
      }

   }

   /**
    * Releases in-use textures as well as free ones, then empties both deques.
    */
   public void releaseAll() {
      ArrayDeque free = (ArrayDeque)this.freeQueue;
      ArrayDeque inUse = (ArrayDeque)this.inUseQueue;
      Iterable[] sources = new Iterable[]{free, inUse};
      for (int index = 0; index < 2; index++) {
         sources[index].getClass();
      }
      IterableArrayIterator sourceIterator = new IterableArrayIterator(2, sources);
      ConcatIterator iterator = new ConcatIterator();
      iterator.current = Collections.emptyIterator();
      iterator.source = sourceIterator;

      while(iterator.hasNext()) {
         GlTextureInfo target = (GlTextureInfo)iterator.next();
         target.release();
      }

      free.clear();
      inUse.clear();
   }

   public List split(CharSequence sequence) {
      sequence.getClass();
      // The tokenizer receives this instance, so it can read the omit flag, trimmer and limit. The
      // result is an unmodifiable list.
      Iterator iterator = ((Tokenizer)this.inUseQueue).tokenize(this, sequence);
      ArrayList parts = new ArrayList<>();
      while (true) {
         TokenIterator tokens = (TokenIterator)iterator;
         if (!tokens.hasNext()) {
            return Collections.unmodifiableList(parts);
         }
         parts.add((String)tokens.next());
      }
   }

   /**
    * Moves the oldest free texture to the in-use deque. When none is free, it logs an error and
    * returns null.
    */
   public GlTextureInfo acquire() {
      ArrayDeque free = (ArrayDeque)this.freeQueue;
      if (!free.isEmpty()) {
         GlTextureInfo target = (GlTextureInfo)free.remove();
         ((ArrayDeque)this.inUseQueue).add(target);
         return target;
      }

      Logger2.error("Textures are all in use. Please release in-use textures before calling useTexture.");
      return null;
   }
}
