/*
 * Creates SignUpViewModel objects around a create-account interactor, fetched from its provider on
 * each get(). newInstance lets a caller pass an interactor directly instead.
 */
package com.solrenex.ipvanish.presentation.features.signup;

import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<CreateAccountContract.Interactor> createAccountInteractorProvider;

  public SignUpViewModel_Factory(
      Provider<CreateAccountContract.Interactor> createAccountInteractorProvider) {
    this.createAccountInteractorProvider = createAccountInteractorProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Nothing is cached, so two get() calls give two distinct view models.
    return newInstance(createAccountInteractorProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<CreateAccountContract.Interactor> createAccountInteractorProvider) {
    return new SignUpViewModel_Factory(createAccountInteractorProvider);
  }

  public static SignUpViewModel newInstance(CreateAccountContract.Interactor createAccountInteractor) {
    return new SignUpViewModel(createAccountInteractor);
  }
}
