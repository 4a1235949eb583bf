/*
 * TV-style settings screen in which a navigation drawer that stays open lists three items and a
 * fragment container shows the screen picked from that list. Focusing an item reports its id to
 * the presenter, and the presenter calls back a show*Screen method. That method reuses or creates
 * the fragment, swaps it in and records its tag in currentFragmentTag. Key events are routed first
 * to the fragment under that tag. The activity also checks the draw-overlay permission, using
 * Settings or a reflective AppOpsManager call, and drives the permission dialog and settings
 * navigation that the presenter asks for.
 */
package com.vallazo.notification.status.vpn.module.presentation.features.configuration

import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import com.vallazo.notification.status.vpn.module.R
import com.vallazo.notification.status.vpn.module.presentation.di.VpnStatusIndicatorComponentInjector
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.obtrusive.hide.HideOnConnectConfigurationFragment
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.toggle.ToggleVpnStatusIndicatorFragment
import com.vallazo.notification.status.vpn.module.presentation.features.configuration.transparency.TransparencyConfigurationFragment
import com.vallazo.notification.status.vpn.module.presentation.navigation.FeatureNavigator
import com.vallazo.notification.status.vpn.module.presentation.presenter.PresenterOwnerActivity
import com.vallazo.notification.status.vpn.module.presentation.presenter.PresenterOwnerFragment

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import timber.log.Timber

