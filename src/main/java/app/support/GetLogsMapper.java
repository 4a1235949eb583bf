/*
 * Adapts two GetLogsInteractor callbacks to an RxJava Function that takes a String per element
 * along with the interactor given at construction. Variant 0 calls loadLogSource$lambda$2, and any
 * other value calls attachHeader$lambda$0.
 */
package app.support;

import com.vallazo.application.interactor.GetLogsInteractor;

import io.reactivex.functions.Function;

import java.io.IOException;

public final class GetLogsMapper implements Function {
    // Selects which interactor callback this instance forwards to
    public final int variant;
    public final GetLogsInteractor interactor;

    public GetLogsMapper(GetLogsInteractor getLogsInteractor, int i) {
        this.variant = i;
        this.interactor = getLogsInteractor;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws IOException {
        switch (this.variant) {
            case 0:
                return GetLogsInteractor.loadLogSource$lambda$2(this.interactor, (String) obj);
            default:
                return GetLogsInteractor.attachHeader$lambda$0(this.interactor, (String) obj);
        }
    }
}
