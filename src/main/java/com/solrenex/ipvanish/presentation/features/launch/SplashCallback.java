/*
 * Adapts SplashViewModel callbacks to RxJava Consumers, so one class can serve as both the success
 * consumer and the error consumer of the two startup checks.
 */
package com.solrenex.ipvanish.presentation.features.launch;

import com.solrenex.ipvanish.application.interactor.initialization.CheckBuildContract;
import com.solrenex.ipvanish.application.interactor.initialization.InitializeApplicationComponentsContract;

import io.reactivex.functions.Consumer;

/**
 * Forwards an Rx emission or error to the SplashViewModel handler selected by {@code eventIndex}.
 */
public final class SplashCallback implements Consumer {
    public final int eventIndex;
    public final SplashViewModel viewModel;
    @Override
    public void accept(Object value) {
        // Indexes 0 and 2 receive status values, and 1 receives the init error. Any other index,
        // for example 3, treats the value as a Throwable and calls onCheckBuildError, so a
        // mismatched index and value type gives a ClassCastException.
        switch (eventIndex){
            case 0:
                viewModel.onInitAppStatus((InitializeApplicationComponentsContract.Status) value);
                break;
            case 1:
                viewModel.onInitAppError((Throwable) value);
                break;
            case 2:
                viewModel.handleBuildStatus((CheckBuildContract.Status) value);
                break;
            default:
                viewModel.onCheckBuildError((Throwable) value);
                break;
        }
    }
    public SplashCallback(SplashViewModel viewModel, int eventIndex){
        this.eventIndex=eventIndex;
        this.viewModel=viewModel;
    }
}
