/*
 * Sends Unit click events from the home-tutorial screen to one of two static handlers on the held
 * fragment. caseId decides which handler is called.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class HomeTutorialUnitConsumer implements Consumer {
    /**
     * 0 means skip; every other value, negative included, means next.
     */
    public final int caseId;

    /**
     * Handed to the static handlers as their first argument, since they need the fragment to act
     * on.
     */
    public final HomeTutorialFragment fragment;

    public HomeTutorialUnitConsumer(HomeTutorialFragment homeTutorialFragment, int i) {
        this.caseId = i;
        this.fragment = homeTutorialFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object t) {
        switch (this.caseId) {
            case 0:
                // Any non-Unit value from the stream makes this cast throw ClassCastException.
                HomeTutorialFragment.onSkipClicked(this.fragment, (Unit) t);
                return;
            default:
                HomeTutorialFragment.onNextClicked(this.fragment, (Unit) t);
                return;
        }
    }
}
