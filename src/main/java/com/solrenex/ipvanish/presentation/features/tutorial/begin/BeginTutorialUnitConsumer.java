/*
 * Forwards click events from the begin-tutorial screen, emitted as kotlin Unit, to one of two
 * static handlers on the fragment it holds. caseId chooses the handler.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.begin;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class BeginTutorialUnitConsumer implements Consumer {
    /**
     * 0 selects the skip handler; any other value, including negatives, selects the begin handler.
     */
    public final int caseId;

    /**
     * Passed as the first argument because the handlers are static and need the fragment to act
     * on.
     */
    public final BeginTutorialFragment fragment;

    public BeginTutorialUnitConsumer(BeginTutorialFragment beginTutorialFragment, int i) {
        this.caseId = i;
        this.fragment = beginTutorialFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object t) {
        switch (this.caseId) {
            case 0:
                // The cast throws ClassCastException if the stream emits anything other than Unit.
                BeginTutorialFragment.onSkipClicked(this.fragment, (Unit) t);
                return;
            default:
                BeginTutorialFragment.onBeginClicked(this.fragment, (Unit) t);
                return;
        }
    }
}
