/*
 * Validates billing credentials and, only when they pass, runs the login sequence: remote login,
 * then saving server metadata and credentials, analytics, optional purchases and engagement setup,
 * and application initialization. A validation failure maps straight to its status without
 * touching any gateway. Each step is wrapped in defer, so its side effect starts only after the
 * previous step completes. A failure in a required step (login call, credential save or
 * initialization) skips the remaining steps, logs an error event and becomes a LoginStatus, so the
 * login branch always ends with a status rather than an error.
 */
package com.solrenex.ipvanish.application.interactor.login

import com.solrenex.ipvanish.domain.gateway.AccountGateway
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import com.solrenex.ipvanish.domain.gateway.EngagementGateway
import com.solrenex.ipvanish.domain.gateway.LoginGateway
import com.solrenex.ipvanish.domain.gateway.PurchasesGateway
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository
import com.solrenex.ipvanish.domain.repository.ServerMetadataRepository
import com.solrenex.ipvanish.domain.service.initialization.InitializeApplicationComponentsContract
import com.solrenex.ipvanish.domain.validator.BillingCredentialsValidator
import com.solrenex.ipvanish.domain.value.BillingCredentials
import com.solrenex.ipvanish.domain.value.server.ServerMetadata

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Calendar

class LoginInteractor(
    private val billingCredentialsValidator: BillingCredentialsValidator,
    private val billingCredentialsRepository: BillingCredentialsRepository,
    private val loginGateway: LoginGateway,
    private val loginAnalyticsGateway: AnalyticsGateway<LoginContract.Event>,
    private val serverMetadataRepository: ServerMetadataRepository,
    private val initializeApplicationService: InitializeApplicationComponentsContract.Service,
    private val accountGateway: AccountGateway,
    private val purchasesGateway: PurchasesGateway,
    private val engagementGateway: EngagementGateway
) : LoginContract.Interactor {

    override fun execute(credentials: BillingCredentials): Single<LoginContract.LoginStatus> {
        // fromCallable runs validation only on subscription. The error recovery wraps only login,
        // so an exception thrown by the validator reaches the subscriber as an error.
        return Single.fromCallable {
            billingCredentialsValidator.validate(credentials)
        }
            .flatMap { result ->
                when (result) {
                    // The when is used as a value, so it compiles only while it covers every
                    // validator result, and a new result needs a branch here.
                    BillingCredentialsValidator.Result.Success ->
                        login(credentials)
                    BillingCredentialsValidator.Result.EmptyUsernameAndPassword ->
                        Single.just(LoginContract.LoginStatus.EmptyUsernameAndPasswordFailure)
                    BillingCredentialsValidator.Result.EmptyUsername ->
                        Single.just(LoginContract.LoginStatus.EmptyUsernameFailure)
                    BillingCredentialsValidator.Result.EmptyPassword ->
                        Single.just(LoginContract.LoginStatus.EmptyPasswordFailure)
                    BillingCredentialsValidator.Result.InvalidUsernameFormat ->
                        Single.just(LoginContract.LoginStatus.InvalidUsernameFormatFailure)
                }
            }
    }

    /**
     * The metadata save, analytics and purchase/engagement steps swallow their own errors and
     * never stop the chain. The Success cast widens the Single to LoginStatus so onErrorResumeNext
     * may emit failure statuses.
     */
    private fun login(credentials: BillingCredentials): Single<LoginContract.LoginStatus> {
        return loginGateway.login(credentials)
            .andThen(Completable.defer {
                // Store metadata about server
                serverMetadataRepository.saveServerMetadata(
                    ServerMetadata(
                        Calendar.getInstance().timeInMillis
                    )
                ).onErrorComplete()
            })
            .andThen(Completable.defer {
                // The credential save has no onErrorComplete, so its failure aborts login and is
                // later mapped to UnableToLoginFailure with default values.
                billingCredentialsRepository.saveBillingCredentials(credentials)
            })
            .andThen(Completable.defer {
                // The event logging cannot interfere with the login process
                loginAnalyticsGateway.logEvent(LoginContract.Event.LoginEvent)
                    .onErrorComplete()
            })
            .andThen(Completable.defer {
                // Configuring purchases and engagement cannot interfere with the login process
                accountGateway.getAccountDetails()
                    .filter { accountDetails -> !accountDetails.brazeId.isNullOrBlank() }
                    .flatMapCompletable { accountDetails ->
                        purchasesGateway.configure(accountDetails.brazeId)
                            .andThen(Completable.defer {
                                // Engagement is configured only after purchases configuration
                                // completes. A null or blank brazeId empties the filter, so
                                // neither gateway is called and the step simply completes.
                                engagementGateway.configure(accountDetails)
                            })
                    }
            }.onErrorComplete())
            .andThen(Single.defer { initializeApplicationService.execute() }.ignoreElement())
            .andThen(Single.just(LoginContract.LoginStatus.Success as LoginContract.LoginStatus))
            .onErrorResumeNext { error -> recoverFromLoginError(error) }
    }

    /**
     * Logging runs first and mapping runs only after it completes. Both are deferred, so nothing
     * happens unless an error actually arrives.
     */
    private fun recoverFromLoginError(error: Throwable): Single<LoginContract.LoginStatus> {
        return Completable.defer { logLoginErrorEvent() }
            .andThen(Single.defer { mapLoginFailureToStatus(error) })
    }

    /**
     * onErrorComplete stops an analytics failure from replacing the login error with a different
     * error.
     */
    private fun logLoginErrorEvent(): Completable {
        return loginAnalyticsGateway.logEvent(LoginContract.Event.LoginErrorEvent)
            .onErrorComplete()
    }

    /**
     * Only UnexpectedFailure and InternalServerFailure carry a response code. Storage failures get
     * the empty defaults, and they must stay above else. Any other throwable keeps just its
     * message, so IllegalStateException("boom") becomes UnableToLoginFailure("boom", 0).
     */
    private fun mapLoginFailureToStatus(error: Throwable): Single<LoginContract.LoginStatus> {
        return Single.just(
            when (error) {
                is LoginGateway.InvalidCredentialsFailure -> LoginContract.LoginStatus.InvalidCredentialsFailure
                is LoginGateway.TooManyRequests -> LoginContract.LoginStatus.TooManyRequestsFailure
                is LoginGateway.UnexpectedServerResponseFailure -> LoginContract.LoginStatus.UnexpectedServerResponseFailure
                is LoginGateway.ConnectionFailure -> LoginContract.LoginStatus.LoginConnectionFailure
                is LoginGateway.UnexpectedFailure -> LoginContract.LoginStatus.UnableToLoginFailure(
                    error.message ?: "", error.responseCode
                )
                is LoginGateway.InternalServerFailure -> LoginContract.LoginStatus.UnableToLoginFailure(
                    error.message ?: "", error.responseCode
                )
                is LoginGateway.NotAuthorizedFailure -> LoginContract.LoginStatus.NotAuthorizedFailure
                is BillingCredentialsRepository.SaveUserCredentialsFailure,
                is BillingCredentialsRepository.InsufficientRepositoryResourcesFailure ->
                    LoginContract.LoginStatus.UnableToLoginFailure()
                else -> LoginContract.LoginStatus.UnableToLoginFailure(error.message ?: "")
            }
        )
    }
}
