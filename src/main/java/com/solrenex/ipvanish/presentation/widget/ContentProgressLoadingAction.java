/*
 * Turns a deferred show or hide of a content progress loading view into a Runnable, with kind
 * choosing which static view helper runs.
 */
package com.solrenex.ipvanish.presentation.widget;

public final class ContentProgressLoadingAction implements Runnable {
    // Selects which view action is run.
    public final int kind;
    public final ContentProgressLoadingView view;

    public ContentProgressLoadingAction(ContentProgressLoadingView contentProgressLoadingView, int kind) {
        this.kind = kind;
        this.view = contentProgressLoadingView;
    }

    @Override
    public final void run() {
        // kind 0 runs the delayed hide; every other value, negatives included, runs the delayed
        // show.
        switch (this.kind) {
            case 0:
                ContentProgressLoadingView.runDelayedHide(this.view);
                return;
            default:
                ContentProgressLoadingView.runDelayedShow(this.view);
                return;
        }
    }
}
