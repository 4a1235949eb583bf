/*
 * Maps each adapter row kind to the integer view type the list adapter uses.
 */
package com.vallazo.presentation.feature.support.phone.adapter

sealed class ZendeskPhoneSupportItemType(val value: Int) {
    object HeaderViewType : ZendeskPhoneSupportItemType(0)
    object PhoneEntryViewType : ZendeskPhoneSupportItemType(1)
}
