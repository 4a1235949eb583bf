/*
 * Maps both outcomes of a login stream through the interactor. Index 0 handles emitted
 * AccountDetails, and any other index handles a Throwable, so that form expects an error value
 * rather than an item.
 */
package app.login;

import com.solrenex.ipvanish.application.interactor.login.LoginInteractor;
import com.solrenex.ipvanish.domain.value.account.AccountDetails;

import io.reactivex.functions.Function;

public final class LoginResultFunction implements Function {

    // Selects which interactor handler apply() forwards to.
    public final int index;
    /**
     * Passed as the first argument to the static handler on every call.
     */
    public final LoginInteractor interactor;

    public LoginResultFunction(LoginInteractor interactor, int index) {
        this.index = index;
        this.interactor = interactor;
    }

    @Override
    public final Object apply(Object obj) {
        switch (index) {
            case 0:
                return LoginInteractor.handleAccountDetails(interactor, (AccountDetails) obj);
            default:
                return LoginInteractor.handleLoginError(interactor, (Throwable) obj);
        }
    }
}
