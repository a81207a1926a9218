package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one presenter action selected by the action code. Codes 4, 5 and 6 return a new pipeline.
 * All other codes return Unit. Codes 4 and 5 (the remote pipelines), which no file builds, stand in
 * unbuiltkinds/ViewActionTaskUnbuiltKinds.
 */
public final class ViewActionTask implements Function0 {

	public final int action;
	public final BeautyEditorPresenter presenter;

	public ViewActionTask(BeautyEditorPresenter presenter, int action) {
		this.action = action;
		this.presenter = presenter;
	}

	@Override
	public final Object invoke() {
		int index = 0;
		BeautyEditorPresenter presenter = this.presenter;
		switch (action) {
			case 0: {
				LamaToolView view = presenter.view;
				if (view != null) {
					// The end action captures nothing and has nothing left to do once the progress is hidden.
					LamaToolView.animateProgress(view, false, () -> Unit.INSTANCE);
				}
				return Unit.INSTANCE;
			}
			case 1: {
				LamaToolView view = presenter.view;
				// Shows the first bitmap available: "original", then the result, then the source.
				Bitmap bitmap = (Bitmap) presenter.bitmaps.get("original");
				if (bitmap == null) {
					bitmap = presenter.resultBitmap;
					if (bitmap == null) {
						bitmap = presenter.sourceBitmap;
					}
				}
				view.onResultReady(1.0F, bitmap, false);
				return Unit.INSTANCE;
			}
			case 2: {
				MediaEditView screen = (MediaEditView) presenter.host;
				String message = presenter.strings.getString(StringResources2.error_internet_connection_too_slow);
				// The message is shown for 4000 ms.
				screen.showStatus(new TimedRequest(message, 4000L));
				return Unit.INSTANCE;
			}
			case 3:
				((MediaEditView) presenter.host).showMessage(presenter.strings.getString(StringResources2.error_remote_mask_processing_problem));
				return Unit.INSTANCE;
			case 6: {
				Context context = presenter.context;
				ProcessingStore processingStore = presenter.processingStore;
				ModelRepository modelRepository = presenter.modelRepository;
				return new LocalProcessingPipeline(context, processingStore, modelRepository, presenter, 8);
			}
			case 7:
				((MediaEditView) presenter.host).hideLoading();
				return Unit.INSTANCE;
			case 8:
				((MediaEditView) presenter.host).hideLoading();
				return Unit.INSTANCE;
			case 9:
				presenter.view.bindMasks(0, presenter.maskItems, presenter.gender == Gender.MALE, presenter.adapterEnabled || presenter.skipChecks);
				return Unit.INSTANCE;
			case 10: {
				LamaToolView view = presenter.view;
				view.getBinding().upgradeBtn.setEnabled(true);
				ViewAnimations.fadeIn(view.getBinding().upgradeBtn, 0.0F, 0L, null, null, 31);
				// 8 is View.GONE, which hides the whole loading UI.
				view.getBinding().dimView.setVisibility(8);
				view.getBinding().progress.setVisibility(8);
				view.getBinding().loadingText.setVisibility(8);
				view.getBinding().notifyMeButton.setVisibility(8);
				// Showcase mode always scrolls back to the first mask.
				if (((EditSession) presenter.session).feature == FeatureType.SHOWCASE) {
					presenter.view.scrollToPosition(0);
				}
				return Unit.INSTANCE;
			}
			default: {
				LamaToolView view = presenter.view;
				String selectedMaskId = presenter.selectedMaskId;
				view.bindMasks(0, presenter.maskItems, presenter.gender == Gender.MALE, presenter.adapterEnabled || presenter.skipChecks);
				Iterable masks = (Iterable) presenter.masks;
				ArrayList categoryMasks = new ArrayList<>();
				// Keeps only the masks tagged with the current category.
				for (Object mask : masks) {
					if (((BaseMask) mask).getScope().contains(presenter.currentCategory)) { // getCategories under its name in the tree: a mask's category list is its scope (DispatchLambda 12 groups by it)
						categoryMasks.add(mask);
					}
				}
				// Scroll to the selected mask among the masks of the current category
				if (selectedMaskId.length() > 0) {
					// A mask matches by name or alias. index is its position in the sorted list, so
					// a third-place match gives 2. With no match, index becomes -1 and nothing
					// scrolls.
					Iterator iterator = presenter.sortMasks(categoryMasks).iterator();
					while (true) {
						if (iterator.hasNext()) {
							BaseMask mask = (BaseMask) iterator.next();
							if (!Equality.areEqual(mask.getName(), selectedMaskId) && !Equality.areEqual(mask.getAlias(), selectedMaskId)) {
								index++;
								continue;
							}
						} else {
							index = -1;
						}
						if (index >= 0) {
							presenter.view.scrollToPosition(index);
						}
						break;
					}
				}
				return Unit.INSTANCE;
			}
		}
	}
}
