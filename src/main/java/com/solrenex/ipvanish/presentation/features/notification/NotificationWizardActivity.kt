/*
 * Shows the notification-permission wizard and sends the user on to the tutorial. onCreate injects
 * dependencies, inflates the layout and wires three inputs: the accept button, the skip button and
 * the back press. On Android 13 and later, the accept button asks for POST_NOTIFICATIONS, and the
 * permission callback records analytics only when the permission is granted. The permission
 * result, skip and back each open the tutorial and then finish the activity. Button clicks are
 * throttled, and their subscriptions share one CompositeDisposable, which is disposed in
 * onDestroy.
 */
package com.solrenex.ipvanish.presentation.features.notification

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.solrenex.ipvanish.databinding.ActivityNotificationWizardBinding
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NotificationWizardActivity : AppCompatActivity() {

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily from the injected factory, so it must not be read before inject runs in
     * onCreate.
     */
    private val viewModel by viewModels<NotificationWizardViewModel> { viewModelFactory }
    private val viewDisposables = CompositeDisposable()

    private lateinit var binding: ActivityNotificationWizardBinding

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.trackAnalyticsNotificationPermission()
            }
            // Runs whether or not the permission was granted, so a denial still moves on to the
            // tutorial.
            featureNavigator.navigateToTutorial()
            finish()
        }

    private fun setUpListeners() {
        // throttleFirst passes the first click in each 500 ms window, so a double tap at 0 ms and
        // 200 ms triggers only one request.
        binding.notificationWizardIAmInButton.clicks()
            .throttleFirst(
                BUTTON_CLICK_DELAY_MILLISECONDS,
                TimeUnit.MILLISECONDS
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            .addTo(viewDisposables)

        binding.notificationWizardSkipButton.clicks()
            .throttleFirst(
                BUTTON_CLICK_DELAY_MILLISECONDS,
                TimeUnit.MILLISECONDS
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                featureNavigator.navigateToTutorial()
                finish()
            }
            .addTo(viewDisposables)

        // Tied to this activity's lifecycle, this callback replaces the default back action so
        // that back also leads to the tutorial.
        onBackPressedDispatcher.addCallback(this) {
            featureNavigator.navigateToTutorial()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must happen before viewModel or featureNavigator is used.
        val appComponent = Injector.initViewComponent(this)
        appComponent.inject(this)

        binding = ActivityNotificationWizardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpListeners()
    }

    override fun onDestroy() {
        // Stops the click subscriptions before the views are torn down.
        viewDisposables.dispose()
        super.onDestroy()
    }
}

private const val BUTTON_CLICK_DELAY_MILLISECONDS = 500L
