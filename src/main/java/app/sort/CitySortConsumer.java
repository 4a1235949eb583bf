/*
 * Forwards sort-option clicks in the city sort bottom sheet to the fragment, passing along the
 * captured LinearLayout and the click's Unit. Kind 0 calls onSortNameClicked and any other kind
 * calls onSortCountryClicked.
 */
package app.sort;

import android.widget.LinearLayout;

import com.solrenex.ipvanish.presentation.features.main.locations.dialog.CitySortModalBottomSheetFragment;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class CitySortConsumer implements Consumer {
    public final CitySortModalBottomSheetFragment fragment;
    public final int kind;
    /**
     * Captured at construction, so each consumer passes the same layout instance on every click it
     * handles.
     */
    public final LinearLayout layout;

    public CitySortConsumer(CitySortModalBottomSheetFragment citySortModalBottomSheetFragment, LinearLayout linearLayout, int i) {
        this.kind = i;
        this.fragment = citySortModalBottomSheetFragment;
        this.layout = linearLayout;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CitySortModalBottomSheetFragment.onSortNameClicked(this.fragment, this.layout, (Unit) obj);
                return;
            default:
                CitySortModalBottomSheetFragment.onSortCountryClicked(this.fragment, this.layout, (Unit) obj);
                return;
        }
    }
}
