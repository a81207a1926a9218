/*
 * Asks the AudioManager for audio focus or gives it up, and turns the resulting focus state into a
 * volume. requestFocus picks a path from the playback state, focusGain and playWhenReady, and the
 * paths that change focus end in setState. setState notifies the listener only when the derived
 * volume changes. The focus request is built from focusGain and policy on the first request and
 * reused after that.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

// Focus states: 0 not requested, 1 request failed, 2 focus granted, 4 ducked.
public final class AudioFocusController {
  public final Handler eventHandler;
  public FocusListener listener;
  public final ValueSupplier audioManager;
  public int state;
  public int focusGain;
  public AudioFocusRequestHolder focusRequest;
  /**
   * Must be set before the first request with playWhenReady, or requireNonNull throws.
   */
  public AudioAttributesHolder policy;
  public float volume = 1.0F;

  public AudioFocusController(
      Context appContext, Looper eventLooper, FocusListener listener) {
    this.audioManager =
        LazySuppliers.memoize(
            new AudioManagerSupplier(
                appContext, 0));
    this.listener = listener;
    this.eventHandler = new Handler(eventLooper);
    state = 0;
  }

  /**
   * Volume is 0.2 only in state 4, so going from 2 to 4 drops 1.0 to 0.2 and dispatches, while
   * going from 0 to 2 keeps 1.0 and dispatches nothing.
   */
  public final void setState(int state) {
    if (this.state == state) {
      return;
    }

    this.state = state;

    float volume =
        state == 4
            ? 0.2F
            : 1.0F;
    if (this.volume != volume) {
      this.volume = volume;
      if (listener != null) {
        listener.callbacks.dispatch(34);
      }
    }
  }

  /**
   * Leaves state unchanged; requestFocus sets it to 0 right after calling this.
   */
  public final void abandonFocus() {
    if (state == 1
        || state == 0
        || focusRequest == null) {
      return;
    }

    AudioFocusRequestHolder requestHolder = focusRequest;

    AudioManager audioManager = (AudioManager) this.audioManager.get();
    AudioFocusRequest request = requestHolder.focusRequest;
    Objects.requireNonNull(request);
    audioManager.abandonAudioFocusRequest(request);
  }

  /**
   * Returns 1, -1 or 0. A granted or delayed request gives state 2 and returns 1, and a refused
   * one gives state 1 and returns -1. A playbackState of 1, or a focusGain other than 1, abandons
   * focus, sets state 0 and returns 1.
   */
  public final int requestFocus(int playbackState, boolean playWhenReady) {
    if (playbackState != 1 && focusGain == 1) {
      if (playWhenReady) {
        if (state != 2) {
          if (focusRequest == null) {
            FocusRequestBuilder builder;
            if (focusRequest == null) {
              builder = new FocusRequestBuilder(2);
              builder.focusGain = focusGain;
            } else {
              builder = new FocusRequestBuilder(2);
              builder.focusGain = focusRequest.focusGain;
            }
            AudioAttributesHolder policy = this.policy;
            Objects.requireNonNull(policy);
            FocusChangeListener changeListener = new FocusChangeListener(this);
            focusRequest = new AudioFocusRequestHolder(builder.focusGain, changeListener, eventHandler, policy, true);
          }
          AudioManager audioManager = (AudioManager) this.audioManager.get();
          AudioFocusRequest request = focusRequest.focusRequest;
          Objects.requireNonNull(request);
          int result = audioManager.requestAudioFocus(request);
          // 1: granted, 2: delayed
          if (result != 1 && result != 2) {
            setState(1);
            return -1;
          }
          setState(2);
          return 1;
        }
      } else {
        if (state == 1) {
          return -1;
        }
        if (state == 3) {
          return 0;
        }
      }
      return 1;
    }

    abandonFocus();
    setState(0);
    return 1;
  }
}
