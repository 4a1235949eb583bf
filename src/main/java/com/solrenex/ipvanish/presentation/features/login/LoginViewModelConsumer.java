/*
 * Feeds RxJava results into LoginViewModel's static callbacks. Indices 0 and 1 handle the login
 * status stream and its errors, and 2 and 3 handle the notification-permission status stream and
 * its errors.
 */
package com.solrenex.ipvanish.presentation.features.login;

import com.solrenex.ipvanish.application.interactor.login.LoginContract;
import com.solrenex.ipvanish.application.interactor.notification.NotificationPermissionContract;

import io.reactivex.functions.Consumer;

public final class LoginViewModelConsumer implements Consumer {
    public final int index;
    public final LoginViewModel viewModel;

    public LoginViewModelConsumer(LoginViewModel loginViewModel, int i) {
        this.index = i;
        this.viewModel = loginViewModel;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        // Any index other than 0, 1 or 2, such as 3 or 5, ends in onNotificationPermissionError.
        // The index must therefore match the stream this consumer receives, or the cast fails.
        switch (this.index) {
            case 0:
                LoginViewModel.onLoginStatus(this.viewModel, (LoginContract.LoginStatus) obj);
                return;
            case 1:
                LoginViewModel.onLoginError(this.viewModel, (Throwable) obj);
                return;
            case 2:
                LoginViewModel.onNotificationPermissionStatus(this.viewModel, (NotificationPermissionContract.Status) obj);
                return;
            default:
                LoginViewModel.onNotificationPermissionError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
