/*
 * Shows and edits VPN connection and account settings on a preference screen, backed by a
 * ConnectionSettingsViewModel shared at activity scope. onCreatePreferences injects dependencies,
 * inflates the XML, looks up controls and wires listeners. onViewCreated then subscribes to the
 * view-model streams and requests account details and settings. Each SettingsReceived event fills
 * the controls, chooses which protocol-specific ones are visible, and caches the
 * ConnectionSettings and ProtocolSettings objects. Change listeners edit those cached objects in
 * place and hand them back to the view model for saving, so they do nothing before the first load.
 * Protocol choice goes through a separate activity whose result is matched against the
 * currentTarget strings, which are also kept across recreation in the instance-state bundle.
 */
package com.solrenex.ipvanish.presentation.features.main.settings.connection

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.google.android.material.snackbar.Snackbar
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.domain.value.account.AccountDetails
import com.solrenex.ipvanish.domain.value.settings.ConnectionSettings
import com.solrenex.ipvanish.domain.value.settings.InternetProtocol
import com.solrenex.ipvanish.domain.value.settings.OpenVpnPort
import com.solrenex.ipvanish.domain.value.settings.Protocol
import com.solrenex.ipvanish.domain.value.settings.ProtocolSettings
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.features.account.AccountDetailEvent
import com.solrenex.ipvanish.presentation.features.logout.LogoutDialogFragment
import com.solrenex.ipvanish.presentation.features.logout.OnLogoutListener
import com.solrenex.ipvanish.presentation.features.main.connection.dialog.KillSwitchDialogFragment
import com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.SplitTunnelingSelectionActivity
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator
import com.solrenex.ipvanish.util.toShortDateString
import kotlinx.coroutines.flow.collectLatest
import java.util.Date
import javax.inject.Inject

