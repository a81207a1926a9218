/*
 * Runs two startup jobs for the main activity. loadFilterPacks wipes the local packs folder when
 * no filter database name is stored. It then downloads one PNG per filter pack into that folder
 * and records the database name once downloadAll returns. showNotificationPrompt waits 1.5 seconds
 * and then, on API 33 and above, shows a notification-permission dialog. It does so only if
 * notifications are off and the last skip is more than a day old, and afterwards reports
 * "prompt_shown".
 */
package unnamed

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.norrebex.gradient.photo.elrelio.model.assets.packs.FilterJsonModel
import com.norrebex.persona.ui.MainActivity
import java.io.File
import kotlinx.coroutines.delay

class StartupTasks(
    private val activity: MainActivity,
) {

    suspend fun loadFilterPacks() {
        val filterPackRepository = ModeDispatcher2.getLazyInstance().filterPackRepository.value as FilterPackRepository
        if (AppGraph.preferences().getString("lut_database_name") == null) {
            // With no stored name, every file under packs/ is removed so the download set starts
            // from an empty folder.
            File("${activity.filesDir}/packs/").deleteRecursively()
        }
        val filterPacks = filterPackRepository.loadFilterPacks()
        // Each filter model yields one (remote URL, local path) pair. The remote path uses name
        // and filter, and the local file uses mnemonicName.
        val pairs = filterPacks.flatMap { filterJsonModel: FilterJsonModel ->
            val from = "https://cdn.example/res/filters/ios_fixed/${filterJsonModel.name}/${filterJsonModel.filter}.png"
            val to = "${filterPackRepository.context.filesDir}/packs/${filterJsonModel.mnemonicName}.png"
            listOf(from to to)
        }
        // The database name is written only after downloadAll returns, so if it throws, the next
        // run wipes and downloads again.
        filterPackRepository.downloadCache.downloadAll(ArrayList(pairs))
        (AppGraph.preferences() as EditablePrefs).putString2("lut_database_name", "new_filter_packs_4.json")
    }

    suspend fun showNotificationPrompt() {
        delay(1_500L)
        val prompt = AppServices.notificationPrompt.value
        val style = StyleIds.PersonaAlertDialog
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                // the prompt is shown at most once a day after it was skipped
                val showPrompt = System.currentTimeMillis() -
                    prompt.prefsStore.getLong("push_notifications_permission_skipped", 0L) > 86_400_000L
                val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                // A missing NotificationManager counts as notifications being off.
                if ((manager == null || !manager.areNotificationsEnabled()) && showPrompt) {
                    // When the system says a rationale should be shown, the dialog uses the
                    // settings-oriented description text.
                    val needsSettings = activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
                    val description = if (needsSettings) {
                        activity.getString(StringResourceIds.notifications_dialog_description_settings)
                    } else {
                        activity.getString(StringResourceIds.notifications_dialog_description)
                    }
                    PersonaAlertDialog(activity, style)
                        .setTitle(activity.getString(StringResourceIds.notifications_dialog_title))
                        .setMessage(description)
                        .applyStyle()
                        .setPositiveButton(activity.getString(StringResourceIds.notifications_dialog_ok), DialogClickListener(2, activity, prompt))
                        .setNegativeButton(activity.getString(StringResourceIds.notifications_dialog_cancel), DialogClickAction(5, prompt))
                        .create()
                        .show()
                    // Reported only after the dialog is shown. An IllegalStateException from any
                    // step is caught, and the prompt is then silently skipped.
                    prompt.onNextStep.invoke("prompt_shown")
                }
            }
        } catch (ignore: IllegalStateException) {
        }
    }
}
