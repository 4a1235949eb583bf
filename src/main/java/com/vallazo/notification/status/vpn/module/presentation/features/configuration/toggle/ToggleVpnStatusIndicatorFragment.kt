/*
 * Fragment that shows an enable and a disable button for the VPN status indicator and acts as the
 * view for its presenter. Clicks on either button are throttled. If the button is still clickable,
 * it is made unclickable and the presenter is asked to toggle. The presenter answers through
 * switchToggleState, which checks one button, unchecks the other and leaves only the unchecked one
 * clickable. Dependencies are injected in onCreate, before onViewCreated wires the click streams
 * and gives the enable button initial focus.
 */
package com.vallazo.notification.status.vpn.module.presentation.features.configuration.toggle

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.view.clicks
import com.vallazo.notification.status.vpn.module.R
import com.vallazo.notification.status.vpn.module.presentation.di.VpnStatusIndicatorComponentInjector
import com.vallazo.notification.status.vpn.module.presentation.presenter.PresenterOwnerActivity
import com.vallazo.notification.status.vpn.module.presentation.presenter.PresenterOwnerFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

class ToggleVpnStatusIndicatorFragment :
        PresenterOwnerFragment<ToggleVpnStatusIndicatorContract.Presenter>(),
        ToggleVpnStatusIndicatorContract.View {

    /**
     * Collects the click subscriptions of both buttons.
     */
    private val disposables = CompositeDisposable()

    companion object {
        val TAG = "com.vallazo.notification.status.vpn.module:${javaClass.name}"

        // Creates the fragment with an empty arguments Bundle.
        fun newInstance(): ToggleVpnStatusIndicatorFragment = ToggleVpnStatusIndicatorFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unchecked cast needs the host to be an AppCompatActivity; any other host, or a null
        // activity, makes it throw.
        VpnStatusIndicatorComponentInjector.initViewComponent(activity as AppCompatActivity).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.vpn_notification_fragment_enable_module, container, false)

    /**
     * Handles D-pad left. When the host is a PresenterOwnerActivity and either toggle button has
     * focus, focus moves to the activity's current navigation item and the key is consumed. In
     * every other case it returns false so the key is passed on.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            val presenterOwnerActivity = activity as? PresenterOwnerActivity<*>
            if (presenterOwnerActivity != null
                    && ((requireView().findViewById(R.id.enable_vpn_notification_button) as MaterialButton).hasFocus()
                            ||
                            (requireView().findViewById(R.id.disable_vpn_notification_button) as MaterialButton).hasFocus())) {
                presenterOwnerActivity.focusCurrentNavigationItem()
                return true
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireView().findViewById(R.id.enable_vpn_notification_button) as MaterialButton) {
            // throttleFirst passes the first click and drops further clicks for
            // CLICK_DELAY_MILLISECONDS. For example, taps at 0, 200 and 600 ms deliver only the
            // ones at 0 and 600.
            clicks()
                .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    with(requireView().findViewById(R.id.enable_vpn_notification_button) as MaterialButton) {
                        // This guard blocks a second toggle request while one is pending. The
                        // button is made unclickable here, and only switchToggleState makes it
                        // clickable again, and only if it ends up unchecked.
                        if (isClickable) {
                            (requireView().findViewById(R.id.enable_vpn_notification_button) as MaterialButton).isClickable =
                                    false
                            presenter.onToggleIndicatorSetting()
                        }
                    }
                }.addTo(disposables)
        }

        with(requireView().findViewById(R.id.disable_vpn_notification_button) as MaterialButton) {
            clicks()
                .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    with(requireView().findViewById(R.id.disable_vpn_notification_button) as MaterialButton) {
                        // Same guard as the enable button. Both buttons call the same toggle, so
                        // the presenter, not the button pressed, decides the new state.
                        if (isClickable) {
                            (requireView().findViewById(R.id.disable_vpn_notification_button) as MaterialButton).isClickable =
                                    false
                            presenter.onToggleIndicatorSetting()
                        }
                    }
                }.addTo(disposables)
        }
        // Gives the enable button focus once both click handlers are wired.
        focusInitialItem()
    }

    /**
     * Applies the state reported by the presenter. The checked button becomes unclickable, so
     * tapping the choice that is already active sends no toggle, while the other button stays
     * clickable.
     */
    override fun switchToggleState(isEnabled: Boolean) {
        if (isEnabled) {
            (requireView().findViewById(R.id.enable_vpn_notification_button) as MaterialButton).apply {
                isChecked = true
                isClickable = false
            }
            (requireView().findViewById(R.id.disable_vpn_notification_button) as MaterialButton).apply {
                isChecked = false
                isClickable = true
            }
            setButtonRightCheckedDrawable(
                requireView().findViewById(R.id.enable_vpn_notification_button) as MaterialButton,
                true
            )
            setButtonRightCheckedDrawable(
                requireView().findViewById(R.id.disable_vpn_notification_button) as MaterialButton,
                false
            )
        } else {
            (requireView().findViewById(R.id.enable_vpn_notification_button) as MaterialButton).apply {
                isChecked = false
                isClickable = true
            }
            (requireView().findViewById(R.id.disable_vpn_notification_button) as MaterialButton).apply {
                isChecked = true
                isClickable = false
            }
            setButtonRightCheckedDrawable(
                requireView().findViewById(R.id.enable_vpn_notification_button) as MaterialButton,
                false
            )
            setButtonRightCheckedDrawable(
                requireView().findViewById(R.id.disable_vpn_notification_button) as MaterialButton,
                true
            )
        }

    }

    /**
     * Attaches this fragment as the presenter's view so that switchToggleState receives its
     * results.
     */
    override fun bindPresenter() {
        presenter.bind(this)
    }

    override fun focusInitialItem() {
        requireView().findViewById<MaterialButton>(R.id.enable_vpn_notification_button).requestFocus()
    }

    /**
     * Sets the right compound drawable to the check icon when checked, or else to a transparent
     * ColorDrawable, and clears the other sides.
     */
    private fun setButtonRightCheckedDrawable(button: MaterialButton, isChecked: Boolean) {
        button.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            if (isChecked) {
                ContextCompat.getDrawable(button.context, R.drawable.vpn_notification_ic_check)
            } else {
                ColorDrawable(ContextCompat.getColor(button.context, R.color.vpn_notification_transparent))
            },
            null
        )
    }
}
