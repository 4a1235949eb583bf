/*
 * Shows three radio buttons, checks the one matching the incoming string extra, and finishes with
 * RESULT_OK and the picked string as soon as any button is tapped. There is no confirm step, so
 * tapping the option that is already checked also ends the activity and returns it.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.connection

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.presentation.di.Injector

/**
 * Protocol picker opened from the settings. It is started with the current protocol in the
 * "targetSelected" extra and hands the chosen one back in the same extra.
 */
class ProtocolSelectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.initViewComponent(this).inject(this)
        setContentView(R.layout.activity_protocol_selection)

        val wireGuard = findViewById<RadioButton>(R.id.protocol_selection_wireguard)
        val openVpn = findViewById<RadioButton>(R.id.protocol_selection_openvpn)
        val ikev2 = findViewById<RadioButton>(R.id.protocol_selection_ikev2)

        // Matched against the private constants. A missing or unknown value leaves all three
        // buttons unchecked.
        when (intent.getStringExtra(EXTRA_TARGET_SELECTED)) {
            TYPE_SELECTED_WIREGUARD -> wireGuard.isChecked = true
            TYPE_SELECTED_OPENVPN -> openVpn.isChecked = true
            TYPE_SELECTED_IKE -> ikev2.isChecked = true
        }

        wireGuard.setOnClickListener { onWireguardClicked(it) }
        openVpn.setOnClickListener { onOpenVpnClicked(it) }
        ikev2.setOnClickListener { onIkev2Clicked(it) }
    }

    private fun onWireguardClicked(@Suppress("UNUSED_PARAMETER") view: View) = select(TYPE_SELECTED_WIREGUARD)

    private fun onOpenVpnClicked(@Suppress("UNUSED_PARAMETER") view: View) = select(TYPE_SELECTED_OPENVPN)

    private fun onIkev2Clicked(@Suppress("UNUSED_PARAMETER") view: View) = select(TYPE_SELECTED_IKE)

    /**
     * Backing out without a tap sets no result, so the caller gets the default RESULT_CANCELED
     * with no extra.
     */
    private fun select(target: String) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_TARGET_SELECTED, target))
        finish()
    }

    /**
     * The same key is used for the incoming and the outgoing intent, so a caller must write and
     * read this exact key with one of these three values.
     */
    private companion object {
        const val EXTRA_TARGET_SELECTED = "targetSelected"
        const val TYPE_SELECTED_IKE = "ikeV2"
        const val TYPE_SELECTED_OPENVPN = "openVpn"
        const val TYPE_SELECTED_WIREGUARD = "wireGuard"
    }
}
