/*
 * Builds the create-account interactor from six collaborators: an account gateway, form and
 * password-strength validators, a sign-up credentials repository, an analytics gateway typed to
 * CreateAccountContract.Event, and a purchases gateway. There is one Provider per collaborator.
 * get() resolves all six and passes them, with the module, to the static helper. The helper calls
 * InteractorModule.providesCreateAccountInteractor and refuses a null return. create and the
 * constructor take the same seven arguments in the same order, so both paths build the same kind
 * of factory.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract;
import com.solrenex.ipvanish.domain.gateway.AccountGateway;
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway;
import com.solrenex.ipvanish.domain.gateway.PurchasesGateway;
import com.solrenex.ipvanish.domain.repository.SignUpCredentialsRepository;
import com.solrenex.ipvanish.domain.validator.PasswordStrengthValidator;
import com.solrenex.ipvanish.domain.validator.SignUpFormValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InteractorModule_ProvidesCreateAccountInteractorFactory implements Factory<CreateAccountContract.Interactor> {
  private final InteractorModule module;

  private final Provider<AccountGateway> accountGatewayProvider;

  private final Provider<SignUpFormValidator> signUpFormValidatorProvider;

  private final Provider<PasswordStrengthValidator> passwordStrengthValidatorProvider;

  private final Provider<SignUpCredentialsRepository> signUpCredentialsRepositoryProvider;

  /**
   * The type argument limits this provider to an analytics gateway for create-account events; a
   * gateway for another event type will not compile here.
   */
  private final Provider<AnalyticsGateway<CreateAccountContract.Event>> analyticsGatewayProvider;

  private final Provider<PurchasesGateway> purchasesGatewayProvider;

  public InteractorModule_ProvidesCreateAccountInteractorFactory(InteractorModule module,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<SignUpFormValidator> signUpFormValidatorProvider,
      Provider<PasswordStrengthValidator> passwordStrengthValidatorProvider,
      Provider<SignUpCredentialsRepository> signUpCredentialsRepositoryProvider,
      Provider<AnalyticsGateway<CreateAccountContract.Event>> analyticsGatewayProvider,
      Provider<PurchasesGateway> purchasesGatewayProvider) {
    this.module = module;
    this.accountGatewayProvider = accountGatewayProvider;
    this.signUpFormValidatorProvider = signUpFormValidatorProvider;
    this.passwordStrengthValidatorProvider = passwordStrengthValidatorProvider;
    this.signUpCredentialsRepositoryProvider = signUpCredentialsRepositoryProvider;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
    this.purchasesGatewayProvider = purchasesGatewayProvider;
  }

  @Override
  public CreateAccountContract.Interactor get() {
    // Java evaluates the arguments left to right, so the providers are asked in declared order,
    // from the account gateway to the purchases gateway. If one throws, the later ones are not
    // asked and no interactor is built. Each call asks all six providers again and calls the
    // module method again.
    return providesCreateAccountInteractor(module, accountGatewayProvider.get(), signUpFormValidatorProvider.get(), passwordStrengthValidatorProvider.get(), signUpCredentialsRepositoryProvider.get(), analyticsGatewayProvider.get(), purchasesGatewayProvider.get());
  }

  /**
   * Static counterpart of the constructor; it passes the module and the six providers straight
   * through in the same order.
   */
  public static InteractorModule_ProvidesCreateAccountInteractorFactory create(
      InteractorModule module, Provider<AccountGateway> accountGatewayProvider,
      Provider<SignUpFormValidator> signUpFormValidatorProvider,
      Provider<PasswordStrengthValidator> passwordStrengthValidatorProvider,
      Provider<SignUpCredentialsRepository> signUpCredentialsRepositoryProvider,
      Provider<AnalyticsGateway<CreateAccountContract.Event>> analyticsGatewayProvider,
      Provider<PurchasesGateway> purchasesGatewayProvider) {
    return new InteractorModule_ProvidesCreateAccountInteractorFactory(module, accountGatewayProvider, signUpFormValidatorProvider, passwordStrengthValidatorProvider, signUpCredentialsRepositoryProvider, analyticsGatewayProvider, purchasesGatewayProvider);
  }

  /**
   * Takes ready instances rather than providers, so code that already holds all six dependencies
   * can build the interactor without wrapping them in providers.
   */
  public static CreateAccountContract.Interactor providesCreateAccountInteractor(
      InteractorModule instance, AccountGateway accountGateway,
      SignUpFormValidator signUpFormValidator,
      PasswordStrengthValidator passwordStrengthValidator,
      SignUpCredentialsRepository signUpCredentialsRepository,
      AnalyticsGateway<CreateAccountContract.Event> analyticsGateway,
      PurchasesGateway purchasesGateway) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of letting null into the object graph.
    return Preconditions.checkNotNullFromProvides(instance.providesCreateAccountInteractor(accountGateway, signUpFormValidator, passwordStrengthValidator, signUpCredentialsRepository, analyticsGateway, purchasesGateway));
  }
}
