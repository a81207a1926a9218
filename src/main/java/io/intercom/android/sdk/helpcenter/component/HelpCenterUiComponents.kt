/*
 * Extensions on the help center fragment binding that wire toolbar actions and switch among three
 * exclusive states: loading, error and content. Each show function hides the other two view groups
 * before showing its own, so they can be called in any order. setupBehaviour attaches the recycler
 * view's layout manager, which the list needs before it can show items.
 */
package io.intercom.android.sdk.helpcenter.component

import android.app.Activity
import android.content.res.ColorStateList
import androidx.recyclerview.widget.LinearLayoutManager
import io.intercom.android.sdk.R
import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterBinding
import io.intercom.android.sdk.helpcenter.collections.CollectionViewState
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity
import io.intercom.android.sdk.utilities.ColorUtils
import io.intercom.android.sdk.utilities.extensions.hide
import io.intercom.android.sdk.utilities.extensions.show

internal fun IntercomFragmentHelpCenterBinding.setupBehaviour(
  activity: Activity,
  allowSearch: Boolean,
) {
  collectionListToolbar.setNavigationOnClickListener {
    activity.onBackPressed()
  }
  // Only the search item is consumed. Returning false leaves other items to default handling.
  collectionListToolbar.setOnMenuItemClickListener { item ->
    when (item.itemId) {
      R.id.menu_search -> {
        activity.startActivity(IntercomArticleSearchActivity.buildIntent(activity, allowSearch))
        true
      }

      else -> false
    }
  }
  collectionListRecyclerView.layoutManager = LinearLayoutManager(activity)
}

internal fun IntercomFragmentHelpCenterBinding.showContent() {
  collectionListLoadingView.hide()
  collectionListErrorViews.hide()
  collectionListRecyclerView.show()
}

internal fun IntercomFragmentHelpCenterBinding.showError(
  errorState: CollectionViewState.Error,
  onRetry: () -> Unit,
) {
  collectionListLoadingView.hide()
  collectionListRecyclerView.hide()
  collectionListErrorViews.show()
  collectionListErrorTextView.text = errorState.errorString
  // Visibility comes straight from the state, so some errors show no retry button.
  collectionListRetryButton.visibility = errorState.retryButtonVisibility
  // The listener is reassigned on every call, so only the latest onRetry runs.
  collectionListRetryButton.setOnClickListener {
    onRetry()
  }
  // The background uses a variant of the primary color, while the text uses the primary color
  // itself.
  collectionListRetryButton.backgroundTintList = ColorStateList.valueOf(
    ColorUtils.buttonBackgroundColorVariant(errorState.retryButtonPrimaryColor)
  )
  collectionListRetryButton.setTextColor(
    ColorStateList.valueOf(
      errorState.retryButtonPrimaryColor
    )
  )
}

internal fun IntercomFragmentHelpCenterBinding.showLoading() {
  collectionListRecyclerView.hide()
  collectionListErrorViews.hide()
  collectionListLoadingView.show()
}
