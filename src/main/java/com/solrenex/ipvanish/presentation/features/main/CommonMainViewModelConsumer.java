/*
 * Forwards server refresh results to CommonMainViewModel. Index 0 passes each
 * UpdateServersContract.Status to onServersRefreshStatus, and any other index passes a Throwable
 * to onServersRefreshError.
 */
package com.solrenex.ipvanish.presentation.features.main;

import com.solrenex.ipvanish.application.interactor.main.UpdateServersContract;

import io.reactivex.functions.Consumer;

public final class CommonMainViewModelConsumer implements Consumer {
    public final int index;
    public final CommonMainViewModel viewModel;

    public CommonMainViewModelConsumer(CommonMainViewModel commonMainViewModel, int i) {
        this.index = i;
        this.viewModel = commonMainViewModel;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        // Status values and errors need separate instances, because a value of the wrong type
        // fails the cast.
        switch (this.index) {
            case 0:
                CommonMainViewModel.onServersRefreshStatus(this.viewModel, (UpdateServersContract.Status) obj);
                return;
            default:
                CommonMainViewModel.onServersRefreshError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}
