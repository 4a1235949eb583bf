/*
 * Bridges LiveData observation to PurchaseSubscriptionActivity, sending each changed value to the
 * subscriptions-loaded, notification-permission or purchase-event handler picked by action.
 */
package com.solrenex.ipvanish.presentation.features.subscription;

import androidx.lifecycle.Observer;

import com.solrenex.ipvanish.application.interactor.notification.NotificationPermissionContract;

import java.util.List;

// Forwards an observed value to the activity handler selected by action.
public final class PurchaseSubscriptionStateObserver implements Observer {
  public final int action;

  public final PurchaseSubscriptionActivity activity;

  public PurchaseSubscriptionStateObserver(PurchaseSubscriptionActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onChanged(final Object it) {
    switch (this.action) {
      case 0: PurchaseSubscriptionActivity.onSubscriptionsLoaded(this.activity, (List) it); break;
      case 1: PurchaseSubscriptionActivity.onNotificationPermissionEvent(this.activity, (NotificationPermissionContract.Event) it); break;
      // Any action other than 0 or 1 is treated as a purchase event. The List cast in case 0 is
      // raw, so element types are not checked here.
      default: PurchaseSubscriptionActivity.onPurchaseEvent(this.activity, (PurchaseSubscriptionEvent) it); break;
    }
  }
}
