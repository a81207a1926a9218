/*
 * Receives a batch of download updates with one request and an update type. Unless the type is
 * DOWNLOAD_BLOCK_UPDATED, it posts a TaskRunner2 to FetchLibRegistry.mainHandler that carries this
 * dispatcher, the whole update list, the type and the request.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class DownloadDispatcher {

	/**
	 * Keeps insertion order and holds no duplicates, since it is a LinkedHashSet.
	 */
	public final LinkedHashSet listeners = new LinkedHashSet();

	/**
	 * Every element of updates is cast to DispatchRequest, so an element of any other type throws
	 * ClassCastException before anything is posted.
	 */
	public final void dispatchUpdates(List updates, DispatchRequest dispatchRequest, DownloadUpdateType updateType) {
		ArrayList updates2 = new ArrayList();
		for (Object item : updates) {
			if (((DispatchRequest) item).status == DownloadStatus.QUEUED) {
				updates2.add(item);
			}
		}
		ArrayList updates3 = new ArrayList();
		for (Object item : updates) {
			if (((DispatchRequest) item).status == DownloadStatus.ADDED) {
				updates3.add(item);
			}
		}
		ArrayList updates4 = new ArrayList();
		for (Object item : updates) {
			if (((DispatchRequest) item).status == DownloadStatus.PAUSED) {
				updates4.add(item);
			}
		}
		ArrayList updates5 = new ArrayList();
		for (Object item : updates) {
			if (((DispatchRequest) item).status == DownloadStatus.DOWNLOADING) {
				updates5.add(item);
			}
		}
		ArrayList completedList = new ArrayList();
		for (Object item : updates) {
			if (((DispatchRequest) item).status == DownloadStatus.COMPLETED) {
				completedList.add(item);
			}
		}
		ArrayList cancelledList = new ArrayList();
		for (Object item : updates) {
			if (((DispatchRequest) item).status == DownloadStatus.CANCELLED) {
				cancelledList.add(item);
			}
		}
		ArrayList failedList = new ArrayList();
		for (Object item : updates) {
			if (((DispatchRequest) item).status == DownloadStatus.FAILED) {
				failedList.add(item);
			}
		}
		ArrayList deletedList = new ArrayList();
		for (Object item : updates) {
			if (((DispatchRequest) item).status == DownloadStatus.DELETED) {
				deletedList.add(item);
			}
		}
		ArrayList removedList = new ArrayList();
		for (Object item : updates) {
			if (((DispatchRequest) item).status == DownloadStatus.REMOVED) {
				removedList.add(item);
			}
		}
		// Block-updated events stop here. Every other type is handed on with the original list and
		// request.
		if (updateType != DownloadUpdateType.DOWNLOAD_BLOCK_UPDATED) {
			FetchLibRegistry.mainHandler.post(new TaskRunner2(this, updates, updateType, dispatchRequest));
		}
	}
}
