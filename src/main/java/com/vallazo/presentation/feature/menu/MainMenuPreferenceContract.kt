/*
 * Contract for the support preference screen. The presenter receives taps for contact, chat, phone
 * support, knowledge, the support site and department choice, and it drives the view through show
 * callbacks for screens, dialogs and email errors. Lifecycle overrides forward to BaseContract.
 */
package com.vallazo.presentation.feature.menu

import androidx.annotation.CallSuper
import com.vallazo.implementation.value.TicketConfiguration
import com.vallazo.presentation.feature.BaseContract

interface MainMenuPreferenceContract {

    interface View : BaseContract.View {

        /**
         * Unlike the TV variant, the mobile contact view is handed a TicketConfiguration.
         */
        fun showContactViewForMobile(ticketConfiguration: TicketConfiguration)

        fun showContactViewForTv()

        fun showInvalidEmailErrorMessage()

        fun showEmptyEmailErrorMessage()

        fun showUsingAlternativeEmailMessage(email: String)

        /**
         * This is the only view method that returns a value, so the presenter can ask for the
         * view's current state.
         */
        fun isAlternateEmailMessageShowing(): Boolean

        fun setupZendeskIdentity(email: String)

        fun showChatView(userEmail: String, department: String, chatTagBase: List<String>)

        fun showPhoneSupportAvailabilityErrorMessage()

        fun showNoPhoneSupportAvailableDialog()

        fun showPhoneSupportView()

        fun showSelectDepartmentView(departmentsToShow: List<String>)

        fun showKnowledgeView()

        fun showQrCodeView()
    }

    interface Presenter : BaseContract.Presenter<View> {

        override fun bind(view: View) {
            super.bind(view)
        }

        fun onDepartmentSelected(department: String)

        fun onContactClickForMobile()

        fun onContactClickForTv()

        fun onChatClick()

        fun onPhoneSupportClick()

        fun onKnowledgeClick()

        fun onSupportSiteClick()

        @CallSuper
        override fun cleanUp() {
            super.cleanUp()
        }

        override fun unbind() {
            super.unbind()
        }
    }
}
