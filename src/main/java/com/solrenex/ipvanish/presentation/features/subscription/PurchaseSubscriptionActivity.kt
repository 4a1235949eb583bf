/*
 * Shows a list of subscription plans, lets the user pick one and runs a billing purchase for it,
 * then routes the user based on notification permission. View model LiveData events drive the
 * screen: loaded plans fill the recycler and the first plan is auto-selected, and purchase events
 * toggle the loading group and show toasts. A signup tap takes the adapter's selected plan and
 * starts billingFlow, whose callbacks report back to the view model. Injection in onCreate must
 * run before anything reads vm, because the view model factory is a lateinit field.
 */
package com.solrenex.ipvanish.presentation.features.subscription

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.solrenex.ipvanish.R
import com.solrenex.ipvanish.application.interactor.notification.NotificationPermissionContract
import com.solrenex.ipvanish.databinding.ActivityPurchaseSubscriptionBinding
import com.solrenex.ipvanish.domain.value.subscription.Subscription
import com.solrenex.ipvanish.presentation.di.Injector
import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory
import com.solrenex.ipvanish.presentation.features.subscription.adapter.SubscriptionsListAdapter
import com.solrenex.ipvanish.presentation.navigation.FeatureNavigator
import com.solrenex.ipvanish.presentation.util.subscription.BillingFlow
import com.solrenex.ipvanish.presentation.widget.SubscriptionPlanView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Waits before auto-selecting the first plan so the RecyclerView can lay out its rows;
 * findViewHolderForAdapterPosition returns null until a row is laid out.
 */
private const val CLICK_FOR_SUBSCRIPTION_DELAY_MILLISECONDS = 100L

/**
 * Throttle window for the signup button: with taps at 0 ms and 200 ms, only the first starts a
 * purchase.
 */
private const val CLICK_DELAY_MILLISECONDS = 500L

