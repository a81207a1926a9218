package unnamed;

import androidx.lifecycle.LifecycleOwner;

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
import java.util.WeakHashMap;



/**
 * One object that plays many roles. `kind` selects the role, and `delegate` must hold that role's
 * object type, or the casts throw ClassCastException. (The (int) constructor, encode and
 * newSession are library code, in librarykinds/MultiRoleDelegateLibraryKinds; fetchValue, built
 * by no file, is in unbuiltkinds/MultiRoleDelegateUnbuiltKinds.)
 */
public final class MultiRoleDelegate implements ScaleChangeListener, IndexListener2, Releasable2 {
   public final int kind;
   public Object delegate;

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
            ((LamaEraserTool)delegate).getFullBinding().drawingView.setScale(scale);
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
      // The active row is the clip the shared player last sought to (ZoomVideoView.resumePlayback).
      Integer activePos = ((VideoPlayerViewModel)fragment.videoViewModel.getValue()).seekIndex.get();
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

   public void onResultCode(int resultCode) {
      // A zero code is ignored. Nonzero codes start the presenter lambda on the main dispatcher.
      if (resultCode != 0) {
         VideoEditorPresenter presenter = (VideoEditorPresenter)delegate;
         CoroutineLauncher2.launch(presenter, presenter.dispatchers.primaryDispatcher, null, new VideoEditorPresenterLambda(presenter, resultCode, null), 2);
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
