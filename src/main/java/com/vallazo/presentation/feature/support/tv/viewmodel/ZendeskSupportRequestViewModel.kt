/*
 * Drives a support ticket form by running Rx streams from interactors and a resources provider,
 * and turning their results into LiveData events for the view to observe. The view sets
 * ticketIssue, ticketMessage and includeDiagnostics before calling createSupportRequest, which
 * reads them at call time. Each method adds its subscription to one CompositeDisposable. onCleared
 * disposes that container, and it also disposes the request interactor when that interactor is a
 * RichInteractor.
 */
package com.vallazo.presentation.feature.support.tv.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallazo.application.interactor.GetLogsContract
import com.vallazo.application.interactor.RetrieveUserConfigurationContract
import com.vallazo.application.interactor.support.CreateSupportRequestContract
import com.vallazo.application.interactor.support.RetrieveIssuesContract
import com.vallazo.implementation.CustomResourcesProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ZendeskSupportRequestViewModel @Inject constructor(
        private val createSupportRequestInteractor: CreateSupportRequestContract.Interactor,
        private val retrieveIssuesInteractor: RetrieveIssuesContract.Interactor,
        private val logsInteractor: GetLogsContract.Interactor,
        private val resourcesProvider: CustomResourcesProvider,
        private val retrieveUserConfigurationInteractor: RetrieveUserConfigurationContract.Interactor
) : ViewModel() {

    /**
     * Receives Success or Error after each createSupportRequest call, so the view learns the
     * outcome here rather than from a return value.
     */
    val supportRequestEvent = MutableLiveData<SupportRequestEvent>()
    val logsEvent = MutableLiveData<SupportDiagnosticsEvent>()

    val successDrawable = MutableLiveData<Drawable>()
    val userEmailEvent = MutableLiveData<String>()
    val supportIssues = MutableLiveData<List<String>>()


    private val disposables = CompositeDisposable()

    /**
     * Both fields are read only when the request is sent, and a null value is sent as an empty
     * string.
     */
    var ticketIssue: String? = null
    var ticketMessage: String? = null
    /**
     * Defaults to true, so diagnostics are included unless the view clears this flag first.
     */
    var includeDiagnostics: Boolean = true


    fun createSupportRequest() {
        val disposable = createSupportRequestInteractor.execute(
            ticketIssue ?: "",
            ticketMessage ?: "",
            includeDiagnostics
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // postValue queues the event for a later main-loop pass, even though this callback
                // already runs on the main thread.
                supportRequestEvent.postValue(SupportRequestEvent.Success)
            }, {
                supportRequestEvent.postValue(SupportRequestEvent.Error(it))
            })
        disposables.add(disposable)
    }

    /**
     * Only a Success status posts an email. UnableToRetrieveUserConfiguration and stream errors
     * are just logged, and any other status is ignored, so userEmailEvent keeps its last value.
     */
    fun loadEmail() {
        val disposable = retrieveUserConfigurationInteractor.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ status ->
                if (status is RetrieveUserConfigurationContract.Status.Success) {
                    userEmailEvent.postValue(status.userConfiguration.email)
                } else if (status is RetrieveUserConfigurationContract.Status.UnableToRetrieveUserConfiguration)
                    Timber.e("Error loading the user email")

            }, {
                Timber.e("Error loading the user email")
            })
        disposables.add(disposable)
    }

    fun loadIssues() {
        // No schedulers are set, so this runs on whatever thread the interactor's stream uses;
        // postValue delivers the list to the main thread from any thread.
        val disposable = retrieveIssuesInteractor.execute()
                .subscribe({
                    supportIssues.postValue(it)
                }, {
                    Timber.e(it, "Error while loading issues")
                })
        disposables.add(disposable)
    }

    fun loadLogs() {
        val disposable = logsInteractor.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logsEvent.postValue(SupportDiagnosticsEvent.Success(it))
                }, {
                    logsEvent.postValue(SupportDiagnosticsEvent.Error(it))
                })
        disposables.add(disposable)
    }

    /**
     * Failures are only logged and leave successDrawable unset.
     */
    fun loadSuccessDrawable() {
        val disposable = resourcesProvider.tvSupportRequestSuccessImageDrawable
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    successDrawable.postValue(it)
                }, {
                    Timber.e("Error loading the success drawable")
                })
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending streams from posting into LiveData after the ViewModel is
        // cleared.
        disposables.dispose()
        // dispose is reachable only on the RichInteractor type, so the smart cast gates the call.
        if (createSupportRequestInteractor is CreateSupportRequestContract.RichInteractor)
            createSupportRequestInteractor.dispose()
    }
}
