package unnamed.unbuiltkinds;

import android.content.Context;

import unnamed.*;

/**
 * Moved verbatim from unnamed.ViewActionTask (see README: unbuilt kinds): kinds that
 * no file builds (PhotoEditorCallback builds 1, EditorCoroutine 11), whose bodies need classes that
 * stand nowhere under any name.
 * - 4 and 5 (BeautyEditorPresenter's remote processing pipelines): PresenterFunctionReference (the
 *   reference to BeautyEditorPresenter.newRemoteProcessingCallback, itself standing nowhere, with
 *   OnRemoteProcessingCallback), FeatureTogglesProvider, Components.
 */
final class ViewActionTaskUnbuiltKinds {
	private ViewActionTaskUnbuiltKinds() {
	}

	static Object invoke(BeautyEditorPresenter presenter, int action) {
		switch (action) {
			case 4: {
				Context context = presenter.context;
				ProcessingStore processingStore = presenter.processingStore;
				RemoteTaskRunner taskRunner = presenter.taskRunner;
				// Cases 4 and 5 differ only in the last reference argument (2 vs 1) and the
				// pipeline flag (1 vs 0).
				PresenterFunctionReference callbackFactory = new PresenterFunctionReference(0, presenter, BeautyEditorPresenter.class, "newRemoteProcessingCallback",
						"newRemoteProcessingCallback()Lcom/norrebex/gradient/photo/beautification/core/model/pipeline/operations/OnRemoteProcessingCallback;",
						0, 2);
				FeatureTogglesProvider featureToggles = Components.app().featureToggles();
				return new RemoteProcessingPipeline(context, processingStore, taskRunner, callbackFactory, featureToggles, 1);
			}
			case 5: {
				Context context = presenter.context;
				ProcessingStore processingStore = presenter.processingStore;
				RemoteTaskRunner taskRunner = presenter.taskRunner;
				PresenterFunctionReference callbackFactory = new PresenterFunctionReference(0, presenter, BeautyEditorPresenter.class, "newRemoteProcessingCallback",
						"newRemoteProcessingCallback()Lcom/norrebex/gradient/photo/beautification/core/model/pipeline/operations/OnRemoteProcessingCallback;",
						0, 1);
				FeatureTogglesProvider featureToggles = Components.app().featureToggles();
				return new RemoteProcessingPipeline(context, processingStore, taskRunner, callbackFactory, featureToggles, 0);
			}
			default:
				throw new IllegalStateException("unbuilt kind " + action);
		}
	}
}
