/*
 * Wraps the parameters of an audio focus request and builds the platform AudioFocusRequest once,
 * in the constructor, with ducking-pause disabled. Two holders compare and hash equal when gain,
 * listener identity, handler and attributes match; the acceptsDelayedFocusGain flag goes into the
 * built request but is not stored, so it plays no part in equality.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusRequestHolder {

    public final int focusGain;
    public final Handler handler;
    public final AudioAttributesHolder attributesHolder;
    public final FocusChangeListener listener;
    public final AudioFocusRequest focusRequest;

    public AudioFocusRequestHolder(int focusGain, FocusChangeListener listener, Handler handler, AudioAttributesHolder attributesHolder, boolean acceptsDelayedFocusGain) {
        this.focusGain = focusGain;
        this.handler = handler;
        this.attributesHolder = attributesHolder;
        this.listener = listener;
        // The request is immutable once built, so later changes to the holder's source objects do
        // not reach it; the listener fires on the given handler.
        this.focusRequest = new AudioFocusRequest.Builder(focusGain)
                .setAudioAttributes(attributesHolder.getAudioAttributes())
                .setWillPauseWhenDucked(false)
                .setOnAudioFocusChangeListener(listener, handler)
                .setAcceptsDelayedFocusGain(acceptsDelayedFocusGain)
                .build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AudioFocusRequestHolder) {
            AudioFocusRequestHolder other = (AudioFocusRequestHolder) obj;
            // focusGain is compared first so mismatched gains return false without touching the
            // other fields.
            if (this.focusGain == other.focusGain) {
                // Compare listeners by reference
                if (this.listener != other.listener) {
                    return false;
                }
                // Compare handlers using equals
                if (!this.handler.equals(other.handler)) {
                    return false;
                }
                // Compare attributesHolder using Objects.equals
                return Objects.equals(this.attributesHolder, other.attributesHolder);
            }
        }
        return false;
    }

    /**
     * The constant FALSE stands for the fixed willPauseWhenDucked setting; it adds no distinction
     * between instances but keeps the hash input shaped like the request's fields.
     */
    @Override
    public final int hashCode() {
        // Objects.hash will correctly autobox the int to Integer and handle nulls in the other objects.
        return Objects.hash(
                this.focusGain,
                this.listener,
                this.handler,
                this.attributesHolder,
                Boolean.FALSE
        );
    }
}
