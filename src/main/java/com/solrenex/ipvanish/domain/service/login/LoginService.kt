/*
 * Logs a user in from billing credentials and reports the outcome as a LoginContract.Status
 * instead of an error. execute validates first, and only a Success result reaches login. login
 * chains these steps in order: the gateway login with retries, saving server metadata, saving
 * credentials, analytics, engagement setup and application initialization. Any error that escapes
 * the chain becomes a failure status in mapLoginFailure, so the returned Single is meant to
 * succeed with a status. The metadata, analytics and engagement steps swallow their own errors and
 * cannot fail the login.
 */
package com.solrenex.ipvanish.domain.service.login

import com.solrenex.ipvanish.application.interactor.login.LoginContract as InteractorLoginContract
import com.solrenex.ipvanish.domain.gateway.AccountGateway
import com.solrenex.ipvanish.domain.gateway.AnalyticsGateway
import com.solrenex.ipvanish.domain.gateway.EngagementGateway
import com.solrenex.ipvanish.domain.gateway.LoginGateway
import com.solrenex.ipvanish.domain.repository.BillingCredentialsRepository
import com.solrenex.ipvanish.domain.repository.ServerMetadataRepository
import com.solrenex.ipvanish.domain.service.initialization.InitializeApplicationComponentsContract
import com.solrenex.ipvanish.domain.validator.BillingCredentialsValidator
import com.solrenex.ipvanish.domain.value.BillingCredentials
import com.solrenex.ipvanish.domain.value.account.AccountDetails
import com.solrenex.ipvanish.domain.value.server.ServerMetadata
import com.solrenex.ipvanish.util.timer.CustomTimer
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import org.reactivestreams.Publisher
import java.util.Calendar
import java.util.concurrent.TimeUnit

