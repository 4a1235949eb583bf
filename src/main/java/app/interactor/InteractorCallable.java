/*
 * Supplies deferred results for account and token interactors: each shared constant fixes a kind,
 * and call runs the matching static factory only when the Callable is invoked.
 */
package app.interactor;

import com.solrenex.ipvanish.application.interactor.account.RetrieveValidUserEmailInteractor;
import com.solrenex.ipvanish.application.interactor.main.RefreshTokenInteractor;

import java.util.concurrent.Callable;

public final class InteractorCallable implements Callable {
    public static final InteractorCallable validUserEmailCall = new InteractorCallable(0);
    /**
     * Kinds 1 and 2 both go to RefreshTokenInteractor, one for the success status and one for the
     * unable-to-refresh status.
     */
    public static final InteractorCallable refreshTokenCall = new InteractorCallable(1);
    public static final InteractorCallable refreshTokenFallbackCall = new InteractorCallable(2);
    public final int kind;

    public InteractorCallable(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return RetrieveValidUserEmailInteractor.userNotLoggedInSource();
            case 1:
                return RefreshTokenInteractor.successStatus();
            // Kind 2 and any value other than 0 or 1 end up here.
            default:
                return RefreshTokenInteractor.unableToRefreshTokenStatus();
        }
    }
}
