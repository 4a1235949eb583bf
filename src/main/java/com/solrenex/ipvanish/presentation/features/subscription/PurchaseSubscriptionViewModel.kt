/*
 * Drives a subscription purchase screen, reporting what happens through LiveData streams that the
 * UI observes. Construction starts loading the subscriptions at once, and the result arrives as
 * either a list or a failure event. The UI then reports how a purchase ended. On success, the
 * chosen plan is sent to enrollment analytics and a registered-user login runs, which posts the
 * final success or failure event. Every Rx callback runs on the io scheduler, so all LiveData
 * updates use postValue.
 */
package com.solrenex.ipvanish.presentation.features.subscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrenex.ipvanish.application.interactor.notification.NotificationPermissionContract
import com.solrenex.ipvanish.application.interactor.subscription.LoginRegisteredUserContract
import com.solrenex.ipvanish.application.interactor.subscription.RetrieveSubscriptionsContract
import com.solrenex.ipvanish.application.interactor.subscription.UserEnrollmentAnalyticsContract
import com.solrenex.ipvanish.domain.value.subscription.Subscription
import com.vallazo.presentation.util.isRunning
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Month-type subscriptions with this amount are reported as the six-month plan; THREE_MONTHS does
 * the same for three months.
 */
private const val SIX_MONTHS = 6

private const val THREE_MONTHS = 3

