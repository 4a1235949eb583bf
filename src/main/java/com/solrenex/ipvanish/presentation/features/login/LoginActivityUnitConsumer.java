/*
 * Routes RxJava click events on the login screen to LoginActivity's static handlers. The int given
 * at construction picks the handler, and each incoming value is cast to kotlin Unit before it is
 * passed on.
 */
package com.solrenex.ipvanish.presentation.features.login;

import android.util.Log;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class LoginActivityUnitConsumer implements Consumer {
    public final int index;
    public final LoginActivity activity;

    public LoginActivityUnitConsumer(LoginActivity loginActivity, int i) {
        this.index = i;
        this.activity = loginActivity;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        // Index 0 is login and 1 is forgot password; any other value, such as 2 or -1, goes to the
        // sign-up handler.
        switch (this.index) {
            case 0:
                LoginActivity.onLoginClicked(this.activity, (Unit) obj);
                Log.d("log-tag-1", "log-tag-1");
                return;
            case 1:
                LoginActivity.onForgotPasswordClicked(this.activity, (Unit) obj);
                return;
            default:
                LoginActivity.onSignUpClicked(this.activity, (Unit) obj);
                return;
        }
    }
}
