// Stand-in for the WireGuard library's com.wireguard.android.backend.Tunnel (not served here): a
// named tunnel that a backend brings up and down and tells of its state.
package com.wireguard.android.backend;

public interface Tunnel {
    enum State {
        DOWN,
        TOGGLE,
        UP;

        public static State of(final boolean running) {
            return running ? UP : DOWN;
        }
    }

    String getName();

    void onStateChange(State newState);
}
