package unnamed.unbuiltkinds;

import unnamed.*;

import androidx.collection.MutableScatterSet;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A role of unnamed.MultiRoleDelegate that no file builds (see README: unbuilt kinds), moved
 * here verbatim; this file stays out of the build. runAndWatch works on a SubscriptionManager
 * delegate: no file calls runAndWatch, and no builder hands MultiRoleDelegate a SubscriptionManager
 * (its project builder is SubscriptionTnVideosFragment2, kind 6 with the fragment).
 * Needs SubscriptionManager, ConditionalEmitter, SubscriptionBatch, SubscriptionEntry,
 * SelectClauseInterface, ScopeToken, FlowDefaults (stand nowhere).
 * Also moved: fetchValue (the ResultSource role: kind 14 over a TaskCallback, the default a
 * PreviewBinding over the context of a HolderWrapper's TaggedWrapper) and kind 9 of the (int)
 * constructor. No file builds MultiRoleDelegate(9), calls fetchValue or hands a MultiRoleDelegate
 * on as a ResultSource; they need ResultSource, PreviewBinding(Context) and
 * CoroutineScopeHolder(int) (stand nowhere).
 */
public final class MultiRoleDelegateUnbuiltKinds implements ResultSource {
   public final int kind;
   public Object delegate;

   public MultiRoleDelegateUnbuiltKinds(int index, Object factory) {
      this.kind = index;
      this.delegate = factory;
   }

   public Object runAndWatch(ProcessingContract contract, Function0 block) {
      if (((SubscriptionManager)delegate) == null) {
         Checks.fail("Called runAndWatch on a manager that has been disposed of");
      }

      // A manager watching one channel is promoted to a batch when a different contract arrives.
      // The old subscriptions keep their original channel.
      if (((SubscriptionManager)delegate) instanceof ConditionalEmitter) {
         ConditionalEmitter em = (ConditionalEmitter)((SubscriptionManager)delegate);
         if (em.channel != null && !em.channel.equals(contract)) {
            SubscriptionBatch batch = new SubscriptionBatch();
            SelectClauseInterface observerChannel = em.channel;
            if (observerChannel == null) {
               Checks.fail(
                  "promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second"
               );
            }

            MutableScatterSet entriesKeys = em.subscriptions;
            ArrayList newEntries = batch.entries;
            if (entriesKeys == null) {
               Object singleKey = em.subscription;
               // getClass() makes a null single subscription fail fast with NullPointerException.
               singleKey.getClass();
               newEntries.add(new SubscriptionEntry(observerChannel, singleKey));
            } else {
               // Walks the metadata groups of the hash set and copies every occupied slot.
               Object[] tableKeys = entriesKeys.elements;
               long[] tableMetadata = entriesKeys.metadata;
               int lastIndex = tableMetadata.length - 2;
               if (lastIndex >= 0) {
                  int tableMetadataSize = 0;

                  while (true) {
                     long word = tableMetadata[tableMetadataSize];
                     // Each metadata long holds eight one-byte slot tags, and an occupied tag has
                     // its top bit clear. This test skips groups where every slot is empty or
                     // deleted.
                     if ((word & ~(word << 7) & -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 slots per word, except 7 for the word at lastIndex. For example,
                        // t=3 with lastIndex=5 gives 8, and t=5 gives 7.
                        int slotOffset = 8 - (~(tableMetadataSize - lastIndex) >>> 31);

                        for (int slotId = 0; slotId < slotOffset; slotId++) {
                           if ((255L & word) < 128L) {
                              // Slot index is word index × 8 plus the position in the word. Word
                              // 2, slot 5 is key 21.
                              Object _key = tableKeys[(tableMetadataSize << 3) + slotId];
                              newEntries.add(new SubscriptionEntry(observerChannel, _key));
                           }

                           word >>= 8;
                        }

                        // A group shorter than eight can only be the last word, so the scan stops
                        // there.
                        if (slotOffset != 8) {
                           break;
                        }
                     }

                     if (tableMetadataSize == lastIndex) {
                        break;
                     }

                     tableMetadataSize++;
                  }
               }
            }

            // The batch is committed before the old manager is released, so the subscriptions are
            // never left untracked.
            batch.commit();
            em.release();
            delegate = batch;
         }
      }

      SubscriptionManager manager = (SubscriptionManager)delegate;
      Function1 filter = manager.filterFor(contract);
      ScopeToken token = FlowDefaults.current().withContext(filter);
      manager.beginRun(contract);

      Object result;
      try {
         // The previous scope is restored and the token closed even if `block` throws.
         ScopeToken previous = token.enter();

         try {
            result = block.invoke();
         } finally {
            ScopeToken.restore(previous);
         }
      } finally {
         token.close();
      }

      manager.endRun();
      return result;
   }

   public MultiRoleDelegateUnbuiltKinds(int kind) {
      this.kind = kind;
      switch (kind) {
         case 9:
            delegate = new CoroutineScopeHolder(2);
            break;
         default:
            throw new IllegalStateException("unbuilt kind " + kind);
      }
   }

   @Override
   public Object fetchValue() {
      switch (kind) {
         case 14: {
            TaskCallback factory = (TaskCallback)delegate;
            if (factory != null) {
               return factory.get();
            } else {
               // A null factory is an illegal state for kind 14.
               MultiAdapter.throwIllegalState();
               return null;
            }
         }
         default: {
            android.content.Context context = (android.content.Context)((TaggedWrapper)((HolderWrapper)delegate).wrapper).target;
            return new PreviewBinding(context);
         }
      }
   }
}
