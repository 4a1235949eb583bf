/*
 * Forwards a list row's focus changes, with its fixed position and the focused view, to a static
 * handler on one of two adapters picked by kind, so one listener class serves two lists.
 */
package com.solrenex.ipvanish.presentation.features.main.locations.adapter;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.solrenex.ipvanish.presentation.features.splittunneling.adapter.SplitTunnelingDomainsAdapter;

public final class AdapterFocusListener implements View.OnFocusChangeListener {

    // 0 forwards to LocationsListAdapter, anything else to SplitTunnelingDomainsAdapter
    public final int kind;
    public final ListAdapter adapter;
    public final int position;

    public AdapterFocusListener(ListAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The adapter is cast to the type that kind selects, so a mismatched pair throws
        // ClassCastException on the first focus change.
        switch (kind) {
            case 0: LocationsListAdapter.handleFocusChange((LocationsListAdapter) adapter, position, view, hasFocus); break;
            default: SplitTunnelingDomainsAdapter.onRowFocusChange((SplitTunnelingDomainsAdapter) adapter, position, view, hasFocus); break;
        }
    }
}