class PurchaseSubscriptionViewModel @Inject constructor(
    private val retrieveSubscriptionsInteractor: RetrieveSubscriptionsContract.Interactor,
    private val userEnrollmentAnalyticsInteractor: UserEnrollmentAnalyticsContract.Interactor,
    private val loginRegisteredUser: LoginRegisteredUserContract.Interactor,
    private val notificationPermissionInteractor: NotificationPermissionContract.Interactor
): ViewModel() {

    /**
     * Maps each permission status one-to-one onto the matching UI event; the `when` covers both
     * statuses, so no else branch is needed.
     */
    private fun applyNotificationPermissionStatus(status: NotificationPermissionContract.Status) {
        val event = when (status) {
            NotificationPermissionContract.Status.PermissionGranted -> NotificationPermissionContract.Event.PermissionGranted
            NotificationPermissionContract.Status.PermissionNotGranted -> NotificationPermissionContract.Event.PermissionNotGranted
        }
        notificationPermissionEvent.postValue(event)
    }

    /**
     * Logs the failure and still posts an Error event, using an empty message when the throwable
     * has none.
     */
    private fun applyNotificationPermissionError(error: Throwable) {
        Timber.e(error, "Error obtaining notification permission")
        notificationPermissionEvent.postValue(NotificationPermissionContract.Event.Error(error.message ?: ""))
    }

    /**
     * Both failure statuses post the same SubscriptionsLoadingFailure event; only the
     * no-subscriptions case adds its own log line.
     */
    private fun applySubscriptionsStatus(status: RetrieveSubscriptionsContract.Status) {
        when (status) {
            is RetrieveSubscriptionsContract.Status.Success -> {
                subscriptionsLoadedEvent.postValue(status.subscriptions)
            }
            is RetrieveSubscriptionsContract.Status.UnableToCompleteFailure -> {
                purchaseSubscriptionEvent.postValue(PurchaseSubscriptionEvent.SubscriptionsLoadingFailure)
            }
            is RetrieveSubscriptionsContract.Status.NoSubsAvailableFailure -> {
                Timber.e("No subscriptions found")
                purchaseSubscriptionEvent.postValue(PurchaseSubscriptionEvent.SubscriptionsLoadingFailure)
            }
        }
    }

    /**
     * A stream error is shown to the UI exactly like a failure status.
     */
    private fun applySubscriptionsError(error: Throwable) {
        Timber.e(error)
        purchaseSubscriptionEvent.postValue(PurchaseSubscriptionEvent.SubscriptionsLoadingFailure)
    }

    /**
     * Kept only as a success consumer for subscribe; the analytics result is discarded.
     */
    private fun ignorePurchaseErrorStatus(status: UserEnrollmentAnalyticsContract.Status) {
        // the analytics result is not used
    }

    private fun logPurchaseErrorException(error: Throwable) {
        Timber.e(error, "Error sending purchase log event.")
    }

    private fun ignorePurchaseSuccessStatus(status: UserEnrollmentAnalyticsContract.Status) {
        // the analytics result is not used
    }

    private fun logPurchaseSuccessException(error: Throwable) {
        Timber.e(error, "Error sending purchase log event.")
    }

    /**
     * Every status other than Success, whatever its type, is treated as a login failure.
     */
    private fun applyLoginStatus(status: LoginRegisteredUserContract.Status) {
        if (status is LoginRegisteredUserContract.Status.Success) {
            purchaseSubscriptionEvent.postValue(PurchaseSubscriptionEvent.PurchaseSuccessful)
        } else {
            Timber.e("Error while attempting to log-in the user")
            purchaseSubscriptionEvent.postValue(PurchaseSubscriptionEvent.LoginFailure)
        }
    }

    /**
     * An exception during login is reported as a purchase failure carrying the throwable's
     * message, not as LoginFailure.
     */
    private fun applyLoginError(error: Throwable) {
        Timber.e(error)
        purchaseSubscriptionEvent.postValue(
            PurchaseSubscriptionEvent.PurchaseSubscriptionFailure(error.localizedMessage ?: "Error while attempting to authenticating the user")
        )
    }

    /**
     * Carries the screen state: Loading, loading failure, purchase outcome and login failure.
     */
    val purchaseSubscriptionEvent = MutableLiveData<PurchaseSubscriptionEvent>()
    val subscriptionsLoadedEvent = MutableLiveData<List<Subscription>>()

    /**
     * Holds the subscriptions that are disposed together in onCleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * These start as already-disposed handles, so the first call of each guarded method passes its
     * check and subscribes.
     */
    private var purchaseSuccessAnalyticsDisposable: Disposable = Disposables.disposed()
    private var purchaseErrorAnalyticsDisposable: Disposable = Disposables.disposed()
    private var loginRegisteredUserDisposable: Disposable = Disposables.disposed()

    /**
     * This block runs after the properties above are initialized, which loadSubscriptions needs
     * because it posts to them; moving it above them would leave them null at that point.
     */
    init {
        loadSubscriptions()
    }

    /**
     * Posts Loading first, so the UI shows progress before the status or error arrives on an io
     * thread.
     */
    private fun loadSubscriptions() {
        purchaseSubscriptionEvent.postValue(PurchaseSubscriptionEvent.Loading)
        retrieveSubscriptionsInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(::applySubscriptionsStatus, ::applySubscriptionsError)
            .addTo(disposables)
    }

    /**
     * Sends the purchase error to analytics, with the isRunning check on the previous error handle
     * deciding whether a new event is sent.
     */
    private fun logPurchaseErrorEvent(error: String) {
        if (!purchaseErrorAnalyticsDisposable.isRunning()) {
            purchaseErrorAnalyticsDisposable = userEnrollmentAnalyticsInteractor.execute(
                UserEnrollmentAnalyticsContract.Event.Error(error)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(::ignorePurchaseErrorStatus, ::logPurchaseErrorException)
                .addTo(disposables)
        }
    }

    /**
     * Maps the subscription type to an analytics event and sends it, with isRunning guarding the
     * handle as for errors.
     */
    private fun logPurchaseSuccessEvent(subscription: Subscription) {
        if (!purchaseSuccessAnalyticsDisposable.isRunning()) {
            // The amount-specific Month branches must come before the general Month branch: a
            // Month of 6 gives PurchaseSixMonths, while a Month of 12 matches neither amount and
            // falls through to PurchaseMonthly.
            val event =
                when {
                    (subscription.type is Subscription.SubscriptionType.Year) -> UserEnrollmentAnalyticsContract.Event.PurchaseYearly
                    (subscription.type is Subscription.SubscriptionType.Month) && (subscription.type.amount == SIX_MONTHS) -> UserEnrollmentAnalyticsContract.Event.PurchaseSixMonths
                    (subscription.type is Subscription.SubscriptionType.Month) && (subscription.type.amount == THREE_MONTHS) -> UserEnrollmentAnalyticsContract.Event.PurchaseThreeMonths
                    (subscription.type is Subscription.SubscriptionType.Month) -> UserEnrollmentAnalyticsContract.Event.PurchaseMonthly
                    (subscription.type is Subscription.SubscriptionType.Week) -> UserEnrollmentAnalyticsContract.Event.PurchaseWeekly
                    else -> UserEnrollmentAnalyticsContract.Event.PurchaseInvalid
                }

            purchaseSuccessAnalyticsDisposable =
                userEnrollmentAnalyticsInteractor.execute(event)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(::ignorePurchaseSuccessStatus, ::logPurchaseSuccessException)
        }
    }

    private fun loginUser() {
        // a new login is only started when no previous login is still in progress
        if (loginRegisteredUserDisposable.isDisposed) {
            loginRegisteredUserDisposable = loginRegisteredUser.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(::applyLoginStatus, ::applyLoginError)
                .addTo(disposables)
        }
    }

    /**
     * Each call starts a new permission check; the result arrives as a
     * notificationPermissionEvent.
     */
    fun checkNotificationPermission() {
        notificationPermissionInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(::applyNotificationPermissionStatus, ::applyNotificationPermissionError)
            .addTo(disposables)
    }

    /**
     * Analytics is fired first, but it does not affect the outcome; only the login that follows
     * posts PurchaseSuccessful or a failure event.
     */
    fun completePurchase(subscription: Subscription) {
        logPurchaseSuccessEvent(subscription)
        loginUser()
    }

    /**
     * Disposing stops pending callbacks from posting to LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Delivers the results of checkNotificationPermission; it is only written by those callbacks,
     * so being declared after init is harmless.
     */
    val notificationPermissionEvent = MutableLiveData<NotificationPermissionContract.Event>()

    /**
     * The same error text goes both to analytics and to the failure event that the UI shows.
     */
    fun onPurchaseError(error: String) {
        logPurchaseErrorEvent(error)
        purchaseSubscriptionEvent.postValue(PurchaseSubscriptionEvent.PurchaseSubscriptionFailure(error))
    }

    /**
     * Cancellation is only shown to the UI and is not sent to analytics.
     */
    fun onPurchaseCancelled() {
        purchaseSubscriptionEvent.postValue(PurchaseSubscriptionEvent.PurchaseCancelled)
    }

    /**
     * Lets the UI show the loading state again without reloading the subscriptions.
     */
    fun triggerLoading() {
        purchaseSubscriptionEvent.postValue(PurchaseSubscriptionEvent.Loading)
    }
}
