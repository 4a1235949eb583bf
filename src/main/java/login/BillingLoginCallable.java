/*
 * Defers one of three LoginService billing calls behind java.util.concurrent.Callable. It binds
 * the service and the BillingCredentials at construction, so the work runs only when call() is
 * invoked.
 */
package login;

import com.solrenex.ipvanish.domain.service.login.LoginService;
import com.solrenex.ipvanish.domain.value.BillingCredentials;

import java.util.concurrent.Callable;

public final class BillingLoginCallable implements Callable {
    public final BillingCredentials credentials;
    public final int opcode;
    public final LoginService service;

    public BillingLoginCallable(LoginService loginService, BillingCredentials billingCredentials, int opcode) {
        this.opcode = opcode;
        this.service = loginService;
        this.credentials = billingCredentials;
    }

    @Override
    public final Object call() {
        // Opcode 0 selects the first billing call, 1 the second, and any other value the third.
        // The credentials object is passed as held.
        switch (this.opcode) {
            case 0: {
                return LoginService.firstBillingCall(this.service, this.credentials);
            }
            case 1: {
                return LoginService.secondBillingCall(this.service, this.credentials);
            }
        }
        return LoginService.thirdBillingCall(this.service, this.credentials);
    }
}
