/*
 * Supplies the interactor that toggles a server location as a favorite. InteractorModule builds it
 * from a favorites repository and two domain interactors: one that saves a favorite location and
 * one that converts a server location into a favorite location. The providers for both domain
 * interactors must be bound in the same graph for this factory to work. get resolves the three
 * providers and routes through the static method, which enforces a non-null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.location.favorites.ToggleFavoriteWithServerLocationContract;
import com.solrenex.ipvanish.domain.interactor.ConvertServerLocationToFavoriteLocationContract;
import com.solrenex.ipvanish.domain.interactor.SaveFavoriteLocationContract;
import com.solrenex.ipvanish.domain.repository.FavoritesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesToggleFavoriteWithServerLocationInteractorFactory implements Factory<ToggleFavoriteWithServerLocationContract.Interactor> {
  private final InteractorModule module;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Provider of the domain step that saves a favorite. It is resolved on each get, so it yields
   * whatever instance its own binding hands out.
   */
  private final Provider<SaveFavoriteLocationContract.DomainInteractor> saveFavoriteLocationDomainInteractorProvider;

  /**
   * Provider of the domain step that converts a server location to a favorite location; its value
   * is passed third to the module method.
   */
  private final Provider<ConvertServerLocationToFavoriteLocationContract.DomainInteractor> convertServerLocationToFavoriteLocationDomainInteractorProvider;

  /**
   * Stores the providers without calling them, so construction itself resolves no dependency.
   */
  public InteractorModule_ProvidesToggleFavoriteWithServerLocationInteractorFactory(
      InteractorModule module, Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SaveFavoriteLocationContract.DomainInteractor> saveFavoriteLocationDomainInteractorProvider,
      Provider<ConvertServerLocationToFavoriteLocationContract.DomainInteractor> convertServerLocationToFavoriteLocationDomainInteractorProvider) {
    this.module = module;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.saveFavoriteLocationDomainInteractorProvider = saveFavoriteLocationDomainInteractorProvider;
    this.convertServerLocationToFavoriteLocationDomainInteractorProvider = convertServerLocationToFavoriteLocationDomainInteractorProvider;
  }

  /**
   * Resolution order matches argument order: repository, then the save step, then the conversion
   * step. Each provider is asked exactly once per call.
   */
  @Override
  public ToggleFavoriteWithServerLocationContract.Interactor get() {
    return providesToggleFavoriteWithServerLocationInteractor(module, favoritesRepositoryProvider.get(), saveFavoriteLocationDomainInteractorProvider.get(), convertServerLocationToFavoriteLocationDomainInteractorProvider.get());
  }

  public static InteractorModule_ProvidesToggleFavoriteWithServerLocationInteractorFactory create(
      InteractorModule module, Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<SaveFavoriteLocationContract.DomainInteractor> saveFavoriteLocationDomainInteractorProvider,
      Provider<ConvertServerLocationToFavoriteLocationContract.DomainInteractor> convertServerLocationToFavoriteLocationDomainInteractorProvider) {
    return new InteractorModule_ProvidesToggleFavoriteWithServerLocationInteractorFactory(module, favoritesRepositoryProvider, saveFavoriteLocationDomainInteractorProvider, convertServerLocationToFavoriteLocationDomainInteractorProvider);
  }

  /**
   * Usable without providers by passing already built domain interactors directly. Throws
   * NullPointerException if the module returns null.
   */
  public static ToggleFavoriteWithServerLocationContract.Interactor providesToggleFavoriteWithServerLocationInteractor(
      InteractorModule instance, FavoritesRepository favoritesRepository,
      SaveFavoriteLocationContract.DomainInteractor saveFavoriteLocationDomainInteractor,
      ConvertServerLocationToFavoriteLocationContract.DomainInteractor convertServerLocationToFavoriteLocationDomainInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesToggleFavoriteWithServerLocationInteractor(favoritesRepository, saveFavoriteLocationDomainInteractor, convertServerLocationToFavoriteLocationDomainInteractor));
  }
}
