/*
 * Exposes three LoginService mapping steps as an RxJava 2 Function; the opcode decides which
 * argument type it expects.
 */
package login;

import com.solrenex.ipvanish.domain.service.login.LoginService;
import com.solrenex.ipvanish.domain.value.account.AccountDetails;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import kotlin.Pair;

public final class LoginFunction implements Function {
    public final int opcode;
    public final LoginService service;

    public LoginFunction(LoginService loginService, int opcode) {
        this.opcode = opcode;
        this.service = loginService;
    }

    @Override
    public final Object apply(Object arg) {
        // Opcode 0 expects a kotlin Pair, 1 a Flowable, and any other value AccountDetails. The
        // arg is cast accordingly, so a wrong upstream type throws ClassCastException.
        switch (this.opcode) {
            case 0: {
                return LoginService.mapPair(this.service, (Pair)arg);
            }
            case 1: {
                return LoginService.mapFlowable(this.service, (Flowable)arg);
            }
        }
        return LoginService.mapAccountDetails(this.service, (AccountDetails)arg);
    }
}
