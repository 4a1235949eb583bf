/*
 * Lets a ConnectionSlideTutorialFragment receive animation-end notifications through the project's
 * OnAnimationEndListener, with the variant choosing which follow-up runs. Variant 0 calls
 * playShowConnectedConnectorAnimation$lambda$0, and any other value calls
 * playShowDisconnectedConnectorAnimation$lambda$0; both receive the fragment stored at
 * construction.
 */
package app.ui.tutorial;

import com.solrenex.ipvanish.presentation.features.tutorial.home.connection.ConnectionSlideTutorialFragment;
import com.solrenex.ipvanish.presentation.util.anim.OnAnimationEndListener;

public final class ConnectionSlideAnimationEndListener implements OnAnimationEndListener {
    // Selects which fragment callback this instance forwards to
    public final int variant;
    public final ConnectionSlideTutorialFragment fragment;

    public ConnectionSlideAnimationEndListener(ConnectionSlideTutorialFragment connectionSlideTutorialFragment, int i) {
        this.variant = i;
        this.fragment = connectionSlideTutorialFragment;
    }

    @Override // com.solrenex.ipvanish.presentation.util.anim.OnAnimationEndListener
    public final void onAnimationEnd() {
        switch (this.variant) {
            case 0:
                ConnectionSlideTutorialFragment.playShowConnectedConnectorAnimation$lambda$0(this.fragment);
                return;
            default:
                ConnectionSlideTutorialFragment.playShowDisconnectedConnectorAnimation$lambda$0(this.fragment);
                return;
        }
    }
}
