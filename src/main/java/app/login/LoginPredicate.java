/*
 * Exposes two account checks as RxJava Predicates through two shared constants. test() casts the
 * value to AccountDetails and returns the chosen check's boolean, so when used as a filter a false
 * result drops the item.
 */
package app.login;

import com.solrenex.ipvanish.application.interactor.login.LoginInteractor;
import com.solrenex.ipvanish.domain.service.login.LoginService;
import com.solrenex.ipvanish.domain.value.account.AccountDetails;

import io.reactivex.functions.Predicate;

public final class LoginPredicate implements Predicate {
    public static final LoginPredicate INTERACTOR_CHECK = new LoginPredicate(0);
    public static final LoginPredicate SERVICE_CHECK = new LoginPredicate(1);

    // Selects which account check test() forwards to.
    public final int index;

    public LoginPredicate(int index) {
        this.index = index;
    }

    @Override
    public final boolean test(Object obj) {
        // Only index 0 reaches the interactor check; any other index uses the service check.
        switch (index) {
            case 0:
                return LoginInteractor.acceptAccountDetails((AccountDetails) obj);
            default:
                return LoginService.isAccountValid((AccountDetails) obj);
        }
    }
}
