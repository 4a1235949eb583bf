/*
 * Defers one of five login interactor steps behind a Callable, picked by the index given at
 * construction. call() takes no input, so the interactor's own state supplies everything each step
 * needs.
 */
package app.login;

import com.solrenex.ipvanish.application.interactor.login.LoginInteractor;

import java.util.concurrent.Callable;

public final class LoginCallable implements Callable {

    // Selects which interactor step call() runs.
    public final int index;
    public final LoginInteractor interactor;

    public LoginCallable(LoginInteractor interactor, int index) {
        this.index = index;
        this.interactor = interactor;
    }

    @Override
    public final Object call() {
        // Indices 0 to 3 are matched explicitly; 4 and any other value, negatives included, run
        // resetLoginData.
        switch (index) {
            case 0:
                return LoginInteractor.prepareLogin(interactor);
            case 1:
                return LoginInteractor.verifyLogin(interactor);
            case 2:
                return LoginInteractor.refreshLoginData(interactor);
            case 3:
                return LoginInteractor.storeLoginData(interactor);
            default:
                return LoginInteractor.resetLoginData(interactor);
        }
    }
}
