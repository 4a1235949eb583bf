/*
 * Drives the split-tunnelling settings screens against the app's API server from the
 * AppOnStubServer class rule. It covers the selection screen with its switch and counts, the
 * module's app list, and the web address screen with its add, edit and delete dialogs.
 * openSelection reaches the selection screen from its settings row and waits until the counts are
 * shown. Each SplitTunnelingForWebAddressActivity extension wraps one user step and waits through
 * idleUntil for the dialog, sheet or rows it expects. Several tests recreate an activity or build
 * a second one, to check what was stored and not only what is shown.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling

import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.solrenex.ipvanish.AppOnStubServer
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.app
import com.solrenex.ipvanish.idleUntil
import com.solrenex.ipvanish.nextStartedActivity
import com.solrenex.ipvanish.presentation.features.main.settings.openSettings
import com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog.DomainCreationDialogFragment
import com.solrenex.ipvanish.presentation.features.main.settings.tap
import com.solrenex.ipvanish.presentation.features.openMain
import com.solrenex.ipvanish.startActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner::class)
class SplitTunnelingScreensTest {

    companion object {
        @ClassRule @JvmField val api = AppOnStubServer
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The split-tunnelling screen, opened from its settings row. */
    private fun openSelection(): ActivityController<SplitTunnelingSelectionActivity> {
        val main = openMain()
        // The settings row only fires an intent. The test checks the intent's target and then
        // builds the activity from that same intent, so any extras it carries reach the screen.
        main.openSettings().tap(R.string.preference_key_split_tunnel)
        val intent = nextStartedActivity()
        assertEquals(SplitTunnelingSelectionActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(SplitTunnelingSelectionActivity::class.java, intent).setup()
        // The quantity text stays empty until the counts load, so waiting for any text places the
        // later reads after loading.
        idleUntil("counts") { controller.get().text(R.id.split_tunneling_selection_screen_manage_apps_quantity).takeIf { it.isNotEmpty() } }
        return controller
    }

    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Registers a package with the shadow package manager, requesting INTERNET and labelled Mail,
     * so that the module's app list has a row to tick.
     */
    private fun installApp(packageName: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        this.packageName = packageName
        requestedPermissions = arrayOf("android.permission.INTERNET")
        applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = "Mail" }
    })

    @Test
    fun switchIsKeptAndTheAppCountFollowsTheSplitTunnelModule() {
        installApp("com.example.mail")
        val controller = openSelection()
        val selection = controller.get()
        val switch = selection.findViewById<CompoundButton>(R.id.split_tunneling_selection_switch)
        // Waits until the stored setting has loaded and shows the switch off, so the click below
        // turns it on and does not race the load.
        idleUntil("settings") { switch.takeIf { !it.isChecked } }
        switch.performClick()
        assertEquals("0", selection.text(R.id.split_tunneling_selection_screen_manage_apps_quantity))
        assertEquals("0", selection.text(R.id.split_tunneling_selection_screen_manage_domains_quantity))

        // By app: the split-tunnel module's screen, initialised by the app, takes the ticked app.
        selection.findViewById<View>(R.id.split_tunneling_selection_screen_manage_apps).performClick()
        // startActivity turns the fired intent into a running activity, because Robolectric only
        // records started intents and does not launch them.
        val apps = startActivity(nextStartedActivity())
        val list = apps.findViewById<RecyclerView>(com.vallazo.splittunnelmodule.R.id.apps_list_split_recycler_view)
        val mail = idleUntil("the app row") {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
                it.findViewById<TextView>(com.vallazo.splittunnelmodule.R.id.packageNameLabel).text == "com.example.mail"
            }
        }
        mail.performClick()
        idleUntil("ticked") { mail.findViewById<CheckBox>(com.vallazo.splittunnelmodule.R.id.applicationCheck).takeIf { it.isChecked } }
        // Pausing and resuming the selection screen is expected to make it read the count again,
        // now 1 for the ticked app.
        controller.pause().resume()
        idleUntil("app count") { selection.text(R.id.split_tunneling_selection_screen_manage_apps_quantity).takeIf { it == "1" } }

        // The switch was stored.
        val again = Robolectric.buildActivity(SplitTunnelingSelectionActivity::class.java).setup().get()
        idleUntil("stored switch") { again.findViewById<CompoundButton>(R.id.split_tunneling_selection_switch).takeIf { it.isChecked } }
    }

    private fun SplitTunnelingForWebAddressActivity.rowTitles(): List<String> {
        val list = findViewById<RecyclerView>(R.id.domains_recycler_view)
        // A hidden list counts as no rows; only the children laid out are read, in child index
        // order.
        if (list.visibility != View.VISIBLE) return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.domain_title).text.toString() }
    }

    private fun SplitTunnelingForWebAddressActivity.creation(): View = idleUntil("address dialog") {
        supportFragmentManager.fragments.filterIsInstance<DomainCreationDialogFragment>().firstOrNull()?.view
    }

    private fun SplitTunnelingForWebAddressActivity.add(address: String, alias: String = "", accepted: Boolean = true) {
        findViewById<View>(R.id.add_domain_button).performClick()
        idle()
        val dialog = creation()
        dialog.findViewById<EditText>(R.id.domain_edit_text).setText(address)
        dialog.findViewById<EditText>(R.id.domain_alias_edit_text).setText(alias)
        dialog.findViewById<View>(R.id.split_tunneling_add_domain).performClick()
        // Accepted input closes the dialog, so the wait ends once no DomainCreationDialogFragment
        // is left. Refused input returns at once with the dialog still open.
        if (accepted) idleUntil("dialog closed") { supportFragmentManager.fragments.none { it is DomainCreationDialogFragment }.takeIf { it } }
    }

    private fun SplitTunnelingForWebAddressActivity.confirm() {
        idleUntil("confirmation") {
            // The confirmation is the first DialogFragment that is not the creation dialog and
            // holds an AlertDialog; its positive button confirms.
            supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .firstOrNull { it !is DomainCreationDialogFragment && it.dialog is AlertDialog }?.dialog as AlertDialog?
        }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * The description string is built once, when waitForRows is called, so it records the rows,
     * adapter count and height seen at the start of the wait.
     */
    private fun SplitTunnelingForWebAddressActivity.waitForRows(vararg titles: String) =
        idleUntil("rows ${titles.toList()}, seen ${rowTitles()} of ${findViewById<RecyclerView>(R.id.domains_recycler_view).adapter?.itemCount} h=${findViewById<RecyclerView>(R.id.domains_recycler_view).height}") { rowTitles().takeIf { it == titles.toList() } }

    @Test
    fun webAddressesAreAddedEditedRemovedAndRemovedAll() {
        val selection = openSelection().get()
        selection.findViewById<View>(R.id.split_tunneling_selection_screen_manage_domains).performClick()
        val addresses = startActivity(nextStartedActivity()) as SplitTunnelingForWebAddressActivity
        idleUntil("empty message") { addresses.findViewById<View>(R.id.split_tunneling_domains_empty_message).takeIf { it.visibility == View.VISIBLE } }

        // With an alias given, the row's title is the alias and not the address.
        addresses.add("10.0.0.8", "Router")
        addresses.waitForRows("Router")

        // A repeated address and a malformed one are refused, and the dialog stays open.
        addresses.add("10.0.0.8", accepted = false)
        idleUntil("repeated toast") {
            ShadowToast.getTextOfLatestToast()?.takeIf { it == addresses.getString(R.string.split_tunneling_domains_add_domain_repeated_error) }
        }
        val open = addresses.creation()
        // The same dialog, still open after the refused repeat, now gets malformed text; the error
        // view shows, and cancel then closes the dialog with the rows unchanged.
        open.findViewById<EditText>(R.id.domain_edit_text).setText("not a web address!")
        open.findViewById<View>(R.id.split_tunneling_add_domain).performClick()
        idleUntil("format error") { open.findViewById<View>(R.id.add_domain_error_text_view).takeIf { it.visibility == View.VISIBLE } }
        open.findViewById<View>(R.id.split_tunneling_cancel).performClick()
        idle()
        addresses.waitForRows("Router")

        // Edit through the row's bottom sheet.
        fun manageFirstRow(action: Int) {
            val list = addresses.findViewById<RecyclerView>(R.id.domains_recycler_view)
            // The options button of the first laid-out row opens
            // SplitTunnelingManageDomainBottomSheetFragment, and the chosen action is tapped on
            // its view.
            list.getChildAt(0).findViewById<View>(R.id.domain_manage_options).performClick()
            val sheet = idleUntil("manage sheet") {
                addresses.supportFragmentManager.fragments.filterIsInstance<SplitTunnelingManageDomainBottomSheetFragment>().firstOrNull()?.view
            }
            sheet.findViewById<View>(action).performClick()
            idle()
        }
        manageFirstRow(R.id.manage_domain_edit)
        val edit = addresses.creation()
        // The edit dialog opens filled with the stored address; once the alias is cleared, the
        // row's title falls back to the new address.
        assertEquals("10.0.0.8", edit.findViewById<EditText>(R.id.domain_edit_text).text.toString())
        edit.findViewById<EditText>(R.id.domain_edit_text).setText("10.0.0.9")
        edit.findViewById<EditText>(R.id.domain_alias_edit_text).setText("")
        edit.findViewById<View>(R.id.split_tunneling_add_domain).performClick()
        addresses.waitForRows("10.0.0.9")

        manageFirstRow(R.id.manage_domain_delete)
        addresses.confirm()
        idleUntil("empty again") { addresses.findViewById<View>(R.id.split_tunneling_domains_empty_message).takeIf { it.visibility == View.VISIBLE } }

        addresses.add("10.0.0.10")
        addresses.add("10.0.0.11")
        addresses.waitForRows("10.0.0.10", "10.0.0.11")
        // The menu item removes every address after confirmation, which leaves the empty message
        // shown and the list hidden.
        shadowOf(addresses).clickMenuItem(R.id.delete_domains)
        addresses.confirm()
        idleUntil("all removed") { addresses.findViewById<View>(R.id.split_tunneling_domains_empty_message).takeIf { it.visibility == View.VISIBLE } }
        assertFalse(addresses.findViewById<View>(R.id.domains_recycler_view).visibility == View.VISIBLE)
    }

    private fun SplitTunnelingForWebAddressActivity.manageSheet(): View = idleUntil("manage sheet") {
        supportFragmentManager.fragments.filterIsInstance<SplitTunnelingManageDomainBottomSheetFragment>().firstOrNull()?.view
    }

    /** The web address screen with one address, whose manage sheet was open when the screen turned. */
    private fun manageSheetRecreatedByARotation(): ActivityController<SplitTunnelingForWebAddressActivity> {
        openSelection().get().findViewById<View>(R.id.split_tunneling_selection_screen_manage_domains).performClick()
        val controller = Robolectric.buildActivity(SplitTunnelingForWebAddressActivity::class.java, nextStartedActivity()).setup()
        controller.get().add("10.0.0.8")
        controller.get().waitForRows("10.0.0.8")
        controller.get().findViewById<RecyclerView>(R.id.domains_recycler_view).getChildAt(0).findViewById<View>(R.id.domain_manage_options).performClick()
        controller.get().manageSheet()
        // recreate destroys the activity and builds it again from its saved state, as a rotation
        // does, so the fragment manager restores the open sheet.
        controller.recreate()
        return controller
    }

    @Test
    fun theManageSheetIsRecreatedWithItsAddressAfterARotation() {
        val controller = manageSheetRecreatedByARotation()
        controller.get().manageSheet().findViewById<View>(R.id.manage_domain_delete).performClick()
        controller.get().confirm()
        // A new activity reads from storage, so a GONE list shows that the delete made from the
        // recreated sheet was stored.
        val again = Robolectric.buildActivity(SplitTunnelingForWebAddressActivity::class.java).setup().get()
        idleUntil("no addresses stored") { again.findViewById<View>(R.id.domains_recycler_view).takeIf { it.visibility == View.GONE } }
    }

    @Test
    fun aRecreatedManageSheetStillOpensTheEditDialog() {
        val controller = manageSheetRecreatedByARotation()
        controller.get().manageSheet().findViewById<View>(R.id.manage_domain_edit).performClick()
        idle()
        // The restored sheet still holds its address, because the edit dialog opens filled with
        // it.
        assertEquals("10.0.0.8", controller.get().creation().findViewById<EditText>(R.id.domain_edit_text).text.toString())
    }

    @Test
    fun anAddressWithoutAliasShowsNoSubtitleFromAnEarlierRow() {
        openSelection().get().findViewById<View>(R.id.split_tunneling_selection_screen_manage_domains).performClick()
        val addresses = startActivity(nextStartedActivity()) as SplitTunnelingForWebAddressActivity
        addresses.add("10.0.0.8", "Router")
        addresses.add("10.0.0.9")
        addresses.waitForRows("Router", "10.0.0.9")
        // Removing the aliased row frees its view for the next address.
        addresses.findViewById<RecyclerView>(R.id.domains_recycler_view).getChildAt(0).findViewById<View>(R.id.domain_manage_options).performClick()
        idleUntil("manage sheet") {
            addresses.supportFragmentManager.fragments.filterIsInstance<SplitTunnelingManageDomainBottomSheetFragment>().firstOrNull()?.view
        }.findViewById<View>(R.id.manage_domain_delete).performClick()
        addresses.confirm()
        addresses.waitForRows("10.0.0.9")
        addresses.add("10.0.0.10")
        addresses.waitForRows("10.0.0.9", "10.0.0.10")
        val list = addresses.findViewById<RecyclerView>(R.id.domains_recycler_view)
        // No row may show a subtitle: the row without an alias that takes over the freed view must
        // hide the subtitle that the aliased row had shown.
        assertFalse((0 until list.childCount).any { list.getChildAt(it).findViewById<View>(R.id.domain_subtitle).visibility == View.VISIBLE })
    }
}