class FeatureConfigurationActivity : PresenterOwnerActivity<FeatureConfigurationContract.Presenter>(
    R.layout
        .vpn_notification_activity_configuration
), FeatureConfigurationContract.View, View.OnFocusChangeListener, DialogInterface.OnClickListener {

    @Inject
    lateinit var featureNavigation: FeatureNavigator

    /**
     * Holds the permission-check subscription, and onDestroy clears it so that a late result does
     * not reach the presenter.
     */
    private val disposables = CompositeDisposable()

    private val defaultInitialFragmentTag = ToggleVpnStatusIndicatorFragment.TAG

    /**
     * Decides which fragment receives key events, and it starts as the toggle screen before any
     * fragment has been shown.
     */
    private var currentFragmentTag = defaultInitialFragmentTag

    override fun bindPresenter() {
        getPresenter().bind(this)
    }

    override fun focusCurrentNavigationItem() {
        // Asks the presenter which navigation item should take focus.
        getPresenter().selectCurrentItem()
    }

    override fun focusSelectedNavigationItem(viewId: Int) {
        // An id of 0 means that no item has been chosen yet, so the enable-module item is used as
        // the default.
        val selectedViewId = if (viewId == 0) {
            findViewById<TextView>(R.id.enableModuleNavigationItem).id
        } else {
            viewId
        }

        val selectedView = findViewById<View>(selectedViewId)
        // Clearing focus before requesting it lets the request register as a fresh focus gain,
        // which can fire onFocusChange, even when the view already had focus.
        selectedView.clearFocus()
        selectedView.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before featureNavigation or the presenter are used.
        VpnStatusIndicatorComponentInjector
            .initViewComponent(this)
            .inject(this)

        // Locking the drawer open keeps the navigation list on screen at all times, and the
        // transparent scrim below stops the content from being dimmed.
        findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_OPEN
        )

        findViewById<DrawerLayout>(R.id.drawerLayout).setScrimColor(
            ContextCompat.getColor(this, R.color.vpn_notification_transparent)
        )

        // All three items report to onFocusChange, and that is how moving focus in the list
        // switches screens.
        findViewById<TextView>(R.id.enableModuleNavigationItem)
            .setOnFocusChangeListener(this)
        findViewById<TextView>(R.id.transparencyNavigationItem)
            .setOnFocusChangeListener(this)
        findViewById<TextView>(R.id.hideOnConnectNavigationItem)
            .setOnFocusChangeListener(this)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onFocusChange(view: View, isFocused: Boolean) {
        // A loss of focus is ignored, so only the item that gains focus is reported to the
        // presenter.
        if (!isFocused) return
        when (view.id) {
            // Each branch passes the item's own view id, which equals the matched R.id, so the
            // presenter can later refocus it through focusSelectedNavigationItem.
            R.id.enableModuleNavigationItem -> getPresenter().onToggleStatusIndicatorSelected(
                findViewById<TextView>(
                R.id.enableModuleNavigationItem
            ).id)

            R.id.transparencyNavigationItem -> getPresenter().onTransparencyConfigurationSelected(
                findViewById<TextView>(
                R.id.transparencyNavigationItem
            ).id)

            R.id.hideOnConnectNavigationItem -> getPresenter().onHideOnConnectConfigurationSelected(
                findViewById<TextView>(
                R.id.hideOnConnectNavigationItem
            ).id)
        }
    }

    override fun showToggleStatusIndicatorScreen() {
        // A fragment already in the manager under this tag is reused, and only if none exists is a
        // new one created.
        val toggleStatusFragment = (supportFragmentManager.findFragmentByTag(
            ToggleVpnStatusIndicatorFragment.TAG
        ) ?: ToggleVpnStatusIndicatorFragment.newInstance())

        showSelectedScreen(
            ToggleVpnStatusIndicatorFragment.TAG, toggleStatusFragment,
            findViewById(R.id.enableModuleNavigationItem)
        )
    }

    override fun showTransparencyConfigurationScreen() {
        val alphaTransparencyFragment = (
                supportFragmentManager.findFragmentByTag(TransparencyConfigurationFragment.TAG)
                    ?: TransparencyConfigurationFragment.newInstance())
        showSelectedScreen(
            TransparencyConfigurationFragment.TAG, alphaTransparencyFragment,
            findViewById(R.id.transparencyNavigationItem)
        )
    }

    override fun showHideOnConnectConfigurationScreen() {
        val hiddenTransparencyFragment = (
                supportFragmentManager.findFragmentByTag(HideOnConnectConfigurationFragment.TAG)
                    ?: HideOnConnectConfigurationFragment.newInstance())

        showSelectedScreen(
            HideOnConnectConfigurationFragment.TAG, hiddenTransparencyFragment,
            findViewById(R.id.hideOnConnectNavigationItem)
        )
    }

    override fun showRequestPermissionsDialog() {
        // The activity is passed to newInstance, and its onClick handles the dialog's buttons.
        val requestDeviceOverlayPermissionDialog = RequestDrawOverlayPermissionDialog
            .newInstance(this)

        requestDeviceOverlayPermissionDialog.show(
            supportFragmentManager,
            RequestDrawOverlayPermissionDialog
                .TAG
        )
        // The flag is set after show, and with it the dialog cannot be dismissed by back or an
        // outside tap, so the user has to pick a button.
        requestDeviceOverlayPermissionDialog.isCancelable = false
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            // Declining the overlay permission closes the whole configuration screen.
            DialogInterface.BUTTON_NEGATIVE -> {
                finish()
            }

            DialogInterface.BUTTON_POSITIVE -> {
                getPresenter().onConfirmOpenSystemOverlaySettings()
                dialog?.dismiss()
            }
        }
    }

    override fun showRequestOverlayPermissions() {
        try {
            featureNavigation.navigateToSettingsDrawOverlayPermissions(
                DRAW_ON_TOP_APPS_REQUEST_CODE
            )
        } catch (error: ActivityNotFoundException) {
            // Some devices have no activity for the overlay permission screen, and this case is
            // passed to the presenter instead of crashing.
            getPresenter().onUnavailablePermissionsOnDevice()
        }
    }

    override fun showPermissionsNotAvailableError() {
        Toast.makeText(
            this, R.string
                .vpn_notification_request_permissions_dialog_message,
            Toast.LENGTH_LONG
        ).show()
    }

    override fun showDeviceSettings() {
        featureNavigation.navigateToDeviceSettings()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The current fragment gets the first chance at every key event, and the activity handles
        // the event only if the fragment does not consume it.
        supportFragmentManager.findFragmentByTag(currentFragmentTag)
            ?.let { fragment ->
                return if ((fragment as PresenterOwnerFragment<*>).dispatchKeyEvent(event)) true
                else super.dispatchKeyEvent(event)
            }
        return super.dispatchKeyEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // If no fragment is found under the current tag, for example before a pending commit has
        // run, the key goes straight to the activity.
        supportFragmentManager.findFragmentByTag(currentFragmentTag)?.let { fragment ->

            (fragment as PresenterOwnerFragment<*>)
            val navigationItem = when (currentFragmentTag) {
                ToggleVpnStatusIndicatorFragment.TAG ->
                    findViewById<TextView>(R.id.enableModuleNavigationItem)

                TransparencyConfigurationFragment.TAG ->
                    findViewById<TextView>(R.id.transparencyNavigationItem)

                HideOnConnectConfigurationFragment.TAG ->
                    findViewById<TextView>(R.id.hideOnConnectNavigationItem)

                else -> return super.onKeyDown(keyCode, event)
            }

            // Pressing DPAD_RIGHT while the current screen's own navigation item has focus marks
            // that item as selected and moves focus into the fragment; any other key goes to the
            // fragment first and then to the activity.
            return if (navigationItem.hasFocus() && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                setupSelectedFragment(navigationItem)
                fragment.focusInitialItem()
                true
            } else {
                if (fragment.onKeyDown(keyCode, event)) {
                    true
                } else {
                    super.onKeyDown(keyCode, event)
                }
            }
        } ?: return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Key-up events follow the same rule as dispatchKeyEvent, so the fragment sees them first.
        supportFragmentManager.findFragmentByTag(currentFragmentTag)?.let { fragment ->
            return if ((fragment as PresenterOwnerFragment<*>).onKeyUp(keyCode, event)) true
            else super.onKeyUp(keyCode, event)
        } ?: return super.onKeyUp(keyCode, event)
    }

    override fun retrieveOverlayPermissionsGranted() {
        // The defer delays the SDK check until subscription, so that any exception it throws
        // becomes an error in the stream. No scheduler is given, so the whole chain runs on the
        // calling thread.
        Single.defer {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and above the Settings answer is used directly, and below that the
                // permission is reported as granted.
                Single.just(Settings.canDrawOverlays(applicationContext))
            } else {
                Single.just(true)
            }
        }
            .onErrorResumeNext { error ->
                if (error is NoSuchMethodException) {
                    retrievePermissionsGrantedByReflection()
                } else {
                    Single.error(error)
                }
            }
            .subscribe(
                { isPermissionGranted ->
                    if (!isPermissionGranted) {
                        // A granted permission needs no action, so the presenter is notified only
                        // when the permission is missing.
                        getPresenter().onPermissionsNotGranted()
                    }
                }, { error ->
                    Timber.e(error, "Impossible to read permissions")
                    getPresenter().onPermissionsNotAvailableError()
                }
            ).addTo(disposables)
    }

    /**
     * Gives the item the focused-state background, and it is applied when a screen is shown.
     */
    private fun setupItemFocusedState(item: TextView) {
        item.background = ContextCompat.getDrawable(
            this,
            R.drawable.vpn_notification_drawer_item_background_focused_selector
        )

        item.setTextColor(
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                resources.getColorStateList(
                    R.color
                        .vpn_notification_drawer_item_text_color_selected_selector, this.theme
                )

            } else {
                ContextCompat.getColorStateList(
                    this,
                    R.color
                        .vpn_notification_drawer_item_text_color_selected_selector
                )
            }
        )
    }

    /**
     * Differs from setupItemFocusedState only in its background drawable, and it is applied once
     * DPAD_RIGHT moves focus into the fragment.
     */
    private fun setupSelectedFragment(item: TextView) {
        item.background = ContextCompat.getDrawable(
            this,
            R.drawable.vpn_notification_drawer_item_background_selected_selector
        )

        item.setTextColor(
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                resources.getColorStateList(
                    R.color
                        .vpn_notification_drawer_item_text_color_selected_selector, this.theme
                )
            } else {
                ContextCompat.getColorStateList(
                    this,
                    R.color
                        .vpn_notification_drawer_item_text_color_selected_selector
                )
            }
        )
    }

    private fun showSelectedScreen(
        fragmentTag: String,
        fragment: Fragment,
        selectedItem: TextView
    ) {
        setupItemFocusedState(selectedItem)
        // The tag is stored before the transaction, so key routing points at the new screen at
        // once. commit only schedules the replace, however, so findFragmentByTag can still return
        // null until it runs.
        currentFragmentTag = fragmentTag
        supportFragmentManager.beginTransaction()
            .replace(
                findViewById<FragmentContainerView>(R.id.fragmentContainer).id,
                fragment, currentFragmentTag
            )
            .commit()
    }


    /**
     * Looks up checkOp(int, int, String) on AppOpsManager by reflection and invokes it on the
     * system service. Exceptions from getMethod or invoke turn into an error of the Single.
     */
    private fun retrievePermissionsGrantedByReflection(): Single<Boolean> =
        Single.fromCallable {
            val appOpsManagerMethod = AppOpsManager::class.java.getMethod(
                METHOD_CHECK_OP,
                Int::class.java,
                Int::class.java,
                String::class.java
            )
            // 24 is the system alert window operation
            val value: Int? = appOpsManagerMethod.invoke(
                getSystemService(Context.APP_OPS_SERVICE),
                *arrayOf(
                    24, Binder.getCallingUid(),
                    packageName
                )
            ) as? Int
            // A result that is not an Int becomes null through as?, and null never equals
            // MODE_ALLOWED, so it counts as not granted.
            return@fromCallable value == AppOpsManager.MODE_ALLOWED
        }
}
