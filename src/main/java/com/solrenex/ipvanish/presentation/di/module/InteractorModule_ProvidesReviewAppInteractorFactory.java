/*
 * Provides a ReviewAppContract.Interactor to the Dagger graph by passing a
 * SuccessfulConnectionRepository to InteractorModule's provider method. The factory holds only the
 * module and the repository provider. Each get() resolves the repository and delegates to the
 * static helper, which calls the module and insists on a non-null result.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.review.ReviewAppContract;
import com.solrenex.ipvanish.domain.repository.SuccessfulConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesReviewAppInteractorFactory implements Factory<ReviewAppContract.Interactor> {
  private final InteractorModule module;

  private final Provider<SuccessfulConnectionRepository> successfulConnectionRepositoryProvider;

  public InteractorModule_ProvidesReviewAppInteractorFactory(InteractorModule module,
      Provider<SuccessfulConnectionRepository> successfulConnectionRepositoryProvider) {
    this.module = module;
    this.successfulConnectionRepositoryProvider = successfulConnectionRepositoryProvider;
  }

  @Override
  public ReviewAppContract.Interactor get() {
    // No interactor is held between calls. Each invocation resolves the repository and asks the
    // module again, so sharing depends on how the repository and module are bound.
    return providesReviewAppInteractor(module, successfulConnectionRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesReviewAppInteractorFactory create(
      InteractorModule module,
      Provider<SuccessfulConnectionRepository> successfulConnectionRepositoryProvider) {
    return new InteractorModule_ProvidesReviewAppInteractorFactory(module, successfulConnectionRepositoryProvider);
  }

  public static ReviewAppContract.Interactor providesReviewAppInteractor(InteractorModule instance,
      SuccessfulConnectionRepository successfulConnectionRepository) {
    // Callable without a factory instance, given a module and a repository. A null from the module
    // method throws a NullPointerException rather than propagating.
    return Preconditions.checkNotNullFromProvides(instance.providesReviewAppInteractor(successfulConnectionRepository));
  }
}
