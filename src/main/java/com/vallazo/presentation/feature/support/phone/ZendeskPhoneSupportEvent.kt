/*
 * Describes the states of loading support phone numbers: loading, failure, or success carrying the
 * phone entries.
 */
package com.vallazo.presentation.feature.support.phone

import com.vallazo.implementation.value.ContactSupportPhoneEntry

sealed class ZendeskPhoneSupportEvent {

    data class Success(val contactSupportNumbers: List<ContactSupportPhoneEntry>) :
        ZendeskPhoneSupportEvent()

    object Loading : ZendeskPhoneSupportEvent()
    object Error : ZendeskPhoneSupportEvent()

}
