/*
 * Shows one slide of a home-screen tutorial that demonstrates either the connected or the
 * disconnected look of the connection screen, chosen by a state passed in through the fragment
 * arguments. onCreateView inflates the binding, styles the views for that state, points the
 * embedded map at a fixed sample location and wires a throttled click on the cover view. Each
 * onResume resets the connector animations and replays the cover fade for the state, and onPause
 * stops them and pauses the map. The binding and state exist only between onCreateView and
 * onDestroyView, so every view access is null-safe and does nothing outside that window.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home.connection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.FragmentTutorialSlideConnectionBinding
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.util.anim.accelerateDecelerateFadeInAnimation
import com.solrenex.ipvanish.presentation.util.anim.fadeIn
import com.solrenex.ipvanish.presentation.util.anim.playDrawableAnimatedVector
import com.solrenex.ipvanish.presentation.util.anim.stopDrawableAnimatedVector
import com.solrenex.ipvanish.presentation.util.setCountryFlag
import com.jakewharton.rxbinding3.view.clicks
import com.vallazo.ipvanishmapcomponent.presentation.features.graphics.ParametricRenderGUIMapContract.View.ConnectivityState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class ConnectionSlideTutorialFragment : Fragment() {

    companion object {
        private const val CONNECTION_STATE_KEY = "CONNECTION_STATE"
        private const val HOME_TUTORIAL_FRAGMENT_REQUEST_KEY = "HOME_TUTORIAL_FRAGMENT_REQUEST_KEY"
        private const val HOME_TUTORIAL_SLIDE_CLICK_RESULT_KEY = "HOME_TUTORIAL_SLIDE_CLICK_RESULT_KEY"
        private const val CONNECTION_STATUS_CLICK_THROTTLE_MILLISECONDS_DURATION = 500L
        private const val CONNECTION_SLIDE_TRANSITION_ANIMATION_MILLISECONDS_DURATION = 800L
        private const val CHICAGO_LATITUDE = 41.881832
        private const val CHICAGO_LONGITUDE = -87.623177
        private const val CHICAGO_COUNTRY_CODE = "US"

        /**
         * Stores the state in the arguments bundle, which keeps it across fragment recreation;
         * bundleOf needs ConnectionSlideTutorialState to be Parcelable for this to work.
         */
        fun newInstance(connectionState: ConnectionSlideTutorialState) =
            ConnectionSlideTutorialFragment().apply {
                arguments = bundleOf(
                    CONNECTION_STATE_KEY to connectionState
                )
            }
    }

    private var connectionState: ConnectionSlideTutorialState? = null
    private var binding: FragmentTutorialSlideConnectionBinding? = null
    /**
     * Holds the cover-click subscription; it is emptied in onDestroyView so no click outlives the
     * view.
     */
    private val viewDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.initViewComponent(requireActivity()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding =
            FragmentTutorialSlideConnectionBinding.inflate(inflater, container, false)
        // Read with each view, as onDestroyView clears it. A missing or unparcelable argument
        // falls back to Disconnected, so the two when blocks below always have a matching state
        // while the view exists.
        connectionState = arguments?.getParcelable<ConnectionSlideTutorialState>(CONNECTION_STATE_KEY)
            ?: ConnectionSlideTutorialState.Disconnected
        when (connectionState) {
            is ConnectionSlideTutorialState.Disconnected -> setupDisconnectedState()
            is ConnectionSlideTutorialState.Connected -> setupConnectedState()
            // Needed only because the property is nullable; after the fallback above this branch
            // is not reached here.
            null -> Unit
        }
        // Must follow the binding assignment, otherwise the null-safe chain would subscribe to
        // nothing.
        setupClickListeners()
        return binding?.root
    }

    override fun onDestroyView() {
        // The disposables are cleared rather than disposed, so this container can take new
        // subscriptions again when a view is recreated on this same instance.
        viewDisposables.clear()
        // Clearing the state and binding makes later lifecycle calls, such as onPause, skip the
        // state-specific work and view access instead of touching a destroyed view tree.
        connectionState = null
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops both animated connectors so nothing keeps animating while the fragment is not in
        // front.
        resetAnimationParameters()
        binding?.tutorialConnectionEarthViewGl?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Resetting first makes every resume replay the sequence from its first frame and from a
        // transparent label, rather than continuing a half-finished run.
        resetAnimationParameters()
        // Set before the map view resumes, so the window has the flag when rendering restarts.
        enableHardwareAcceleration()
        binding?.tutorialConnectionEarthViewGl?.resume()
        when (connectionState) {
            is ConnectionSlideTutorialState.Disconnected -> animateDisconnectedViews()
            is ConnectionSlideTutorialState.Connected -> animateConnectedViews()
            null -> Unit
        }
    }

    private fun setupConnectedState() {
        binding?.tutorialConnectionIpCaptionTextView?.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(), R.color.black_nero
            )
        )
        binding?.tutorialConnectionIpTextView?.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(), R.color.black_nero
            )
        )
        binding?.tutorialConnectionStatusTextView?.text = getString(R.string.connection_label_connected)
        binding?.tutorialConnectionStatusTextView?.setTextColor(
            ContextCompat.getColor(
                requireActivity(), R.color.connection_status_connected_text_color
            )
        )
        // Raising the IP caption, value and container by spacing_medium draws them above siblings
        // with lower Z, so they stand out in the connected demo.
        binding?.tutorialConnectionIpCaptionTextView?.translationZ =
            resources.getDimension(R.dimen.spacing_medium)
        binding?.tutorialConnectionIpTextView?.translationZ =
            resources.getDimension(R.dimen.spacing_medium)
        binding?.ipContainerView?.translationZ =
            resources.getDimension(R.dimen.spacing_medium)
        // isInvisible keeps the time views' layout space while hiding them, so the layout does not
        // shift between the two states.
        binding?.tutorialConnectionTimeConnectedCaptionTextView?.isInvisible = true
        binding?.tutorialConnectionTimeConnectedTextView?.isInvisible = true
        binding?.tutorialConnectionDisconnectedGroup?.isInvisible = true
        binding?.tutorialConnectionConnectedGroup?.isVisible = true
        // Uses the same country code as the sample map location, so the flag matches the point
        // shown on the map.
        binding?.tutorialConnectionFlagImageView?.setCountryFlag("US")
        binding?.tutorialConnectionLocationStatusTextView?.text =
            getString(R.string.tutorial_slide_connection_label_city_placeholder)
        // Also colors the hidden time views, so all four detail views share one color if they are
        // shown.
        setDetailTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.connection_detail_connected_text_color
            )
        )

        setupMapState(ConnectivityState.ConnectedState)
    }

    private fun setupDisconnectedState() {
        binding?.tutorialConnectionFlagImageView?.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(), R.color.black_nero
            )
        )
        binding?.tutorialConnectionLocationStatusTextView?.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(), R.color.black_nero
            )
        )
        binding?.tutorialConnectionStatusTextView?.text =
            getString(R.string.connection_label_disconnected)
        binding?.tutorialConnectionStatusTextView?.setTextColor(
            ContextCompat.getColor(
                requireActivity(), R.color.connection_status_disconnected_text_color
            )
        )
        binding?.tutorialConnectionConnectedGroup?.isInvisible = true
        binding?.tutorialConnectionDisconnectedGroup?.isVisible = true
        binding?.tutorialConnectionTimeConnectedCaptionTextView?.isInvisible = true
        binding?.tutorialConnectionTimeConnectedTextView?.isInvisible = true
        // In this state the flag and location views are raised instead of the IP views, so a
        // different part of the screen stands out.
        binding?.tutorialConnectionFlagImageView?.translationZ =
            resources.getDimension(R.dimen.spacing_medium)
        binding?.tutorialConnectionLocationStatusTextView?.translationZ =
            resources.getDimension(R.dimen.spacing_medium)
        setDetailTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.connection_detail_disconnected_text_color
            )
        )

        setupMapState(ConnectivityState.DisconnectedState)
    }

    // The tutorial map always points at a fixed sample location
    private fun setupMapState(connectivityState: ConnectivityState) {
        binding?.tutorialConnectionEarthViewGl?.setConnectivityState(
            connectivityState,
            CHICAGO_LATITUDE,
            CHICAGO_LONGITUDE,
            CHICAGO_COUNTRY_CODE
        )
    }

    private fun animateDisconnectedViews() {
        // post runs the fade after the current UI-thread work, such as pending layout, rather than
        // during onResume itself.
        binding?.root?.post { animateDisconnectedCover() }
    }

    private fun animateConnectedViews() {
        binding?.root?.post { animateConnectedCover() }
    }

    private fun setupClickListeners() {
        // throttleFirst passes the first click in each 500 ms window and drops the rest, so a
        // burst of taps sends one result.
        binding?.tutorialConnectionCoverView?.clicks()
            ?.throttleFirst(
                CONNECTION_STATUS_CLICK_THROTTLE_MILLISECONDS_DURATION,
                TimeUnit.MILLISECONDS
            )
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                // Sends a Boolean true under a fixed request key; whichever parent listens for
                // that key decides what a tap means.
                setFragmentResult(
                    requestKey = HOME_TUTORIAL_FRAGMENT_REQUEST_KEY,
                    result = bundleOf(
                        HOME_TUTORIAL_SLIDE_CLICK_RESULT_KEY to true
                    )
                )
            }
            ?.addTo(viewDisposables)
    }

    private fun showDisconnectedConnector() {
        // The connector has to be made visible before its animated vector plays, or the animation
        // would run unseen.
        binding?.tutorialConnectionDisconnectedAnimatedConnector?.isVisible = true
        binding?.tutorialConnectionDisconnectedAnimatedConnector?.playDrawableAnimatedVector()
        // The label fade uses a duration from an integer resource, separate from the 800 ms cover
        // fade.
        binding?.tutorialConnectionDisconnectedTextview?.accelerateDecelerateFadeInAnimation(
            resources.getInteger(R.integer.tutorial_slide_connection_connected_animation_milliseconds_duration).toLong()
        )
    }

    private fun animateDisconnectedCover() {
        // The trailing block given to fadeIn starts the connector animation and label fade for
        // this state.
        binding?.tutorialConnectionCoverView?.fadeIn(
            CONNECTION_SLIDE_TRANSITION_ANIMATION_MILLISECONDS_DURATION
        ) {
            showDisconnectedConnector()
        }
        binding?.tutorialConnectionCoverView?.let {
            // With a null command only the label TalkBack reads for the click action changes; the
            // click itself still reaches the clicks() subscription.
            ViewCompat.replaceAccessibilityAction(
                it,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                getString(R.string.talkback_locations_label_sort_navigate_tutorial),
                null
            )
        }
        // The spoken description names the demonstrated state, so screen-reader users get the same
        // message as the visual slide.
        binding?.tutorialConnectionCoverView?.contentDescription =
            getString(R.string.tutorial_connection_slide_disconnected_label_message)
    }

    /**
     * Applies one color to all four detail views, the IP pair and the connected-time pair.
     */
    private fun setDetailTextColor(@ColorInt textColor: Int) {
        binding?.tutorialConnectionIpCaptionTextView?.setTextColor(textColor)
        binding?.tutorialConnectionIpTextView?.setTextColor(textColor)
        binding?.tutorialConnectionTimeConnectedCaptionTextView?.setTextColor(textColor)
        binding?.tutorialConnectionTimeConnectedTextView?.setTextColor(textColor)
    }

    private fun showConnectedConnector() {
        binding?.tutorialConnectionConnectedAnimatedConnector?.isVisible = true
        // Same sequence as the disconnected connector, but on the connected views;
        // resetAnimationParameters sets up its drawable beforehand.
        binding?.tutorialConnectionConnectedAnimatedConnector?.playDrawableAnimatedVector()
        binding?.tutorialConnectionConnectedTextview?.accelerateDecelerateFadeInAnimation(
            resources.getInteger(R.integer.tutorial_slide_connection_connected_animation_milliseconds_duration).toLong()
        )
    }

    private fun animateConnectedCover() {
        binding?.tutorialConnectionCoverView?.fadeIn(
            CONNECTION_SLIDE_TRANSITION_ANIMATION_MILLISECONDS_DURATION
        ) {
            showConnectedConnector()
        }
        binding?.tutorialConnectionCoverView?.let {
            ViewCompat.replaceAccessibilityAction(
                it,
                AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                getString(R.string.talkback_locations_label_sort_navigate_tutorial),
                null
            )
        }
        binding?.tutorialConnectionCoverView?.contentDescription =
            getString(R.string.tutorial_connection_slide_connected_label_message)
    }

    private fun enableHardwareAcceleration() {
        // Passing the flag as both value and mask sets only that bit and leaves the window's other
        // flags unchanged.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
    }

    /**
     * Called from both onPause and onResume; with a null state, after the view is destroyed, it
     * only stops the animations.
     */
    private fun resetAnimationParameters() {
        binding?.tutorialConnectionDisconnectedAnimatedConnector?.stopDrawableAnimatedVector()
        binding?.tutorialConnectionConnectedAnimatedConnector?.stopDrawableAnimatedVector()
        when (connectionState) {
            is ConnectionSlideTutorialState.Disconnected -> {
                // Reloading the drawable gives a fresh animated vector at its first frame, so the
                // next play starts over, and alpha 0 lets the label fade in from fully
                // transparent.
                binding?.tutorialConnectionDisconnectedAnimatedConnector?.setImageResource(R.drawable.avd_straight_long_connector_accelerate_anim)
                binding?.tutorialConnectionDisconnectedTextview?.alpha = 0F
            }
            is ConnectionSlideTutorialState.Connected -> {
                // Same reset for the connected connector, using the short connector drawable
                // instead of the long one.
                binding?.tutorialConnectionConnectedAnimatedConnector?.setImageResource(R.drawable.avd_straight_short_connector_accelerate_anim)
                binding?.tutorialConnectionConnectedTextview?.alpha = 0F
            }
            null -> Unit
        }
    }
}
