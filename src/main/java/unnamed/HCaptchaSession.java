/*
 * Wraps a captcha config and a shared SessionState. The state holds the listener lists, a handler,
 * the current state and the last result. setState and startExpiryTimer each store a value in that
 * state and then call dispatch. Listeners are notified by iterating copy-on-write lists, and
 * describeContents reports no special parcel contents.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.hcaptcha.sdk.HCaptchaConfig;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class HCaptchaSession implements Parcelable {
    public final HCaptchaConfig config;
    public final SessionState state;

    public HCaptchaSession(SessionState state, HCaptchaConfig config) {
        this.state = state;
        this.config = config;
    }

    public void notifyReset() {
        // Copy-on-write iteration walks a snapshot, so listeners added or removed during onReset
        // do not affect this loop.
        for (final SessionListener listener : (CopyOnWriteArrayList<SessionListener>) state.resetListeners) {
            listener.onReset();
        }
    }

    public void setState(State state) {
        SessionState sessionState = this.state;
        sessionState.state = state;
        sessionState.dispatch();
    }

    // Schedules the token expiry and publishes the received token
    public void startExpiryTimer(String token) {
        long tokenExpiration = config.getTokenExpiration();
        SessionState sessionState = state;
        // Expiration is in seconds; a value of 120 posts the runnable after 120000 ms on the
        // session handler.
        sessionState.handler.postDelayed(new SessionRunnable(sessionState, (byte) 13), TimeUnit.SECONDS.toMillis(tokenExpiration));
        // The token result is stored before dispatch so that the dispatch sees the new token.
        sessionState.result = new TokenResult(token, (byte) 2);
        sessionState.dispatch();
    }

    public void notifyListeners() {
        for (final SessionListener listener : (CopyOnWriteArrayList<SessionListener>) state.listeners) {
            listener.onStateChanged();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
