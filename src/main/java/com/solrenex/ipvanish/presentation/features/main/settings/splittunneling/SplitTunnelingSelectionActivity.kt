/*
 * Shows the split tunneling settings screen: a switch that turns split tunneling on or off, plus
 * counts of the configured apps and web addresses, each row opening a screen to manage that list.
 * Injection runs first because both view models are built by the injected factory; then the
 * layout, observers and listeners are set up before loads are requested. Connection and protocol
 * settings arrive from ConnectionSettingsViewModel and are cached so a toggle can save them with
 * the new flag. Counts come from SplitTunnelingViewModel and are reloaded on every resume. While a
 * VPN connection is active or starting, a snackbar asks the user to reconnect.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.splittunneling

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.ActivitySplitTunnelingSelectionBinding
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.features.main.settings.connection.ConnectionSettingsViewModel
import com.solrenex.ipvanish.presentation.features.main.settings.connection.SettingsEvent
import com.solrenex.ipvanish.presentation.features.main.settings.connection.VpnConnectionEvent
import com.solrenex.ipvanish.presentation.features.splittunneling.SplitTunnelingEvent
import com.vallazo.splittunnel.presentation.feature.splitTunnel.SplitTunnelActivity
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

class SplitTunnelingSelectionActivity : AppCompatActivity() {

    /**
     * Both view models are created lazily by the injected factory, so they must not be touched
     * before the inject call in onCreate.
     */
    private val viewModel by viewModels<ConnectionSettingsViewModel> { splitTunnelingViewModelFactory }
    private val splitTunnelingViewModel by viewModels<SplitTunnelingViewModel> { splitTunnelingViewModelFactory }

    /**
     * Null until the first SettingsReceived event; while either field is null, switch toggles save
     * nothing.
     */
    private var connectionSettings: ConnectionSettings? = null
    private var protocolSettings: ProtocolSettings? = null
    private lateinit var reconnectAfterSavingSnackbar: Snackbar
    private lateinit var binding: ActivitySplitTunnelingSelectionBinding
    /**
     * Per-domain splitting is offered only on API 33 (TIRAMISU) and above; older releases get a
     * disabled domains row.
     */
    private val isSplitTunnelForDomainsEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;

    @Inject
    lateinit var splitTunnelingViewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must precede any view model access, because the factory property is lateinit.
        Injector.initViewComponent(this)
            .inject(this)

        binding = ActivitySplitTunnelingSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs after inflation because it changes views in the binding.
        checkIfSplitTunnelForDomainsIsEnabled()

        // Created once and reused so the isShownOrQueued check below can stop repeated connection
        // events from stacking snackbars.
        reconnectAfterSavingSnackbar = Snackbar.make(
            binding.root,
            R.string.settings_snackbar_label_please_reconnect,
            Snackbar.LENGTH_LONG
        )

        setupToolbar()

        setUpViewModelObservers()

        setupListeners()

        // Requested after the observers exist; results arrive through onSettingsEvent and
        // onAppListEvent.
        viewModel.loadSettings()
        splitTunnelingViewModel.loadSplitTunnelingState()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the counts after returning from the app or web address screens; on first
        // launch this repeats the load from onCreate, since onResume always follows it.
        splitTunnelingViewModel.loadSplitTunnelingState()
    }

    private fun setUpViewModelObservers() {
        viewModel.connectionSettingsState.observe(
            this,
            Observer { this.onSettingsEvent(it) }
        )
        splitTunnelingViewModel.splitTunnelingAppState.observe(
            this,
            Observer { this.onAppListEvent(it) }
        )
        splitTunnelingViewModel.splitTunnelingDomainState.observe(
            this,
            Observer { this.onWebAddressListEvent(it) }
        )

        // Collection pauses while the activity is below STARTED, and collectLatest drops handling
        // of an older event when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.vpnConnectionEvent.collectLatest {
                when (it) {
                    is VpnConnectionEvent.ConnectedOrConnectingToVpn -> {
                        if (!reconnectAfterSavingSnackbar.isShownOrQueued) {
                            reconnectAfterSavingSnackbar.show()
                        }
                    }
                    VpnConnectionEvent.DisconnectedFromVpn -> {
                        // Nothing to do
                    }
                }
            }
        }
    }

    private fun onSettingsEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.SettingsReceived -> {
                // The switch is updated before the fields are cached, so on the first delivery the
                // checked-change listener sees null settings and saves nothing.
                showCurrentSettings(event.connectionSettings)
                connectionSettings = event.connectionSettings
                protocolSettings = event.protocolSettings
            }
            SettingsEvent.ErrorGettingSettings -> showGettingSettingsError()
            SettingsEvent.ErrorSavingSettings -> showSavingSettingsError()
            SettingsEvent.LoadingDataEvent -> {
                // Nothing to do
            }
        }
    }

    /**
     * The count label shows the list size; for example, three apps in the list displays "3".
     */
    private fun onAppListEvent(event: SplitTunnelingEvent) {
        when (event) {
            is SplitTunnelingEvent.SplitTunnelingAppListRetrieved -> {
                binding.splitTunnelingSelectionScreenManageAppsQuantity.text =
                    event.splitTunnelingAppList.size.toString()
            }

            is SplitTunnelingEvent.ErrorGettingSplitTunnelingData -> {
                showGettingSplitTunnelingDataError()
            }

            else -> Unit
        }
    }

    private fun onWebAddressListEvent(event: SplitTunnelingEvent) {
        when (event) {
            is SplitTunnelingEvent.SplitTunnelingWebAddressListRetrieved -> {
                binding.splitTunnelingSelectionScreenManageDomainsQuantity.text =
                    event.splitTunnelingWebAddressList.size.toString()
            }

            is SplitTunnelingEvent.ErrorGettingSplitTunnelingWebAddressData -> {
                // Reuses the same error message as a failed app list load.
                showGettingSplitTunnelingDataError()
            }

            else -> Unit
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.activitySplitTunnelingSelectionToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setupListeners() {
        binding.splitTunnelingSelectionSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            onSplitTunnelingToggled(
                compoundButton,
                isChecked
            )
        }

        // Both the row and its count label open the same screen, so tapping either works.
        val onManageApps = { v: View -> openSplitTunnelApps(v) }
        val onManageDomains = { v: View -> openWebAddressScreen(v) }

        binding.splitTunnelingSelectionScreenManageApps.setOnClickListener(onManageApps)
        binding.splitTunnelingSelectionScreenManageAppsQuantity.setOnClickListener(onManageApps)
        binding.splitTunnelingSelectionScreenManageDomains.setOnClickListener(onManageDomains)
        binding.splitTunnelingSelectionScreenManageDomainsQuantity.setOnClickListener(onManageDomains)
    }

    /**
     * Acts only once both settings are cached; protocolSettings is checked for presence but not
     * used. The cached connection object is changed in place and then passed to
     * saveConnectionSettings.
     */
    private fun onSplitTunnelingToggled(
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) = bothNonNull(connectionSettings, protocolSettings) { connection, _ ->
        connection.apply { splitTunneling = isChecked }.also(viewModel::saveConnectionSettings)
    }

    /**
     * Public and takes a View so it matches the click-listener shape used in setupListeners.
     */
    fun openSplitTunnelApps(view: View) {
        startActivity(Intent(this, SplitTunnelActivity::class.java))
    }

    fun openWebAddressScreen(view: View) {
        startActivity(Intent(this, SplitTunnelingForWebAddressActivity::class.java))
    }

    private fun showCurrentSettings(connectionSettings: ConnectionSettings) {
        binding.splitTunnelingSelectionSwitch.isChecked = connectionSettings.splitTunneling
    }

    /**
     * Below API 33, shows the explanatory subtext, hides the count and disables the domains row,
     * so the row cannot open the web address screen.
     */
    private fun checkIfSplitTunnelForDomainsIsEnabled() {
        if (!isSplitTunnelForDomainsEnabled) {
            binding.splitTunnelingSelectionScreenManageDomainsSubtext.visibility = View.VISIBLE
            binding.splitTunnelingSelectionScreenManageDomainsQuantity.visibility = View.GONE
            binding.splitTunnelingSelectionScreenManageDomains.isEnabled = false
        }
    }

    private fun showGettingSettingsError() {
        Toast.makeText(this, R.string.connection_settings_label_getting_setting_error, Toast.LENGTH_LONG)
            .show()
    }

    private fun showGettingSplitTunnelingDataError() {
        Toast.makeText(this, R.string.split_tunneling_selection_getting_app_list_error, Toast.LENGTH_LONG)
            .show()
    }

    private fun showSavingSettingsError() {
        Toast.makeText(this, R.string.connection_settings_label_saving_setting_error, Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Runs block only when both values are non-null and passes them as non-null types; for
     * example, (settings, null) runs nothing.
     */
    private inline fun <F, S> bothNonNull(first: F?, second: S?, block: (F, S) -> Unit) {
        if (first != null && second != null) block(first, second)
    }

}
