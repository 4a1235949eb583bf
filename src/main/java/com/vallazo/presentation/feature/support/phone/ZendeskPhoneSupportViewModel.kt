/*
 * Loads contact support phone entries once, when the view model is created, and publishes the
 * outcome through an observable LiveData. Observers see Loading first, then Success or Error. The
 * interactor's stream runs on an IO thread, and both its status callback and its error callback
 * post the matching event. A separate method reports a country selection to analytics. Every
 * subscription goes into one shared composite container, which is disposed when the view model is
 * cleared.
 */
package com.vallazo.presentation.feature.support.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallazo.application.interactor.support.RetrieveContactSupportPhoneEntriesContract
import com.vallazo.application.provider.AnalyticsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ZendeskPhoneSupportViewModel @Inject constructor(
    private val phoneEntriesInteractor: RetrieveContactSupportPhoneEntriesContract.Interactor,
    private val analyticsProvider: AnalyticsProvider
) : ViewModel() {

    val phoneSupportEvent = MutableLiveData<ZendeskPhoneSupportEvent>()

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Starts out already disposed so the first load passes the guard; while a fetch is running it
     * stays undisposed and blocks a second one.
     */
    private var fetchPhoneSupportDisposable: Disposable = Disposables.disposed()

    init {
        loadPhoneSupportEntries()
    }

    private fun loadPhoneSupportEntries() {
        if (fetchPhoneSupportDisposable.isDisposed) {
            // Posted before subscribing so observers can show loading ahead of any result.
            phoneSupportEvent.postValue(ZendeskPhoneSupportEvent.Loading)
            fetchPhoneSupportDisposable = phoneEntriesInteractor.execute()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handlePhoneEntriesStatus, this::logPhoneEntriesError)
                .addTo(disposables)
        }
    }

    /**
     * Handling possible Status
     */
    fun handlePhoneEntriesStatus(status: RetrieveContactSupportPhoneEntriesContract.Status) {
        // Runs on an IO thread, which is why postValue is used rather than setValue.
        when (status) {
            is RetrieveContactSupportPhoneEntriesContract.Status.Success -> {
                phoneSupportEvent.postValue(
                    ZendeskPhoneSupportEvent.Success(status.contactSupportPhoneEntries)
                )
            }
            is RetrieveContactSupportPhoneEntriesContract.Status.UnableToRetrieveContactSupportNumbersFailure -> {
                phoneSupportEvent
                    .postValue(ZendeskPhoneSupportEvent.Error)
            }
        }
    }

    /**
     * If the entire stream fails because of some unexpected error.
     */
    fun logPhoneEntriesError(e: Throwable) {
        Timber.e(e, "Error while getting contact support phones")
        // An unexpected stream error reaches observers as the same Error event as a retrieval
        // failure status.
        phoneSupportEvent.postValue(ZendeskPhoneSupportEvent.Error)
    }

    override fun onCleared() {
        // Disposes the fetch together with every analytics subscription added to the container.
        disposables.dispose()
        super.onCleared()
    }

    //region analytics

    fun trackAnalyticsCountrySelected(countryCode: String) {
        analyticsProvider.onPhoneSupportCountrySelected(countryCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::onCountrySelectedAck,
                this::logCountrySelectedError
            )
            .addTo(disposables)
    }

    private fun onCountrySelectedAck() {}

    private fun logCountrySelectedError(e: Throwable) {
        Timber.e(e, "Error sending onPhoneSupportCountrySelected event")
    }

    //endregion


}
