package unnamed.librarykinds;

import unnamed.*;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Moved verbatim from unnamed.DownloadableFontInitializer: load, emoji2's MetadataRepoLoader step of
 * DefaultEmojiCompatConfig (a one-thread "EmojiCompatInitializer" executor runs DispatchTask kind 17, now in
 * DispatchTaskLibraryKinds, which loads the downloadable emoji font). No project file calls load or hands the
 * initializer to EmojiCompat (the project builds it only in mode 3, as a filter table). Left out of the build
 * as a library copy.
 */
final class DownloadableFontInitializerLibraryKinds implements EmojiCompat.MetadataRepoLoader {
    public final android.content.Context context;

    DownloadableFontInitializerLibraryKinds(android.content.Context context) {
        this.context = context;
    }

    @Override
    public final void load(final EmojiCompat.MetadataRepoLoaderCallback resultCallback2) {
        NamedThreadFactory5 namedThreadFactory5 = new NamedThreadFactory5("EmojiCompatInitializer", 0);
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        // No core threads and at most one worker, so tasks run one at a time. An idle worker ends
        // after 15 seconds, leaving no thread behind.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, linkedBlockingDeque, namedThreadFactory5);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new DispatchTask(this, resultCallback2, threadPoolExecutor, 17));
    }
}
