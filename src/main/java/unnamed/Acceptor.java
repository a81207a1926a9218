/*
 * Callback interface that receives a media source together with its timeline.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

import androidx.media3.common.Timeline;

public interface Acceptor {
	void accept(final MediaSource mediaSourceConfig, final Timeline timeline);
}
