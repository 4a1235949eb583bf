/*
 * Runs the transparency settings screen, which has a slider, minus and plus buttons and two
 * preview icons. Slider moves become a percent that goes to the presenter, and the presenter calls
 * back through updatePreviewTransparency, setTransparencyPercent and onTransparencyIconsReceived
 * to redraw the screen. D-pad left from the minus button returns focus to the activity's
 * navigation item. A long press of center on either button starts the shared timer, which keeps
 * stepping the slider until the key is released.
 */
package com.vallazo.notification.status.vpn.module.presentation.features.configuration.transparency

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.vallazo.notification.status.vpn.module.R
import com.vallazo.notification.status.vpn.module.presentation.di.VpnStatusIndicatorComponentInjector
import com.vallazo.notification.status.vpn.module.presentation.presenter.PresenterOwnerActivity
import com.vallazo.notification.status.vpn.module.presentation.presenter.PresenterOwnerFragment

import java.util.Timer
import java.util.TimerTask

import com.vallazo.notification.status.vpn.module.presentation.widget.FluidSlider

class TransparencyConfigurationFragment :
    PresenterOwnerFragment<TransparencyConfigurationContract.Presenter>(),
    TransparencyConfigurationContract.View {

    /**
     * Each access looks the view up again through requireView, so these accessors work only while
     * the fragment's view exists and throw before onCreateView or after the view is destroyed.
     */
    private val fluid_slider get() = requireView().findViewById<FluidSlider>(R.id.fluid_slider)
    private val fluid_slider_minus_button get() = requireView().findViewById<View>(R.id.fluid_slider_minus_button)
    private val fluid_slider_plus_button get() = requireView().findViewById<View>(R.id.fluid_slider_plus_button)
    private val vpn_notification_preview_connected_icon get() = requireView().findViewById<View>(R.id.vpn_notification_preview_connected_icon)
    private val vpn_notification_preview_disconnected_icon get() = requireView().findViewById<View>(R.id.vpn_notification_preview_disconnected_icon)

    companion object {
        val TAG = "com.vallazo.notification.status.vpn.module:${TransparencyConfigurationFragment.javaClass.name}"

        fun newInstance() = TransparencyConfigurationFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Holds the timer of the current long press. dispatchKeyEvent replaces it on each long press
     * and cancels it on key release, and a second cancel of the same Timer has no effect.
     */
    private var timer = Timer()

    // Maps the stored percent onto the 0..1 slider range scaled by 90, e.g. 45 gives position 0.5.
    override fun setTransparencyPercent(percent: Int) {
        fluid_slider.setValueVisibility(View.VISIBLE)
        fluid_slider.setPosition(percent * 1F / MAX_TRANSPARENCY_ALLOWED)
    }

    private fun setupUi() {
        // Turns a slider position back into a percent by scaling by 90 and truncating, e.g.
        // position 0.5 gives 45 and 0.333 gives 29.
        fluid_slider.setPositionListener { pos ->
            presenter.onTransparencyChange((pos * MAX_TRANSPARENCY_ALLOWED / 1).toInt())
        }

        fluid_slider_minus_button.setOnClickListener {
            fluid_slider.decreasePosition()
        }

        fluid_slider_plus_button.setOnClickListener {
            fluid_slider.increasePosition()
        }
    }

    override fun updatePreviewTransparency(percent: Int) {
        // Opacity falls as the percent rises, using alpha = (100 - percent) / 100, so 0 gives
        // fully opaque 1.0 and the cap of 90 gives 0.1.
        vpn_notification_preview_connected_icon.alpha = (MAX_ALPHA_VALUE.toFloat() - percent) / MAX_ALPHA_VALUE.toFloat()
        vpn_notification_preview_disconnected_icon.alpha =
            (MAX_ALPHA_VALUE.toFloat() - percent) / MAX_ALPHA_VALUE.toFloat()
    }

    override fun onTransparencyIconsReceived(connectedIcon: Int, disconnectedIcon: Int) {
        // Both ids come from the presenter and become the icons' background drawables.
        vpn_notification_preview_connected_icon.setBackgroundResource(connectedIcon)
        vpn_notification_preview_disconnected_icon.setBackgroundResource(disconnectedIcon)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects this fragment's members through the view component built from the host activity,
        // which must be an AppCompatActivity or the cast throws.
        VpnStatusIndicatorComponentInjector.initViewComponent(activity as AppCompatActivity).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.vpn_notification_fragment_transparency_configuration, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the view accessors need the inflated view.
        setupUi()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Left while the minus button has focus hands focus to the host's navigation item and
        // consumes the key. Other keys, other focus, or a host that isn't a PresenterOwnerActivity
        // fall through to super.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            (activity as? PresenterOwnerActivity<*>)?.let {
                if (fluid_slider_minus_button.hasFocus()) {
                    it.focusCurrentNavigationItem()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    // Holding the center key on a slider button keeps moving the slider until the key is released
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val action = event.action
        when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER -> {
                when (action) {
                    KeyEvent.ACTION_DOWN -> {
                        // Only a long-press ACTION_DOWN starts repeating, and it returns true even
                        // when neither button has focus. Plain presses go on to super.
                        if (event.isLongPress) {
                            when {
                                fluid_slider_minus_button.hasFocus() -> {
                                    timer = Timer()
                                    timer.scheduleAtFixedRate(object : TimerTask() {
                                        override fun run() {
                                            // The TimerTask runs on the timer's own thread, so
                                            // each step, first at once and then every 100 ms, is
                                            // posted to the UI thread.
                                            requireActivity().runOnUiThread {
                                                fluid_slider.decreasePosition()
                                            }
                                        }
                                    }, 0, 100)
                                }
                                fluid_slider_plus_button.hasFocus() -> {
                                    timer = Timer()
                                    timer.scheduleAtFixedRate(object : TimerTask() {
                                        override fun run() {
                                            requireActivity().runOnUiThread {
                                                fluid_slider.increasePosition()
                                            }
                                        }
                                    }, 0, 100)
                                }
                            }
                            return true
                        }
                    }
                    KeyEvent.ACTION_UP -> {
                        // Cancels the current repeat on release, and the event still goes on to
                        // super.
                        timer.cancel()
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun bindPresenter() {
        presenter.bind(this)
    }

    override fun focusInitialItem() {
        // The minus button is the first control to take focus.
        fluid_slider_minus_button.requestFocus()
    }
}
