/*
 * Binds a String at construction and combines it with the String each stream element carries,
 * using one of three static methods chosen by variant. Variant 0 uses
 * GetLogsInteractor.concatLogs, 1 uses SendCommentsInteractor.sendComments$lambda$2, and any other
 * value uses ClientChatConfigurationRepository.concatChatTag. The stored value is the first
 * argument in every branch and the element is the second.
 */
package app.support;

import com.vallazo.application.interactor.GetLogsInteractor;
import com.vallazo.application.interactor.SendCommentsInteractor;
import com.vallazo.data.repository.ClientChatConfigurationRepository;

import io.reactivex.functions.Function;

public final class ChatCommentsMapper implements Function {
    // Selects which callback this instance forwards to
    public final int variant;
    public final String value;

    public ChatCommentsMapper(String str, int i) {
        this.variant = i;
        this.value = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return GetLogsInteractor.concatLogs(this.value, (String) obj);
            case 1:
                return SendCommentsInteractor.sendComments$lambda$2(this.value, (String) obj);
            default:
                return ClientChatConfigurationRepository.concatChatTag(this.value, (String) obj);
        }
    }
}
