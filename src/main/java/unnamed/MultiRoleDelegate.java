package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;
import androidx.collection.MutableScatterSet;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.WeakHashMap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One object that plays many roles. `kind` selects the role, and `delegate` must hold that role's
 * object type, or the casts throw ClassCastException.
 */
public final class MultiRoleDelegate implements ScaleChangeListener, IndexListener2, MenuPresenterCallback, EnumMapFactory, ResultSource, Releasable2 {
   public final int kind;
   public Object delegate;

   public MultiRoleDelegate(int kind) {
      this.kind = kind;
      // Only kinds 9 and 18 get their own delegate here. Every other kind starts with a
      // EAN13Writer (zxing).
      switch (kind) {
         case 9:
            delegate = new CoroutineScopeHolder(2);
            break;
         case 18:
            delegate = new EnumMap(ConsentPurpose.class);
            break;
         default:
            delegate = new EAN13Writer();
      }
   }

   /**
    * `delegate` stays null, so it must be assigned before any role method runs.
    */
   public MultiRoleDelegate(int kind, boolean fieldSetFlags) {
      this.kind = kind;
   }

   @Override
   public void onScaleChanged(float scale) {
      // Kinds 0 and 1 have their own panels, and every other kind falls through to LamaToolPanel.
      switch (kind) {
         case 0:
            ((LamaEraserTool)delegate).getFullBinding().scaleSlider.setScale(scale);
            break;
         case 1:
            ((EditorToolPage)delegate).getSmoothBinding().scaleSlider.setScale(scale);
            break;
         default:
            ((LamaToolPanel)delegate).getStructureBinding().drawingView.setScale(scale);
      }
   }

   @Override
   public void onIndexChanged(int index) {
      SubscriptionTnVideosFragment2 fragment = (SubscriptionTnVideosFragment2) delegate;
      Integer activePos = (Integer)((ViewModelState)fragment.paywallViewModel.getValue()).stateFlow.current();
      // The index can run past the list length and wraps around. An empty list makes `%` throw
      // ArithmeticException.
      int posInList = index % fragment.videoItems.size();
      // Only rows other than the active one are redrawn. A null active position counts as no
      // match, so the row is redrawn.
      if (activePos == null || activePos != posInList) {
         RecyclerAdapter adapter = fragment.videoAdapter;
         if (adapter != null) {
            adapter.notifyItemChanged(index, 1);
         }
      }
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

   @Override
   public void onResultCode(int resultCode) {
      // A zero code is ignored. Nonzero codes start the presenter lambda on the main dispatcher.
      if (resultCode != 0) {
         VideoEditorPresenter presenter = (VideoEditorPresenter)delegate;
         CoroutineLauncher2.launch(presenter, presenter.dispatchers.main, null, new VideoEditorPresenterLambda(presenter, resultCode, null), 2);
      }
   }

   @Override
   public BitMatrix encode(String format, int image, EnumMap width) {
      // Only format 15 is encoded. A "0" is prepended and the EAN13Writer is called with EAN_13.
      // Other formats log and return null.
      if (image == 15) {
         return ((EAN13Writer)delegate).encode("0" + String.valueOf(format), BarcodeFormat.EAN_13, 200, 200, width);
      } else {
         Logger3.warn("Can only encode UPC-A, but got " + Strings2.describe(image));
         return null;
      }
   }

   public Session newSession(String mviContract, boolean autoReconnect) {
      return new Session(mviContract, (TaskDispatcher5)delegate, autoReconnect);
   }

   public void setConsentFromCode(ConsentPurpose purpose, int code) {
      ConsentState state;
      // Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST, and 30 to INITIALIZATION. Any other
      // code becomes UNSET.
      if (code != -30) {
         if (code != -20) {
            if (code != -10) {
               if (code != 0) {
                  if (code != 30) {
                     state = ConsentState.UNSET;
                  } else {
                     state = ConsentState.INITIALIZATION;
                  }
               } else {
                  state = ConsentState.API;
               }
            } else {
               state = ConsentState.MANIFEST;
            }
         } else {
            state = ConsentState.API;
         }
      } else {
         state = ConsentState.TCF;
      }

      ((EnumMap)delegate).put(purpose, state);
   }

   public void setConsent(ConsentPurpose purpose, ConsentState state) {
      ((EnumMap)delegate).put(purpose, state);
   }

   @Override
   public boolean onMenuItemSelected(MenuHolder menuHolder, MenuItem item) {
      // Returning false leaves the item unhandled.
      return false;
   }

   @Override
   public void onMenuModeChange(MenuHolder menuHolder) {
      MenuBridge _this = (MenuBridge)delegate;
      // Closes the panel while the overflow is showing. Otherwise it reports the menu as opened
      // only if onPreparePanel accepts it.
      if (_this.toolbar.isOverflowMenuShowing()) {
         _this.callback.onPanelClosed(108, menuHolder);
      } else if (_this.callback.onPreparePanel(0, null, menuHolder)) {
         _this.callback.onMenuOpened(108, menuHolder);
      }
   }

   @Override
   public String toString() {
      if (kind != 18) {
         return super.toString();
      } else {
         // Serializes one state code per purpose, prefixed with "1".
         StringBuilder builder = new StringBuilder("1");
         // Codes follow ConsentPurpose declaration order. Reordering the enum changes the string,
         // and missing entries count as UNSET.
         ConsentPurpose[] purposes = ConsentPurpose.values();
         int count = purposes.length;

         for (int i = 0; i < count; i++) {
            ConsentPurpose p = purposes[i];
            ConsentState state = (ConsentState)((EnumMap)delegate).get(p);
            if (state == null) {
               state = ConsentState.UNSET;
            }

            builder.append(state.code);
         }

         return builder.toString();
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
            Context context = (Context)((TaggedWrapper)((HolderWrapper)delegate).wrapper).target;
            return new PreviewBinding(context);
         }
      }
   }

   public MultiRoleDelegate(EnumMap consents) {
      this.kind = 18;
      // The entries are copied into a new map, so later changes to `consents` don't reach it.
      EnumMap m = new EnumMap(ConsentPurpose.class);
      this.delegate = m;
      m.putAll(consents);
   }

   public MultiRoleDelegate(LifecycleOwner obj) {
      this.kind = 12;
      // Fails fast on null, then holds the object only weakly.
      obj.getClass();
      this.delegate = new WeakReference(obj);
   }

   /**
    * `factory` must match the role that `index` selects.
    */
   public MultiRoleDelegate(int index, Object factory) {
      this.kind = index;
      this.delegate = factory;
   }
}
