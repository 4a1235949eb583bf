/*
 * Wraps two ConnectionSlideTutorialFragment steps as a Runnable, so they can be handed to any API
 * that accepts one and run later on the fragment given at construction. Variant 0 runs
 * playShowConnectedConnectorAnimation$lambda$5$lambda$4, and any other value runs
 * playShowDisconnectedConnectorAnimation$lambda$5.
 */
package app.ui.tutorial;

import com.solrenex.ipvanish.presentation.features.tutorial.home.connection.ConnectionSlideTutorialFragment;

public final class ConnectionSlideStartRunnable implements Runnable {
    // Selects which fragment callback this instance forwards to
    public final int variant;
    public final ConnectionSlideTutorialFragment fragment;

    public ConnectionSlideStartRunnable(ConnectionSlideTutorialFragment connectionSlideTutorialFragment, int i) {
        this.variant = i;
        this.fragment = connectionSlideTutorialFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                ConnectionSlideTutorialFragment.playShowConnectedConnectorAnimation$lambda$5$lambda$4(this.fragment);
                return;
            default:
                ConnectionSlideTutorialFragment.playShowDisconnectedConnectorAnimation$lambda$5(this.fragment);
                return;
        }
    }
}
