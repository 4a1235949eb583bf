package com.solrenex.ipvanish.presentation.features.tutorial.begin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.databinding.FragmentTutorialBeginBinding
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Fragment used to introduce the tutorial to the user.
 */
class BeginTutorialFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /* Holds the view binding for this fragment. */
    private var binding: FragmentTutorialBeginBinding? = null

    /* Injected view model for this fragment. */
    private val viewModel: BeginTutorialViewModel by viewModels { viewModelFactory }

    /* Holds disposables valid only as long as the view is active. */
    private val viewDisposables = CompositeDisposable()

    /**
     * Called when the fragment is initially created.
     *
     * This method sets the window background color and automatically navigates to the main screen.
     *
     * @see Fragment.onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before viewModel is first read, because the lazy viewModels delegate
        // uses viewModelFactory; featureNavigator is also needed a few lines below.
        val viewComponent = Injector.initViewComponent(requireActivity() as AppCompatActivity)
        viewComponent.inject(this@BeginTutorialFragment)

        activity?.window?.decorView?.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.tutorial_begin_window_color))

        // Automatically progress to the main screen and close this activity.
        featureNavigator.navigateToMain()
        // The tutorial screen is left immediately on creation; the safe call skips finishing when
        // the fragment is no longer attached.
        activity?.finish()
    }

    /* Inherited from superclass */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTutorialBeginBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /* Inherited from superclass */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtonListeners()

        // The callback is added without a lifecycle owner, so it stays registered until
        // onDestroyView removes it by hand.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    /**
     * Called when this fragments view is about to be destroyed.
     *
     * @see Fragment.onDestroyView
     */
    override fun onDestroyView() {
        // Removing here keeps the callback from finishing the activity once this view is gone and
        // from being registered twice if the view is recreated.
        onBackPressedCallback.remove()

        viewDisposables.clear()

        // Dropping the binding releases the view hierarchy; every binding access uses ?. so it
        // becomes a no-op afterwards.
        binding = null

        super.onDestroyView()
    }

    /**
     * Callback which finishes the activity on back button press.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back press always finishes the activity rather than popping the navigation stack.
            activity?.finish()
        }
    }

    /**
     * Set up button click listeners.
     */
    private fun setupButtonListeners() {
        // throttleFirst passes the first click and drops any further clicks for 500 ms, so a
        // double tap does not navigate or track twice.
        binding?.tutorialBeginSkipButton?.let {
            it.clicks()
                .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSkipClicked)
                .addTo(viewDisposables)
        }

        binding?.tutorialBeginButton?.let {
            it.clicks()
                .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBeginClicked)
                .addTo(viewDisposables)
        }
    }

    /**
     * Called when the skip button has been clicked.
     */
    private fun onSkipClicked(unit: Unit) {
        viewModel.trackAnalyticsEvent(TUTORIAL_SKIPPED_ANALYTICS_EVENT)
        featureNavigator.navigateToMain()
        // Skip leaves this activity entirely, whereas begin navigates within it.
        activity?.finish()
    }

    /**
     * Called when the begin button has been clicked.
     */
    private fun onBeginClicked(unit: Unit) {
        viewModel.trackAnalyticsEvent(TUTORIAL_BEGIN_ANALYTICS_EVENT)
        // Uses the action id directly, the same one BeginTutorialFragmentDirections wraps.
        findNavController().navigate(R.id.action_tutorial_begin_to_home)
    }
}

/* Click debounce delay in milliseconds. */
private const val CLICK_DELAY_MILLISECONDS = 500L
