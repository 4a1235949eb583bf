// Stand-in for strongSwan's org.strongswan.android.logic.VpnStateService (not served here): the
// bound service that holds the state of the IKEv2 connection, starts and stops CharonVpnService,
// and tells its listeners, on the main thread, of each change.
package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.strongswan.android.data.VpnProfile;

import java.util.concurrent.CopyOnWriteArrayList;

public class VpnStateService extends Service {
    public enum State {
        DISABLED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING
    }

    public enum ErrorState {
        NO_ERROR,
        AUTH_FAILED,
        PEER_AUTH_FAILED,
        LOOKUP_FAILED,
        UNREACHABLE,
        GENERIC_ERROR
    }

    public interface VpnStateListener {
        void stateChanged();
    }

    public class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    /** Counts the retries of a connection since it was last started from scratch. */
    protected static class RetryTimeoutProvider {
        /**
         * Only counts retries here, while strongSwan's provider turns the count into a growing
         * delay before the next retry.
         */
        private int retries;

        void retry() {
            retries++;
        }

        public void reset() {
            retries = 0;
        }
    }

    private final IBinder mBinder = new LocalBinder();
    private final CopyOnWriteArrayList<VpnStateListener> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    protected final RetryTimeoutProvider mTimeoutProvider = new RetryTimeoutProvider();
    protected VpnProfile mProfile;
    private volatile State mState = State.DISABLED;
    private volatile ErrorState mError = ErrorState.NO_ERROR;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void registerListener(VpnStateListener listener) {
        mListeners.addIfAbsent(listener);
    }

    public void unregisterListener(VpnStateListener listener) {
        mListeners.remove(listener);
    }

    public State getState() {
        return mState;
    }

    /** Starts CharonVpnService on a profile: its "_uuid" and "password", and "retry" on a retry. */
    public void connect(Bundle profileInfo, boolean fromScratch) {
        Intent intent = new Intent(this, CharonVpnService.class);
        if (profileInfo != null)
            intent.putExtras(profileInfo);
        if (fromScratch)
            mTimeoutProvider.reset();
        else {
            mTimeoutProvider.retry();
            intent.putExtra("retry", true);
        }
        startService(intent);
    }

    public void disconnect() {
        resetRetryTimer();
        setError(ErrorState.NO_ERROR);
        Intent intent = new Intent(this, CharonVpnService.class);
        intent.setAction(CharonVpnService.DISCONNECT_ACTION);
        startService(intent);
    }

    public void reconnect() {
        if (mProfile != null)
            connect(null, false);
    }

    protected void resetRetryTimer() {
        mTimeoutProvider.reset();
    }

    /** Called by CharonVpnService as it starts on a profile. */
    void startConnection(VpnProfile profile) {
        mProfile = profile;
        mError = ErrorState.NO_ERROR;
        setState(State.CONNECTING);
    }

    void setState(State state) {
        mState = state;
        notifyListeners();
    }

    protected void setError(ErrorState error) {
        if (mError != error) {
            mError = error;
            notifyListeners();
        }
    }

    private void notifyListeners() {
        mHandler.post(() -> {
            for (VpnStateListener listener : mListeners)
                listener.stateChanged();
        });
    }
}
