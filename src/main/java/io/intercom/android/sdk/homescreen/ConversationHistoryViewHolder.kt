/*
 * Renders a home-screen card that lists recent conversations as clickable inbox rows, with an
 * optional control for reaching earlier conversations. The layout binding is created once per view
 * holder, and each bind call rebuilds the rows from the card state. App config, user identity,
 * time provider and team presence are read at bind time. Row and button clicks are forwarded to
 * the shared click listener.
 */
package io.intercom.android.sdk.homescreen

import android.view.View

import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.Provider
import io.intercom.android.sdk.R
import io.intercom.android.sdk.databinding.IntercomConversationHistoryCardBinding
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.utilities.ColorUtils
import io.intercom.android.sdk.utilities.TimeFormatter
import io.intercom.android.sdk.utilities.extensions.hide
import io.intercom.android.sdk.utilities.extensions.show
import io.intercom.android.sdk.views.InboxRowLayout

internal class ConversationHistoryViewHolder(
    val itemView: View,
    val appConfigProvider: Provider<AppConfig>,
    val homeClickListener: HomeClickListener,
) : BaseConversationCardViewHolder(itemView, appConfigProvider, homeClickListener) {

    val binding: IntercomConversationHistoryCardBinding = IntercomConversationHistoryCardBinding.bind(itemView)

    fun bind(conversationHistoryCard: CardState.ConversationHistoryCard) {
        // Holders are recycled, so old rows must be cleared first; otherwise rows from a
        // previously bound card would remain and new ones would be appended after them.
        binding.inboxLayout.removeAllViews()
        applyCardBorderStyle(binding.root)
        conversationHistoryCard.recentConversations.forEach { conversation ->
            val row = InboxRowLayout(binding.root.context)
            row.updateVerticalPadding(R.dimen.intercom_home_inbox_vertical_padding)
            val timeFormatter: TimeFormatter = TimeFormatter(binding.root.context, Injector.get().timeProvider)
            row.updateConversation(
                conversation,
                Injector.get().userIdentity,
                appConfigProvider.get(),
                Injector.get().store.state().teamPresence(),
                timeFormatter,
            )
            row.tag = conversation
            row.setOnClickListener {
                homeClickListener.onConversationClicked(conversation)
            }
            binding.inboxLayout.addView(row)
        }
        // This listener is attached on every bind, even when the layout below ends up hidden.
        binding.seePrevious.setOnClickListener {
            homeClickListener.onSeePreviousClicked()
        }

        when {
            conversationHistoryCard.showAllConversationsVisibility -> {
                binding.seePreviousLayout.show()
                ColorUtils.setTextColorPrimaryOrDark(binding.seePrevious, appConfigProvider.get())
            }

            else -> {
                // Hiding explicitly matters because a recycled holder may still show this layout
                // from an earlier card.
                binding.seePreviousLayout.hide()
            }
        }
    }
}
