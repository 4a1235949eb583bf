/*
 * Handles favorite clicks on location rows. Each consumer captures the row callback, the view
 * holder, the row binding and the ServerLocation shown, then passes them with the click's Unit to
 * a static handler on the city or country view holder. Kind 0 serves city rows and any other kind
 * serves country rows.
 */
package app.location;

import com.solrenex.ipvanish.databinding.ViewLocationCityBinding;
import com.solrenex.ipvanish.databinding.ViewLocationCountryBinding;
import com.solrenex.ipvanish.domain.value.server.ServerLocation;
import com.solrenex.ipvanish.presentation.features.BaseViewHolder;
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder.CityLocationViewHolder;
import com.solrenex.ipvanish.presentation.features.main.locations.adapter.viewholder.CountryLocationViewHolder;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class LocationRowConsumer implements Consumer {
    public final BaseViewHolder.RowCallback callback;
    public final BaseViewHolder holder;
    public final int kind;
    public final ServerLocation location;
    /**
     * Typed as Object because it holds a ViewLocationCityBinding for kind 0 and a
     * ViewLocationCountryBinding otherwise.
     */
    public final Object value;

    public LocationRowConsumer(BaseViewHolder.RowCallback rowCallback, BaseViewHolder baseViewHolder, Object obj, ServerLocation serverLocation, int i) {
        this.kind = i;
        this.callback = rowCallback;
        this.holder = baseViewHolder;
        this.value = obj;
        this.location = serverLocation;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Holder, binding and location are cast together, so all three must belong to the row type
        // the kind selects, or the first click throws ClassCastException.
        switch (this.kind) {
            case 0:
                CityLocationViewHolder.onFavoriteClick(this.callback, (CityLocationViewHolder) this.holder, (ViewLocationCityBinding) this.value, (ServerLocation.City) this.location, (Unit) obj);
                return;
            default:
                CountryLocationViewHolder.favoriteClickAction(this.callback, (CountryLocationViewHolder) this.holder, (ViewLocationCountryBinding) this.value, (ServerLocation.Country) this.location, (Unit) obj);
                return;
        }
    }
}
