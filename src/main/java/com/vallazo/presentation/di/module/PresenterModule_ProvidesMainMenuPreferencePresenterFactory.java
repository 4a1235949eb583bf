/*
 * Builds the main menu preference presenter for a Dagger graph. It pulls five dependencies from
 * their providers and passes them to PresenterModule.providesMainMenuPreferencePresenter. The
 * static create method wires the module and providers once. Each later get() call resolves every
 * provider again and calls the module again, keeping no presenter of its own. Both get() and
 * direct static callers reach the module through the static providesMainMenuPreferencePresenter,
 * so its null check covers every path.
 */
package com.vallazo.presentation.di.module;

import com.vallazo.application.interactor.GetTicketConfigurationContract;
import com.vallazo.application.interactor.RetrieveChatConfigurationContract;
import com.vallazo.application.interactor.RetrieveUserConfigurationContract;
import com.vallazo.application.interactor.ValidatePhoneSupportContract;
import com.vallazo.application.provider.AnalyticsProvider;
import com.vallazo.presentation.feature.menu.MainMenuPreferenceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory for the presenter contract. All fields are final and set only in the
 * constructor, so one instance can serve any number of get() calls.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvidesMainMenuPreferencePresenterFactory implements Factory<MainMenuPreferenceContract.Presenter> {
  private final PresenterModule module;

  // Supplies the analytics dependency. Like the other providers, it is resolved only inside get(),
  // not when the factory is built.
  private final Provider<AnalyticsProvider> analyticsProvider;

  private final Provider<RetrieveChatConfigurationContract.Interactor> retrieveChatConfigurationInteractorProvider;

  private final Provider<GetTicketConfigurationContract.Interactor> getTicketConfigurationInteractorProvider;

  private final Provider<ValidatePhoneSupportContract.Interactor> validatePhoneSupportInteractorProvider;

  private final Provider<RetrieveUserConfigurationContract.Interactor> retrieveUserConfigurationInteractorProvider;

  // Stores the module and the five providers as given, with no null checks. A null argument only
  // shows up as a NullPointerException on the first get().
  public PresenterModule_ProvidesMainMenuPreferencePresenterFactory(PresenterModule module,
      Provider<AnalyticsProvider> analyticsProvider,
      Provider<RetrieveChatConfigurationContract.Interactor> retrieveChatConfigurationInteractorProvider,
      Provider<GetTicketConfigurationContract.Interactor> getTicketConfigurationInteractorProvider,
      Provider<ValidatePhoneSupportContract.Interactor> validatePhoneSupportInteractorProvider,
      Provider<RetrieveUserConfigurationContract.Interactor> retrieveUserConfigurationInteractorProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.retrieveChatConfigurationInteractorProvider = retrieveChatConfigurationInteractorProvider;
    this.getTicketConfigurationInteractorProvider = getTicketConfigurationInteractorProvider;
    this.validatePhoneSupportInteractorProvider = validatePhoneSupportInteractorProvider;
    this.retrieveUserConfigurationInteractorProvider = retrieveUserConfigurationInteractorProvider;
  }

  @Override
  public MainMenuPreferenceContract.Presenter get() {
    // Resolves the providers in parameter order, analytics first and user configuration last, then
    // delegates. Whether each dependency is fresh or shared depends on how its binding is scoped
    // in the graph, not on this factory.
    return providesMainMenuPreferencePresenter(module, analyticsProvider.get(), retrieveChatConfigurationInteractorProvider.get(), getTicketConfigurationInteractorProvider.get(), validatePhoneSupportInteractorProvider.get(), retrieveUserConfigurationInteractorProvider.get());
  }

  public static PresenterModule_ProvidesMainMenuPreferencePresenterFactory create(
      PresenterModule module, Provider<AnalyticsProvider> analyticsProvider,
      Provider<RetrieveChatConfigurationContract.Interactor> retrieveChatConfigurationInteractorProvider,
      Provider<GetTicketConfigurationContract.Interactor> getTicketConfigurationInteractorProvider,
      Provider<ValidatePhoneSupportContract.Interactor> validatePhoneSupportInteractorProvider,
      Provider<RetrieveUserConfigurationContract.Interactor> retrieveUserConfigurationInteractorProvider) {
    return new PresenterModule_ProvidesMainMenuPreferencePresenterFactory(module, analyticsProvider, retrieveChatConfigurationInteractorProvider, getTicketConfigurationInteractorProvider, validatePhoneSupportInteractorProvider, retrieveUserConfigurationInteractorProvider);
  }

  // Lets a caller that already holds resolved dependencies build a presenter without going through
  // providers.
  public static MainMenuPreferenceContract.Presenter providesMainMenuPreferencePresenter(
      PresenterModule instance, AnalyticsProvider analyticsProvider,
      RetrieveChatConfigurationContract.Interactor retrieveChatConfigurationInteractor,
      GetTicketConfigurationContract.Interactor getTicketConfigurationInteractor,
      ValidatePhoneSupportContract.Interactor validatePhoneSupportInteractor,
      RetrieveUserConfigurationContract.Interactor retrieveUserConfigurationInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // method never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesMainMenuPreferencePresenter(analyticsProvider, retrieveChatConfigurationInteractor, getTicketConfigurationInteractor, validatePhoneSupportInteractor, retrieveUserConfigurationInteractor));
  }
}
