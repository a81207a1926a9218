/*
 * Renders a send-message row with the team presence view and hides its contact divider. bind
 * assumes the row is a SendMessageRow, and any other row type throws a ClassCastException.
 */
package io.intercom.android.sdk.helpcenter.collections

import android.view.View
import io.intercom.android.sdk.databinding.IntercomViewHelpCenterTeamHelpBinding
import io.intercom.android.sdk.helpcenter.component.renderTeamPresence
import io.intercom.android.sdk.utilities.extensions.hide

internal class SendMessageViewHolder(val view: View) : CollectionsListViewHolder(view) {
    private val binding = IntercomViewHelpCenterTeamHelpBinding.bind(view)

    override fun bind(collectionListRow: CollectionListRow) {
        val row = collectionListRow as CollectionListRow.SendMessageRow
        renderTeamPresence(binding, row.teamPresenceState)
        binding.helpCenterArticleContactDivider.hide()
    }
}
