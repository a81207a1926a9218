/*
 * Hosts help center collection screens in one activity. Callers build its launch intent with
 * optional collection ids and a metric place, and getArguments reads them back with defaults.
 * Collection content is shown by swapping a CollectionContentFragment into the fragment container,
 * either pushed onto the back stack or replacing the current screen.
 */
package io.intercom.android.sdk.helpcenter.collections

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.intercom.android.sdk.R
import io.intercom.android.sdk.helpcenter.IntercomHelpCenterBaseActivity

internal class IntercomHelpCenterActivity :
    IntercomHelpCenterBaseActivity() {

    companion object {
        private const val COLLECTION_IDS = "COLLECTION_IDS"

        private const val METRIC_PLACE = "METRIC_PLACE"

        @JvmStatic
        @JvmOverloads
        fun buildIntent(
            context: Context,
            collectionIds: List<String> = emptyList(),
            metricPlace: String? = null,
        ): Intent {
            return Intent(context, IntercomHelpCenterActivity::class.java).apply {
                // The extra is left out when the list is empty, and getArguments then falls back
                // to an empty list.
                if (collectionIds.isNotEmpty()) {
                    putStringArrayListExtra(COLLECTION_IDS, ArrayList(collectionIds))
                }
                // Null becomes an empty string, which matches the fallback in getArguments.
                putExtra(METRIC_PLACE, metricPlace ?: "")
                // This flag lets the intent be started from a context that is not an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        fun getArguments(intent: Intent) = CollectionsListArgs(
            collectionIds = intent.getStringArrayListExtra(COLLECTION_IDS) ?: emptyList(),
            metricPlace = intent.getStringExtra(METRIC_PLACE) ?: "",
        )
    }
    private fun displayCollectionContent(collectionId: String, addToBackStack: Boolean) {
        val fragment = CollectionContentFragment.newInstance(collectionId)
        // The tag is the same for every collection (CollectionContentFragmentcollection), so all
        // back stack entries share one name.
        val tag = CollectionContentFragment::class.simpleName + "collection"
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }

    fun displayCollection(collectionId: String) {
        displayCollectionContent(collectionId, true)
    }

    fun displayCollectionWithoutBackStack(collectionId: String) {
        displayCollectionContent(collectionId, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.intercom_activity_collections_list)
    }
}
