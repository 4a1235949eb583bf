/*
 * Validates a sign-up form, checks the password's strength, then creates an account and reports
 * the outcome as a Status emitted by a Single. execute runs the form validator on subscription,
 * and only a Success result moves on to the strength check. Only Strong or VeryStrong passwords
 * lead to account creation. That step runs in order: gateway call, purchases setup, credential
 * saving, then a sign-up analytics event. An error anywhere in that chain is turned into a failure
 * Status after a matching analytics event is logged.
 */
package com.solrenex.ipvanish.application.interactor.signup

import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract.Event
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract.Event.AccountAlreadyExistsFailureEvent
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract.Event.InternalServerFailureEvent
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract.Event.NoNetworkFailureEvent
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract.Event.SignUpEvent
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract.Event.UnknownFailureEvent
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract.Status
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract.Status.AccountAlreadyExistsFailure
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract.Status.EmptyEmailFailure
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract.Status.EmptyPasswordFailure
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract.Status.InternalServerFailure
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract.Status.InvalidEmailFormatFailure
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract.Status.NoNetworkFailure
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract.Status.PasswordIsTooSmallFailure
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract.Status.PasswordStrengthNotEnoughFailure
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract.Status.UnableToCreateAccountFailure
import com.solrenex.ipvanish.domain.gateway.AccountGateway
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import com.solrenex.ipvanish.domain.gateway.PurchasesGateway
import com.solrenex.ipvanish.domain.repository.SignUpCredentialsRepository
import com.solrenex.ipvanish.domain.validator.PasswordStrengthValidator
import com.solrenex.ipvanish.domain.validator.SignUpFormValidator
import com.solrenex.ipvanish.domain.value.signup.SignUpCredentials
import com.solrenex.ipvanish.domain.value.signup.SignUpForm
import com.solrenex.ipvanish.domain.value.signup.UserInfo
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

