/*
 * Wraps five LoginService operations that take only the service as Callables. Each is bound to one
 * LoginService and chosen by opcode, so the work starts only when call() runs.
 */
package login;

import com.solrenex.ipvanish.domain.service.login.LoginService;

import java.util.concurrent.Callable;

public final class LoginCallable implements Callable {
    public final int opcode;
    public final LoginService service;

    public LoginCallable(LoginService loginService, int opcode) {
        this.opcode = opcode;
        this.service = loginService;
    }

    @Override
    public final Object call() {
        // Values 0 through 3 map to the first four calls; 4 and any other value run
        // fifthLoginCall.
        switch (this.opcode) {
            case 0: {
                return LoginService.firstLoginCall(this.service);
            }
            case 1: {
                return LoginService.secondLoginCall(this.service);
            }
            case 2: {
                return LoginService.thirdLoginCall(this.service);
            }
            case 3: {
                return LoginService.fourthLoginCall(this.service);
            }
        }
        return LoginService.fifthLoginCall(this.service);
    }
}