class LoginService(
    private val billingCredentialsValidator: BillingCredentialsValidator,
    private val billingCredentialsRepository: BillingCredentialsRepository,
    private val loginGateway: LoginGateway,
    private val loginAnalyticsGateway: AnalyticsGateway<InteractorLoginContract.Event>,
    private val serverMetadataRepository: ServerMetadataRepository,
    private val initializeApplicationService: InitializeApplicationComponentsContract.Service,
    private val customTimer: CustomTimer,
    private val accountGateway: AccountGateway,
    private val engagementGateway: EngagementGateway
) : LoginContract.Service {

    /**
     * Validation runs inside fromCallable, so it happens on subscription, and a thrown exception
     * becomes an error of the Single instead of escaping execute.
     */
    override fun execute(credentials: BillingCredentials): Single<LoginContract.Status> {
        return Single.fromCallable { validateCredentials(credentials) }
            .flatMap { handleValidationResult(credentials, it) }
    }

    /**
     * Validation failures never reach the gateway; each one maps to exactly one empty-field or
     * format failure status.
     */
    private fun handleValidationResult(
        credentials: BillingCredentials,
        result: BillingCredentialsValidator.Result
    ): Single<LoginContract.Status> =
        when (result) {
            BillingCredentialsValidator.Result.Success -> {
                login(credentials) // login fails or succeeds
            }
            BillingCredentialsValidator.Result.EmptyUsernameAndPassword -> {
                Single.just(
                    LoginContract.Status.EmptyUsernameAndPasswordFailure
                )
            }
            BillingCredentialsValidator.Result.EmptyUsername -> {
                Single.just(
                    LoginContract.Status.EmptyUsernameFailure
                )
            }
            BillingCredentialsValidator.Result.EmptyPassword -> {
                Single.just(
                    LoginContract.Status.EmptyPasswordFailure
                )
            }
            BillingCredentialsValidator.Result.InvalidUsernameFormat -> {
                Single.just(
                    LoginContract.Status.InvalidUsernameFormatFailure
                )
            }
        }

    /**
     * Each step is deferred, so it starts only after the previous one completes. An error in the
     * gateway login, saveBillingCredentials or initializeApplication skips the remaining steps and
     * goes to mapLoginFailure; the other steps end in onErrorComplete.
     */
    private fun login(credentials: BillingCredentials): Single<LoginContract.Status> {
        // Deferring lets retryWhen re-subscribe, which issues a fresh gateway login call on each
        // attempt.
        return Completable.defer {
            requestLogin(credentials)
        }.retryWhen(::retryLogin)
            .andThen(Completable.defer { saveServerMetadata() })
            .andThen(Completable.defer {
                saveBillingCredentials(credentials)
            })
            .andThen(Completable.defer { logLoginEvent() })
            .andThen(
                Completable
                    .defer { configureAccountEngagement() }
                    .onErrorComplete()
            )
            .andThen(Single.defer { initializeApplication() })
            .ignoreElement()
            .andThen(Single.just<LoginContract.Status>(LoginContract.Status.Success))
            .onErrorResumeNext(::mapLoginFailure)
    }

    /**
     * Completes without configuring anything when the account has no non-blank brazeId; login also
     * ignores any error raised here.
     */
    private fun configureAccountEngagement() =
        accountGateway.getAccountDetails()
            .filter(::hasBrazeId)
            .flatMapCompletable(::configureEngagement)

    /**
     * This function is responsible for configuring the EngagementGateway on a successful login
     */
    private fun configureEngagement(accountDetails: AccountDetails): Completable =
        engagementGateway.configure(accountDetails).andThen(
            Completable.defer {
                // Deferred so attributes are set only after engagementGateway.configure completes.
                configureEngagementAttributes()
            }
        )

    /**
     * This function is responsible for configuring the EngagementGateway attributes.
     */
    private fun configureEngagementAttributes() =
        engagementGateway.configureAttributes()

    /**
     * Gateway errors map to specific statuses; UnexpectedFailure and InternalServerFailure both
     * become UnableToLoginFailure carrying the throwable's message and response code.
     */
    private fun mapLoginFailure(throwable: Throwable): Single<LoginContract.Status> = Single.just(
        when (throwable) {
            is LoginGateway.InvalidCredentialsFailure -> {
                LoginContract.Status.InvalidCredentialsFailure
            }
            is LoginGateway.TooManyRequests -> {
                LoginContract.Status.TooManyRequestsFailure
            }
            is LoginGateway.UnexpectedServerResponseFailure -> {
                LoginContract.Status.UnexpectedServerResponseFailure
            }
            is LoginGateway.ConnectionFailure -> {
                LoginContract.Status.LoginConnectionFailure
            }
            is LoginGateway.UnexpectedFailure -> {
                LoginContract.Status.UnableToLoginFailure(
                    throwable.message ?: "",
                    throwable.responseCode
                )
            }
            is LoginGateway.InternalServerFailure -> {
                LoginContract.Status.UnableToLoginFailure(
                    throwable.message ?: "",
                    throwable.responseCode
                )
            }
            is LoginGateway.NotAuthorizedFailure -> {
                LoginContract.Status.NotAuthorizedFailure
            }
            is BillingCredentialsRepository.SaveUserCredentialsFailure,
            is BillingCredentialsRepository.InsufficientRepositoryResourcesFailure -> {
                // Credential storage failures give UnableToLoginFailure with no message or code,
                // even though the gateway login already succeeded.
                LoginContract.Status.UnableToLoginFailure()
            }
            else -> {
                // Any other throwable falls back to UnableToLoginFailure with its message,
                // including errors from initializeApplication.
                LoginContract.Status.UnableToLoginFailure(throwable.message ?: "")
            }
        }
    )

    /**
     * Pairs each login error with an attempt index from 0 to LOGIN_TIMEOUTS.size. With two
     * timeouts that is 0, 1 and 2, so the login is tried at most three times for any error type,
     * including rejected credentials.
     */
    private fun retryLogin(errors: Flowable<Throwable>): Publisher<*>? =
        errors
            .zipWith(Flowable.range(0, LOGIN_TIMEOUTS.size + 1))
            .flatMap(::retryDelay)

    /**
     * Index 0 waits 1,500 ms and index 1 waits 3,000 ms; the timer's emission triggers the next
     * attempt. Index 2 equals the list size and re-emits the error, which ends the retries.
     */
    private fun retryDelay(pair: Pair<Throwable, Int>): Flowable<Long> {
        val (error, retry) = pair

        return if (retry != LOGIN_TIMEOUTS.size) {
            customTimer.create(LOGIN_TIMEOUTS[retry], TimeUnit.MILLISECONDS)
        } else {
            Flowable.error(error)
        }
    }

    private fun hasBrazeId(details: AccountDetails) =
        !details.brazeId.isNullOrBlank()

    private fun saveServerMetadata(): Completable {
        // Stores the current wall-clock time in milliseconds; a failed save is ignored.
        val serverMetadata = ServerMetadata(Calendar.getInstance().timeInMillis)
        return serverMetadataRepository.saveServerMetadata(serverMetadata).onErrorComplete()
    }

    private fun logLoginEvent() =
        loginAnalyticsGateway.logEvent(InteractorLoginContract.Event.LoginEvent).onErrorComplete()

    // region LoginContract Service Calls
    private fun validateCredentials(credentials: BillingCredentials) = billingCredentialsValidator.validate(credentials)
    /**
     * The value of this Single is discarded by ignoreElement in login; only success or failure
     * counts.
     */
    private fun initializeApplication() = initializeApplicationService.execute()
    private fun saveBillingCredentials(credentials: BillingCredentials) =
        billingCredentialsRepository.saveBillingCredentials(credentials)

    private fun requestLogin(billingCredentials: BillingCredentials) = loginGateway.login(billingCredentials)
    // endregion
}
