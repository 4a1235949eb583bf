/*
 * Adapts an RxJava consumer to the notification wizard activity, passing each emitted Unit to the
 * I-am-in or skip handler picked by the action fixed at construction.
 */
package com.solrenex.ipvanish.presentation.features.notification;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

// Forwards an emitted click to the activity handler selected by action.
public final class NotificationWizardActionConsumer implements Consumer {
  public final int action;

  public final NotificationWizardActivity activity;

  public NotificationWizardActionConsumer(NotificationWizardActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void accept(final Object it) {
    switch (this.action) {
      case 0: NotificationWizardActivity.onIAmInClicked(this.activity, (Unit) it); break;
      // Every action other than 0 goes to onSkipClicked. A non-null item that is not a Unit throws
      // ClassCastException at the cast.
      default: NotificationWizardActivity.onSkipClicked(this.activity, (Unit) it); break;
    }
  }
}
