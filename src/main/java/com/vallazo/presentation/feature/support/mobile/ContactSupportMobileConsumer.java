/*
 * Adapts the contact-support view model's handlers to RxJava Consumer callbacks: each instance
 * carries a case id that fixes which of nine handlers receives every value passed to accept.
 * Success results and errors arrive through the same method, and the error handlers sit at cases
 * 2, 4, 6 and the default, so a consumer meant for an error callback must be built with one of
 * those ids.
 */
package com.vallazo.presentation.feature.support.mobile;

import com.vallazo.application.interactor.ClearDiagnosticsContract;
import com.vallazo.application.interactor.RetrieveDiagnosticsPathContract;
import com.vallazo.application.interactor.support.CreateSupportRequestContract;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Forwards consumed values and errors to the view model handler selected by the case id.
 */
public final class ContactSupportMobileConsumer implements Consumer {
    /**
     * Ids 0 to 7 are matched explicitly; 8 or any other unmatched value, negatives included, goes
     * to the export-diagnostics error handler.
     */
    public final int caseId;
    public final ContactSupportMobileViewModel viewModel;

    public ContactSupportMobileConsumer(ContactSupportMobileViewModel viewModel, int caseId){
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.caseId) {
            case 0:
                // The cast is to the raw List type, so the element type is not checked here.
                this.viewModel.handleIssuesLoaded((List) o);
                return;
            case 1:
                this.viewModel.handleCreateSupportRequestStatus((CreateSupportRequestContract.Status) o);
                return;
            case 2:
                this.viewModel.handleCreateSupportRequestError((Throwable) o);
                return;
            case 3:
                this.viewModel.handleClearDiagnosticsStatus((ClearDiagnosticsContract.Status) o);
                return;
            case 4:
                this.viewModel.handleClearDiagnosticsError((Throwable) o);
                return;
            case 5:
                // Diagnostics are handed on as a string; a null value fails the handler's non-null
                // parameter check with NullPointerException.
                this.viewModel.handleDiagnosticsLoaded((String) o);
                return;
            case 6:
                this.viewModel.handleLoadDiagnosticsError((Throwable) o);
                return;
            case 7:
                this.viewModel.handleExportDiagnosticsStatus((RetrieveDiagnosticsPathContract.Status) o);
                return;
            default:
                this.viewModel.handleExportDiagnosticsError((Throwable) o);
        }
    }
}
