/*
 * Routes each item from an RxJava stream into one of six static handlers on
 * PurchaseSubscriptionViewModel, covering status and error for login, subscription retrieval and
 * notification permission. The action fixed at construction picks the handler, and with it the
 * type the item is cast to.
 */
package com.solrenex.ipvanish.presentation.features.subscription;

import com.solrenex.ipvanish.application.interactor.notification.NotificationPermissionContract;
import com.solrenex.ipvanish.application.interactor.subscription.LoginRegisteredUserContract;
import com.solrenex.ipvanish.application.interactor.subscription.RetrieveSubscriptionsContract;

import io.reactivex.functions.Consumer;

// Forwards a result or error to the view model handler selected by action.
public final class PurchaseSubscriptionResultConsumer implements Consumer {
  public final int action;

  public final PurchaseSubscriptionViewModel model;

  public PurchaseSubscriptionResultConsumer(PurchaseSubscriptionViewModel model, int action) {
    this.action = action;
    this.model = model;
  }

  @Override
  public final void accept(final Object it) {
    switch (this.action) {
      // Actions 0, 2 and 4 take a status object and actions 1, 3 and 5 take a Throwable. An item
      // of the wrong type throws ClassCastException.
      case 0: PurchaseSubscriptionViewModel.handleLoginStatus(this.model, (LoginRegisteredUserContract.Status) it); break;
      case 1: PurchaseSubscriptionViewModel.handleLoginError(this.model, (Throwable) it); break;
      case 2: PurchaseSubscriptionViewModel.handleSubscriptionsStatus(this.model, (RetrieveSubscriptionsContract.Status) it); break;
      case 3: PurchaseSubscriptionViewModel.handleSubscriptionsLoadError(this.model, (Throwable) it); break;
      case 4: PurchaseSubscriptionViewModel.handleNotificationPermissionStatus(this.model, (NotificationPermissionContract.Status) it); break;
      // Action 5 and every value outside 0 to 4, including negative ones, land here.
      default: PurchaseSubscriptionViewModel.handleNotificationPermissionError(this.model, (Throwable) it); break;
    }
  }
}
