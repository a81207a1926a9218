/*
 * Fragment that decodes a ViralItem from the viral_item JSON argument with Moshi and shows it
 * through a Compose PurchaseContent. It reports a close event when its view is destroyed.
 * onCreateView stores the item that onDestroyView later reads.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Lazy;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrebex.gradient.photo.model.ViralItem;

import java.util.Objects;

public final class ViralItemFragment extends androidx.fragment.app.Fragment {
   public ViralItem viralItem;
   /**
    * The lazy value is built once on the first getValue and is used as a Moshi instance.
    */
   public final Lazy gsonLazy = LazyFactory.lazy(new KeyStoreInitializer(1));

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      try {
         BaseBundle arguments = this.getArguments();
         String json = arguments != null ? arguments.getString("viral_item") : null;
         com.squareup.moshi.Moshi converter = (com.squareup.moshi.Moshi) this.gsonLazy.getValue();
         // The decoded item is stored before the view is built, so onDestroyView can report it
         // later.
         ViralItem item = this.viralItem = (ViralItem) converter.adapter(ViralItem.class, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).fromJson(json);
         ComposeView view = new ComposeView(Objects.requireNonNull(this.requireContext()));
         PurchaseContent content = new PurchaseContent(item, this, 0);
         view.setContent((Function2) new ComposableLambdaImpl(776876091, true, content));
         return view;
      } catch (Throwable thrown) {
         // Any failure in decoding or view setup propagates as the original throwable rather than
         // wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      ViralItem item;
      // Nothing is tracked when the item is null, for example when decoding returned null.
      // Otherwise an event with the category, id and section index is sent each time the view is
      // destroyed.
      if ((item = this.viralItem) != null) {
         AppGraph.featureAnalytics().track(new ViralClosedFeatureEvent(item.getCategoryId(), item.getId(), item.getSectionIndex()));
      }

   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
