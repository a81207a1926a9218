package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.EnumMap;
import java.util.WeakHashMap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;


/**
 * One object that plays many roles. `kind` selects the role, and `delegate` must hold that role's
 * object type, or the casts throw ClassCastException.
 */
public final class MultiRoleDelegate implements ScaleChangeListener, IndexListener2, EnumMapFactory, ResultSource, Releasable2 {
   public final int kind;
   public Object delegate;

   public MultiRoleDelegate(int kind) {
      this.kind = kind;
      // Only kind 9 gets its own delegate here (kind 18, the consent map, is in
      // librarykinds/MultiRoleDelegateLibraryKinds). Every other kind starts with a
      // EAN13Writer (zxing).
      switch (kind) {
         case 9:
            delegate = new CoroutineScopeHolder(2);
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

   @Override
   public void onResultCode(int resultCode) {
      // A zero code is ignored. Nonzero codes start the presenter lambda on the main dispatcher.
      if (resultCode != 0) {
         VideoEditorPresenter presenter = (VideoEditorPresenter)delegate;
         CoroutineLauncher2.launch(presenter, presenter.dispatchers.primaryDispatcher, null, new VideoEditorPresenterLambda(presenter, resultCode, null), 2);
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
