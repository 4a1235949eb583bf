// Stand-in for Play Core's in-app review (not served here): there is no Play Store on this host, so
// a request is granted and the review flow ends at once without a dialog, as the store may do.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    ReviewManager() {}

    public Task<ReviewInfo> requestReviewFlow() {
        return Task.succeeded(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        if (activity == null || reviewInfo == null) {
            return Task.failed(new IllegalArgumentException("An activity and a review info are needed"));
        }
        return Task.succeeded(null);
    }
}
