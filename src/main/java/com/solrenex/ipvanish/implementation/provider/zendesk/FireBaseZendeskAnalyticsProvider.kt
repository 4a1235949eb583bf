/*
 * Turns support-screen actions into named analytics events. Contact-us, knowledge-base,
 * phone-support, phone-unavailable and start-chat clicks each log an info line through Timber and
 * send one NamedEvent via the shared view analytics interactor. Each returns a Completable that
 * keeps only completion or error. Country selection builds its event name from a prefix plus the
 * country code. Department, my-tickets, send-comments, support-site and visit-support callbacks
 * record nothing and complete at once.
 */
package com.solrenex.ipvanish.implementation.provider.zendesk

import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract.Event.NamedEvent
import com.vallazo.application.provider.AnalyticsProvider
import io.reactivex.Completable
import java.util.Locale
import timber.log.Timber

private const val CONTACT_SUPPORT_ANALYTICS_EVENT = "support_contact"
private const val KNOWLEDGE_BASE_ANALYTICS_EVENT = "support_knowledge_base"
private const val PHONE_SUPPORT_ANALYTICS_EVENT = "support_phone_contact"
/**
 * Prefix only: onPhoneSupportCountrySelected appends the lower-cased country code to form the full
 * event name.
 */
private const val PHONE_SUPPORT_COUNTRY_ANALYTICS_EVENT = "phone_support_"
private const val PHONE_SUPPORT_UNAVAILABLE_ANALYTICS_EVENT = "phone_support_unavailable"
private const val LIVE_CHAT_ANALYTICS_EVENT = "support_chat"

class FireBaseZendeskAnalyticsProvider(
    private val viewAnalyticsInteractor: ViewAnalyticsContract.Interactor
) : AnalyticsProvider {

    override fun onContactUsClick(): Completable {
        Timber.i("Contact support")
        return viewAnalyticsInteractor
            .execute(NamedEvent(CONTACT_SUPPORT_ANALYTICS_EVENT))
            .ignoreElement()
    }

    /**
     * Returns an already completed Completable, so the department is neither logged nor sent.
     */
    override fun onDepartmentSelected(department: String): Completable {
        return Completable.complete()
    }

    override fun onKnowledgeBaseClick(): Completable {
        Timber.i("Knowledge base")
        return viewAnalyticsInteractor
            .execute(NamedEvent(KNOWLEDGE_BASE_ANALYTICS_EVENT))
            .ignoreElement()

    }

    override fun onMyTicketsClick(): Completable {
        return Completable.complete()
    }

    override fun onPhoneSupportClick(): Completable {
        Timber.i("Phone support")
        return viewAnalyticsInteractor
            .execute(NamedEvent(PHONE_SUPPORT_ANALYTICS_EVENT))
            .ignoreElement()
    }

    /**
     * Lower-casing with Locale.ROOT keeps the event name the same whatever the device locale; for
     * example "GB" gives "phone_support_gb". The code is not checked, so an empty string sends the
     * bare prefix "phone_support_".
     */
    override fun onPhoneSupportCountrySelected(countryCode: String): Completable {
        Timber.i("Phone support country selected %s", countryCode.toLowerCase(Locale.ROOT))
        return viewAnalyticsInteractor
            .execute(NamedEvent("${PHONE_SUPPORT_COUNTRY_ANALYTICS_EVENT}${countryCode.toLowerCase(Locale.ROOT)}"))
            .ignoreElement()
    }

    override fun onPhoneSupportUnavailable(): Completable {
        Timber.i("Phone support unavailable")
        return viewAnalyticsInteractor
            .execute(NamedEvent(PHONE_SUPPORT_UNAVAILABLE_ANALYTICS_EVENT))
            .ignoreElement()
    }

    override fun onSendCommentsClick(): Completable {
        return Completable.complete()
    }

    override fun onStartChatClick(): Completable {
        Timber.i("Live chat")
        return viewAnalyticsInteractor
            .execute(NamedEvent(LIVE_CHAT_ANALYTICS_EVENT))
            .ignoreElement()
    }

    override fun onSupportSiteSelected(): Completable {
        return Completable.complete()
    }

    override fun onVisitSupportSelected(): Completable {
        return Completable.complete()
    }

}
