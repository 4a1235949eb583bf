/*
 * Row models for the phone support list: a single header row or a row wrapping one phone entry.
 */
package com.vallazo.presentation.feature.support.phone.adapter.value

import com.vallazo.implementation.value.ContactSupportPhoneEntry

sealed class ZendeskPhoneSupportRowItem {
    object Header : ZendeskPhoneSupportRowItem()
    data class PhoneEntry(val contactSupportPhoneEntry: ContactSupportPhoneEntry) : ZendeskPhoneSupportRowItem()
}
