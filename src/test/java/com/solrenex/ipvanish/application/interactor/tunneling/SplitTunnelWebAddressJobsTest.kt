/*
 * Runs the split-tunnel web-address interactors against one shared webAddresses store and checks
 * the list after each change. Save and update also get a WebAddressValidator, while remove,
 * remove-all and retrieve only take the store. Every check of the list goes through listed(), so
 * each assertion compares names in the order retrieve returns them.
 */
package com.solrenex.ipvanish.application.interactor.tunneling

import android.app.Application
import com.solrenex.ipvanish.application.interactor.AppStores
import com.solrenex.ipvanish.domain.validator.WebAddressValidator
import com.solrenex.ipvanish.domain.value.webaddress.WebAddress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplitTunnelWebAddressJobsTest {
    private val stores = AppStores()
    private val save = SaveSplitTunnelWebAddressInteractor(stores.webAddresses, WebAddressValidator())
    private val update = UpdateSplitTunnelWebAddressInteractor(stores.webAddresses, WebAddressValidator())
    private val remove = RemoveSplitTunnelWebAddressInteractor(stores.webAddresses)
    private val removeAll = RemoveAllSplitTunnelWebAddressesInteractor(stores.webAddresses)
    private val retrieve = RetrieveSplitTunnelWebAddressesInteractor(stores.webAddresses)

    /**
     * The cast fails the test on any status other than Success. Only webAddressName is kept, so
     * the second WebAddress argument never affects these checks.
     */
    private fun listed() = (retrieve.execute().blockingGet() as RetrieveSplitTunnelWebAddressesContract.Status.Success)
        .webAddresses.map { it.webAddressName }

    @Test
    fun addressesAreSavedUpdatedRemovedAndListed() {
        assertEquals(SaveSplitTunnelWebAddressContract.Status.Success, save.execute(WebAddress("example.org", "Example")).blockingGet())
        assertEquals(SaveSplitTunnelWebAddressContract.Status.Success, save.execute(WebAddress("news.example.com")).blockingGet())
        // Expected in the order the addresses were saved.
        assertEquals(listOf("example.org", "news.example.com"), listed())

        // Update takes the old address and its replacement.
        assertEquals(
            UpdateSplitTunnelWebAddressContract.Status.Success,
            update.execute(WebAddress("example.org", "Example"), WebAddress("example.net", "Example")).blockingGet()
        )
        // The replacement takes the old entry's place at the head of the list.
        assertEquals(listOf("example.net", "news.example.com"), listed())

        assertEquals(RemoveSplitTunnelWebAddressContract.Status.Success, remove.execute(WebAddress("news.example.com")).blockingGet())
        assertEquals(listOf("example.net"), listed())

        // Afterwards retrieve is expected to return Success with an empty list, not a failure
        // status.
        assertEquals(RemoveAllSplitTunnelWebAddressesContract.Status.Success, removeAll.execute().blockingGet())
        assertEquals(emptyList<String>(), listed())
    }

    @Test
    fun aRepeatedOrMalformedAddressIsRefused() {
        save.execute(WebAddress("example.org")).blockingGet()

        // Saving a name that is already stored reports RepeatedDomain instead of adding a
        // duplicate.
        assertEquals(SaveSplitTunnelWebAddressContract.Status.RepeatedDomain, save.execute(WebAddress("example.org")).blockingGet())
        // A name containing spaces is refused as InvalidDomain.
        assertEquals(SaveSplitTunnelWebAddressContract.Status.InvalidDomain, save.execute(WebAddress("not a domain")).blockingGet())
        // The replacement name has two dots in a row, so update refuses it as InvalidDomain.
        assertEquals(
            UpdateSplitTunnelWebAddressContract.Status.InvalidDomain,
            update.execute(WebAddress("example.org"), WebAddress("bad..name")).blockingGet()
        )
        // Only the first save remains, so neither a refused save nor a refused update changed the
        // store.
        assertEquals(listOf("example.org"), listed())
    }
}
