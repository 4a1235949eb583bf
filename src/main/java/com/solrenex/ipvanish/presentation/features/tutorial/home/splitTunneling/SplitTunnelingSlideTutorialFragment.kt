/*
 * Plays the split tunneling tutorial slide's animation every time the fragment resumes. It turns
 * on hardware acceleration for the activity window and resets the connector and text. It then
 * posts a chain that fades the cover view in, shows and plays the connector, and fades the text
 * in. A tap on the cover view, throttled to one per 500 ms, sends the same fragment result as the
 * locations slide. The cover view's accessibility click label and description are set again on
 * each resume.
 */
package com.solrenex.ipvanish.presentation.features.tutorial.home.splitTunneling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.FragmentTutorialSlideSplitTunnelingBinding
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.util.anim.FadeInAnimationType
import com.solrenex.ipvanish.presentation.util.anim.accelerateDecelerateFadeInAnimation
import com.solrenex.ipvanish.presentation.util.anim.fadeIn
import com.solrenex.ipvanish.presentation.util.anim.playDrawableAnimatedVector
import com.solrenex.ipvanish.presentation.util.anim.stopDrawableAnimatedVector
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

private const val CLICK_DELAY_MILLISECONDS = 500L
private const val FADE_IN_MILLISECONDS = 800L
private const val FULL_ALPHA = 0F

class SplitTunnelingSlideTutorialFragment : Fragment() {

    /**
     * Set in onCreateView and read only through safe calls, so posted callbacks without a view do
     * nothing.
     */
    private var binding: FragmentTutorialSlideSplitTunnelingBinding? = null

    /**
     * Holds the cover view click subscription created in onCreateView.
     */
    private val viewDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Injector
            .initViewComponent(context = requireActivity())
            .inject(into = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTutorialSlideSplitTunnelingBinding
            .inflate(inflater, container, false)

        setupClickListeners()

        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to the slide restarts the whole sequence from the
        // reset state.
        enableHardwareAcceleration()
        resetAnimationParameters()
        animateSplitTunnelViews()
        setupTalkBackRequirements()
    }

    private fun enableHardwareAcceleration() {
        // The flag is set on the activity's window, so it applies to every view in that window,
        // not only this slide.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
    }

    private fun resetAnimationParameters() {
        binding?.tutorialSplitTunnelingAnimatedConnector?.stopDrawableAnimatedVector()
        binding?.tutorialSplitTunnelingAnimatedConnector?.setImageResource(R.drawable.avd_l_shape_long_connector_accelerate_anim)
        // FULL_ALPHA is 0F, so the text is transparent until its fade-in.
        binding?.tutorialSplitTunnelingTextview?.alpha = FULL_ALPHA
    }

    private fun animateSplitTunnelViews() {
        // Posted so the fade starts after any pending layout of the root.
        binding?.root?.post { fadeInCoverView() }
    }

    private fun fadeInCoverView() {
        binding?.tutorialSplitTunnelingCoverView?.fadeIn(
            duration = FADE_IN_MILLISECONDS,
            listener = { animateConnectorAndText() }
        )
    }

    private fun animateConnectorAndText() {
        binding?.tutorialSplitTunnelingAnimatedConnector?.visibility = View.VISIBLE
        binding?.tutorialSplitTunnelingAnimatedConnector?.playDrawableAnimatedVector()
        // Uses the same integer resource for its duration as the locations slide.
        binding?.tutorialSplitTunnelingTextview?.accelerateDecelerateFadeInAnimation(
            duration = resources.getInteger(R.integer.tutorial_slide_connection_connected_animation_milliseconds_duration).toLong(),
            type = FadeInAnimationType.StartToEnd
        )
    }

    private fun setupClickListeners() {
        binding?.tutorialSplitTunnelingCoverView
            ?.clicks()
            ?.throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { onCoverClicked() }
            ?.addTo(viewDisposables)
    }

    private fun onCoverClicked() {
        // Sends the same request and result keys as the locations slide, with a true flag.
        setFragmentResult(
            "HOME_TUTORIAL_FRAGMENT_REQUEST_KEY",
            bundleOf("HOME_TUTORIAL_SLIDE_CLICK_RESULT_KEY" to true)
        )
    }

    private fun setupTalkBackRequirements() {
        binding?.tutorialSplitTunnelingCoverView
            ?.let {
                // Relabels the cover view's click action for screen readers, using a different
                // string resource from the locations slide.
                ViewCompat.replaceAccessibilityAction(
                    it,
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                    getString(R.string.talkback_locations_label_sort_finish_tutorial),
                    null
                )
            }

        binding?.tutorialSplitTunnelingCoverView?.contentDescription =
            getString(R.string.tutorial_split_tunneling_slide_label_message)
    }

    companion object {

        fun newInstance() = SplitTunnelingSlideTutorialFragment()
    }
}
