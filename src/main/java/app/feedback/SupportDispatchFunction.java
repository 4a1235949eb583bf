/*
 * Adapts two interactor operations to an RxJava Function. Index 0 turns a support ticket
 * configuration into a support request, and any other index forwards a comment String.
 */
package app.feedback;

import com.vallazo.application.interactor.SendCommentsInteractor;
import com.vallazo.application.interactor.support.CreateSupportRequestInteractor;
import com.vallazo.implementation.value.SupportRequestTicketConfiguration;

import io.reactivex.functions.Function;

import java.io.IOException;

public final class SupportDispatchFunction implements Function {

    // Selects which interactor handler apply() forwards to.
    public final int index;
    /**
     * Typed as Object because it may hold either interactor. apply() casts it to the type its
     * index expects, so pairing the wrong interactor with an index fails with ClassCastException.
     */
    public final Object interactor;

    public SupportDispatchFunction(Object interactor, int index) {
        this.index = index;
        this.interactor = interactor;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        switch (index) {
            case 0:
                return CreateSupportRequestInteractor.createRequestFromConfiguration((CreateSupportRequestInteractor) interactor, (SupportRequestTicketConfiguration) obj);
            default:
                return SendCommentsInteractor.forwardComments((SendCommentsInteractor) interactor, (String) obj);
        }
    }
}
