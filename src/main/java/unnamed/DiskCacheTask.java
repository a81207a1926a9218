/*
 * Runs one of two disk-storage jobs, selected by action. Action 0 queries the task service with
 * the stored entry names and attaches success and failure listeners on the provided executor. Any
 * other action sweeps the storage directories: it deletes version folders whose stale marker has
 * aged past staleMaxAge, marks outdated latest versions, and purges old files under the _tmp
 * directory.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class DiskCacheTask implements Runnable {
	public final int action;
	public final StorageController holder;

	public DiskCacheTask(StorageController controller, int action) {
		this.action = action;
		this.holder = controller;
	}

	@Override
	public final void run() {
		switch(this.action) {
			case 0: {
				StorageController controller = this.holder;
				TaskService service = (TaskService)controller.serviceProvider.get();
				ValueOne storage = controller.storage;
				PendingTask task = service.query(storage.entryNames());
				ExecutorProvider executors = controller.executorProvider;
				task.addSuccessListener((Executor)executors.get(), new TaggedWrapper(16, storage));
				task.addFailureListener((Executor)executors.get(), new TaskListener(2));
				return;
			}
		}
		// Deletion runs before marking, so a marker written in this pass is acted on only by a
		// later run, once it is old enough.
		ValueOne storage = this.holder.storage;
		// Remove entries that were marked stale long enough ago.
		Iterator directories = storage.directories().iterator();
		while(directories.hasNext()) {
			File directory = (File)directories.next();
			if(directory.listFiles() != null) {
				File[] children = directory.listFiles();
				for(int index = 0; index < children.length; ++index) {
					File child = children[index];
					File marker = new File(child, "stale.tmp");
					if(marker.exists() && System.currentTimeMillis() - marker.lastModified() > ValueOne.staleMaxAge) {
						ValueOne.deleteRecursively(child);
					}
				}
			}
		}
		// Mark the latest version as stale when it differs from the current one.
		Iterator remaining = storage.directories().iterator();
		while(remaining.hasNext()) {
			File directory = (File)remaining.next();
			if(directory.listFiles() != null) {
				ValueOne.checkEntry(directory);
				long latestVersion = ValueOne.latestVersion(directory, false);
				// The marker goes inside the latest version's folder,
				// directory/<version>/stale.tmp, which is exactly where the deletion pass looks
				// for it.
				if(storage.versionProvider.current() != latestVersion) {
					File marker = new File(new File(directory, String.valueOf(latestVersion)), "stale.tmp");
					try {
						// createNewFile leaves an existing marker untouched, so its modification
						// time, and thus its age, counts from the first marking.
						marker.createNewFile();
					}
					catch(IOException e) {
						ValueOne.log.warn("Could not write staleness marker.");
					}
				}
				File[] children = directory.listFiles();
				for(int index = 0; index < children.length; ++index) {
					File child = children[index];
					ValueOne.checkEntry(child);
				}
			}
		}
		if(new File(storage.rootDir(), "_tmp").exists()) {
			File[] tempFiles = new File(storage.rootDir(), "_tmp").listFiles();
			int count = tempFiles.length;
			for(int index = 0; index < count; ++index) {
				File tempFile = tempFiles[index];
				// Temporary files younger than tempMaxAge are kept and passed to checkEntry
				// instead.
				if(System.currentTimeMillis() - tempFile.lastModified() > ValueOne.tempMaxAge) {
					ValueOne.deleteRecursively(tempFile);
				}
				else {
					ValueOne.checkEntry(tempFile);
				}
			}
		}
	}
}
