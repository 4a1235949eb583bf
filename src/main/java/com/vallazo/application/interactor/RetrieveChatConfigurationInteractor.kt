/*
 * Loads the chat configuration from the repository and the user configuration from the gateway,
 * pairs them, and wraps the pair in a Success status. Any error collapses into one failure status,
 * so the returned Single does not fail.
 */
package com.vallazo.application.interactor

import com.vallazo.application.gateway.UserConfigurationGateway
import com.vallazo.application.repository.ChatConfigurationRepository
import com.vallazo.application.value.ChatConfiguration
import com.vallazo.application.value.UserConfiguration
import io.reactivex.Single

class RetrieveChatConfigurationInteractor(
    private val chatConfigurationRepository: ChatConfigurationRepository,
    private val userConfigurationGateway: UserConfigurationGateway
) : RetrieveChatConfigurationContract.Interactor {

    /**
     * Both sources must emit for Success; if either errors, zipWith fails and the error is
     * replaced below.
     */
    override fun execute(): Single<RetrieveChatConfigurationContract.Status> = chatConfigurationRepository.getChatConfiguration()
        .zipWith(userConfigurationGateway.getUserConfiguration(), ::pairConfigurations)
        .map(::toStatus)
        .onErrorResumeNext(::toFetchFailure)

    /**
     * The throwable is discarded, so callers cannot tell which source failed.
     */
    private fun toFetchFailure(it: Throwable): Single<RetrieveChatConfigurationContract.Status> =
        Single.just(RetrieveChatConfigurationContract.Status.UnableToFetchChatConfigurationFailure)

    private fun pairConfigurations(
        chatConfiguration: ChatConfiguration,
        userConfiguration: UserConfiguration
    ): Pair<ChatConfiguration, UserConfiguration> = Pair(chatConfiguration, userConfiguration)

    private fun toStatus(pair: Pair<ChatConfiguration, UserConfiguration>): RetrieveChatConfigurationContract.Status = RetrieveChatConfigurationContract.Status.Success(
        chatConfiguration = pair.first,
        userConfiguration = pair.second
    )
}
