/*
 * Forwards LiveData changes to LoginActivity. Index 0 routes notification-permission events, and
 * any other index routes login events.
 */
package com.solrenex.ipvanish.presentation.features.login;

import androidx.lifecycle.Observer;

import com.solrenex.ipvanish.application.interactor.notification.NotificationPermissionContract;

public final class LoginEventObserver implements Observer {
    public final int index;
    public final LoginActivity activity;

    public LoginEventObserver(LoginActivity loginActivity, int i) {
        this.index = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(java.lang.Object obj) {
        switch (this.index) {
            case 0:
                // The value is cast to the event type, so the observer must watch LiveData of the
                // matching type or a ClassCastException is thrown.
                LoginActivity.onNotificationPermissionEvent(this.activity, (NotificationPermissionContract.Event) obj);
                return;
            default:
                LoginActivity.onLoginEvent(this.activity, (LoginEvent) obj);
                return;
        }
    }
}
