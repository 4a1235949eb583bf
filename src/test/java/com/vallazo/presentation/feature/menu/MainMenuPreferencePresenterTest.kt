/*
 * Tests MainMenuPreferencePresenter against stub interactors that return fixed statuses, with a
 * dynamic-proxy view that records every call made on it. presenter() installs a fresh SupportHost
 * for each presenter and binds it to the one shared view. Every test then compares the recorded
 * call list with the exact sequence expected. SupportHost.reset() after each test undoes the
 * install.
 */
package com.vallazo.presentation.feature.menu

import com.vallazo.application.interactor.GetTicketConfigurationContract
import com.vallazo.application.interactor.RetrieveChatConfigurationContract
import com.vallazo.application.interactor.RetrieveUserConfigurationContract
import com.vallazo.application.interactor.ValidatePhoneSupportContract
import com.vallazo.application.value.UserConfiguration
import com.vallazo.implementation.SupportHost
import com.vallazo.implementation.value.TicketConfiguration
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainMenuPreferencePresenterTest {

    @After
    fun tearDown() = SupportHost.reset()

    /**
     * Shared by every presenter built in a test, so calls from several presenters land in one list
     * in order.
     */
    private val calls = mutableListOf<String>()

    private val view = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf<Class<*>>(MainMenuPreferenceContract.View::class.java)
    ) { _, method, args ->
        calls += method.name + (args?.toList()?.toString() ?: "")
        // Methods returning Boolean answer false, so isAlternateEmailMessageShowing reports the
        // message as not shown; other methods get null.
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as MainMenuPreferenceContract.View

    /**
     * Defaults: phone support is available, the chat configuration cannot be fetched, and the user
     * configuration cannot be retrieved.
     */
    private fun presenter(
        phone: ValidatePhoneSupportContract.Status = ValidatePhoneSupportContract.Status.PhoneSupportAvailable,
        chat: RetrieveChatConfigurationContract.Status = RetrieveChatConfigurationContract.Status.UnableToFetchChatConfigurationFailure,
        user: RetrieveUserConfigurationContract.Status = RetrieveUserConfigurationContract.Status.UnableToRetrieveUserConfiguration("offline")
    ): MainMenuPreferencePresenter {
        // The analytics provider passed below comes from this host's locator.
        val host = SupportHost().install()
        return MainMenuPreferencePresenter(
            chatConfigurationInteractor = object : RetrieveChatConfigurationContract.Interactor {
                override fun execute() = Single.just(chat)
            },
            analyticsProvider = host.locator.analyticsProvider,
            getTicketConfigurationInteractor = object : GetTicketConfigurationContract.Interactor {
                override fun execute() = Single.just(TicketConfiguration(listOf("t"), "/p"))
            },
            validatePhoneSupportInteractor = object : ValidatePhoneSupportContract.Interactor {
                override fun execute() = Single.just(phone)
            },
            retrieveUserConfigurationInteractor = object : RetrieveUserConfigurationContract.Interactor {
                override fun execute() = Single.just(user)
            }
        ).also { it.bind(view) }
    }

    @Test
    fun phoneSupportWithinItsHoursOpensThePhoneSupportScreen() {
        presenter().onPhoneSupportClick()

        // Only the phone support screen is shown, with no other view call.
        assertEquals(listOf("showPhoneSupportView"), calls)
    }

    @Test
    fun chatWhoseConfigurationCannotBeFetchedOffersNoDepartments() {
        val presenter = presenter()

        presenter.onChatClick()
        presenter.onDepartmentSelected("Billing")

        // With the chat configuration unavailable, neither the chat click nor the department
        // choice reaches the view.
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun userConfigurationIsCheckedBeforeZendeskGetsTheEmail() {
        // Expected order: the error for the empty email, then for the stored address the Zendesk
        // identity, a check whether the alternate-email message is showing (the proxy answers
        // false), and that message.
        presenter().start()
        presenter(user = RetrieveUserConfigurationContract.Status.Success(UserConfiguration("", false))).start()
        presenter(user = RetrieveUserConfigurationContract.Status.Success(UserConfiguration("old@example.com", true))).start()

        assertEquals(
            listOf("showEmptyEmailErrorMessage", "setupZendeskIdentity[old@example.com]", "isAlternateEmailMessageShowing", "showUsingAlternativeEmailMessage[old@example.com]"),
            calls
        )
    }

    @Test
    fun anUnboundPresenterDropsItsResults() {
        val presenter = presenter()
        // cleanUp detaches the view, so results of later clicks have no view to reach and calls
        // stays empty.
        presenter.cleanUp()

        presenter.onPhoneSupportClick()
        presenter.onKnowledgeClick()

        assertEquals(emptyList<String>(), calls)
    }
}
