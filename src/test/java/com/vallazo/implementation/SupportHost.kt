/*
 * Builds the app-side providers the support module reads through ExternalProviderLocator and hands
 * them to ZenDeskModule.Configure.init in install. User email and phone hours are read from the
 * mutable constructor properties each time a provider is subscribed, so a test can change them
 * after install; the other providers return fixed values. Analytics calls append names to a list
 * for assertions. install swaps the RxJava io and main-thread schedulers for trampoline and writes
 * a small diagnostics file; reset in the companion puts the scheduler handlers back.
 */
package com.vallazo.implementation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.vallazo.application.provider.AnalyticsProvider
import com.vallazo.application.provider.ContactSupportProvider
import com.vallazo.application.provider.DiagnosticsPathProvider
import com.vallazo.application.provider.HeaderProvider
import com.vallazo.application.provider.PhoneSupportProvider
import com.vallazo.application.provider.SupportIssuesProvider
import com.vallazo.application.provider.SupportTagsProvider
import com.vallazo.application.provider.UserConfigurationProvider
import com.vallazo.application.value.UserConfiguration
import com.vallazo.data.provider.DefaultContactSupportProvider
import com.vallazo.implementation.value.EmailSupportConfiguration
import com.vallazo.implementation.value.ZendeskData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * The app's side of the support module, as IpvApplication sets it up: small providers and the
 * module's entry point.
 */
class SupportHost(
    var email: String = "user@example.com",
    var alternativeEmail: Boolean = false,
    var startHour: Int = 0,
    var endHour: Int = 0,
    var timezone: String = "UTC",
    phoneJson: String = PHONE_JSON
) {
    val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Lives under the app's files dir; install creates its folder and writes it.
     */
    val diagnostics = File(app.filesDir, "log/diagnostics.txt")
    /**
     * Records analytics calls in order, one name per call.
     */
    val analytics = mutableListOf<String>()

    val locator = object : ExternalProviderLocator {
        override val userConfigurationProvider = object : UserConfigurationProvider {
            // fromCallable reads email and alternativeEmail on each subscription, not at
            // construction, so later changes to the vars show up.
            override fun getUserConfiguration() = Single.fromCallable { UserConfiguration(email, alternativeEmail) }
        }
        override val phoneSupportProvider = object : PhoneSupportProvider {
            // Hours and timezone are read the same way, on each subscription.
            override fun getPhoneSupportStartHour() = Single.fromCallable { startHour }
            override fun getPhoneSupportEndHour() = Single.fromCallable { endHour }
            override fun getPhoneSupportTimezone() = Single.fromCallable { timezone }
        }
        // The real DefaultContactSupportProvider parses phoneJson with Gson, which is the
        // two-country PHONE_JSON by default.
        override val contactSupportProvider: ContactSupportProvider = DefaultContactSupportProvider(phoneJson, Gson())
        override val headerProvider = object : HeaderProvider {
            override fun getHeader() = Single.just("App 1.0 / Android")
        }
        override val diagnosticsProvider = object : DiagnosticsPathProvider {
            override fun getDiagnostics() = Single.just(diagnostics.path)
        }
        override val analyticsProvider = object : AnalyticsProvider {
            // The name is recorded only when the Completable is subscribed, not when the method is
            // called.
            private fun event(name: String) = Completable.fromAction { analytics += name }
            override fun onContactUsClick() = event("contact_us")
            override fun onMyTicketsClick() = event("my_tickets")
            override fun onPhoneSupportClick() = event("phone_support")
            // Carries the argument in the name, so "GB" is recorded as "country_GB".
            override fun onPhoneSupportCountrySelected(countryCode: String) = event("country_$countryCode")
            override fun onPhoneSupportUnavailable() = event("phone_unavailable")
            override fun onKnowledgeBaseClick() = event("knowledge_base")
            override fun onStartChatClick() = event("start_chat")
            override fun onDepartmentSelected(department: String) = event("department_$department")
            override fun onVisitSupportSelected() = event("visit_support")
            override fun onSupportSiteSelected() = event("support_site")
            override fun onSendCommentsClick() = event("send_comments")
        }
        override val supportTagsProvider = object : SupportTagsProvider {
            override fun getSupportChatTag() = Single.just("chat_")
            override fun getSupportNewTicketTag() = Single.just("android_ticket")
        }
        override val supportIssuesProvider = object : SupportIssuesProvider {
            override fun getSupportIssues() = Single.just(listOf("Cannot connect", "Slow speed"))
        }
    }

    /** Calls the module's entry point as IpvApplication.onCreate does. */
    fun install(): SupportHost {
        // With trampoline, work scheduled on io or the main thread runs at once on the subscribing
        // thread, so results are ready when the call returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Creates the log folder, without which writeText would throw.
        diagnostics.parentFile!!.mkdirs()
        // Two timestamped lines at the path the diagnostics provider returns.
        diagnostics.writeText("12:00 connected\n12:01 disconnected\n")
        ZenDeskModule.Configure.init(
            app,
            locator,
            EmailSupportConfiguration(supportURL = "https://support.example.com", supportEmail = "support@example.com"),
            ZendeskData("https://example.zendesk.com", "app-id", "oauth-id", "chat-key"),
            DEPARTMENTS
        )
        // Returns itself so construction and install can chain.
        return this
    }

    companion object {
        val DEPARTMENTS = listOf("Billing", "Technical")
        /**
         * A raw string holding two phone entries whose flag file URIs point at no file.
         */
        const val PHONE_JSON = """[{"number":"+18005550100","countryCode":"US","flagLocation":"file:///nonexistent/us.png"},
            {"number":"+442071234567","countryCode":"GB","flagLocation":"file:///nonexistent/gb.png"}]"""

        /**
         * Restores the default scheduler handlers that install replaced; without it the trampoline
         * stays in place for later code in the same process.
         */
        fun reset() {
            RxJavaPlugins.reset()
            RxAndroidPlugins.reset()
        }
    }
}
