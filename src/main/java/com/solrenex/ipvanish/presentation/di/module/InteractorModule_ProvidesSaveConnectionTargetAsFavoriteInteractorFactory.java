/*
 * Makes a SaveConnectionTargetAsFavoriteContract.Interactor available to Dagger by combining two
 * domain interactors: one that saves a favorite location and one that converts a connection target
 * into a favorite location. Both come from providers stored at construction alongside the module.
 * Each get() resolves the two domain interactors and hands them to InteractorModule through the
 * static helper, which guards against a null result. The factory depends only on the two
 * contracts' DomainInteractor interfaces, so whichever implementations the graph binds are what
 * the module receives.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.location.favorites.SaveConnectionTargetAsFavoriteContract;
import com.solrenex.ipvanish.domain.interactor.ConvertConnectionTargetToFavoriteLocationContract;
import com.solrenex.ipvanish.domain.interactor.SaveFavoriteLocationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesSaveConnectionTargetAsFavoriteInteractorFactory implements Factory<SaveConnectionTargetAsFavoriteContract.Interactor> {
  private final InteractorModule module;

  /**
   * Provider for the domain interactor that persists a favorite location. The same contract type
   * also appears in the server-location favorite factory, so one binding can serve both.
   */
  private final Provider<SaveFavoriteLocationContract.DomainInteractor> saveFavoriteLocationDomainInteractorProvider;

  /**
   * Provider for the domain interactor that converts a connection target into a favorite location.
   * It is resolved after the save interactor on each get().
   */
  private final Provider<ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor> convertConnectionTargetToFavoriteLocationDomainInteractorProvider;

  public InteractorModule_ProvidesSaveConnectionTargetAsFavoriteInteractorFactory(
      InteractorModule module,
      Provider<SaveFavoriteLocationContract.DomainInteractor> saveFavoriteLocationDomainInteractorProvider,
      Provider<ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor> convertConnectionTargetToFavoriteLocationDomainInteractorProvider) {
    this.module = module;
    this.saveFavoriteLocationDomainInteractorProvider = saveFavoriteLocationDomainInteractorProvider;
    this.convertConnectionTargetToFavoriteLocationDomainInteractorProvider = convertConnectionTargetToFavoriteLocationDomainInteractorProvider;
  }

  @Override
  public SaveConnectionTargetAsFavoriteContract.Interactor get() {
    // Both domain interactors are resolved again on every call, save first and then convert,
    // because this factory stores no result between calls.
    return providesSaveConnectionTargetAsFavoriteInteractor(module, saveFavoriteLocationDomainInteractorProvider.get(), convertConnectionTargetToFavoriteLocationDomainInteractorProvider.get());
  }

  public static InteractorModule_ProvidesSaveConnectionTargetAsFavoriteInteractorFactory create(
      InteractorModule module,
      Provider<SaveFavoriteLocationContract.DomainInteractor> saveFavoriteLocationDomainInteractorProvider,
      Provider<ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor> convertConnectionTargetToFavoriteLocationDomainInteractorProvider) {
    return new InteractorModule_ProvidesSaveConnectionTargetAsFavoriteInteractorFactory(module, saveFavoriteLocationDomainInteractorProvider, convertConnectionTargetToFavoriteLocationDomainInteractorProvider);
  }

  public static SaveConnectionTargetAsFavoriteContract.Interactor providesSaveConnectionTargetAsFavoriteInteractor(
      InteractorModule instance,
      SaveFavoriteLocationContract.DomainInteractor saveFavoriteLocationDomainInteractor,
      ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor convertConnectionTargetToFavoriteLocationDomainInteractor) {
    // Argument order to the module is save interactor, then convert interactor.
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSaveConnectionTargetAsFavoriteInteractor(saveFavoriteLocationDomainInteractor, convertConnectionTargetToFavoriteLocationDomainInteractor));
  }
}