class PurchaseSubscriptionActivity : AppCompatActivity(), SubscriptionsListAdapter.Callback,
    OnCancelPurchaseListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    @Inject
    lateinit var billingFlow: BillingFlow

    private lateinit var binding: ActivityPurchaseSubscriptionBinding

    /**
     * Created lazily on first access, and the factory producer reads the injected viewModelFactory
     * at that point.
     */
    private val vm: PurchaseSubscriptionViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * Holds the signup click subscription until onDestroy disposes it.
     */
    private val viewDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setupObservables, which is the first code to touch vm.
        Injector.initViewComponent(this).inject(this)
        binding = ActivityPurchaseSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupObservables()
        setupClickListeners()
        setupToolbar()
    }


    override fun onDestroy() {
        viewDisposables.dispose()
        super.onDestroy()
    }

    override fun onSubscriptionClicked(subscription: Subscription) {
        // Signup is enabled by a plan selection, and its label becomes the free-trial text only
        // when the plan has a non-null trialType.
        binding.accountSubscriptionSignupButton.isEnabled = true
        binding.accountSubscriptionSignupButton.text =
            if (subscription.trialType != null) {
                getString(R.string.account_subscription_button_start_free_trial)
            } else {
                getString(R.string.account_subscription_button_sign_up)
            }
    }

    private fun setupClickListeners() {
        binding.accountSubscriptionTermsButton.movementMethod = LinkMovementMethod.getInstance()
        binding.accountSubscriptionPrivacyPolicyButton.movementMethod = LinkMovementMethod.getInstance()
        binding.accountSubscriptionSignupButton.clicks()
            .throttleFirst(CLICK_DELAY_MILLISECONDS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onSignupClicked(it) }
            .addTo(viewDisposables)
    }
    private fun setupObservables() {
        vm.purchaseSubscriptionEvent.observe(this, purchaseEventHandler())
        vm.subscriptionsLoadedEvent.observe(this, subscriptionsEventHandler())
        vm.notificationPermissionEvent.observe(this, notificationPermissionHandler())
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.accountSubscriptionToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun subscriptionsEventHandler() = Observer<List<Subscription>> { onSubscriptionsLoaded(it) }
    private fun purchaseEventHandler() = Observer<PurchaseSubscriptionEvent> { onPurchaseEvent(it) }
    private fun notificationPermissionHandler() = Observer<NotificationPermissionContract.Event> { onNotificationPermissionEvent(it) }

    /**
     * Simulates a tap on the first row's background view; if there is no view holder at position 0
     * (empty list or not yet laid out), the call chain stops and nothing is selected.
     */
    private fun selectFirstPlan() {
        (binding.subscriptionsRecycler.findViewHolderForAdapterPosition(0)?.itemView as? SubscriptionPlanView)
            ?.viewSubscriptionPlanBackground
            ?.performClick()
    }

    private fun onNotificationPermissionEvent(event: NotificationPermissionContract.Event) {
        when (event) {
            // An error checking the permission is treated like a grant, so both go to the
            // tutorial; only a denial opens the notifications wizard.
            NotificationPermissionContract.Event.PermissionGranted, is NotificationPermissionContract.Event.Error -> {
                featureNavigator.navigateToTutorial()
            }

            NotificationPermissionContract.Event.PermissionNotGranted -> {
                featureNavigator.navigateToNotificationsWizard()
            }
        }
        // Runs after either navigation, so this screen never stays on the back stack once the
        // permission check reports.
        finish()
    }

    private fun onSignupClicked(unit: Unit) {
        // Returns before showing loading if the adapter is not set yet or nothing is selected.
        val selectedSubscription = (binding.subscriptionsRecycler.adapter as? SubscriptionsListAdapter)
            ?.getSelectedSubscription() ?: return
        vm.triggerLoading()
        makePurchase(selectedSubscription)
    }

    private fun onSubscriptionsLoaded(subscriptions: List<Subscription>) {
        hideLoading()
        // Each load builds a new adapter, replacing any earlier one, and registers this activity
        // for row-click callbacks.
        SubscriptionsListAdapter(subscriptions)
            .apply { this.callback = this@PurchaseSubscriptionActivity }
            .also { binding.subscriptionsRecycler.adapter = it }
        binding.subscriptionsRecycler.layoutManager = LinearLayoutManager(this)
        // Posted to the main looper so selection happens after the layout pass that the new
        // adapter and layout manager trigger.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                selectFirstPlan()
            },
            CLICK_FOR_SUBSCRIPTION_DELAY_MILLISECONDS
        )

    }

    /**
     * Every outcome except LoginFailure hides the loading group; on LoginFailure it stays as it
     * was while the login screen opens.
     */
    private fun onPurchaseEvent(event: PurchaseSubscriptionEvent) {
        when (event) {
            is PurchaseSubscriptionEvent.Loading -> {
                showLoading()
            }
            is PurchaseSubscriptionEvent.PurchaseSuccessful -> {
                hideLoading()
                // A successful purchase leads to the permission check, whose event is handled in
                // onNotificationPermissionEvent.
                vm.checkNotificationPermission()
            }
            is PurchaseSubscriptionEvent.SubscriptionsLoadingFailure -> {
                hideLoading()
                showNoSubscriptionsError()
            }
            is PurchaseSubscriptionEvent.PurchaseSubscriptionFailure -> {
                hideLoading()
                showErrorPurchasingSubscription(event.message)
            }
            is PurchaseSubscriptionEvent.PurchaseCancelled -> {
                hideLoading()
            }
            is PurchaseSubscriptionEvent.LoginFailure -> {
                showLoginError()
                featureNavigator.navigateToLogin()
            }
        }
    }

    private fun showLoginError() {
        Toast.makeText(this, getString(R.string.purchase_subscription_label_login_error), Toast.LENGTH_LONG).show()
    }

    private fun showNoSubscriptionsError() {
        Toast.makeText(this, R.string.subscription_purchase_label_no_subs_available, Toast.LENGTH_LONG).show()
    }

    private fun showErrorPurchasingSubscription(error: String) {
        Toast.makeText(this, getString(R.string.subscription_purchase_label_error_subs_purchase, error), Toast.LENGTH_LONG).show()
    }

    private fun hideLoading() {
        binding.accountSubscriptionLoadingGroup.isVisible = false
    }

    private fun showLoading() {
        binding.accountSubscriptionLoadingGroup.isVisible = true
    }

    /**
     * Success passes the same subscription to completePurchase; errors go to onPurchaseError and
     * cancellation to onPurchaseCancelled, and the resulting events reach onPurchaseEvent.
     */
    private fun makePurchase(subscription: Subscription) {
        billingFlow.startPurchaseFlow(
            subscription.sku,
            BillingClient.SkuType.SUBS,
            { vm.completePurchase(subscription) },
            vm::onPurchaseError,
            { vm.onPurchaseCancelled() }
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // Toolbar up follows the same path as back, so both show the cancel dialog.
        onBackPressed()
        return true
    }

    /**
     * Does not call super, so back never closes the screen by itself; only the dialog's response
     * can finish it.
     */
    override fun onBackPressed() {
        CancelPurchaseDialogFragment()
            .apply { onResultCallback = this@PurchaseSubscriptionActivity }
            .show(supportFragmentManager, "CancelPurchaseDialogFragment")
    }

    override fun onCancelPurchaseResponse(resultCode: Int): Boolean {
        // Finish only when the dialog reports its negative button
        if (resultCode == DialogInterface.BUTTON_NEGATIVE) finish()
        // Reports the response as handled whatever the result code.
        return true
    }
}
