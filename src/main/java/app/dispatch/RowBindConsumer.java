/*
 * Adapts a set of static handlers to the RxJava Consumer interface, so one class can serve widget
 * updates, location and search rows, a search view model and a menu presenter. The constructor
 * fixes three final values per instance: the handler index, a callback-side object and a view-side
 * object, so nothing an instance holds changes between emissions. On each call, accept casts both
 * bound objects and the emitted value to the types its case expects, then calls the handler once.
 * Cases 1-8 and the default take a Unit, so they fit streams whose values carry no data.
 */
package app.dispatch;

import android.widget.RemoteViews;

import com.solrenex.ipvanish.application.interactor.connectivity.FetchSelectedTargetContract;
import com.solrenex.ipvanish.application.interactor.location.RetrieveCityServersContract;
import com.solrenex.ipvanish.domain.value.server.ServerLocation;
import com.solrenex.ipvanish.presentation.controller.WidgetAppController;
import com.solrenex.ipvanish.presentation.features.BaseViewHolder;
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder.CityLocationViewHolder;
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder.CountryLocationViewHolder;
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder.ServerPingLoadViewHolder;
import com.solrenex.ipvanish.presentation.features.main.locations.search.LocationsSearchViewModel;
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder.CityLocationSearchViewHolder;
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder.CountryLocationSearchViewHolder;
import com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder.FastestLocationSearchViewHolder;
import com.vallazo.application.interactor.RetrieveChatConfigurationContract;
import com.vallazo.presentation.feature.menu.MainMenuPreferencePresenter;
import com.vallazo.presentation.feature.support.phone.adapter.viewholder.ZendeskPhoneSupportEntryViewHolder;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

// Forwards each emitted value, together with the two bound objects, to the
// handler selected by caseIndex.
public final class RowBindConsumer implements Consumer {
    /**
     * Selects the switch case; 0-9 reach named handlers and every other value reaches the default.
     */
    public final int caseIndex;
    /**
     * Becomes the handler's first argument: a controller, view model, presenter or row callback,
     * depending on the case.
     */
    public final Object callback;
    /**
     * Becomes the handler's second argument; it is a city value in case 4 and a String in case 9,
     * not a view.
     */
    public final Object view;

    /**
     * The argument order differs from the field order: callback and view come first, the index
     * last.
     */
    public RowBindConsumer(Object callback, Object view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void accept(Object t) {
        switch (caseIndex) {
            // Case 0 is the only one whose second argument is a platform RemoteViews rather than a
            // view holder or a plain value.
            case 0: WidgetAppController.handleSelectedTargetStatus((WidgetAppController) callback, (RemoteViews) view, (FetchSelectedTargetContract.Status) t); break;
            case 1: CityLocationViewHolder.onRowEvent((BaseViewHolder.RowCallback) callback, (CityLocationViewHolder) view, (Unit) t); break;
            case 2: CountryLocationViewHolder.onRowEvent((BaseViewHolder.RowCallback) callback, (CountryLocationViewHolder) view, (Unit) t); break;
            case 3: ServerPingLoadViewHolder.onRowEvent((BaseViewHolder.RowCallback) callback, (ServerPingLoadViewHolder) view, (Unit) t); break;
            case 4: LocationsSearchViewModel.handleCityServersStatus((LocationsSearchViewModel) callback, (ServerLocation.City) view, (RetrieveCityServersContract.Status) t); break;
            case 5: CityLocationSearchViewHolder.onRowEvent((BaseViewHolder.RowCallback) callback, (CityLocationSearchViewHolder) view, (Unit) t); break;
            case 6: CountryLocationSearchViewHolder.onRowEvent((BaseViewHolder.RowCallback) callback, (CountryLocationSearchViewHolder) view, (Unit) t); break;
            case 7: FastestLocationSearchViewHolder.onRowEvent((BaseViewHolder.RowCallback) callback, (FastestLocationSearchViewHolder) view, (Unit) t); break;
            // This ServerPingLoadViewHolder comes from the search adapter package and is a
            // different class from the one in case 3 with the same simple name.
            case 8: com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder.ServerPingLoadViewHolder.onRowEvent((BaseViewHolder.RowCallback) callback, (com.solrenex.ipvanish.presentation.features.main.locations.search.adapter.viewholder.ServerPingLoadViewHolder) view, (Unit) t); break;
            case 9: MainMenuPreferencePresenter.handleChatConfigurationStatus((MainMenuPreferencePresenter) callback, (String) view, (RetrieveChatConfigurationContract.Status) t); break;
            // Every index other than 0-9 lands here, so a mistyped index fails only when the first
            // value arrives. The callback is cast to the RowCallback under com.vallazo, not to
            // the one used by cases 1-8.
            default: ZendeskPhoneSupportEntryViewHolder.onRowEvent((com.vallazo.presentation.feature.BaseViewHolder.RowCallback) callback, (ZendeskPhoneSupportEntryViewHolder) view, (Unit) t); break;
        }
    }
}