class ConnectionSettingsPreferencesFragment : PreferenceFragmentCompat(), OnLogoutListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the host activity, so other fragments there get the same instance. The delegate
     * reads viewModelFactory on first access, so that access must come after inject() in
     * onCreatePreferences, or the lateinit throws.
     */
    private val viewModel: ConnectionSettingsViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    // region Preferences
    private var protocolPreference: Preference? = null
    private var portPreference: ListPreference? = null
    private var internetProtocolPreference: ListPreference? = null
    private var scramblePreference: SwitchPreferenceCompat? = null
    private var allowLanPreference: SwitchPreferenceCompat? = null
    private var mtuPreference: SwitchPreferenceCompat? = null
    private var splitTunnelPreference: Preference? = null
    private var killSwitchPreference: Preference? = null
    private var autoConnectOnBootPreference: SwitchPreferenceCompat? = null
    private var emailPreference: Preference? = null
    private var renewalDatePreference: Preference? = null
    private var logoutPreference: Preference? = null
    private var tutorialPreference: Preference? = null
    private var licensesPreference: Preference? = null
    private var termsOfServicePreference: Preference? = null
    private var privacyPolicyPreference: Preference? = null
    private var exportPolicyPreference: Preference? = null
    private var versionPreference: Preference? = null
    // endregion

    private var connectionSettings: ConnectionSettings? = null
    /**
     * Latest values from SettingsReceived. Listeners mutate these same objects before saving them,
     * and null means no settings have arrived yet.
     */
    private var protocolSettings: ProtocolSettings? = null

    /**
     * Created in onViewCreated because Snackbar.make needs the view; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var reconnectAfterSavingSnackbar: Snackbar

    /**
     * Holds one of the TYPE_SELECTED_* strings for the protocol last received. It is sent to the
     * protocol picker and written to the saved-instance bundle.
     */
    private var currentTarget: String? = null

    /**
     * Assigned in a field initializer because the Activity Result API requires registration before
     * the fragment is created; the callback runs when ProtocolSelectionActivity finishes.
     */
    private val protocolSelectionResultIntent: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->

            fun onProtocolSelectionResult(result: ActivityResult) {
                // RESULT_OK is -1, the same value as Activity.RESULT_OK; a cancelled picker leaves
                // the settings untouched.
                if (result.resultCode == RESULT_OK) {
                    val settings = connectionSettings
                    // Used only as a guard: the result is applied only once both cached objects
                    // exist.
                    val protocolSettings = protocolSettings ?: return

                    if (settings != null) {
                        // Null data, a missing extra or an unknown string matches no branch, so
                        // nothing is saved. For example, "wireGuard" sets selectedProtocol to
                        // WireGuard on the cached object and saves it.
                        when (result.data?.getStringExtra("targetSelected")) {
                            TYPE_SELECTED_IKE -> {
                                settings.selectedProtocol = Protocol.IKEv2
                                viewModel.saveConnectionSettings(settings)
                            }
                            TYPE_SELECTED_WIREGUARD -> {
                                settings.selectedProtocol = Protocol.WireGuard
                                viewModel.saveConnectionSettings(settings)
                            }
                            TYPE_SELECTED_OPENVPN -> {
                                settings.selectedProtocol = Protocol.OpenVpn
                                viewModel.saveConnectionSettings(settings)
                            }
                        }

                    }
                }
            }

            onProtocolSelectionResult(result)
        }

    //region LifeCycle
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must run first: everything below uses featureNavigator or the view model built from
        // viewModelFactory. The cast throws if the host is not an AppCompatActivity.
        Injector.initViewComponent(activity as AppCompatActivity).inject(this)

        setPreferencesFromResource(R.xml.settings_preferences, rootKey)

        // Lookups need the hierarchy inflated on the previous line, and the listener setup that
        // follows needs the references found here.
        setupPreferences()
        setupPreferenceClickListeners()
        setupListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewStateRestored under the same key.
        outState.putString(KEY_CURRENT_TARGET_STORE, currentTarget)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built before the observers on the next lines because the VPN event collector shows it.
        reconnectAfterSavingSnackbar = Snackbar.make(
            view,
            R.string.settings_snackbar_label_please_reconnect,
            Snackbar.LENGTH_LONG
        )

        // Subscribing before the two requests below ensures their results reach the account and
        // settings observers.
        setUpViewModelObservers()

        viewModel.retrieveAccountDetails()
        viewModel.loadSettings()
    }

    private fun setUpViewModelObservers() {
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed and the latest
        // value is delivered again to a recreated view.
        viewModel.connectionSettingsState.observe(viewLifecycleOwner) { event ->

            fun onSettingsEvent(event: SettingsEvent) {
                when (event) {
                    is SettingsEvent.ErrorGettingSettings -> showGettingSettingsError()
                    is SettingsEvent.ErrorSavingSettings -> showSavingSettingsError()
                    is SettingsEvent.LoadingDataEvent -> {
                        // Nothing to do while loading
                    }
                    is SettingsEvent.SettingsReceived -> {
                        showConnectionSettings(event.connectionSettings)
                        showKillSwitchSetting()

                        // The protocolSettings subtype decides which controls are visible and
                        // which target string is remembered for the picker.
                        when (event.protocolSettings) {
                            is ProtocolSettings.IKEv2 -> {
                                showIKEv2Settings(event.protocolSettings)
                                currentTarget =
                                    TYPE_SELECTED_IKE
                            }
                            is ProtocolSettings.OpenVpn -> {
                                showOpenVpnSettings(event.protocolSettings)
                                currentTarget =
                                    TYPE_SELECTED_OPENVPN
                            }
                            is ProtocolSettings.WireGuard -> {
                                showWireGuardSettings(event.protocolSettings)
                                currentTarget =
                                    TYPE_SELECTED_WIREGUARD
                            }
                        }

                        // Offer the available ports as the port options
                        val portsList = event.availablePorts.map { it.toString() }.toTypedArray()
                        portPreference?.entries = portsList
                        portPreference?.entryValues = portsList

                        // Cached only after the UI is filled; the change listeners below read and
                        // mutate these objects.
                        this.connectionSettings = event.connectionSettings
                        this.protocolSettings = event.protocolSettings
                    }
                }
            }

            onSettingsEvent(event)
        }

        viewModel.accountDetailEvent.observe(viewLifecycleOwner) { event ->

            fun onAccountDetailEvent(event: AccountDetailEvent) {
                when (event) {
                    is AccountDetailEvent.Success ->
                        setupAccountDetails(event.account)
                    is AccountDetailEvent.LogoutSuccessful -> {
                        featureNavigator.navigateToLogin()
                        // finishAffinity closes this activity and the ones below it with the same
                        // affinity in the task, so Back does not return here after the login
                        // screen opens.
                        activity?.finishAffinity()
                    }
                    is AccountDetailEvent.LogoutFailure -> {
                        Toast.makeText(
                            context,
                            getString(R.string.account_detail_label_error_logout),
                            Toast.LENGTH_SHORT
                        ).show()
                        viewModel.resetLiveData()
                    }
                    is AccountDetailEvent.UnableToRetrieveAccountDetails -> {
                        Toast.makeText(
                            context,
                            R.string.account_detail_label_error_retrieve_account,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            onAccountDetailEvent(event)
        }

        // Collection is suspended while the fragment is below STARTED. collectLatest cancels
        // handling of an older event when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.vpnConnectionEvent.collectLatest { event ->
                when (event) {
                    VpnConnectionEvent.ConnectedOrConnectingToVpn -> {
                        // Prevents stacking a second copy when the event repeats while the
                        // snackbar is still visible or waiting.
                        if (!reconnectAfterSavingSnackbar.isShownOrQueued) {
                            reconnectAfterSavingSnackbar.show()
                        }
                    }
                    else -> {
                        // no op
                    }
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onViewCreated but before the view is started, so LiveData has not yet
        // delivered SettingsReceived, which later overwrites this value. With no bundle, the value
        // is null until then.
        currentTarget = savedInstanceState?.getString(KEY_CURRENT_TARGET_STORE)
    }
    //endregion

    //region UI
    private fun setupListeners() {
        activity?.let {
            val fragmentManager = it.supportFragmentManager
            // Registers on the activity's fragment manager with this fragment as lifecycle owner.
            // The kill-switch click handler shows the dialog on that same manager, so its result
            // reaches this callback.
            KillSwitchDialogFragment.subscribeToDialogResult(fragmentManager, this) {
                featureNavigator.navigateToVpnSettings()
            }
        }
    }

    private fun setupPreferences() {
        // Each lookup returns null if the key is missing from the XML; every later use goes
        // through ?., so a missing key just disables that control.
        protocolPreference =
            preferenceManager.findPreference(getString(R.string.preference_key_protocol))
        portPreference = preferenceManager.findPreference(getString(R.string.preference_key_port))
        internetProtocolPreference =
            preferenceManager.findPreference(getString(R.string.preference_key_internet_protocol))
        scramblePreference =
            preferenceManager.findPreference(getString(R.string.preference_key_scramble))
        allowLanPreference =
            preferenceManager.findPreference(getString(R.string.preference_key_allow_lan))
        mtuPreference = preferenceManager.findPreference(getString(R.string.preference_key_mtu))
        splitTunnelPreference =
            preferenceManager.findPreference(getString(R.string.preference_key_split_tunnel))
        killSwitchPreference =
            preferenceManager.findPreference(getString(R.string.preference_key_kill_switch))
        autoConnectOnBootPreference =
            preferenceManager.findPreference(getString(R.string.preference_key_auto_connect_on_boot))
        emailPreference = preferenceManager.findPreference(getString(R.string.preference_key_email))
        renewalDatePreference =
            preferenceManager.findPreference(getString(R.string.preference_key_account_renewal_date))
        logoutPreference = preferenceManager.findPreference(getString(R.string.preference_key_logout))
        tutorialPreference =
            preferenceManager.findPreference(getString(R.string.preference_key_general_tutorial))
        licensesPreference =
            preferenceManager.findPreference(getString(R.string.preference_key_licenses))
        termsOfServicePreference =
            preferenceManager.findPreference(getString(R.string.preference_key_terms_of_service))
        privacyPolicyPreference =
            preferenceManager.findPreference(getString(R.string.preference_key_privacy_policy))
        exportPolicyPreference =
            preferenceManager.findPreference(getString(R.string.preference_key_export_policy))
        versionPreference =
            preferenceManager.findPreference(getString(R.string.preference_key_general_version))

        internetProtocolPreference?.apply {
            // Makes each stored value equal its displayed label. That is why showOpenVpnSettings
            // sets the value by label and onInternetProtocolChanged compares newValue against the
            // label strings.
            entryValues = entries
        }

        versionPreference?.summary = "4.1.1.0.174083-gm"
    }

    // region Visibility management
    private fun showKillSwitchSetting() {
        // Shown only on API 26 (Android O) and above, hidden below it.
        killSwitchPreference?.isVisible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    private fun showConnectionSettings(connectionSettings: ConnectionSettings) {
        autoConnectOnBootPreference?.isChecked = connectionSettings.startupConnect
        protocolPreference?.let {
            // Exhaustive over Protocol, so adding a protocol forces a new summary branch here.
            it.summary = when (connectionSettings.selectedProtocol) {
                Protocol.IKEv2 ->
                    getString(R.string.connection_settings_preference_option_label_ikev2)
                Protocol.OpenVpn ->
                    getString(R.string.connection_settings_preference_option_label_openvpn)
                Protocol.WireGuard ->
                    getString(R.string.connection_settings_preference_option_label_wireguard)
            }
        }
    }

    private fun showIKEv2Settings(protocolSettings: ProtocolSettings.IKEv2) {
        // IKEv2 exposes only the allow-LAN switch; the OpenVPN-only controls are hidden.
        internetProtocolPreference?.isVisible = false
        portPreference?.isVisible = false
        scramblePreference?.isVisible = false
        allowLanPreference?.isVisible = true
        mtuPreference?.isVisible = false

        allowLanPreference?.isChecked = protocolSettings.allowLan

    }

    private fun showLogoutDialog() {
        // onResultCallback is this fragment, so the dialog's outcome arrives in onLogoutResponse.
        LogoutDialogFragment().apply {
            arguments = Bundle()
            onResultCallback = this@ConnectionSettingsPreferencesFragment
            show(this@ConnectionSettingsPreferencesFragment.parentFragmentManager, "LogoutDialogFragment")
        }
    }

    private fun showOpenVpnSettings(openVpnSettings: ProtocolSettings.OpenVpn) {
        internetProtocolPreference?.isVisible = true
        portPreference?.isVisible = true
        scramblePreference?.isVisible = true
        allowLanPreference?.isVisible = true
        mtuPreference?.isVisible = true

        // Both port variants carry a number and only that number is displayed. The Normal or
        // Scramble kind is preserved separately in onPortChanged.
        val portValue = openVpnSettings.port.let { port ->
            when (port) {
                is OpenVpnPort.Normal -> port.value
                is OpenVpnPort.Scramble -> port.value
            }
        }

        // The port summary is set only here, so after a change it updates when settings are next
        // received.
        portPreference?.value = portValue.toString()
        portPreference?.summary = portValue.toString()

        internetProtocolPreference?.let {
            // Sets the value to the localized label, which works because entryValues were made
            // equal to entries in setupPreferences.
            it.value = when (openVpnSettings.internetProtocol) {
                InternetProtocol.TCP ->
                    getString(R.string.connection_settings_preference_option_label_tcp)
                InternetProtocol.UDP ->
                    getString(R.string.connection_settings_preference_option_label_udp)
            }
        }

        scramblePreference?.isChecked = openVpnSettings.scramble
        allowLanPreference?.isChecked = openVpnSettings.allowLan
        mtuPreference?.isChecked = openVpnSettings.mtuChange

    }

    private fun showSavingSettingsError() {
        Toast.makeText(
            requireContext(),
            R.string.connection_settings_label_saving_setting_error,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showWireGuardSettings(wireGuardSettings: ProtocolSettings.WireGuard) {
        // Same layout as IKEv2: only allow-LAN is visible and checked from the WireGuard settings.
        internetProtocolPreference?.isVisible = false
        portPreference?.isVisible = false
        scramblePreference?.isVisible = false
        allowLanPreference?.isVisible = true
        mtuPreference?.isVisible = false

        allowLanPreference?.isChecked = wireGuardSettings.allowLan
    }

    private fun showGettingSettingsError() {
        Toast.makeText(
            requireContext(),
            R.string.connection_settings_label_getting_setting_error,
            Toast.LENGTH_LONG
        ).show()
    }

    // endregion

    //region Click Listeners
    private fun setupPreferenceClickListeners() {
        // Every handler below returns true, which marks the click as handled.
        splitTunnelPreference?.setOnPreferenceClickListener { preference: Preference ->

            fun onSplitTunnelClicked(preference: Preference): Boolean {
                // When detached, activity is null, so nothing is logged or started.
                activity?.let {
                    viewModel.logViewSettingsEvent(ViewAnalyticsContract.Event.NamedEvent(ANALYTICS_EVENT_SPLIT_TUNNEL_SELECTED))
                    startActivity(
                        Intent(it, SplitTunnelingSelectionActivity::class.java)
                    )
                }
                return true
            }

            onSplitTunnelClicked(preference)
        }

        protocolPreference?.setOnPreferenceClickListener { preference: Preference ->
            fun onProtocolClicked(preference: Preference): Boolean {
                activity?.let { activity ->
                    viewModel.logViewSettingsEvent(ViewAnalyticsContract.Event.NamedEvent(ANALYTICS_EVENT_PROTOCOL_SELECTED))
                    // Launched through the registered launcher so the chosen target comes back to
                    // its callback; currentTarget may still be null before settings first load.
                    protocolSelectionResultIntent.launch(
                        Intent(activity, ProtocolSelectionActivity::class.java)
                            .putExtra("targetSelected", currentTarget)
                    )
                }
                return true
            }

            onProtocolClicked(preference)
        }

        // Returning true lets the ListPreference store and show the chosen value.
        portPreference?.setOnPreferenceChangeListener { preference: Preference, newValue: Any ->
            fun onPortChanged(preference: Preference, newValue: Any): Boolean {
                val settings = connectionSettings
                // Before settings load, the change is accepted but nothing is saved.
                val protocolSettings = protocolSettings ?: return true
                if (settings != null && protocolSettings is ProtocolSettings.OpenVpn) {

                    // Keeps the current variant. Example: if the port is Scramble(80) and the user
                    // picks "443", the new port is Scramble(443), not Normal(443).
                    protocolSettings.port = if (protocolSettings.port is OpenVpnPort.Scramble) {
                        // toInt throws NumberFormatException for a non-integer string; the entries
                        // come from availablePorts mapped through toString.
                        OpenVpnPort.Scramble(newValue.toString().toInt())
                    } else {
                        OpenVpnPort.Normal(newValue.toString().toInt())
                    }

                    viewModel.saveProtocolSettings(settings, protocolSettings)
                }
                return true
            }

            onPortChanged(preference, newValue)
        }

        internetProtocolPreference?.setOnPreferenceChangeListener { preference: Preference, newValue: Any? ->
            fun onInternetProtocolChanged(preference: Preference, newValue: Any?): Boolean {
                // The cast throws if newValue is null. Any label other than the TCP or UDP string
                // falls back to TCP.
                val value = when (newValue as String) {
                    getString(R.string.connection_settings_preference_option_label_tcp) ->
                        InternetProtocol.TCP
                    getString(R.string.connection_settings_preference_option_label_udp) ->
                        InternetProtocol.UDP
                    else -> {
                        InternetProtocol.TCP
                    }
                }
                val settings = connectionSettings
                val protocolSettings = protocolSettings ?: return true
                if (settings != null && protocolSettings is ProtocolSettings.OpenVpn) {

                    protocolSettings.internetProtocol = value
                    // Passes true as a third argument, as the scramble save does, unlike the port,
                    // MTU and allow-LAN saves.
                    viewModel.saveProtocolSettings(settings, protocolSettings, true)
                }
                return true
            }

            onInternetProtocolChanged(preference, newValue)
        }

        scramblePreference?.setOnPreferenceChangeListener { preference: Preference, newValue: Any? ->
            fun onScrambleChanged(preference: Preference, newValue: Any?): Boolean {
                val settings = connectionSettings
                val protocolSettings = protocolSettings ?: return true
                if (settings != null && protocolSettings is ProtocolSettings.OpenVpn) {

                    // SwitchPreferenceCompat reports its new state as a Boolean, so the cast holds
                    // for this control.
                    protocolSettings.scramble = newValue as Boolean
                    viewModel.saveProtocolSettings(settings, protocolSettings, true)
                }
                return true
            }

            onScrambleChanged(preference, newValue)
        }

        allowLanPreference?.setOnPreferenceChangeListener { preference: Preference, newValue: Any? ->
            fun onAllowLanChanged(preference: Preference, newValue: Any?): Boolean {
                val settings = connectionSettings
                val protocolSettings = protocolSettings ?: return true
                if (settings != null) {
                    // Each branch smart-casts to its subtype before setting allowLan, covering all
                    // three protocol kinds.
                    when (protocolSettings) {
                        is ProtocolSettings.OpenVpn -> {
                            protocolSettings.allowLan = newValue as Boolean
                            viewModel.saveProtocolSettings(
                                settings,
                                protocolSettings
                            )
                        }
                        is ProtocolSettings.WireGuard -> {
                            protocolSettings.allowLan = newValue as Boolean
                            viewModel.saveProtocolSettings(
                                settings,
                                protocolSettings
                            )
                        }
                        is ProtocolSettings.IKEv2 -> {
                            protocolSettings.allowLan = newValue as Boolean
                            viewModel.saveProtocolSettings(
                                settings,
                                protocolSettings
                            )
                        }
                    }
                }
                return true
            }

            onAllowLanChanged(preference, newValue)
        }

        mtuPreference?.setOnPreferenceChangeListener { preference: Preference, newValue: Any? ->
            fun onMtuChanged(preference: Preference, newValue: Any?): Boolean {
                val settings = connectionSettings
                val protocolSettings = protocolSettings ?: return true
                if (settings != null && protocolSettings is ProtocolSettings.OpenVpn) {

                    protocolSettings.mtuChange = newValue as Boolean
                    viewModel.saveProtocolSettings(settings, protocolSettings)
                }
                return true
            }

            onMtuChanged(preference, newValue)
        }

        autoConnectOnBootPreference?.setOnPreferenceChangeListener { preference: Preference, newValue: Any? ->
            fun onAutoConnectChanged(preference: Preference, newValue: Any?): Boolean {
                val protocolSettings = protocolSettings
                val settings = connectionSettings

                // Requires both cached values, as the other handlers do, even though only the
                // connection settings are saved.
                if (settings != null && protocolSettings != null) {
                    settings.startupConnect = newValue as Boolean
                    viewModel.saveConnectionSettings(settings)
                }

                return true
            }

            onAutoConnectChanged(preference, newValue)
        }

        tutorialPreference?.setOnPreferenceClickListener { preference: Preference ->
            fun onTutorialClicked(preference: Preference): Boolean {
                // Unlike the licenses, terms, privacy and export handlers, this one checks that
                // the fragment is attached first.
                if (activity != null) {
                    viewModel.logViewSettingsEvent(ViewAnalyticsContract.Event.NamedEvent(ANALYTICS_EVENT_TUTORIAL_SELECTED))
                    featureNavigator.navigateToTutorial()
                }
                return true
            }

            onTutorialClicked(preference)
        }

        licensesPreference?.setOnPreferenceClickListener { preference: Preference ->
            fun onLicensesClicked(preference: Preference): Boolean {
                viewModel.logViewSettingsEvent(ViewAnalyticsContract.Event.NamedEvent(ANALYTICS_EVENT_LICENSES_SELECTED))
                featureNavigator.navigateToLicenses()
                return true
            }

            onLicensesClicked(preference)
        }

        termsOfServicePreference?.setOnPreferenceClickListener { preference: Preference ->
            fun onTermsOfServiceClicked(preference: Preference): Boolean {
                viewModel.logViewSettingsEvent(ViewAnalyticsContract.Event.NamedEvent(ANALYTICS_EVENT_TERMS_OF_SERVICE_SELECTED))
                featureNavigator.navigateToTermsOfService()
                return true
            }

            onTermsOfServiceClicked(preference)
        }

        privacyPolicyPreference?.setOnPreferenceClickListener { preference: Preference ->
            fun onPrivacyPolicyClicked(preference: Preference): Boolean {
                viewModel.logViewSettingsEvent(ViewAnalyticsContract.Event.NamedEvent(ANALYTICS_EVENT_PRIVACY_POLICY_SELECTED))
                featureNavigator.navigateToPrivacyPolicy()
                return true
            }

            onPrivacyPolicyClicked(preference)
        }

        logoutPreference?.setOnPreferenceClickListener { preference: Preference ->
            fun onLogoutClicked(preference: Preference): Boolean {
                viewModel.logViewSettingsEvent(ViewAnalyticsContract.Event.NamedEvent(ANALYTICS_EVENT_LOGOUT_SELECTED))
                showLogoutDialog()
                return true
            }

            onLogoutClicked(preference)
        }

        killSwitchPreference?.setOnPreferenceClickListener { preference: Preference ->
            fun onKillSwitchClicked(preference: Preference): Boolean {
                // Uses the activity's fragment manager, the one setupListeners subscribed on, so
                // the dialog's result triggers the navigation callback.
                activity?.supportFragmentManager?.let {
                    viewModel.logViewSettingsEvent(ViewAnalyticsContract.Event.NamedEvent(ANALYTICS_EVENT_KILL_SWITCH_SELECTED))
                    KillSwitchDialogFragment.show(it)
                }

                return true
            }

            onKillSwitchClicked(preference)
        }

        exportPolicyPreference?.setOnPreferenceClickListener { preference: Preference ->
            fun onExportPolicyClicked(preference: Preference): Boolean {
                viewModel.logViewSettingsEvent(ViewAnalyticsContract.Event.NamedEvent(ANALYTICS_EVENT_EXPORT_POLICY_SELECTED))
                featureNavigator.navigateToExportPolicy()
                return true
            }

            onExportPolicyClicked(preference)
        }
    }
    //endregion

    //region Account Setup
    private fun setupAccountDetails(accountDetails: AccountDetails) {
        emailPreference?.summary = accountDetails.email
        // Date(Long) treats the number as milliseconds since the epoch.
        val date = Date(accountDetails.renewalDate)
        renewalDatePreference?.summary = date.toShortDateString()
    }
    //endregion

    //region Dialogs Callback
    override fun onLogoutResponse(resultCode: Int): Boolean {
        // Any other code, such as a cancel, leaves the session alone; true is returned either way.
        if (resultCode == RESULT_OK) {
            viewModel.logout()
        }
        return true
    }
    //endregion

    companion object {
        /**
         * Same value as Activity.RESULT_OK, used both for the picker result and the logout dialog
         * code.
         */
        private const val RESULT_OK = -1

        /**
         * Event names passed to logViewSettingsEvent as NamedEvent when the matching preference is
         * clicked.
         */
        private const val ANALYTICS_EVENT_PROTOCOL_SELECTED = "settings_protocol_selection_selected"
        private const val ANALYTICS_EVENT_SPLIT_TUNNEL_SELECTED = "settings_split_tunnel_selected"
        private const val ANALYTICS_EVENT_TUTORIAL_SELECTED = "settings_tutorial_selected"
        private const val ANALYTICS_EVENT_LICENSES_SELECTED = "settings_licenses_selected"
        private const val ANALYTICS_EVENT_TERMS_OF_SERVICE_SELECTED =
            "settings_terms_of_service_selected"
        private const val ANALYTICS_EVENT_PRIVACY_POLICY_SELECTED =
            "settings_privacy_policy_selected"
        private const val ANALYTICS_EVENT_EXPORT_POLICY_SELECTED = "settings_export_policy_selected"
        private const val ANALYTICS_EVENT_KILL_SWITCH_SELECTED = "settings_kill_switch_selected"
        private const val ANALYTICS_EVENT_LOGOUT_SELECTED = "settings_log_out_selected"

        /**
         * Bundle key shared by onSaveInstanceState and onViewStateRestored.
         */
        private const val KEY_CURRENT_TARGET_STORE = "currentTargetStoreKey"
        /**
         * Sent to ProtocolSelectionActivity in the "targetSelected" extra; its result is compared
         * against these exact strings.
         */
        private const val TYPE_SELECTED_IKE = "ikeV2"
        private const val TYPE_SELECTED_OPENVPN = "openVpn"
        private const val TYPE_SELECTED_WIREGUARD = "wireGuard"
    }
}
