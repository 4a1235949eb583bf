/*
 * Wraps a billing-credentials step of the login interactor in a Callable, so the step runs only
 * when call() is invoked rather than at construction. Both the interactor and the credentials are
 * captured up front and passed unchanged.
 */
package app.login;

import com.solrenex.ipvanish.application.interactor.login.LoginInteractor;
import com.solrenex.ipvanish.domain.value.BillingCredentials;

import java.util.concurrent.Callable;

public final class LoginBillingCallable implements Callable {

    // Selects which billing step call() runs.
    public final int index;
    public final LoginInteractor interactor;
    public final BillingCredentials credentials;

    public LoginBillingCallable(LoginInteractor interactor, BillingCredentials credentials, int index) {
        this.index = index;
        this.interactor = interactor;
        this.credentials = credentials;
    }

    @Override
    public final Object call() {
        // Index 0 logs in with the credentials; any other value validates them instead.
        switch (index) {
            case 0:
                return LoginInteractor.loginWithBillingCredentials(interactor, credentials);
            default:
                return LoginInteractor.validateBillingCredentials(interactor, credentials);
        }
    }
}
