/*
 * Starts account creation from an email and password and reports the progress and result as
 * SignUpEvent values on the signUpEvent LiveData. signUp posts CreatingAccount and runs the
 * interactor on the io scheduler. Results go to onSignUpStatus and errors go to onSignUpError, and
 * both translate them into events. The subscription is held in signUpDisposable, which blocks
 * overlapping requests, and in disposables, which onCleared disposes.
 */
package com.solrenex.ipvanish.presentation.features.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrenex.ipvanish.application.interactor.signup.CreateAccountContract
import com.solrenex.ipvanish.domain.value.signup.SignUpForm
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SignUpViewModel @Inject constructor(
    private val createAccountInteractor: CreateAccountContract.Interactor
) : ViewModel() {

    /**
     * Values are set with postValue because results arrive on an io thread; if several are posted
     * before the main thread runs, observers see only the latest.
     */
    val signUpEvent = MutableLiveData<SignUpEvent>()

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Starts out already disposed so that the first signUp call passes the guard.
     */
    private var signUpDisposable: Disposable = Disposables.disposed()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun signUp(email: String, password: String) {
        // While a request is still subscribed, repeated calls are ignored rather than starting a
        // second account creation.
        if (signUpDisposable.isDisposed) {
            signUpEvent.postValue(SignUpEvent.CreatingAccount)
            // addTo also registers the subscription in disposables, so clearing the ViewModel
            // cancels a pending request.
            signUpDisposable = createAccountInteractor.execute(SignUpForm(email, password))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(::onSignUpStatus, ::onSignUpError)
                .addTo(disposables)
        }
    }

    /**
     * A throwable without a message becomes Error with an empty string.
     */
    fun onSignUpError(e: Throwable) {
        Timber.e(e, "Error while creating account")
        signUpEvent.postValue(SignUpEvent.Error(e.message ?: ""))
    }

    /**
     * Plain statuses are matched by equality, and the two that carry data are matched with `is`.
     * Any other status posts no event.
     */
    fun onSignUpStatus(status: CreateAccountContract.Status) {
        if (status == CreateAccountContract.Status.Success) {
            signUpEvent.postValue(SignUpEvent.Success)
        } else if (status == CreateAccountContract.Status.EmptyEmailFailure) {
            signUpEvent.postValue(SignUpEvent.EmptyEmail)
        } else if (status == CreateAccountContract.Status.InvalidEmailFormatFailure) {
            signUpEvent.postValue(SignUpEvent.InvalidEmailFormat)
        } else if (status == CreateAccountContract.Status.EmptyPasswordFailure) {
            signUpEvent.postValue(SignUpEvent.EmptyPassword)
        } else if (status == CreateAccountContract.Status.PasswordIsTooSmallFailure) {
            signUpEvent.postValue(SignUpEvent.PasswordIsTooSmall)
        } else if (status == CreateAccountContract.Status.PasswordStrengthNotEnoughFailure) {
            signUpEvent.postValue(SignUpEvent.PasswordNotStrongEnough)
        } else if (status == CreateAccountContract.Status.NoNetworkFailure) {
            signUpEvent.postValue(SignUpEvent.NoNetwork)
        } else if (status == CreateAccountContract.Status.AccountAlreadyExistsFailure) {
            signUpEvent.postValue(SignUpEvent.AccountAlreadyExist)
        } else if (status is CreateAccountContract.Status.UnableToCreateAccountFailure) {
            val throwable = status.throwable
            // A failure that has a cause is reported as a generic Error with the cause's message.
            // Without a cause, it falls back to UnableToCreateAccount.
            if (throwable != null) {
                signUpEvent.postValue(SignUpEvent.Error(throwable.message ?: ""))
            }
            else {
                signUpEvent.postValue(SignUpEvent.UnableToCreateAccount)
            }
        } else if (status is CreateAccountContract.Status.InternalServerFailure) {
            signUpEvent.postValue(SignUpEvent.InternalServerError(status.errorCode))
        }
    }

}
