/*
 * Runs one numbered editor step on the shared presenter, selected by caseIndex. Several steps
 * start others by building a new action with another index. Case 5 repeats case 4, which takes one
 * face result and hands it to another case or to a PresenterResultAction. Case 7 syncs state from
 * the editor hub and may reset the session. It then opens the editor, or closes the view and runs
 * case 6 to reload offers when there is no source photo.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.elrelio.domain.ElreLioState
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter

import java.util.UUID

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.presenterScope

class ElreLioSuspendAction(
    private val caseIndex: Int,
    private val presenter: ElreLioPresenter
) {
    suspend fun run() {
        // Indices outside 0 to 7 fall through to saveFaces, the same work as case 3.
        when (caseIndex) {
            0 -> {
                presenter.updateState(
                    presenter.state,
                    ElreLioStateCallback(presenter, 3)
                )
            }
            1 -> {
                presenter.refreshFaces()
            }
            2 -> {
                presenter.applyFaces()
            }
            3 -> {
                presenter.saveFaces()
            }
            4 -> {
                // Only the first value of the flow is taken per call, so each pass of case 5's
                // loop handles one result. An unmatched type throws NoWhenBranchMatchedException.
                when (val result = presenter.faceResultFlow.first()) {
                    is FaceResultSuccess -> withContext(presenter.dispatchers.config) {
                        PresenterResultAction(presenter, result, 21).run()
                    }
                    FaceResultStatus.NONE -> withContext(presenter.dispatchers.config) {
                        ElreLioSuspendAction(1, presenter).run()
                    }
                    // The first two branches are awaited inside withContext, but these launched
                    // ones return at once. So the next pass of case 5 can start before they
                    // finish.
                    FaceResultStatus.EMPTY -> presenter.editorScope.launch {
                        ElreLioSuspendAction(2, presenter).run()
                    }
                    FaceResultStatus.ERROR -> presenter.editorScope.launch {
                        ElreLioSuspendAction(3, presenter).run()
                    }
                    is FaceResultPartial -> presenter.editorScope.launch {
                        PresenterResultAction(presenter, result, 22).run()
                    }
                    is FaceResultFull -> presenter.editorScope.launch {
                        PresenterResultAction(presenter, result, 23).run()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            5 -> {
                // Handles face results one after another for as long as the coroutine lives
                while (true) {
                    withContext(presenter.dispatchers.config) {
                        ElreLioSuspendAction(4, presenter).run()
                    }
                }
            }
            6 -> {
                Placeholders.clearPlaceholders()
                // Offers are loaded with an empty argument list. When none come back, the cache
                // keeps its previous items.
                val offers = presenter.offersRepository.loadOffers(emptyList())
                if (offers.isNotEmpty()) {
                    // Null offers and null item lists are dropped, then the items are joined and
                    // duplicates removed. For example, [[a,b], null, [b,c]] gives [a,b,c].
                    presenter.offersCache.items = offers.mapNotNull { it?.items() }.flatten().distinct()
                }
                presenter.presenterScope.launch {
                    ElreLioUiAction(2, presenter).run()
                }
            }
            7 -> {
                val scopeId = presenter.jsonParser
                val context = presenter.context
                // The hub's copy becomes the presenter's state before the reset check, so a
                // pending input is judged against the hub's current steps.
                val state = presenter.editorHub.getStateCopy()
                presenter.state = state
                if (presenter.pendingInput != null && state.steps.isEmpty()) {
                    presenter.pendingInput = null
                    // The fresh state has a random session id, no steps and -1 as its third value.
                    // Having no steps, it goes to the empty-steps branch below.
                    val newState = ElreLioState(UUID.randomUUID().toString(), emptyList(), -1)
                    presenter.state = newState
                    // The order matters here. The image store and hub take the new session, then
                    // the hair factory and state observer are built on those new objects.
                    presenter.imageStore = EditorImageStore(context, presenter.bitmapLoader, newState.sessionId, 1)
                    presenter.editorHub = EditorHub(presenter.state, scopeId, presenter.editorParams())
                    presenter.hairTaskFactory = HairTaskFactory(presenter.imageStore, presenter.hairProcessor)
                    presenter.stateObserver = StateObserver(presenter.editorHub)
                }
                if (presenter.state.steps.isEmpty()) {
                    // The callback-built string is stored as the Crashlytics custom key "data", so
                    // it is attached to later crash reports.
                    FirebaseCrashlytics.getInstance().setCustomKey("data", DslUtils.buildString(scopeId, ElreLioStateCallback(presenter, 4)))
                    if (presenter.sourcePhoto() == null) {
                        (presenter.viewState as MediaEditView).showBlank()
                        (presenter.viewState as MediaEditView).close()
                        // The offers reload runs in its own coroutine, so this step returns
                        // without waiting for it.
                        presenter.launch {
                            ElreLioSuspendAction(6, presenter).run()
                        }
                    } else {
                        presenter.showEditor(false)
                    }
                } else {
                    // With steps present, the editor is shown, the controller gets both contexts
                    // and the current session's pending effects are cleared.
                    presenter.showEditor(false)
                    val controller = presenter.editorController()
                    controller.context = context
                    presenter.editorController().activityContext = presenter.activityContext
                    EditorSession.current().pendingEffects.clear()
                }
            }
            else -> presenter.saveFaces()
        }
    }
}
