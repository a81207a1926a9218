package unnamed.librarykinds;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.Util;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.Objects;

import unnamed.*;

/**
 * The two setups of unnamed.PlaybackClock that are library code, moved here verbatim with the
 * constructors that alone choose them: the PrefsHost setup is play-services-measurement's long
 * preference (a name, a default, load once, save), the HandlerFactory setup is media3's
 * StandaloneMediaClock (start, position advanced by elapsed time and playback speed), which the
 * pom serves. No project file calls either constructor (grep "new PlaybackClock(": only
 * ModuleHolder.loadScan, with the scan constructor). Left out of the build.
 *
 * The fields serve three constructors. With PrefsHost, key is a preference name and state is the
 * host. With HandlerFactory, key is the factory and state holds the parameters. Each method casts
 * for one setup, so mixing setups throws ClassCastException.
 */
public final class PlaybackClockLibraryKinds implements StateHolder {
    public long position;
    public Object state;
    public boolean running;
    public final Object key;
    public long timestamp;

    public PlaybackClockLibraryKinds(PrefsHost preferencesHost, String key, long defaultValue) {
        Objects.requireNonNull(preferencesHost);
        this.state = preferencesHost;
        NullChecks.checkNotNull(key);
        this.key = key;
        this.position = defaultValue;
    }

    @Override
    public PlaybackParameters getState() {
        return (PlaybackParameters) this.state;
    }

    @Override
    public long getPosition() {
        // While running, the result is the position at timestamp plus elapsed time, scaled by the
        // current speed.
        final long position = this.position;
        if (this.running) {
            ((HandlerFactory) this.key).getClass();
            final long elapsed = SystemClock.elapsedRealtime() - this.timestamp;
            PlaybackParameters param = (PlaybackParameters) this.state;
            if (param.speed == 1.0f) {
                return Util.msToUs(elapsed) + position;
            } else {
                return param.getMediaTimeUsForPlayoutTimeMs(elapsed) + position;
            }
        }
        return position;
    }

    public long loadStored() {
        // Reads the preference only once, using position as the default; later calls return the
        // cached timestamp.
        if (!this.running) {
            this.running = true;
            PrefsHost sharedPreferences = (PrefsHost) this.state;
            String key = (String) this.key;
            long defaultValue = this.position;
            this.timestamp = sharedPreferences.getSharedPreferences().getLong(key, defaultValue);
        }
        return this.timestamp;
    }

    public void saveStored(long value) {
        SharedPreferences.Editor editor = ((PrefsHost) this.state).getSharedPreferences().edit();
        editor.putLong((String) this.key, value);
        // apply() writes asynchronously, but the field updates at once, so loadStored sees the
        // value immediately.
        editor.apply();
        this.timestamp = value;
    }

    public PlaybackClockLibraryKinds(HandlerFactory handlerFactory) {
        this.key = handlerFactory;
        this.state = PlaybackParameters.DEFAULT;
    }

    public void setPosition(long position) {
        this.position = position;
        if (this.running) {
            ((HandlerFactory) this.key).getClass();
            // Restarts elapsed time from now, so the new position is not advanced by time already
            // passed.
            this.timestamp = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void setState(PlaybackParameters playbackParameters) {
        if (this.running) {
            // Folds the time run at the old speed into position before the new speed applies.
            setPosition(getPosition());
        }
        this.state = playbackParameters;
    }

    public void start() {
        if (!this.running) {
            ((HandlerFactory) this.key).getClass();
            this.timestamp = SystemClock.elapsedRealtime();
            this.running = true;
        }
    }
}
