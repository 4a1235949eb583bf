/*
 * Supplies the RetrieveChatConfigurationContract interactor, combining a
 * ChatConfigurationRepository with a UserConfigurationGateway through the interactor module's
 * providesRetrieveChatConfigurationContract method. The factory keeps the module and one Provider
 * per dependency. get() resolves both and delegates to the static helper, which null-checks what
 * the module returns.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.gateway.UserConfigurationGateway;
import com.vallazo.application.interactor.RetrieveChatConfigurationContract;
import com.vallazo.application.repository.ChatConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesRetrieveChatConfigurationContractFactory implements Factory<RetrieveChatConfigurationContract.Interactor> {
  private final InteractorModule module;

  /**
   * The repository Provider is asked first on each get(), before the user configuration gateway
   * Provider.
   */
  private final Provider<ChatConfigurationRepository> chatConfigurationRepositoryProvider;

  private final Provider<UserConfigurationGateway> userConfigurationGatewayProvider;

  public InteractorModule_ProvidesRetrieveChatConfigurationContractFactory(InteractorModule module,
      Provider<ChatConfigurationRepository> chatConfigurationRepositoryProvider,
      Provider<UserConfigurationGateway> userConfigurationGatewayProvider) {
    this.module = module;
    this.chatConfigurationRepositoryProvider = chatConfigurationRepositoryProvider;
    this.userConfigurationGatewayProvider = userConfigurationGatewayProvider;
  }

  @Override
  public RetrieveChatConfigurationContract.Interactor get() {
    // No result is cached by this class: two get() calls make two module calls. Whether the
    // repository and gateway objects repeat depends on their own bindings.
    return providesRetrieveChatConfigurationContract(module, chatConfigurationRepositoryProvider.get(), userConfigurationGatewayProvider.get());
  }

  public static InteractorModule_ProvidesRetrieveChatConfigurationContractFactory create(
      InteractorModule module,
      Provider<ChatConfigurationRepository> chatConfigurationRepositoryProvider,
      Provider<UserConfigurationGateway> userConfigurationGatewayProvider) {
    return new InteractorModule_ProvidesRetrieveChatConfigurationContractFactory(module, chatConfigurationRepositoryProvider, userConfigurationGatewayProvider);
  }

  public static RetrieveChatConfigurationContract.Interactor providesRetrieveChatConfigurationContract(
      InteractorModule instance, ChatConfigurationRepository chatConfigurationRepository,
      UserConfigurationGateway userConfigurationGateway) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers can use the interactor without a null check.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrieveChatConfigurationContract(chatConfigurationRepository, userConfigurationGateway));
  }
}
