/*
 * Wraps two static repository handlers as one RxJava Function, picking the handler by the index
 * fixed at construction and always passing the stored repository as the first argument.
 */
package app.chatconfig;

import com.vallazo.data.repository.ClientChatConfigurationRepository;

import io.reactivex.functions.Function;

import java.util.List;

public final class ChatConfigurationFunction implements Function {
    // Selects which repository handler apply() forwards to.
    public final int index;
    public final ClientChatConfigurationRepository repository;

    public ChatConfigurationFunction(ClientChatConfigurationRepository repository, int index) {
        this.index = index;
        this.repository = repository;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Only 0 is tested explicitly, so any other index, including a negative one, falls to
        // buildChatConfiguration. The input must then be a List, or the cast throws
        // ClassCastException inside apply().
        switch (index) {
            case 0:
                return ClientChatConfigurationRepository.chatConfigurationForTag(repository, (String) obj);
            default:
                return ClientChatConfigurationRepository.buildChatConfiguration(repository, (List) obj);
        }
    }
}