class CreateAccountInteractor(
    private val accountGateway: AccountGateway,
    private val signUpFormValidator: SignUpFormValidator,
    private val passwordStrengthValidator: PasswordStrengthValidator,
    private val signUpCredentialsRepository: SignUpCredentialsRepository,
    private val analyticsGateway: AnalyticsGateway<Event>,
    private val purchasesGateway: PurchasesGateway,
) : CreateAccountContract.Interactor {

    /**
     * fromCallable runs validation at subscription, not at call time, and a validator exception
     * becomes an error of the returned Single. flatMap then switches to the Single chosen by
     * onFormValidated.
     */
    override fun execute(signUpForm: SignUpForm): Single<Status> =
        Single.fromCallable { validateForm(signUpForm) }.flatMap { validationResult ->
            onFormValidated(signUpForm, validationResult)
        }

    private fun validateForm(signUpForm: SignUpForm): SignUpFormValidator.Result =
        signUpFormValidator.validate(signUpForm)

    private fun onFormValidated(
        signUpForm: SignUpForm,
        validationResult: SignUpFormValidator.Result
    ): Single<Status> =
        when (validationResult) {
            is SignUpFormValidator.Result.EmptyEmail -> Single.just(EmptyEmailFailure)
            is SignUpFormValidator.Result.InvalidEmailFormat -> Single.just(InvalidEmailFormatFailure)
            is SignUpFormValidator.Result.EmptyPassword -> Single.just(EmptyPasswordFailure)
            is SignUpFormValidator.Result.PasswordIsTooSmall -> Single.just(PasswordIsTooSmallFailure)
            is SignUpFormValidator.Result.Success -> {
                // Strength is checked only after the form validator returns Success, so this
                // password has already passed the empty and too-small checks.
                val strengthValidationResult = passwordStrengthValidator.validate(
                    signUpForm.password
                )

                when (strengthValidationResult) {
                    // VeryWeak, Weak and Medium are all rejected. For example, a Medium password
                    // yields PasswordStrengthNotEnoughFailure, and createAccount is never called.
                    PasswordStrengthValidator.Result.VeryWeak,
                    PasswordStrengthValidator.Result.Weak,
                    PasswordStrengthValidator.Result.Medium ->
                        Single.just(PasswordStrengthNotEnoughFailure)
                    // The credentials are built from the form's own email and password, and the
                    // same object is later passed to saveCredentials.
                    PasswordStrengthValidator.Result.Strong,
                    PasswordStrengthValidator.Result.VeryStrong ->
                        createAccount(
                            SignUpCredentials(
                                signUpForm.email,
                                signUpForm.password
                            )
                        )
                }
            }
        }

    /**
     * Each step waits for the one before it. The UserInfo from the gateway configures purchases.
     * Completable.defer keeps saveCredentials and logSignUpEvent from being called until the
     * earlier step completes, so a failed purchases setup never reaches the repository.
     * onErrorResumeNext catches an error from any of these steps and turns it into a failure
     * Status.
     */
    private fun createAccount(signUpCredentials: SignUpCredentials): Single<Status> =
        accountGateway.createAccount(signUpCredentials)
            .flatMapCompletable { userInfo -> configurePurchases(userInfo) }
            .andThen(Completable.defer { saveCredentials(signUpCredentials) })
            .andThen(Completable.defer { logSignUpEvent() })
            .andThen(Single.just<Status>(Status.Success))
            .onErrorResumeNext { failure ->
                onCreateAccountFailure(
                    failure
                )
            }

    private fun configurePurchases(userInfo: UserInfo): Completable =
        purchasesGateway.configure(userInfo)

    private fun saveCredentials(signUpCredentials: SignUpCredentials): Completable =
        signUpCredentialsRepository.saveSignUpCredentials(signUpCredentials)

    /**
     * onErrorComplete stops an analytics error from turning an account that was already created
     * and saved into a failure Status.
     */
    private fun logSignUpEvent(): Completable =
        analyticsGateway.logEvent(SignUpEvent).onErrorComplete()

    // Maps a failure to the analytics event to log and the status to emit.
    private fun onCreateAccountFailure(failure: Throwable): Single<Status> {
        // The first branch that matches wins. Each branch gives both the analytics event to log
        // and the Status to emit.
        val (event, status) = when {
            failure is AccountGateway.NoNetworkFailure -> NoNetworkFailureEvent to NoNetworkFailure
            failure is AccountGateway.AccountAlreadyExistsFailure -> AccountAlreadyExistsFailureEvent to AccountAlreadyExistsFailure
            // Only this failure passes its errorCode through into the Status.
            failure is AccountGateway.InternalServerFailure -> InternalServerFailureEvent to InternalServerFailure(
                failure.errorCode
            )
            // Failures from purchases setup, credential saving, lack of repository resources or
            // authorization all become the generic UnableToCreateAccountFailure with no cause
            // attached.
            failure is PurchasesGateway.UnableToConfigurePurchasesFailure ||
                failure is SignUpCredentialsRepository.UnableToSaveSignUpCredentialsFailure ||
                failure is SignUpCredentialsRepository.InsufficientRepositoryResourcesFailure ||
                failure is AccountGateway.NotAuthorizedFailure -> UnknownFailureEvent to UnableToCreateAccountFailure()
            // Only CreateAccountFailure is written to the log, and only it passes its wrapped
            // throwable into the Status. The else branch handles any other error the same way as
            // the group above.
            failure is AccountGateway.CreateAccountFailure -> {
                Timber.e(failure.throwable, "Unable to create account")
                UnknownFailureEvent to UnableToCreateAccountFailure(failure.throwable)
            }
            else -> UnknownFailureEvent to UnableToCreateAccountFailure()
        }

        // The failure event is logged before the Status is emitted. Both steps are deferred until
        // subscription. Because logFailureEvent ignores logging errors, the chosen Status is still
        // emitted even if analytics fails.
        return Completable.defer { logFailureEvent(event) }.andThen(
            Single.defer { toStatusSingle(status) })
    }

    /**
     * This has the same error-ignoring behaviour as logSignUpEvent, but it takes any Event, not
     * only SignUpEvent.
     */
    private fun logFailureEvent(event: Event) =
        analyticsGateway.logEvent(event)
            .onErrorComplete()

    private fun toStatusSingle(status: Status): Single<Status> =
        Single.just(status)
}
