/*
 * Drives a contact-support screen by running RxJava interactors and turning their results into
 * events: four LiveData streams and one SharedFlow. The interactors load issue titles, load
 * diagnostics text, find or clear the diagnostics file, and submit a support request. Each public
 * action keeps its Disposable in its own field, which blocks repeat calls while that subscription
 * is live, and also adds it to one CompositeDisposable that onCleared disposes. Results arrive on
 * io threads and the handle methods map them to events, which is why LiveData is updated with
 * postValue. Three lookups share cached sources built at construction, so their upstream work runs
 * at most once per ViewModel.
 */
package com.vallazo.presentation.feature.support.mobile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallazo.application.interactor.ClearDiagnosticsContract
import com.vallazo.application.interactor.GetLogsContract
import com.vallazo.application.interactor.RetrieveDiagnosticsPathContract
import com.vallazo.application.interactor.support.CreateSupportRequestContract
import com.vallazo.application.interactor.support.RetrieveIssuesContract
import com.vallazo.presentation.feature.support.tv.viewmodel.SupportDiagnosticsEvent
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ContactSupportMobileViewModel @Inject constructor(
    retrieveIssuesInteractor: RetrieveIssuesContract.Interactor,
    logsInteractor: GetLogsContract.Interactor,
    diagnosticsPathInteractor: RetrieveDiagnosticsPathContract.Interactor,
    private val createSupportRequestInteractor: CreateSupportRequestContract.Interactor,
    private val clearDiagnosticsInteractor: ClearDiagnosticsContract.Interactor
) : ViewModel() {

    val supportIssuesEvent = MutableLiveData<List<String>>()
    val supportRequestEvent = MutableLiveData<SupportRequestEvent>()
    val logsEvent = MutableLiveData<SupportDiagnosticsEvent>()
    val requestDiagnosticsPathEvent = MutableLiveData<SupportRequestDiagnosticsPathEvent>()

    /**
     * A MutableSharedFlow with no replay or buffer keeps nothing. emit suspends until current
     * collectors take the value, and a value emitted with no collector is lost, so a collector
     * that starts late misses Loading or the result.
     */
    val clearDiagnosticsEvent = MutableSharedFlow<ClearDiagnosticsEvent>()

    /**
     * cache() subscribes upstream only on the first subscription and replays that outcome to every
     * later subscriber, whether it was a success or an error. Calling loadIssues again after a
     * failure therefore replays the same error instead of retrying.
     */
    private val retrieveIssuesCache: Single<List<String>> = retrieveIssuesInteractor.execute().cache()
    private val retrieveDiagnosticsInteractorCache = logsInteractor.execute().cache()
    private val diagnosticsPathInteractorCache = diagnosticsPathInteractor.execute().cache()

    private val disposables = CompositeDisposable()

    /**
     * Starting as disposed lets the first call pass each isDisposed guard. A Single's lambda
     * subscriber reports disposed once it terminates, so a later call can subscribe again.
     */
    private var supportIssuesDisposable: Disposable = Disposables.disposed()
    private var createSupportRequestDisposable: Disposable = Disposables.disposed()

    private var retrieveDiagnosticsDisposable: Disposable = Disposables.disposed()
    private var retrieveDiagnosticsPathDisposable: Disposable = Disposables.disposed()
    private var clearDiagnosticsDisposable: Disposable = Disposables.disposed()

    fun loadIssues() {
        // Example: two taps while the first load is pending subscribe once. A tap after the load
        // finishes subscribes to the cache again and posts the same list without rerunning the
        // interactor.
        if (supportIssuesDisposable.isDisposed) {
            supportIssuesDisposable = retrieveIssuesCache
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    this::handleIssuesLoaded,
                    { throwable -> handleLoadIssuesError(throwable) }
                )
                .addTo(disposables)
        }
    }

    fun loadDiagnostics() {
        if (retrieveDiagnosticsDisposable.isDisposed) {
            // The loaded text or the throwable ends up in logsEvent as Success or Error.
            retrieveDiagnosticsDisposable = retrieveDiagnosticsInteractorCache
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::handleDiagnosticsLoaded, this::handleLoadDiagnosticsError)
                .addTo(disposables)
        }
    }

    fun exportDiagnostics() {
        if (retrieveDiagnosticsPathDisposable.isDisposed) {
            // Loading is posted only when a lookup actually starts, so a repeat call blocked by
            // the guard posts nothing.
            requestDiagnosticsPathEvent.postValue(SupportRequestDiagnosticsPathEvent.Loading)
            retrieveDiagnosticsPathDisposable = diagnosticsPathInteractorCache
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::handleExportDiagnosticsStatus, this::handleExportDiagnosticsError)
                .addTo(disposables)
        }
    }

    fun createSupportRequest(
        ticketIssue: String,
        ticketMessage: String,
        includeDiagnostics: Boolean
    ) {
        // This runs before the guard, so a repeat call during an active request posts Loading
        // again but starts no second request. Unlike the cached lookups, each call that passes the
        // guard builds a new stream from execute.
        supportRequestEvent.postValue(SupportRequestEvent.Loading)
        if (createSupportRequestDisposable.isDisposed) {
            createSupportRequestDisposable = createSupportRequestInteractor.execute(
                ticketIssue,
                ticketMessage,
                includeDiagnostics,
                true
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::handleCreateSupportRequestStatus, this::handleCreateSupportRequestError)
                .addTo(disposables)
        }
    }

    fun clearDiagnostics() {
        if (clearDiagnosticsDisposable.isDisposed) {
            // emit suspends, so it is launched in viewModelScope while the clear itself runs on
            // io. Nothing here orders this emission before the result's emission.
            viewModelScope.launch {
                clearDiagnosticsEvent.emit(ClearDiagnosticsEvent.Loading)
            }
            clearDiagnosticsDisposable = clearDiagnosticsInteractor.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::handleClearDiagnosticsStatus, this::handleClearDiagnosticsError)
                .addTo(disposables)
        }
    }

    /**
     * This runs on an io thread, and postValue passes the list to the main thread. LiveData keeps
     * only the last value posted before the main thread runs.
     */
    fun handleIssuesLoaded(issues: List<String>) {
        supportIssuesEvent.postValue(issues)
    }

    fun handleLoadDiagnosticsError(throwable: Throwable) {
        logsEvent.postValue(SupportDiagnosticsEvent.Error(throwable))
    }

    fun handleDiagnosticsLoaded(content: String) {
        logsEvent.postValue(SupportDiagnosticsEvent.Success(content))
    }

    fun handleExportDiagnosticsError(throwable: Throwable) {
        logsEvent.postValue(SupportDiagnosticsEvent.Error(throwable))
    }

    fun handleClearDiagnosticsError(throwable: Throwable) {
        logsEvent.postValue(SupportDiagnosticsEvent.Error(throwable))
    }

    /**
     * Each status maps to exactly one requestDiagnosticsPathEvent. Both failures are logged first,
     * and only UnableToCompleteFailure carries a throwable into the log.
     */
    fun handleExportDiagnosticsStatus(status: RetrieveDiagnosticsPathContract.Status) {
        when (status) {
            is RetrieveDiagnosticsPathContract.Status.Success -> {
                requestDiagnosticsPathEvent.postValue(
                    SupportRequestDiagnosticsPathEvent.PathFoundEvent(status.path)
                )
            }
            is RetrieveDiagnosticsPathContract.Status.FileNotExists -> {
                Timber.e("Diagnostic file doesn't exist")
                requestDiagnosticsPathEvent.postValue(SupportRequestDiagnosticsPathEvent.FileNotExistEvent)
            }
            is RetrieveDiagnosticsPathContract.Status.UnableToCompleteFailure -> {
                Timber.e(status.throwable, "Unable to retrieve diagnostics path")
                requestDiagnosticsPathEvent.postValue(SupportRequestDiagnosticsPathEvent.UnableToCompleteEvent)
            }
        }
    }

    fun handleCreateSupportRequestStatus(status: CreateSupportRequestContract.Status) {
        // The when is an expression, so every status must map to an event. For example, EmptyIssue
        // becomes SupportRequestEvent.EmptyIssue, and NotCreatedFailure passes its message into
        // Error.
        val event = when (status) {
            CreateSupportRequestContract.Status.Success -> SupportRequestEvent.Success
            CreateSupportRequestContract.Status.EmptyIssueAndMessage -> SupportRequestEvent.EmptyIssueAndMessage
            CreateSupportRequestContract.Status.EmptyIssue -> SupportRequestEvent.EmptyIssue
            CreateSupportRequestContract.Status.EmptyMessage -> SupportRequestEvent.EmptyMessage
            is CreateSupportRequestContract.Status.NotCreatedFailure -> SupportRequestEvent.Error(status.message)
        }
        supportRequestEvent.postValue(event)
    }

    /**
     * Each branch launches its emit in viewModelScope because emit suspends and this handler is
     * called on an io thread.
     */
    fun handleClearDiagnosticsStatus(status: ClearDiagnosticsContract.Status) {
        when (status) {
            is ClearDiagnosticsContract.Status.Success -> {
                viewModelScope.launch {
                    clearDiagnosticsEvent.emit(ClearDiagnosticsEvent.DiagnosticsRemovedEvent)
                }
            }
            is ClearDiagnosticsContract.Status.UnableToClearDiagnosticsFailure -> {
                Timber.e("Diagnostic file still exist")
                viewModelScope.launch {
                    clearDiagnosticsEvent.emit(ClearDiagnosticsEvent.UnableToRemoveDiagnosticsEvent)
                }
            }
            is ClearDiagnosticsContract.Status.UnableToCompleteFailure -> {
                Timber.e(status.throwable, "Unable to remove Diagnostics File")
                viewModelScope.launch {
                    clearDiagnosticsEvent.emit(ClearDiagnosticsEvent.UnableToCompleteEvent)
                }
            }
        }
    }

    fun handleCreateSupportRequestError(error: Throwable) {
        Timber.e(error, "Error on executing create support request")
        // A throwable with a null message yields an Error holding an empty string.
        supportRequestEvent.postValue(SupportRequestEvent.Error(error.message.orEmpty()))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the composite cancels every in-flight subscription, including those held in
        // the guard fields, since each was added here.
        disposables.dispose()
        // Only a RichInteractor exposes its own dispose; other implementations are left as they
        // are.
        if (createSupportRequestInteractor is CreateSupportRequestContract.RichInteractor) {
            createSupportRequestInteractor.dispose()
        }
    }

    private companion object {
        /**
         * A failure is only logged, so supportIssuesEvent receives no value. It sits in the
         * companion because it uses no instance state.
         */
        private fun handleLoadIssuesError(throwable: Throwable) {
            Timber.e(throwable, "Error while loading issues")
        }
    }
}
