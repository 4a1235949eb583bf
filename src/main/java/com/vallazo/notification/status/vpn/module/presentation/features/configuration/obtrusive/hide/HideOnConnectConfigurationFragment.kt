/*
 * Shows the hide-on-connect choice as an enable and a disable button that act as a radio pair.
 * Clicks on either button are throttled. If the clicked button is still clickable, it is made
 * unclickable and the presenter is asked to toggle. The presenter answers through
 * switchToggleState, which checks one button, leaves only the other clickable and marks the
 * checked one with an icon. D-pad left from either button hands focus back to the activity's
 * navigation menu.
 */
package com.vallazo.notification.status.vpn.module.presentation.features.configuration.obtrusive.hide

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

/**
 * Window for throttleFirst, so only the first click in each 500 ms span passes and the rest of
 * that span is dropped.
 */
private const val CLICK_DELAY_MILLISECONDS: Long = 500

class HideOnConnectConfigurationFragment : PresenterOwnerFragment<HideOnConnectConfigurationContract.Presenter>(), HideOnConnectConfigurationContract.View {

    private val disposables: CompositeDisposable = CompositeDisposable()

    companion object {
        val TAG: String = "com.vallazo.notification.status.vpn.module:${Companion::class.java.name}"

        fun newInstance(): HideOnConnectConfigurationFragment = HideOnConnectConfigurationFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Puts the check icon in the right-hand slot when checked and a transparent color drawable
     * there otherwise; the left, top and bottom slots are set to null.
     */
    private fun setButtonRightCheckedDrawable(button: MaterialButton, isChecked: Boolean) {
        button.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                if (isChecked)
                    ContextCompat.getDrawable(button.context, R.drawable.vpn_notification_ic_check)
                else
                    ColorDrawable(ContextCompat.getColor(button.context, R.color.vpn_notification_transparent)),
                null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, ahead of onViewCreated, and the cast throws if the host activity is
        // not an AppCompatActivity.
        VpnStatusIndicatorComponentInjector
                .initViewComponent(activity as AppCompatActivity)
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.vpn_notification_fragment_hide_on_connect_configuration, container, false)

    // D-pad left from either option button moves focus back to the navigation menu
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                (activity as? PresenterOwnerActivity<*>)?.let { presenterOwnerActivity ->
                    when {
                        // Consumes the key only when one of the two buttons holds focus;
                        // otherwise, or when the host is not a PresenterOwnerActivity, false
                        // leaves the key unconsumed.
                        requireView().findViewById<MaterialButton>(R.id.vpn_notification_hide_on_connect_enable_button).hasFocus() || requireView().findViewById<MaterialButton>(R.id.vpn_notification_hide_on_connect_disable_button).hasFocus() -> {
                            presenterOwnerActivity.focusCurrentNavigationItem()
                            true
                        }
                        else -> false
                    }
                } ?: false
            } else false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialButton>(R.id.vpn_notification_hide_on_connect_enable_button).run {
            clicks()
                    .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // isClickable is the guard: it is cleared here and set again only by
                        // switchToggleState, so a repeat tap before the presenter answers is
                        // ignored even past the throttle window.
                        if (requireView().findViewById<MaterialButton>(R.id.vpn_notification_hide_on_connect_enable_button).isClickable) {
                            requireView().findViewById<MaterialButton>(R.id.vpn_notification_hide_on_connect_enable_button).isClickable = false
                            presenter.onToggleHideOnConnectSetting()
                        }
                    }.addTo(disposables)
        }
        requireView().findViewById<MaterialButton>(R.id.vpn_notification_hide_on_connect_disable_button).run {
            clicks()
                    .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Same guard for the disable button; both buttons call the same toggle, so
                        // which one was pressed is not passed on.
                        if (requireView().findViewById<MaterialButton>(R.id.vpn_notification_hide_on_connect_disable_button).isClickable) {
                            requireView().findViewById<MaterialButton>(R.id.vpn_notification_hide_on_connect_disable_button).isClickable = false
                            presenter.onToggleHideOnConnectSetting()
                        }
                    }.addTo(disposables)
        }
    }

    /**
     * Example: switchToggleState(true) checks enable and makes it unclickable, and unchecks
     * disable and makes it clickable, so only the opposite choice can fire another toggle; false
     * mirrors this.
     */
    override fun switchToggleState(isEnabled: Boolean) {
        requireView().findViewById<MaterialButton>(R.id.vpn_notification_hide_on_connect_enable_button).run {
            isChecked = isEnabled
            isClickable = !isEnabled
        }
        requireView().findViewById<MaterialButton>(R.id.vpn_notification_hide_on_connect_disable_button).run {
            isChecked = !isEnabled
            isClickable = isEnabled
        }
        // Drawables follow the checked states, so the check icon sits on whichever button is now
        // checked.
        requireView().findViewById<MaterialButton>(R.id.vpn_notification_hide_on_connect_enable_button).apply { setButtonRightCheckedDrawable(this, isEnabled) }
        requireView().findViewById<MaterialButton>(R.id.vpn_notification_hide_on_connect_disable_button).apply { setButtonRightCheckedDrawable(this, !isEnabled) }
    }

    override fun bindPresenter() {
        // Attaches this fragment as the presenter's view, which is what switchToggleState is
        // called back through.
        presenter.bind(this)
    }

    override fun focusInitialItem() {
        // Initial focus always goes to the enable button, whichever option is checked.
        requireView().findViewById<MaterialButton>(R.id.vpn_notification_hide_on_connect_enable_button).requestFocus()
    }
}
