/*
 * Builds RemoveConnectionTargetFromFavoritesContract.Interactor for the Dagger graph from a
 * FavoritesRepository and a ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor.
 * The second dependency is itself an interactor, so the component must bind it too before this
 * factory can work. get resolves both providers and passes the values to
 * InteractorModule.providesRemoveConnectionTargetFromFavoritesInteractor through a static method
 * that rejects null.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.location.favorites.RemoveConnectionTargetFromFavoritesContract;
import com.solrenex.ipvanish.domain.interactor.ConvertConnectionTargetToFavoriteLocationContract;
import com.solrenex.ipvanish.domain.repository.FavoritesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no state beyond its final fields. Each get asks the module again, so any reuse of the
 * result comes from scoping applied by the component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorModule_ProvidesRemoveConnectionTargetFromFavoritesInteractorFactory implements Factory<RemoveConnectionTargetFromFavoritesContract.Interactor> {
  private final InteractorModule module;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  // The conversion interactor comes from its own provider, so its construction, and any failure in
  // it, happens only when get is called.
  private final Provider<ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor> convertConnectionTargetToFavoriteLocationDomainInteractorProvider;

  public InteractorModule_ProvidesRemoveConnectionTargetFromFavoritesInteractorFactory(
      InteractorModule module, Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor> convertConnectionTargetToFavoriteLocationDomainInteractorProvider) {
    this.module = module;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.convertConnectionTargetToFavoriteLocationDomainInteractorProvider = convertConnectionTargetToFavoriteLocationDomainInteractorProvider;
  }

  @Override
  public RemoveConnectionTargetFromFavoritesContract.Interactor get() {
    // The favorites repository is resolved first and the conversion interactor second, matching
    // the module method's parameter order.
    return providesRemoveConnectionTargetFromFavoritesInteractor(module, favoritesRepositoryProvider.get(), convertConnectionTargetToFavoriteLocationDomainInteractorProvider.get());
  }

  public static InteractorModule_ProvidesRemoveConnectionTargetFromFavoritesInteractorFactory create(
      InteractorModule module, Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor> convertConnectionTargetToFavoriteLocationDomainInteractorProvider) {
    return new InteractorModule_ProvidesRemoveConnectionTargetFromFavoritesInteractorFactory(module, favoritesRepositoryProvider, convertConnectionTargetToFavoriteLocationDomainInteractorProvider);
  }

  public static RemoveConnectionTargetFromFavoritesContract.Interactor providesRemoveConnectionTargetFromFavoritesInteractor(
      InteractorModule module, FavoritesRepository favoritesRepository,
      ConvertConnectionTargetToFavoriteLocationContract.DomainInteractor convertConnectionTargetToFavoriteLocationDomainInteractor) {
    // checkNotNullFromProvides throws a NullPointerException on a null from the module; a non-null
    // interactor is returned as is.
    return Preconditions.checkNotNullFromProvides(module.providesRemoveConnectionTargetFromFavoritesInteractor(favoritesRepository, convertConnectionTargetToFavoriteLocationDomainInteractor));
  }
}
