/*
 * Launch screen that injects its dependencies and then routes the user according to the
 * SplashEvent values that SplashViewModel emits. Injection in onCreate must come before
 * setUpObservables, because vm is built by viewModelFactory on first access. Main and login events
 * navigate and then finish the activity. An error shows a toast and goes to login. An invalid
 * build shows IncorrectBuildDialogFragment, and its OK press calls initApp.
 */
package com.solrenex.ipvanish.presentation.features.launch

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmField

class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /**
     * Injected as a plain field, with the Named qualifier placed on the field; it decides whether
     * the login path skips the engagement screen.
     */
    @Inject
    @field:Named("IS_DEVICE_TV_PROPERTY")
    @JvmField
    var isDeviceTv: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val vm: SplashViewModel by viewModels { viewModelFactory }

    private fun setUpObservables() {
        // The listener is tied to this activity's lifecycle, so okClick runs only while the
        // activity is started.
        IncorrectBuildDialogFragment.subscribeToDialogResult(
            supportFragmentManager,
            this
        ) {
            vm.initApp()
        }
        vm.splashEvent.observe(this, Observer { event ->
            when (event) {
                is SplashEvent.NavigateToMain -> {
                    // Passes the launching intent's action on to the main screen.
                    featureNavigator.navigateToMain(intent.action)
                    finish()
                }
                is SplashEvent.NavigateToLogin -> {
                    // TV devices go straight to login; other devices see the engagement screen
                    // first.
                    if (isDeviceTv) featureNavigator.navigateToLogin()
                    else featureNavigator.navigateToEngagement()
                    finish()
                }
                is SplashEvent.OnError -> {
                    Toast.makeText(
                        this,
                        getString(R.string.splash_activity_label_error),
                        Toast.LENGTH_LONG
                    ).show()
                    featureNavigator.navigateToLogin()
                    finish()
                }
                is SplashEvent.OnInvalidBuild -> {
                    // The activity stays open here and moves on only when the dialog reports OK.
                    IncorrectBuildDialogFragment.show(supportFragmentManager)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.initViewComponent(this).inject(this)
        setUpObservables()
    }
}
