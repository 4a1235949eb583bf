/*
 * Dispatches clicks from the menu tiles to one of six static handlers on the fragment, selected by
 * the case id given at construction, and passes the clicked view through unchanged; one listener
 * class serves every tile, each instance bound to one handler.
 */
package com.vallazo.presentation.feature.menu;

import android.view.View;

/**
 * Forwards tile clicks to the fragment handler selected by the case id.
 */
public final class ZendeskMainMenuClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 4 select knowledge, chat, phone support, mobile contact and TV contact; any other
     * value, such as 5 or -1, goes to the support site handler.
     */
    public final int caseId;
    public final ZendeskMainMenuFragment fragment;

    public ZendeskMainMenuClickListener(ZendeskMainMenuFragment fragment, int caseId){
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ZendeskMainMenuFragment.onKnowledgeTileClick(this.fragment, view);
                return;
            case 1:
                ZendeskMainMenuFragment.onChatTileClick(this.fragment, view);
                return;
            case 2:
                ZendeskMainMenuFragment.onPhoneSupportTileClick(this.fragment, view);
                return;
            case 3:
                ZendeskMainMenuFragment.onContactMobileTileClick(this.fragment, view);
                return;
            case 4:
                ZendeskMainMenuFragment.onContactTvTileClick(this.fragment, view);
                return;
            default:
                ZendeskMainMenuFragment.onSupportSiteTileClick(this.fragment, view);
                return;
        }
    }
}
