/*
 * Forwards Unit emissions to an EngagementActivity: kind 0 opens login and any other kind opens
 * sign-up.
 */
package app.engagement;

import com.solrenex.ipvanish.presentation.features.engagement.EngagementActivity;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class EngagementConsumer implements Consumer {
    public final EngagementActivity activity;
    public final int kind;

    public EngagementConsumer(EngagementActivity engagementActivity, int i) {
        this.kind = i;
        this.activity = engagementActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The Unit item carries no data and is only passed through, so the kind alone decides
        // which screen the activity opens.
        switch (this.kind) {
            case 0:
                EngagementActivity.openLogin(this.activity, (Unit) obj);
                return;
            default:
                EngagementActivity.openSignUp(this.activity, (Unit) obj);
                return;
        }
    }
}
