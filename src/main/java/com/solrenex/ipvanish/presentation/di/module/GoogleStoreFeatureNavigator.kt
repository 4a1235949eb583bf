/*
 * Opens the Play in-app review flow for the given Activity in two asynchronous steps. It first
 * requests a ReviewInfo and, only if that task succeeds, launches the flow with it. The outcome of
 * each step is logged.
 */
package com.solrenex.ipvanish.presentation.di.module

import android.app.Activity

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.Task
import com.solrenex.ipvanish.presentation.navigation.StoreFeatureNavigator

import timber.log.Timber

class GoogleStoreFeatureNavigator(
  private val activity: Activity,
  private val reviewManager: ReviewManager
) : StoreFeatureNavigator {

  override fun navigateToReview() {
    val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
    // navigateToReview returns before either task completes. Failures at either step are only
    // logged, so the caller gets no signal of the outcome.
    request.addOnCompleteListener { task: Task<ReviewInfo> ->
      if (task.isSuccessful) {
        val result = task.result
        Timber.i("Launching review flow")
        // The Activity given at construction is used only here, inside the callback, after the
        // ReviewInfo arrives.
        val flow = reviewManager.launchReviewFlow(activity, result)
        flow.addOnCompleteListener { flowTask: Task<Void> ->
          if (flowTask.isSuccessful) {
            Timber.i("Review flow launched successfully")
          } else {
            Timber.w(flowTask.exception, "Review flow could not be launched")
          }
        }
      } else {
        Timber.w(task.exception, "Could not obtain ReviewInfo")
      }
    }
  }
}
