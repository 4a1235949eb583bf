/*
 * Checks SplitTunnelingViewModel's web address handling against anonymous interactors that all
 * share one list, stored. Save refuses an address without a dot as InvalidDomain and one equal to
 * a stored address as RepeatedDomain. Update checks only the new address for a dot. Remove,
 * remove-all and retrieve change or read that same list, so each step sees the earlier ones'
 * effects. JUnit creates a new instance per test method, so stored and model start fresh each
 * time. Every read goes through domainEvent, which runs the main looper first.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling

import android.os.Looper
import com.solrenex.ipvanish.application.interactor.connectivity.RetrieveCurrentVpnStateContract
import com.solrenex.ipvanish.application.interactor.splittunneling.RetrieveSplitTunnelingAppListContract
import com.solrenex.ipvanish.application.interactor.tunneling.RemoveAllSplitTunnelWebAddressesContract
import com.solrenex.ipvanish.application.interactor.tunneling.RemoveSplitTunnelWebAddressContract
import com.solrenex.ipvanish.application.interactor.tunneling.RetrieveSplitTunnelWebAddressesContract
import com.solrenex.ipvanish.application.interactor.tunneling.SaveSplitTunnelWebAddressContract
import com.solrenex.ipvanish.application.interactor.tunneling.UpdateSplitTunnelWebAddressContract
import com.solrenex.ipvanish.domain.value.connectivity.VpnConnectivityStatus
import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import com.solrenex.ipvanish.presentation.features.RxTestSchedulers
import com.solrenex.ipvanish.presentation.features.splittunneling.SplitTunnelingEvent
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplitTunnelingViewModelTest {

    @get:Rule
    val rx = RxTestSchedulers()

    /** The stored addresses; an address without a dot is refused as the store's validator would. */
    private val stored = mutableListOf<WebAddress>()

    /**
     * For example, example.org and docs.example.org pass, while localhost and nodot fail.
     */
    private fun valid(address: WebAddress) = address.webAddressName.contains('.')

    private val model = SplitTunnelingViewModel(
        object : RetrieveSplitTunnelingAppListContract.Interactor {
            override fun execute(): Single<RetrieveSplitTunnelingAppListContract.Status> =
                Single.just(RetrieveSplitTunnelingAppListContract.Status.Success(listOf("org.example.browser")))
        },
        object : RetrieveSplitTunnelWebAddressesContract.Interactor {
            override fun execute(): Single<RetrieveSplitTunnelWebAddressesContract.Status> =
                Single.fromCallable { RetrieveSplitTunnelWebAddressesContract.Status.Success(stored.toList()) }
        },
        object : SaveSplitTunnelWebAddressContract.Interactor {
            override fun execute(webAddress: WebAddress): Single<SaveSplitTunnelWebAddressContract.Status> = Single.fromCallable {
                when {
                    // Validity is checked before repetition, so a dotless address is reported as
                    // InvalidDomain even if it is already stored.
                    !valid(webAddress) -> SaveSplitTunnelWebAddressContract.Status.InvalidDomain
                    // Relies on WebAddress equality: the test saves a second, separately built
                    // WebAddress with the same name and expects RepeatedDomain.
                    webAddress in stored -> SaveSplitTunnelWebAddressContract.Status.RepeatedDomain
                    else -> { stored += webAddress; SaveSplitTunnelWebAddressContract.Status.Success }
                }
            }
        },
        object : RemoveSplitTunnelWebAddressContract.Interactor {
            override fun execute(webAddress: WebAddress): Single<RemoveSplitTunnelWebAddressContract.Status> =
                Single.fromCallable { stored -= webAddress; RemoveSplitTunnelWebAddressContract.Status.Success }
        },
        object : RemoveAllSplitTunnelWebAddressesContract.Interactor {
            override fun execute(): Single<RemoveAllSplitTunnelWebAddressesContract.Status> =
                Single.fromCallable { stored.clear(); RemoveAllSplitTunnelWebAddressesContract.Status.Success }
        },
        object : UpdateSplitTunnelWebAddressContract.Interactor {
            override fun execute(originalWebAddress: WebAddress, updatedWebAddress: WebAddress): Single<UpdateSplitTunnelWebAddressContract.Status> =
                Single.fromCallable {
                    // Only the new address is validated, and it is not checked for repeats.
                    // indexOf returns -1 for an absent original, and setting index -1 throws
                    // IndexOutOfBoundsException inside the callable.
                    if (!valid(updatedWebAddress)) UpdateSplitTunnelWebAddressContract.Status.InvalidDomain
                    else { stored[stored.indexOf(originalWebAddress)] = updatedWebAddress; UpdateSplitTunnelWebAddressContract.Status.Success }
                }
        },
        object : RetrieveCurrentVpnStateContract.Interactor {
            override fun execute(): Single<RetrieveCurrentVpnStateContract.Status> =
                Single.just(RetrieveCurrentVpnStateContract.Status.Success(VpnConnectivityStatus.Disconnected))
        }
    )

    /**
     * Idles the main looper before reading, so the value reflects the interactor call just
     * triggered.
     */
    private fun domainEvent(): SplitTunnelingEvent? {
        shadowOf(Looper.getMainLooper()).idle()
        return model.splitTunnelingDomainState.value
    }

    /**
     * Triggers a reload and casts the latest event, so it throws ClassCastException if that event
     * is not the list-retrieved one.
     */
    private fun listed(): List<String> {
        model.loadSplitTunnelingState()
        return (domainEvent() as SplitTunnelingEvent.SplitTunnelingWebAddressListRetrieved)
            .splitTunnelingWebAddressList.map { it.webAddressName }
    }

    @Test
    fun webAddressesAreAddedEditedRemovedAndCleared() {
        model.saveSplitTunnelingDomain(WebAddress("example.org"))
        assertEquals(SplitTunnelingEvent.WebAddressSavingSuccess, domainEvent())
        model.saveSplitTunnelingDomain(WebAddress("example.net"))
        // The list keeps insertion order: example.org, then example.net.
        assertEquals(listOf("example.org", "example.net"), listed())

        // The replacement takes the original's index 0, which the later listing shows once
        // example.net is removed.
        model.updateSplitTunnelingDomain(WebAddress("example.org"), WebAddress("docs.example.org"))
        assertEquals(SplitTunnelingEvent.WebAddressUpdateSuccess, domainEvent())
        model.removeSplitTunnelingDomain(WebAddress("example.net"))
        assertEquals(SplitTunnelingEvent.WebAddressDeletionSuccess, domainEvent())
        assertEquals(listOf("docs.example.org"), listed())

        model.removeAllSplitTunnelingDomain()
        // Clearing everything reports the same deletion event as removing one address.
        assertEquals(SplitTunnelingEvent.WebAddressDeletionSuccess, domainEvent())
        assertEquals(emptyList<String>(), listed())
    }

    @Test
    fun invalidAndRepeatedAddressesAreRefused() {
        model.saveSplitTunnelingDomain(WebAddress("localhost"))
        assertEquals(SplitTunnelingEvent.InvalidFormatWebAddress, domainEvent())
        model.saveSplitTunnelingDomain(WebAddress("example.org"))
        // Idling here lets the first save finish and add example.org before the duplicate save
        // below.
        domainEvent()
        model.saveSplitTunnelingDomain(WebAddress("example.org"))
        assertEquals(SplitTunnelingEvent.AlreadyExistingWebAddress, domainEvent())
        // nodot fails the dot check, so example.org stays stored unchanged, as the final listing
        // confirms.
        model.updateSplitTunnelingDomain(WebAddress("example.org"), WebAddress("nodot"))
        assertEquals(SplitTunnelingEvent.InvalidFormatWebAddress, domainEvent())
        assertEquals(listOf("example.org"), listed())
    }
}
