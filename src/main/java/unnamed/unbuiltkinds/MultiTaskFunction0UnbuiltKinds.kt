package unnamed.unbuiltkinds

import androidx.lifecycle.lifecycleScope
import com.norrebex.gradient.photo.video.view.VideoEditorFragment
import kotlinx.coroutines.launch
import unnamed.*

/**
 * Kinds 5, 7 and 10 of unnamed.MultiTaskFunction0, which no file builds, moved here verbatim. The
 * builders of MultiTaskFunction0 pass literal kinds 2, 6, 9, 17, 18 and 19 only. These kinds need
 * TextResolver (5), Schemas, SchemaKind, SchemaType, StreamBuilder, StreamFactory (7), ImageHolder and
 * ImageListMatcher (10), which stand nowhere. Kinds 1 (the feed item
 * opened from its params) and 13 (a video tool tapped: action tool or crop) moved too; they need
 * FeedParams and FeedFragment.showItem (1), ToolAction, RecordActionImpl and CropAction (13),
 * which stand nowhere. Kinds 14 (a task posted on the player view) and 15 (an export
 * lambda launched on the fragment's lifecycle scope) moved too; they need the binding's playerView
 * and an ExportSuspendLambda(Function0, Continuation, int) suspend block, which stand nowhere.
 * Left out of the build.
 */
class MultiTaskFunction0UnbuiltKinds(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val params = argument as FeedParams
                (receiver as FeedFragment).showItem(params.id, params.title, params.category.name)
                Unit
            }
            13 -> {
                val tool = receiver as VideoToolItem
                val fragment = argument as VideoEditorFragment
                val action = tool.action
                if (tool.isActionTool) {
                    val presenter = fragment.requirePresenter()
                    when (action) {
                        ToolAction.EXPORT -> {
                            (presenter.viewState as VideoEditorView).showProgress(true)
                            presenter.player.pause()
                        }
                        else -> presenter.toolActions.post(RecordActionImpl(tool))
                    }
                } else if (tool.type == ToolType.CROP) {
                    val presenter = fragment.requirePresenter()
                    val cropContainer = fragment.binding!!.cropContainer
                    val cropState = fragment.cropStateFor(tool)
                    presenter.toolActions.post(CropAction(cropContainer, cropState, tool))
                } else {
                    val presenter = fragment.requirePresenter()
                    val cropContainer = fragment.binding!!.cropContainer
                    val cropState = fragment.cropStateFor(tool)
                    presenter.toolActions.post(CropAction(cropContainer, cropState, tool))
                }
                Unit
            }
            14 -> {
                val fragment = receiver as VideoEditorFragment
                // A zero delay still defers the work to the next animation frame of the player
                // view rather than running it now.
                fragment.binding!!.playerView.postOnAnimationDelayed(DispatchLambda(13, argument, fragment), 0L)
                Unit
            }
            15 -> {
                val fragment = receiver as VideoEditorFragment
                fragment.lifecycleScope.launch(block = ExportSuspendLambda(argument as Function0<*>, null, 5))
                Unit
            }
            5 -> (receiver as TextResolver).resolve(argument as String)
            7 -> Schemas.build(
                receiver as String,
                SchemaKind.DEFAULT,
                emptyArray<SchemaType>(),
                StreamBuilder(argument as StreamFactory, 0)
            )
            10 -> ImageListMatcher.match((receiver as ImageHolder).image, argument as List<*>)
            else -> throw IllegalStateException("unbuilt kind $kind")
        }
    }
}
