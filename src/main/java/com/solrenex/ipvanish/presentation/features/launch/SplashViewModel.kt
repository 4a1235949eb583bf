/*
 * Drives the splash screen's start-up sequence and reports where to go next through splashEvent.
 * Creating the view model runs the build check at once. A Success status, or any error from that
 * check, moves on to component initialization, while an IncorrectBuild status ends the flow with
 * OnInvalidBuild. Initialization outcomes become navigation events, and every non-success path
 * leads to login. Both Rx chains run and deliver on the io scheduler, so results are published
 * with postValue, and all subscriptions share one CompositeDisposable released in onCleared.
 */
package com.solrenex.ipvanish.presentation.features.launch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrenex.ipvanish.application.interactor.initialization.CheckBuildContract
import com.solrenex.ipvanish.application.interactor.initialization.InitializeApplicationComponentsContract
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * This class represents the view model for the splash screen.
 *
 * @param initializeApplicationComponentsInteractor injected instance of [Interactor] class to be able to execute [InitializeApplicationComponentsContract] action.
 */
class SplashViewModel @Inject constructor(
	private val initializeApplicationComponentsInteractor: InitializeApplicationComponentsContract.Interactor,
	private val incorrectBuildInteractor: CheckBuildContract.Interactor
) : ViewModel() {

	val splashEvent = MutableLiveData<SplashEvent>()
	private val disposables = CompositeDisposable()

	init {
		// The check starts before any observer is attached, which is fine because LiveData keeps
		// its latest value and hands it to an observer that subscribes later.
		checkBuild()
	}

	private fun checkBuild() {
		incorrectBuildInteractor
			.execute()
			.subscribeOn(Schedulers.io())
			.observeOn(Schedulers.io())
			.subscribe(::handleBuildStatus, ::onCheckBuildError)
			.addTo(disposables)
	}

	/**
	 * This method initializes all the app values before navigate to next screen.
	 *
	 */
	fun initApp() {

		initializeApplicationComponentsInteractor
			.execute()
			.subscribeOn(Schedulers.io())
			.observeOn(Schedulers.io())
			.subscribe(::onInitAppStatus, ::onInitAppError)
			.addTo(disposables)
	}

	fun handleBuildStatus(status: CheckBuildContract.Status) {
		when (status) {
			is CheckBuildContract.Status.Success -> initApp()
			is CheckBuildContract.Status.IncorrectBuild -> splashEvent.postValue(SplashEvent.OnInvalidBuild)
		}
	}


	/***** Aux Methods *****/

	fun onInitAppStatus(status: InitializeApplicationComponentsContract.Status) {

		val event = when (status) {

			InitializeApplicationComponentsContract.Status.Success -> SplashEvent.NavigateToMain
			InitializeApplicationComponentsContract.Status.NotLoggedInFailure -> SplashEvent.NavigateToLogin
			InitializeApplicationComponentsContract.Status.UnknownFailure -> SplashEvent.NavigateToLogin
		}
		splashEvent.postValue(event)
	}

	fun onInitAppError(e: Throwable) {
		// A thrown error during initialization is treated like a failed status and routes to
		// login.
		splashEvent.postValue(SplashEvent.NavigateToLogin)
	}


	fun onCheckBuildError(e: Throwable) {
		// A failing build check does not block start-up; the app proceeds as if the build were
		// valid.
		initApp()
	}


	override fun onCleared() {
		super.onCleared()
		disposables.dispose()
	}
}
