/*
 * Click listener that opens one of two legal links through the subscription fragment's
 * ShareHelper. A which of 0 opens the terms of use URL, and any other value opens the privacy
 * policy URL.
 */
package unnamed;

import android.view.View;

public final class LegalLinkClickListener implements View.OnClickListener {
   public final BaseSubscriptionFragment fragment;
   public final int which;

   public LegalLinkClickListener(BaseSubscriptionFragment fragment, int which) {
      this.which = which;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int which = this.which;
      BaseSubscriptionFragment fragment = this.fragment;
      switch(which) {
      case 0: {
         ShareHelper shareHelper = fragment.shareHelper;
         String url = fragment.getString(StringResourceIds.link_terms_of_use);
         // Throws NullPointerException if the string lookup gave null, before openUrl ever
         // receives it.
         url.getClass();
         ShareHelper.openUrl(shareHelper, url);
         return;
      }
      default: {
         ShareHelper shareHelper = fragment.shareHelper;
         String url = fragment.getString(StringResourceIds.link_privacy_policy);
         url.getClass();
         ShareHelper.openUrl(shareHelper, url);
         return;
      }
      }
   }
}
