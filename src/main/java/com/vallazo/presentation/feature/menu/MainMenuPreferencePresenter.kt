/*
 * Runs every asynchronous call through track or load. Both subscribe on the io scheduler and add
 * the subscription to one CompositeDisposable, which cleanUp clears, so results that arrive after
 * cleanUp are dropped. load delivers on the main thread, where the handlers call into view. track
 * only logs failures. view is nullable and every call on it is skipped while it is null. Errors
 * from either path are logged with the given message and never reach the view.
 */
package com.vallazo.presentation.feature.menu

import android.util.Patterns
import com.vallazo.application.interactor.GetTicketConfigurationContract
import com.vallazo.application.interactor.RetrieveChatConfigurationContract
import com.vallazo.application.interactor.RetrieveUserConfigurationContract
import com.vallazo.application.interactor.ValidatePhoneSupportContract
import com.vallazo.application.provider.AnalyticsProvider
import com.vallazo.implementation.value.TicketConfiguration
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Drives the support menu: each click is reported to analytics, then the configuration the
 * section needs is fetched and the view is told where to go.
 */
class MainMenuPreferencePresenter(
    private val chatConfigurationInteractor: RetrieveChatConfigurationContract.Interactor,
    private val analyticsProvider: AnalyticsProvider,
    private val getTicketConfigurationInteractor: GetTicketConfigurationContract.Interactor,
    private val validatePhoneSupportInteractor: ValidatePhoneSupportContract.Interactor,
    private val retrieveUserConfigurationInteractor: RetrieveUserConfigurationContract.Interactor
) : MainMenuPreferenceContract.Presenter {

    /**
     * Set by whoever shows the menu. While it is null, every result handler runs but shows
     * nothing.
     */
    override var view: MainMenuPreferenceContract.View? = null

    private val disposables = CompositeDisposable()

    /**
     * The user's email identifies the visitor to Zendesk, so it is set up each time the menu shows.
     */
    override fun start() {
        load(retrieveUserConfigurationInteractor.execute(), ::handleUserConfigurationStatus, "Error retrieving the user configuration")
    }

    /**
     * clear disposes the current subscriptions but leaves the container usable, so start can
     * subscribe again afterwards.
     */
    override fun cleanUp() {
        disposables.clear()
        super.cleanUp()
    }

    override fun onKnowledgeClick() {
        // The view is shown at once, without waiting for the tracking call or caring whether it
        // fails; the same holds for the other clicks.
        track(analyticsProvider.onKnowledgeBaseClick(), "Error tracking the knowledge base click")
        view?.showKnowledgeView()
    }

    override fun onChatClick() {
        track(analyticsProvider.onStartChatClick(), "Error tracking the chat click")
        // The result only lists departments. onDepartmentSelected fetches the same configuration
        // again rather than reusing this one.
        load(chatConfigurationInteractor.execute(), ::handleChatStatus, "Error retrieving the chat configuration")
    }

    override fun onDepartmentSelected(department: String) {
        track(analyticsProvider.onDepartmentSelected(department), "Error tracking the selected department")
        load(chatConfigurationInteractor.execute(), { handleChatConfigurationStatus(department, it) }, "Error retrieving the department chat configuration")
    }

    override fun onContactClickForMobile() {
        track(analyticsProvider.onContactUsClick(), "Error tracking the contact click")
        load(getTicketConfigurationInteractor.execute(), ::showMobileContact, "Error retrieving the ticket configuration")
    }

    override fun onContactClickForTv() {
        track(analyticsProvider.onContactUsClick(), "Error tracking the contact click")
        view?.showContactViewForTv()
    }

    override fun onPhoneSupportClick() {
        track(analyticsProvider.onPhoneSupportClick(), "Error tracking the phone support click")
        load(validatePhoneSupportInteractor.execute(), ::handlePhoneSupportStatus, "Error validating the phone support")
    }

    override fun onSupportSiteClick() {
        track(analyticsProvider.onSupportSiteSelected(), "Error tracking the support site click")
        view?.showQrCodeView()
    }

    private fun handleUserConfigurationStatus(status: RetrieveUserConfigurationContract.Status) {
        when (status) {
            is RetrieveUserConfigurationContract.Status.Success -> {
                val email = status.userConfiguration.email
                // A blank email stops with its own error before the pattern check, so the
                // invalid-email message is only for non-blank text that fails the platform's email
                // pattern.
                when {
                    email.isBlank() -> view?.showEmptyEmailErrorMessage()
                    !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> view?.showInvalidEmailErrorMessage()
                    else -> {
                        view?.setupZendeskIdentity(email)
                        // The notice is shown once while it stays on screen.
                        if (status.userConfiguration.isAlternativeEmail && view?.isAlternateEmailMessageShowing() == false) {
                            view?.showUsingAlternativeEmailMessage(email)
                        }
                    }
                }
            }
            is RetrieveUserConfigurationContract.Status.UnableToRetrieveUserConfiguration ->
                Timber.e("Unable to retrieve the user configuration: ${status.message}")
        }
    }

    private fun handleChatStatus(status: RetrieveChatConfigurationContract.Status) {
        when (status) {
            is RetrieveChatConfigurationContract.Status.Success ->
                view?.showSelectDepartmentView(status.chatConfiguration.departments)
            is RetrieveChatConfigurationContract.Status.UnableToFetchChatConfigurationFailure ->
                Timber.e("Unable to fetch the chat configuration")
        }
    }

    /**
     * The department comes from the caller; the email and the tags come from the freshly fetched
     * configuration.
     */
    private fun handleChatConfigurationStatus(department: String, status: RetrieveChatConfigurationContract.Status) {
        when (status) {
            is RetrieveChatConfigurationContract.Status.Success -> view?.showChatView(
                status.userConfiguration.email,
                department,
                status.chatConfiguration.tags
            )
            is RetrieveChatConfigurationContract.Status.UnableToFetchChatConfigurationFailure ->
                Timber.e("Unable to fetch the chat configuration for $department")
        }
    }

    private fun showMobileContact(ticketConfiguration: TicketConfiguration) {
        view?.showContactViewForMobile(ticketConfiguration)
    }

    private fun handlePhoneSupportStatus(status: ValidatePhoneSupportContract.Status) {
        when (status) {
            ValidatePhoneSupportContract.Status.PhoneSupportAvailable -> view?.showPhoneSupportView()
            // Only the unavailable case is also reported to analytics. The retrieval failure shows
            // an error message without tracking.
            ValidatePhoneSupportContract.Status.PhoneSupportNotAvailable -> {
                track(analyticsProvider.onPhoneSupportUnavailable(), "Error tracking the phone support unavailability")
                view?.showNoPhoneSupportAvailableDialog()
            }
            ValidatePhoneSupportContract.Status.UnableToRetrievePhoneSupportAvailabilityFailure ->
                view?.showPhoneSupportAvailabilityErrorMessage()
        }
    }

    /**
     * There is no observeOn: the success callback does nothing and errors are only logged, so
     * nothing here touches the view.
     */
    private fun track(event: Completable, errorMessage: String) {
        disposables.add(
            event.subscribeOn(Schedulers.io())
                .subscribe({}, { Timber.e(it, errorMessage) })
        )
    }

    /**
     * Success and error are both delivered on the main thread, so onResult may call the view's UI
     * methods directly.
     */
    private fun <T> load(source: Single<T>, onResult: (T) -> Unit, errorMessage: String) {
        disposables.add(
            source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult, { Timber.e(it, errorMessage) })
        )
    }
}
