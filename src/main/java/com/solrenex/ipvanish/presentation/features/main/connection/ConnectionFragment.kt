/*
 * Runs the main VPN connection screen. It takes click input through throttled RxBinding streams
 * and turns it into ConnectionViewModel calls. It observes that activity-scoped view model's
 * LiveData and renders each state onto buttons, labels, a favorite checkbox and an OpenGL globe
 * view. Many observers start further view model loads (selected target, public IP, time
 * connected), whose results come back through other observers. VPN consent goes through
 * VpnService.prepare and an activity result launcher, and the shouldConnectOnVpnPrepared flag is
 * shared by prepareVpn, the result callback and saved state. Country coordinates loaded from a
 * string array resource position the globe when a location arrives as 0,0.
 */
package com.solrenex.ipvanish.presentation.features.main.connection

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract
import com.solrenex.ipvanish.databinding.FragmentConnectionBinding
import com.solrenex.ipvanish.domain.value.connectivity.ConnectionTarget
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.features.connectionwidget.service.ToggleConnectionService
import com.solrenex.ipvanish.presentation.features.main.ReviewEvent
import com.solrenex.ipvanish.presentation.features.main.connection.dialog.ExpiredWireguardAccountDialogFragment
import com.solrenex.ipvanish.presentation.features.main.connection.dialog.InvalidatedWireguardAccountDialogFragment
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator
import com.solrenex.ipvanish.presentation.navigation.StoreFeatureNavigator
import com.solrenex.ipvanish.presentation.util.countryNameFromCode
import com.solrenex.ipvanish.presentation.util.setCountryFlag
import com.jakewharton.rxbinding3.view.clicks
import com.vallazo.ipvanishmapcomponent.presentation.features.graphics.ParametricRenderGUIMapContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Value of the "action" fragment argument that makes setUpShortcutActions toggle the connection.
 */
private const val SHORTCUT_ACTION_TOGGLE = "toggle"
/**
 * One key serves both the saved instance state bundle and the extra put on the consent Intent.
 */
private const val SHOULD_CONNECT_VPN_ON_SUCCESS_ARG_KEY = "SHOULD_CONNECT_VPN_ON_SUCCESS"

/**
 * Owns no connection logic of its own: every connect, disconnect or favorite change is delegated
 * to the view model, and the fragment only reacts to the events it publishes.
 */
class ConnectionFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Every access goes through ?., so
     * observers or click callbacks that arrive without a view change nothing.
     */
    private var binding: FragmentConnectionBinding? = null
    /**
     * The view model is scoped to the activity, so other fragments of that activity share it. The
     * factory lambda runs on first access, which is after injection in onCreate.
     */
    private val viewModel: ConnectionViewModel by activityViewModels { viewModelFactory }

    /**
     * Used only by countryNameFromCode to turn country codes into display names.
     */
    @Inject
    lateinit var displayLocale: Locale

    /**
     * Holds the click subscriptions of the current view. onDestroyView clears it rather than
     * disposing it, so the same container can take the subscriptions of the next view.
     */
    private val viewDisposables = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    @Inject
    lateinit var storeFeatureNavigator: StoreFeatureNavigator

    /**
     * Assigned in setupPrepareVpnActivityResult during onViewCreated. prepareVpn launches it, and
     * the first prepareVpn call comes from onResume, which runs later.
     */
    private lateinit var vpnPrepareContent: ActivityResultLauncher<Intent>

    /**
     * True only while a consent prompt launched from a connect request is pending. A prompt
     * launched from a plain onResume check sets it to false.
     */
    private var shouldConnectOnVpnPrepared = false

    /**
     * Name read into TalkBack labels by onFavoriteClicked. It is empty until
     * updateConnectionLocationButton shows a city, a country or a connected fastest server.
     */
    private var currentAccessibilityTarget: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields before anything reads them. The cast requires the host activity
        // to be an AppCompatActivity.
        Injector.initViewComponent(activity as AppCompatActivity).inject(this)
        // The consent prompt can outlive this instance, so the flag comes back from saved state.
        shouldConnectOnVpnPrepared =
            savedInstanceState?.getBoolean(SHOULD_CONNECT_VPN_ON_SUCCESS_ARG_KEY) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate, so a pending connect request survives recreation
        // while the consent prompt is showing.
        outState.putBoolean(SHOULD_CONNECT_VPN_ON_SUCCESS_ARG_KEY, shouldConnectOnVpnPrepared)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Changes the host activity's window, not only this fragment, and runs again each time the
        // view is created.
        activity?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.transparent)

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = FragmentConnectionBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers attach first and receive their current values once the view lifecycle starts.
        // The launcher is registered before onResume can call prepareVpn, and shortcut handling
        // comes last, after every observer is in place.
        setupObservables()
        setupButtonListeners()
        setupPrepareVpnActivityResult()
        initCountryGeoDataMap()
        setUpShortcutActions()
    }

    override fun onDestroyView() {
        // Drops the click subscriptions that point at the old views before the binding is
        // released.
        viewDisposables.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sets the hardware acceleration flag on the window before the globe view resumes
        // rendering.
        enableHardwareAcceleration()
        // Globe rendering resumes here and pauses in onPause, so it runs only while the fragment
        // is in the foreground.
        binding?.connectionEarthViewGl?.resume()
        // Checks consent on every resume without asking to connect. If consent is already held,
        // VpnService.prepare returns null and nothing is launched.
        prepareVpn()
    }

    override fun onPause() {
        super.onPause()
        binding?.connectionEarthViewGl?.pause()
    }

    private fun countryNameFromCode(countryCode: String): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales.get(0)
        } else {
            resources.configuration.locale
        }
        // The returned name depends only on the injected displayLocale and the country code.
        return displayLocale.countryNameFromCode(countryCode)
    }

    private fun enableHardwareAcceleration() {
        (activity as AppCompatActivity?)?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
    }

    private fun setUpShortcutActions() {
        // A launcher shortcut passes "toggle" in the fragment arguments. The action is removed
        // once handled, so recreating the view does not toggle again.
        when (arguments?.getString("action")) {
            SHORTCUT_ACTION_TOGGLE -> {
                arguments?.remove("action")
                // The toggle runs in a service started with the activity as context. If the
                // fragment has no activity, nothing is started but the event is still logged.
                activity?.let { ToggleConnectionService.startService(it) }
                viewModel.logViewShortcutEvent(
                    ViewAnalyticsContract.Event.NamedEvent("shortcut_vpn_toggle_click")
                )
                Timber.i("VPN toggled from shortcut")
            }
            else -> Unit
        }
    }

    /**
     * Each click stream uses throttleFirst, which passes the first click and drops further clicks
     * for 1000 ms. For example, taps at 0, 400 and 1100 ms produce calls at 0 and 1100 ms.
     * observeOn keeps the handlers on the main thread.
     */
    private fun setupButtonListeners() {
        binding?.connectionConnectButton?.let {
            it
                .clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onConnectClicked)
                .addTo(viewDisposables)
        }

        binding?.connectionDisconnectButton?.let {
            it
                .clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onDisconnectClicked)
                .addTo(viewDisposables)
        }

        // A CompoundButton toggles its checked state before its click listener fires, so
        // onFavoriteClicked reads the state the user just chose.
        binding?.connectionFavoriteCheckbox?.let {
            it
                .clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onFavoriteClicked)
                .addTo(viewDisposables)
        }

        // TalkBack support: the caption's description is rebuilt when it gains focus, so it reads
        // the timer value of that moment.
        binding?.connectionTimeConnectedCaptionTextView?.setOnFocusChangeListener { v, hasFocus ->
            connectedCaptionFocusChanged(v, hasFocus)
        }
    }

    private fun connectedCaptionFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // The caption is built from whatever text the timer view shows at focus time, not a
            // stored value.
            binding?.connectionTimeConnectedCaptionTextView?.contentDescription = getString(
                R.string.talkback_connection_label_time_connected,
                binding?.connectionTimeConnectedTextView?.text
            )
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and a recreated view attaches fresh ones.
     */
    private fun setupObservables() {
        viewModel.listenToVpnStateEvent.observe(viewLifecycleOwner, listenToVpnConnectionEvent())
        viewModel.requestConnectionEvent.observe(viewLifecycleOwner, connectionEvent())
        viewModel.geoLocationEvent.observe(viewLifecycleOwner, geoLocationEvent())
        viewModel.publicIpEvent.observe(viewLifecycleOwner, publicIpEvent())
        viewModel.selectedTargetEvent.observe(viewLifecycleOwner, selectedTargetEvent())
        viewModel.requestTimeConnectedToVpnEvent.observe(
            viewLifecycleOwner,
            timeConnectedEvent()
        )

        // Connectivity listening starts only after the observers are attached, so the first state
        // it produces already has a receiver.
        viewModel.listenConnectivityChanges()

        // Both dialog result listeners are registered on parentFragmentManager, the same manager
        // onConnectionEvent uses to show the dialogs. The invalidated-account result opens the
        // account center, and the expired-account result opens contact support.
        InvalidatedWireguardAccountDialogFragment.subscribeToDialogResult(
            parentFragmentManager,
            this
        ) {
            featureNavigator.navigateToAccountCenter()
        }
        ExpiredWireguardAccountDialogFragment.subscribeToDialogResult(
            parentFragmentManager,
            this
        ) {
            featureNavigator.navigateToContactSupport()
        }
        // Review prompts are requested by onConnectionEvent through checkReviewApp after a
        // successful connection.
        viewModel.reviewEvent.observe(viewLifecycleOwner, onReviewEvent())
        viewModel.launchAppsAfterConnectionEvent.observe(viewLifecycleOwner) { event ->
            if (event is LaunchAppsAfterConnectionEvent.Success) {
                // getLaunchIntentForPackage gives null for a package with no launchable activity,
                // and such apps are skipped.
                event.apps.forEach { app -> requireContext().packageManager.getLaunchIntentForPackage(app)?.let(::startActivity) }
                // Cleared once handled, so a new view does not open the apps again.
                viewModel.launchAppsAfterConnectionEvent.value = null
            }
        }
    }

    /**
     * The Unit parameter matches the element type of the clicks() stream, so the function
     * reference can be passed to subscribe.
     */
    private fun onConnectClicked(it: Unit) {
        viewModel.connect()
    }

    private fun onDisconnectClicked(it: Unit) {
        viewModel.disconnect()
    }

    /**
     * The view model receives the new checked state. A missing binding is reported as not
     * favorite.
     */
    private fun onFavoriteClicked(it: Unit) {
        viewModel.updateCurrentTargetFavoriteStatus(
            binding?.connectionFavoriteCheckbox?.isChecked ?: false
        )
        // Once checked, the click action is labelled as un-favoriting, and once unchecked as
        // favoriting. Both use the name of the location now shown.
        val contentDescription = if (binding?.connectionFavoriteCheckbox?.isChecked == true) {
            getString(
                R.string.talkback_locations_label_un_favorite,
                currentAccessibilityTarget
            )
        } else {
            getString(
                R.string.talkback_locations_label_favorite,
                currentAccessibilityTarget
            )
        }
        // replaceAccessibilityAction changes only the label TalkBack announces for a click; the
        // click behaviour is unchanged.
        binding?.connectionFavoriteCheckbox?.let {
            ViewCompat.replaceAccessibilityAction(
                it,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                contentDescription,
                null
            )
        }
    }

    private fun setupPrepareVpnActivityResult() {
        vpnPrepareContent =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

                // The flag saved by prepareVpn when the consent prompt was launched decides
                // whether to connect. A denied consent therefore only connects later if the
                // original request asked for it.
                val shouldConnect = shouldConnectOnVpnPrepared

                // RESULT_OK means consent was granted, and a connection starts only if the launch
                // came from a connect request.
                if (it.resultCode == Activity.RESULT_OK) {
                    if (shouldConnect) viewModel.connect()
                } else {
                    prepareVpn(shouldConnect) // If user doesn't approve VPN permission, reRequest VPN preparation
                }
            }
    }

    /**
     * Handles each VPN state in turn: it refreshes the view model data that state needs, renders
     * the matching view layout and moves the globe. The loads it starts report back through the
     * other observers.
     */
    private fun onVpnConnectionEvent(vpnStateEvent: VpnStateEvent) {
        when (vpnStateEvent) {
            is VpnStateEvent.Connected -> {
                // Reloads the selected target, public IP and time connected, so the label, IP and
                // timer reflect the new connection.
                viewModel.loadSelectedTarget()
                val server = vpnStateEvent.server
                viewModel.loadPublicIp()
                viewModel.loadTimeConnectedToVpn()
                // The apps chosen in the single-app module open once per fresh connection.
                viewModel.loadAppLauncher(isConnected = true)

                showConnectedEvent()
                // With a known server, the globe moves to its coordinates, and updateEarthGlState
                // falls back to the country table if they are 0,0. The state passed is the
                // LiveData's current value. Without a server, only the globe state changes.
                server?.let {
                    viewModel.listenToVpnStateEvent.value?.let { vpnState ->
                        updateEarthGlState(
                            vpnState,
                            it.latitude,
                            it.longitude,
                            it.city.country.code
                        )
                    }
                } ?: run {
                    updateEarthGlState(vpnState = vpnStateEvent)
                }
            }

            VpnStateEvent.Connecting -> {
                // Shows a loading placeholder that onPublicIpEvent replaces once a public IP
                // arrives while connected.
                binding?.connectionIpTextView?.text = getString(R.string.connection_label_loading_ip)
                binding?.connectionIpCaptionTextView?.contentDescription = getString(
                    R.string.talkback_connection_label_ip,
                    getString(R.string.connection_label_loading_ip)
                )
                viewModel.loadSelectedTarget()
                showConnectingState()
                updateEarthGlState(vpnState = vpnStateEvent)
            }

            is VpnStateEvent.Error,
            VpnStateEvent.Disconnected -> {
                // Error and Disconnected are handled the same way. Reloading geolocation brings
                // back the device's own IP and position, and the app launcher is reset for the
                // next connection.
                viewModel.loadSelectedTarget()
                viewModel.loadGeoLocation()
                viewModel.loadAppLauncher(isConnected = false)
                showDisconnectedEvent()
                updateEarthGlState(vpnStateEvent)
            }

            VpnStateEvent.Disconnecting -> {
                // Only the state is passed to the globe here, so it changes state without moving.
                showDisconnecting()
                updateEarthGlState(vpnState = vpnStateEvent)
            }
        }
    }

    /**
     * Only a successful request updates the location area. An error leaves the previous label,
     * flag and checkbox as they were.
     */
    private fun onSelectedTargetEvent(selectedTargetEvent: RequestSelectedTargetEvent) {
        when (selectedTargetEvent) {
            is RequestSelectedTargetEvent.RequestSuccess -> {
                updateConnectionLocationButton(
                    selectedTargetEvent.selectedTarget,
                    selectedTargetEvent.isFavorite
                )
            }
            RequestSelectedTargetEvent.Error -> {
            }
        }
    }

    /**
     * Connected layout: the disconnect button replaces the connect button, and the favorite
     * checkbox and the timer appear. The timer starts at 0 and is restarted with the real elapsed
     * time when onTimeConnectedEvent receives it.
     */
    private fun showConnectedEvent() {
        binding?.connectionMapArcContainer?.setConnected()
        binding?.connectionFlagImageView?.visibility = View.VISIBLE
        binding?.connectionLocationStatusTextView?.visibility = View.VISIBLE

        binding?.connectionFavoriteCheckbox?.visibility = View.VISIBLE

        binding?.connectionTimeConnectedCaptionTextView?.visibility = View.VISIBLE
        binding?.connectionTimeConnectedTextView?.startTimer(0L)
        binding?.connectionTimeConnectedTextView?.visibility = View.VISIBLE

        binding?.connectionDisconnectButton?.text = getText(R.string.connection_button_disconnect)
        binding?.connectionDisconnectButton?.visibility = View.VISIBLE
        binding?.connectionConnectButton?.visibility = View.INVISIBLE
        binding?.connectionConnectButton?.isEnabled = true

        binding?.connectionStatusTextView?.text = getString(R.string.connection_label_connected)
        binding?.connectionStatusTextView?.contentDescription = getString(
            R.string.talkback_connection_label_status,
            getString(R.string.connection_label_connected)
        )
        binding?.connectionStatusTextView?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.connection_status_connected_text_color
            )
        )
        setDetailTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.connection_detail_connected_text_color
            )
        )
    }

    /**
     * Connecting layout: the disconnect button reads as cancel, so the same button calls
     * viewModel.disconnect to abandon a pending connection. The favorite checkbox is hidden and
     * the timer is stopped.
     */
    private fun showConnectingState() {
        binding?.connectionMapArcContainer?.setConnecting()
        binding?.connectionFlagImageView?.visibility = View.VISIBLE
        binding?.connectionLocationStatusTextView?.visibility = View.VISIBLE

        binding?.connectionFavoriteCheckbox?.visibility = View.GONE

        binding?.connectionTimeConnectedCaptionTextView?.visibility = View.INVISIBLE
        binding?.connectionTimeConnectedTextView?.stopTimer()
        binding?.connectionTimeConnectedTextView?.visibility = View.INVISIBLE

        binding?.connectionDisconnectButton?.text = getText(R.string.connection_button_cancel)
        binding?.connectionDisconnectButton?.visibility = View.VISIBLE
        binding?.connectionConnectButton?.visibility = View.INVISIBLE
        binding?.connectionConnectButton?.isEnabled = true

        binding?.connectionStatusTextView?.text = getString(R.string.connection_label_connecting)
        binding?.connectionStatusTextView?.contentDescription = getString(
            R.string.talkback_connection_label_status,
            getString(R.string.connection_label_connecting)
        )
        binding?.connectionStatusTextView?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.connection_status_connecting_text_color
            )
        )
        setDetailTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.connection_detail_connecting_text_color
            )
        )
    }

    /**
     * Disconnected layout: the connect button is visible and enabled. The disconnect button's text
     * goes back to disconnect, undoing the cancel label set while connecting.
     */
    private fun showDisconnectedEvent() {
        binding?.connectionMapArcContainer?.setDisconnected()
        binding?.connectionFlagImageView?.visibility = View.VISIBLE
        binding?.connectionLocationStatusTextView?.visibility = View.VISIBLE

        binding?.connectionFavoriteCheckbox?.visibility = View.VISIBLE

        binding?.connectionTimeConnectedCaptionTextView?.visibility = View.INVISIBLE
        binding?.connectionTimeConnectedTextView?.stopTimer()
        binding?.connectionTimeConnectedTextView?.visibility = View.INVISIBLE

        binding?.connectionConnectButton?.isEnabled = true
        binding?.connectionConnectButton?.visibility = View.VISIBLE
        binding?.connectionDisconnectButton?.visibility = View.INVISIBLE
        binding?.connectionDisconnectButton?.text =
            getText(R.string.connection_button_disconnect)

        binding?.connectionStatusTextView?.text = getString(R.string.connection_label_disconnected)
        binding?.connectionStatusTextView?.contentDescription = getString(
            R.string.talkback_connection_label_status,
            getString(R.string.connection_label_disconnected)
        )
        binding?.connectionStatusTextView?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.connection_status_disconnected_text_color
            )
        )
        setDetailTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.connection_detail_disconnected_text_color
            )
        )
    }

    /**
     * Disconnecting layout: the connect button is shown but disabled. It is re-enabled by the
     * layout for the next state, whether Connected, Connecting or Disconnected. The arc uses its
     * disconnected look, and the detail texts use the connecting color.
     */
    private fun showDisconnecting() {
        binding?.connectionMapArcContainer?.setDisconnected()
        binding?.connectionFlagImageView?.visibility = View.VISIBLE
        binding?.connectionLocationStatusTextView?.visibility = View.VISIBLE

        binding?.connectionFavoriteCheckbox?.visibility = View.GONE

        binding?.connectionTimeConnectedCaptionTextView?.visibility = View.INVISIBLE
        binding?.connectionTimeConnectedTextView?.stopTimer()
        binding?.connectionTimeConnectedTextView?.visibility = View.INVISIBLE

        binding?.connectionConnectButton?.isEnabled = false
        binding?.connectionConnectButton?.visibility = View.VISIBLE
        binding?.connectionDisconnectButton?.visibility = View.INVISIBLE

        binding?.connectionStatusTextView?.text =
            getString(R.string.connection_label_disconnecting)
        binding?.connectionStatusTextView?.contentDescription = getString(
            R.string.talkback_connection_label_status,
            getString(R.string.connection_label_disconnecting)
        )
        binding?.connectionStatusTextView?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.connection_status_disconnecting_text_color
            )
        )

        setDetailTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.connection_detail_connecting_text_color
            )
        )
    }

    /**
     * Gives the IP and time-connected texts and their captions one shared color, chosen by each
     * show method.
     */
    private fun setDetailTextColor(@ColorInt color: Int) {
        binding?.connectionIpCaptionTextView?.setTextColor(color)
        binding?.connectionIpTextView?.setTextColor(color)
        binding?.connectionTimeConnectedCaptionTextView?.setTextColor(color)
        binding?.connectionTimeConnectedTextView?.setTextColor(color)
    }

    /**
     * These observers skip null values. The connection event observer instead passes null on,
     * because onConnectionEvent handles null itself.
     */
    private fun listenToVpnConnectionEvent(): Observer<VpnStateEvent> =
        Observer { it?.let { event -> onVpnConnectionEvent(event) } }

    private fun connectionEvent(): Observer<RequestConnectionEvent> =
        Observer { event -> onConnectionEvent(event) }

    private fun geoLocationEvent(): Observer<GeoLocationEvent> =
        Observer { it?.let { event -> onGeoLocationEvent(event) } }

    private fun publicIpEvent(): Observer<PublicIpEvent> =
        Observer { it?.let { event -> onPublicIpEvent(event) } }

    private fun selectedTargetEvent(): Observer<RequestSelectedTargetEvent> =
        Observer { it?.let { event -> onSelectedTargetEvent(event) } }

    /**
     * Shows the geolocation IP only while the state is exactly Disconnected, so a lookup that
     * finishes during or after a connection does not overwrite the VPN's public IP.
     */
    private fun onGeoLocationEvent(geoLocationEvent: GeoLocationEvent) {
        when (geoLocationEvent) {
            is GeoLocationEvent.Error -> {
            }
            is GeoLocationEvent.GeoLocationChanged -> {
                if (viewModel.listenToVpnStateEvent.value == VpnStateEvent.Disconnected) {
                    binding?.connectionIpTextView?.text = geoLocationEvent.geoLocation.ip
                    binding?.connectionIpCaptionTextView?.contentDescription =
                        getString(
                            R.string.talkback_connection_label_ip,
                            geoLocationEvent.geoLocation.ip
                        )
                    viewModel.listenToVpnStateEvent.value?.let {
                        updateEarthGlState(
                            vpnStateEvent = it,
                            latitude = geoLocationEvent.geoLocation.lat,
                            longitude = geoLocationEvent.geoLocation.lon,
                            countryCode = geoLocationEvent.geoLocation.countryCode
                        )
                    }
                }
            }
        }
    }

    /**
     * Each resource entry is split on ':' as code, latitude, longitude, name. For example,
     * "XX:10.5:20.25:Name" gives code XX, lat 10.5 and lon 20.25. An entry with fewer than four
     * parts or a non-numeric coordinate throws, and a repeated code replaces the earlier entry.
     */
    private fun initCountryGeoDataMap() {
        val countryGeoDataArray = resources.getStringArray(R.array.country_geo_data)
        countryGeoDataArray.forEach { geoData ->
            val separate = geoData.split(":")
            val countryGeoData = CountryGeoData(
                countryCode = separate[0],
                countryName = separate[3],
                lat = separate[1].toDouble(),
                lon = separate[2].toDouble()
            )
            countryGeoDataMap?.put(countryGeoData.countryCode, countryGeoData)
        }
    }

    /**
     * The when is exhaustive over VpnStateEvent. Disconnecting shares the globe's
     * DisconnectedState, so the globe shows no separate disconnecting look.
     */
    private fun toEarthGLConnectivityState(vpnStateEvent: VpnStateEvent) =
        when (vpnStateEvent) {
            is VpnStateEvent.Connected -> ParametricRenderGUIMapContract.View.ConnectivityState.ConnectedState
            VpnStateEvent.Disconnected, VpnStateEvent.Disconnecting -> ParametricRenderGUIMapContract.View.ConnectivityState.DisconnectedState
            VpnStateEvent.Connecting -> ParametricRenderGUIMapContract.View.ConnectivityState.ConnectingState
            VpnStateEvent.Error -> ParametricRenderGUIMapContract.View.ConnectivityState.ErrorState
        }

    /**
     * Accepts a public IP only while the state is Connected, so a late result after disconnecting
     * does not replace the geolocation IP.
     */
    private fun onPublicIpEvent(vpnStateEvent: PublicIpEvent) {
        when (vpnStateEvent) {
            is PublicIpEvent.Error -> {
            }
            is PublicIpEvent.PublicIpChanged -> {
                if (viewModel.listenToVpnStateEvent.value is VpnStateEvent.Connected) {
                    binding?.connectionIpTextView?.text = vpnStateEvent.publicIp
                    binding?.connectionIpCaptionTextView?.contentDescription = getString(
                        R.string.talkback_connection_label_ip,
                        vpnStateEvent.publicIp
                    )
                }
            }
        }
    }

    /**
     * A position of exactly 0.0,0.0 is treated as unknown and replaced by the country table entry
     * for countryCode. For example, 0,0 with a code in the table uses that entry's lat and lon,
     * while 0,15 is used as given. An unknown code with 0,0 leaves the globe unchanged.
     */
    private fun updateEarthGlState(
        vpnStateEvent: VpnStateEvent,
        latitude: Double,
        longitude: Double,
        countryCode: String
    ) {
        if (latitude == 0.0 && longitude == 0.0) {
            countryGeoDataMap?.get(countryCode)?.let {
                binding?.connectionEarthViewGl?.setConnectivityState(
                    state = toEarthGLConnectivityState(vpnStateEvent),
                    longitude = it.lon,
                    latitude = it.lat,
                    countryCode = countryCode
                )
            }
        } else {
            binding?.connectionEarthViewGl?.setConnectivityState(
                state = toEarthGLConnectivityState(
                    vpnStateEvent
                ), longitude = longitude, latitude = latitude, countryCode = countryCode
            )
        }
    }

    /**
     * This overload sets only the connectivity state, so the globe keeps its current position.
     */
    private fun updateEarthGlState(vpnState: VpnStateEvent) {
        binding?.connectionEarthViewGl?.setConnectivityState(state = toEarthGLConnectivityState(vpnState))
    }

    /**
     * Fills in the location label, flag, favorite checkbox and currentAccessibilityTarget for the
     * selected target. Each City, Country or connected Fastest branch also sets the TalkBack click
     * label from isFavorite.
     */
    private fun updateConnectionLocationButton(
        selectedTarget: ConnectionTarget,
        isFavorite: Boolean
    ) {
        when (selectedTarget) {
            ConnectionTarget.Fastest -> {
                // Fallback layout for Fastest: a generic label, no flag and no favorite checkbox.
                // It is used when not connected or when the connected state carries no server.
                val defaultFastestAvailable = {
                    binding?.connectionLocationStatusTextView?.text =
                        getString(R.string.connection_label_fastest_available)
                    binding?.connectionFlagImageView?.setImageURI(null as String?)
                    binding?.connectionFavoriteCheckbox?.visibility = View.GONE
                }
                // Plain let, not ?.let, so a null state also reaches the else branch and shows the
                // fallback.
                viewModel.listenToVpnStateEvent.value.let {
                    if (it is VpnStateEvent.Connected) {
                        it.server?.let { server ->
                            binding?.connectionLocationStatusTextView?.text = getString(
                                R.string.connection_label_city_fastest,
                                server.city.name,
                                server.city.country.code
                            )
                            binding?.connectionFlagImageView?.let { flagImageView ->
                                flagImageView.setCountryFlag(server.city.country.code)
                            }
                            binding?.connectionFavoriteCheckbox?.isChecked = isFavorite
                            binding?.connectionFavoriteCheckbox?.visibility = View.VISIBLE

                            // Fastest shows the connected server's city, so the TalkBack name is
                            // that city.
                            currentAccessibilityTarget = server.city.name
                            if (isFavorite) {
                                binding?.connectionFavoriteCheckbox?.let {
                                    ViewCompat.replaceAccessibilityAction(
                                        it,
                                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                                        getString(
                                            R.string.talkback_locations_label_un_favorite,
                                            server.city.name
                                        ),
                                        null
                                    )
                                }
                            } else {
                                binding?.connectionFavoriteCheckbox?.let {
                                    ViewCompat.replaceAccessibilityAction(
                                        it,
                                        AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                                        getString(
                                            R.string.talkback_locations_label_favorite,
                                            server.city.name
                                        ),
                                        null
                                    )
                                }
                            }
                        } ?: defaultFastestAvailable()
                    } else {
                        defaultFastestAvailable()
                    }
                }
            }

            is ConnectionTarget.City -> {
                // City targets use the same label format as a connected Fastest: the city name
                // followed by its country code.
                binding?.connectionLocationStatusTextView?.text = getString(
                    R.string.connection_label_city_fastest,
                    selectedTarget.name,
                    selectedTarget.country.code
                )
                binding?.connectionFlagImageView?.let { it.setCountryFlag(selectedTarget.country.code) }
                binding?.connectionFavoriteCheckbox?.isChecked = isFavorite
                binding?.connectionFavoriteCheckbox?.visibility = View.VISIBLE

                currentAccessibilityTarget = selectedTarget.name
                if (isFavorite) {
                    binding?.connectionFavoriteCheckbox?.let {
                        ViewCompat.replaceAccessibilityAction(
                            it,
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                            getString(
                                R.string.talkback_locations_label_un_favorite,
                                selectedTarget.name
                            ),
                            null
                        )
                    }
                } else {
                    binding?.connectionFavoriteCheckbox?.let {
                        ViewCompat.replaceAccessibilityAction(
                            it,
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                            getString(
                                R.string.talkback_locations_label_favorite,
                                selectedTarget.name
                            ),
                            null
                        )
                    }
                }
            }

            is ConnectionTarget.Country -> {
                // Country targets are labelled with the localized country name from displayLocale,
                // and that name is also used for TalkBack.
                binding?.connectionLocationStatusTextView?.text =
                    countryNameFromCode(selectedTarget.code)
                binding?.connectionFlagImageView?.let { it.setCountryFlag(selectedTarget.code) }
                binding?.connectionFavoriteCheckbox?.isChecked = isFavorite
                binding?.connectionFavoriteCheckbox?.visibility = View.VISIBLE

                val countryName = countryNameFromCode(selectedTarget.code)
                currentAccessibilityTarget = countryName
                if (isFavorite) {
                    binding?.connectionFavoriteCheckbox?.let {
                        ViewCompat.replaceAccessibilityAction(
                            it,
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                            getString(R.string.talkback_locations_label_un_favorite, countryName),
                            null
                        )
                    }
                } else {
                    binding?.connectionFavoriteCheckbox?.let {
                        ViewCompat.replaceAccessibilityAction(
                            it,
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                            getString(R.string.talkback_locations_label_favorite, countryName),
                            null
                        )
                    }
                }
            }

            is ConnectionTarget.Server -> {
                // The checkbox is hidden for a Server target, and the label and flag come from the
                // server's own name and city.
                binding?.connectionLocationStatusTextView?.text =
                    selectedTarget.name.ifBlank { selectedTarget.name }
                binding?.connectionFlagImageView?.let {
                    it.setCountryFlag(selectedTarget.city.country.code)
                }
                binding?.connectionFavoriteCheckbox?.visibility = View.GONE
            }
        }
    }

    /**
     * Belongs to this instance and is filled in onViewCreated. Every read goes through ?., and a
     * lookup for a code not in the resource gives null.
     */
    private var countryGeoDataMap: HashMap<String, CountryGeoData>? = hashMapOf()

    /**
     * VpnService.prepare returns null when this app already holds VPN consent, so nothing is
     * launched. Otherwise it returns the system consent Intent. The flag is kept in a field
     * so the result callback can tell a plain onResume check from a user-initiated connect.
     */
    private fun prepareVpn(shouldConnectOnSuccess: Boolean = false) {
        try {
            // The flag is saved before the Intent is handed to the launcher, and the callback
            // reads it back from the field.
            VpnService.prepare(requireContext())?.also {
                shouldConnectOnVpnPrepared = shouldConnectOnSuccess
                it.putExtra(SHOULD_CONNECT_VPN_ON_SUCCESS_ARG_KEY, shouldConnectOnSuccess)
                vpnPrepareContent.launch(it)
            }
        } catch (e: RemoteException) {
            // A RemoteException from prepare leaves the flag unchanged and launches nothing. The
            // user sees a toast.
            Timber.e(e, "Failed to request VPN permission")
            Toast.makeText(
                requireContext(),
                "Failed to authorized VPN permissions",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Holds one parsed entry of the country geo data resource. Only lat and lon are read back, by
     * updateEarthGlState.
     */
    data class CountryGeoData(
        val countryCode: String = "",
        val countryName: String = "",
        val lat: Double = 0.0,
        val lon: Double = 0.0
    )

    /**
     * Only RateApp does anything: it opens the store review flow. Other events and null are
     * ignored.
     */
    private fun onReviewEvent() =
        Observer<ReviewEvent> { event: ReviewEvent? ->
            when (event) {
                is ReviewEvent.RateApp -> {
                    storeFeatureNavigator.navigateToReview()
                }

                else -> {
                }
            }
        }

    /**
     * Turns one-off connection results into UI actions. VpnNotPrepared calls prepareVpn with the
     * connect flag set, so granting consent leads to viewModel.connect through the result
     * callback. Success asks the view model whether to request a review.
     */
    private fun onConnectionEvent(it: RequestConnectionEvent?) {
        when (it) {
            RequestConnectionEvent.Success -> viewModel.checkReviewApp()
            RequestConnectionEvent.VpnNotPrepared -> prepareVpn(shouldConnectOnSuccess = true)
            RequestConnectionEvent.InvalidatedWireGuardAccountError ->
                InvalidatedWireguardAccountDialogFragment
                    .show(parentFragmentManager)
            is RequestConnectionEvent.InvalidWireGuardApiResponseError -> {
                // The error code from the response is formatted into the toast message.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.connection_label_invalid_wg_response, it.errorCode),
                    Toast.LENGTH_LONG
                ).show()
            }
            RequestConnectionEvent.ExpiredWireGuardAccountError ->
                ExpiredWireguardAccountDialogFragment
                    .show(parentFragmentManager)
            RequestConnectionEvent.NoNetwork -> {
                // Only the status label changes; the buttons keep the layout of the current VPN
                // state.
                binding?.connectionStatusTextView?.text =
                    getString(R.string.connection_label_no_active_connection)
                binding?.connectionStatusTextView?.contentDescription = getString(
                    R.string.talkback_connection_label_status,
                    getString(R.string.connection_label_no_active_connection)
                )
                Toast.makeText(
                    requireContext(),
                    getString(R.string.connection_label_no_network),
                    Toast.LENGTH_LONG
                ).show()
            }
            RequestConnectionEvent.UserNotLogged -> {
            }
            is RequestConnectionEvent.RequestConnectionError,
            is RequestConnectionEvent.RequestDisconnectError -> {
            }
            RequestConnectionEvent.NoOp -> {
            }
            null -> {
            }
        }

        // Every event except NoOp, null included, is followed by resetConnectionEvent. This way
        // the same value is not acted on again when a recreated view re-subscribes.
        if (it != RequestConnectionEvent.NoOp) viewModel.resetConnectionEvent()
    }

    private fun timeConnectedEvent(): Observer<RequestTimeConnectedToVpnEvent> =
        Observer { it?.let { event -> onTimeConnectedEvent(event) } }

    /**
     * Restarts the timer from the elapsed time reported by the view model, only while the state is
     * Connected. A result arriving after a disconnect is ignored.
     */
    private fun onTimeConnectedEvent(timeConnectedEvent: RequestTimeConnectedToVpnEvent) {
        when (timeConnectedEvent) {
            is RequestTimeConnectedToVpnEvent.RequestSuccess -> {
                viewModel.listenToVpnStateEvent.value?.let {
                    when (it) {
                        is VpnStateEvent.Connected -> {
                            binding?.connectionTimeConnectedTextView?.startTimer(
                                startingTime = timeConnectedEvent.timeConnected
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
            is RequestTimeConnectedToVpnEvent.Error -> {
            }
        }
    }
}
