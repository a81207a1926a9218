package com.norrebex.gradient.photo.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import com.norrebex.gradient.photo.ui.core.view.TextureVideoView;

/**
 * TextureVideoView that plays without sound: its player's volume is set to 0 as soon as it is
 * prepared, before the listener set with setOnPreparedListener runs.
 */
public final class ScalableMutedVideoView extends TextureVideoView {

    public ScalableMutedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOnPreparedListener(null);
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(player -> {
            player.setVolume(0f, 0f);
            if (listener != null) {
                listener.onPrepared(player);
            }
        });
    }
}
