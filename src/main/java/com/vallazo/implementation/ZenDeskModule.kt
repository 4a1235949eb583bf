/*
 * Initialises the Zendesk support SDK and keeps the email settings and department list that other
 * code in the module reads. Configure.init must run before any getter. It installs the injector,
 * initialises Zendesk core, Fresco, Guide, AnswerBot and Chat, and records the configuration. Each
 * internal getter throws ZenDeskModuleNotConfiguredException while its value is still null.
 */
package com.vallazo.implementation

import android.app.Application

import com.facebook.drawee.backends.pipeline.Fresco
import com.vallazo.implementation.value.EmailSupportConfiguration
import com.vallazo.implementation.value.ZendeskData
import com.vallazo.presentation.di.ZendeskInjector

import zendesk.answerbot.AnswerBot
import zendesk.chat.Chat
import zendesk.core.Zendesk
import zendesk.support.Guide

class ZenDeskModule {

    /**
     * Thrown by the getters when init has not yet stored the value they return.
     */
    class ZenDeskModuleNotConfiguredException(message: String = "ZenDeskModule needs to be configured") : RuntimeException(message)

    /**
     * A single object, so one shared configuration exists per process.
     */
    object Configure {

        /**
         * All three fields stay null until init runs, and a later call to init overwrites them.
         */
        private var supportURL: String? = null
        private var supportEmail: String? = null
        private var departments: List<String>? = null

        fun init(application: Application, externalProviderLocator: ExternalProviderLocator, emailSupportConfiguration: EmailSupportConfiguration, zendeskData: ZendeskData, departments: List<String>) {
            ZendeskInjector.install(application, externalProviderLocator)

            supportEmail = emailSupportConfiguration.supportEmail
            supportURL = emailSupportConfiguration.supportURL
            this.departments = departments

            Zendesk.INSTANCE.init(
                    application,
                    zendeskData.subDomainURL,
                    zendeskData.applicationId,
                    zendeskData.oauthClientId)

            Fresco.initialize(application)

            // Guide needs the Zendesk instance initialised above, and AnswerBot needs both Zendesk
            // and Guide, so these three calls must stay in this order.
            Guide.INSTANCE.init(Zendesk.INSTANCE)
            AnswerBot.INSTANCE.init(Zendesk.INSTANCE, Guide.INSTANCE)
            Chat.INSTANCE.init(application, zendeskData.chatAccountKey, zendeskData.applicationId)
        }

        internal fun getSupportURL(): String {
            return supportURL ?: throw ZenDeskModuleNotConfiguredException()
        }

        internal fun getSupportEmail(): String {
            return supportEmail ?: throw ZenDeskModuleNotConfiguredException()
        }

        internal fun getDepartments(): List<String> {
            return departments ?: throw ZenDeskModuleNotConfiguredException()
        }
    }

}
