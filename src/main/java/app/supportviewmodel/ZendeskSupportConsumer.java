/*
 * Feeds results from support-request streams into the support request view model, acting as the
 * RxJava Consumer for seven different emissions. The index chosen at construction decides both the
 * type the value is cast to and which view model method receives it. accept() returns nothing, so
 * each branch acts only through the view model.
 */
package app.supportviewmodel;

import android.graphics.drawable.Drawable;

import com.vallazo.application.interactor.RetrieveUserConfigurationContract;
import com.vallazo.application.interactor.support.CreateSupportRequestContract;
import com.vallazo.presentation.feature.support.tv.viewmodel.ZendeskSupportRequestViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ZendeskSupportConsumer implements Consumer {
    // Selects which view model handler accept() forwards to.
    public final int index;
    public final ZendeskSupportRequestViewModel viewModel;

    public ZendeskSupportConsumer(ZendeskSupportRequestViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Cases 0 to 2 take successful data (an issue List, a Drawable and a log String), and
        // cases 4 and 5 take status objects from the user-configuration and support-request
        // contracts. Case 3 and the default both take a Throwable: use 3 for log failures and any
        // other index for request failures.
        switch (index) {
            case 0:
                ZendeskSupportRequestViewModel.postSupportIssues(this.viewModel, (List) obj);
                break;
            case 1:
                ZendeskSupportRequestViewModel.postSuccessDrawable(this.viewModel, (Drawable) obj);
                break;
            case 2:
                ZendeskSupportRequestViewModel.postLogsSuccess(this.viewModel, (String) obj);
                break;
            case 3:
                ZendeskSupportRequestViewModel.postLogsError(this.viewModel, (Throwable) obj);
                break;
            case 4:
                ZendeskSupportRequestViewModel.onUserEmailLoaded(this.viewModel, (RetrieveUserConfigurationContract.Status) obj);
                break;
            case 5:
                ZendeskSupportRequestViewModel.onSupportRequestCreated(this.viewModel, (CreateSupportRequestContract.Status) obj);
                break;
            // Reached by index 6 and by any other unlisted index; a value that is not a Throwable
            // then fails the cast.
            default:
                ZendeskSupportRequestViewModel.postSupportRequestError(this.viewModel, (Throwable) obj);
                break;
        }
    }
}
