/*
 * Picks a screen when the view is first attached and, for a non-empty id, asks the view for
 * confirmation before processing the chosen item. The repository and item view model are built
 * lazily, so the item lookup only happens when the confirm callback runs. A separate pending
 * action runs once, only when the presenter is marked ready.
 */
package com.norrebex.persona.ui.processing.presenter

import a5.Router
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import c8.App
import c8.Collections
import c8.ProcessingOptions
import d8.ProcessingStartedEvent
import d8.ProcessingSource
import kotlin.coroutines.CoroutineContext
import j9.ProcessingView
import l7.ModelDependencies
import l8.ItemViewModel
import q7.ProcessingModel
import q7.ProcessingRepository
import t8.LiveScreen.LiveMessages
import y8.PeltaVoScreen.PeltaVoMessages
import moxy.MvpPresenter
import java.util.Locale

class ProcessingPresenter(
    private val router: Router,
    private val options: ProcessingOptions?
) : MvpPresenter<ProcessingView>(),
    CoroutineScope {

    private var startTime = 0L

    var pendingAction: (() -> Unit)? = null

    var ready: Boolean = false

    private val modelLazy: Lazy<ProcessingRepository> = lazy {
        ProcessingModel(ModelDependencies(), App.component.itemsSource(), true)
    }

    private val itemLazy: Lazy<ItemViewModel> = lazy {
        val model = modelLazy.value
        // first throws if no item in Collections.items has the id from options.
        val item = Collections.items.first { it.id == options?.id }
        ItemViewModel(App.context, model.resolve(item))
    }

    private val itemViewModel: ItemViewModel
        get() = itemLazy.value

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (options == null) {
            openDefaultMessages()
        } else {
            App.messageBus().post(ProcessingStartedEvent(options.id))
            startTime = System.currentTimeMillis()
            // An empty id still posts the start event and records the start time before falling
            // back to the messages screen.
            if (options.id.isNotEmpty()) {
                viewState.showConfirm(pauseTouch = false, callback = ResultCallbackAction())
            } else {
                openDefaultMessages()
            }
        }
    }

    // Opens the messages screen that matches the source the processing was started from.
    private fun openDefaultMessages() {
        // Uppercasing with the US locale lets "gallery" match GALLERY; an unmatched name makes
        // valueOf throw, and a null options or source gives null, so both end as UNKNOWN.
        val source = try {
            options?.source?.toUpperCase(Locale.US)?.let { ProcessingSource.valueOf(it) }
        } catch (e: Exception) {
            null
        } ?: ProcessingSource.UNKNOWN
        when (source) {
            ProcessingSource.GALLERY -> router.put("mask_preview_messages", PeltaVoMessages)
            else -> router.put("live_messages", LiveMessages)
        }
        // The screen is only registered by put; dispatch is what performs the navigation.
        router.dispatch()
    }

    fun clearPendingAction() {
        // If either condition fails, the action is kept for a later call; clearing it afterwards
        // makes it run once per assignment.
        if (pendingAction != null && ready) {
            pendingAction?.invoke()
            pendingAction = null
        }
    }

    inner class ResultCallbackAction : () -> Unit {

        override fun invoke() {
            // The first call triggers the lazy chain, which creates the repository and resolves
            // the item.
            itemViewModel.process(ItemResultHandler(this))
        }
    }
}
