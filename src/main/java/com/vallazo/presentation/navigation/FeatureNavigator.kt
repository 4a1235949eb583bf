/*
 * Declares every support destination a screen can open: help center, contact forms, tickets, chat,
 * phone, QR, dialer and the department picker. DefaultFeatureNavigator implements all of them.
 */
package com.vallazo.presentation.navigation

import com.vallazo.implementation.value.TicketConfiguration

interface FeatureNavigator {

    fun navigateToKnowledge()

    fun navigateToContactUsForMobile(ticketConfiguration: TicketConfiguration)
    fun navigateToContactUsForTv()

    fun navigateToMyTickets(ticketConfiguration: TicketConfiguration)

    fun navigateToChat(userEmail: String, department: String, chatTags: List<String>)

    fun navigateToPhoneSupport()

    fun navigateToQrSupport()

    fun navigateToCallPhone(number: String)

    fun showSelectDepartmentDialog(departmentsToShow: List<String>)

}
