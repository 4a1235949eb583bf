/*
 * Lets a user file a support request. It fills an issue dropdown from the view model, then sends
 * the chosen issue, the message and the diagnostics checkbox state when the send menu item is
 * tapped. It reacts to the resulting events by showing progress, showing field errors, or showing
 * a toast and finishing. Diagnostics can be previewed by checking the box, shared through a
 * chooser as a content URI, or cleared after the user confirms in a dialog that calls back into
 * this activity. Four observed streams and one collected flow drive the UI, and all are wired in
 * onCreate after injection. The checkbox click subscription lives until onDestroy.
 */
package com.vallazo.presentation.feature.support.mobile

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jakewharton.rxbinding3.view.clicks
import com.vallazo.presentation.di.ZendeskInjector
import com.vallazo.presentation.feature.support.mobile.dialog.clearDiagnostics.ClearDiagnosticsDialog
import com.vallazo.presentation.feature.support.mobile.dialog.clearDiagnostics.OnClearDiagnosticsListener
import com.vallazo.presentation.feature.support.tv.viewmodel.SupportDiagnosticsEvent
import com.vallazo.zendeskmodule.R
import com.vallazo.zendeskmodule.databinding.ZendeskActivityContactSupportMobileBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Window for throttleFirst: any further checkbox click within 100 ms of one that passed is
 * dropped.
 */
private const val CLICK_MILLISECONDS = 100L
/**
 * Appended to the package name to form the FileProvider authority, which must match a provider
 * declared for the app, or getUriForFile throws.
 */
private const val AUTHORITY_SUFFIX = ".zendeskmodule.fileprovider"

class ContactSupportMobileActivity : AppCompatActivity(), OnClearDiagnosticsListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the checkbox click subscription, which is disposed in onDestroy so it does not outlive
     * the activity.
     */
    private val disposables = CompositeDisposable()

    /**
     * Created lazily from the injected factory, so it must not be read before the inject call in
     * onCreate.
     */
    private val viewModel: ContactSupportMobileViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ZendeskActivityContactSupportMobileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the viewModel delegate needs viewModelFactory on
        // first access, and that happens in loadIssues below.
        ZendeskInjector.initViewComponent(this).inject(this)
        binding = ZendeskActivityContactSupportMobileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        viewModel.loadIssues()
        setupObservers()
        setupListeners()
        // Gives TalkBack a click label that matches what a tap will do: remove when already
        // checked, add otherwise. handleIncludeDiagnosticsClick recomputes it after each toggle.
        ViewCompat.replaceAccessibilityAction(binding.zendeskSupportRequestIncludeDiagnostic,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            if (binding.zendeskSupportRequestIncludeDiagnostic.isChecked) applicationContext.getString(
                R.string.zendesk_talkback_remove_diagnostics
            )
            else applicationContext.getString(R.string.zendesk_talkback_add_diagnostics),
            null)
        ViewCompat.replaceAccessibilityAction(binding.zendeskSupportRequestIssueDropdown,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            applicationContext.getString(R.string.zendesk_talkback_type_of_problem_list), null)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.zendesk_contact_support_mobile_menu, menu)
        return true
    }

    /**
     * Handles up navigation and the three toolbar actions, then returns the superclass result
     * whichever item matched.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            // Sends the dropdown text, the message text and the checkbox state as they are at tap
            // time. An empty field comes back as EmptyIssue, EmptyMessage or EmptyIssueAndMessage
            // through supportRequestEvent.
            R.id.zendesk_support_request_send_report_button -> {
                // call create request
                viewModel.createSupportRequest(
                    binding.zendeskSupportRequestIssueDropdown.text.toString(),
                    binding.zendeskSupportRequestMessageEditText.text.toString(),
                    binding.zendeskSupportRequestIncludeDiagnostic.isChecked
                )
            }
            R.id.zendesk_support_request_export_diagnostics_button -> {
                // The result arrives as a SupportRequestDiagnosticsPathEvent and is handled by
                // handleDiagnosticsPathEvent.
                viewModel.exportDiagnostics()
            }
            R.id.zendesk_support_request_delete_diagnostics_button -> {
                // Nothing is cleared here; the dialog calls onClearDiagnostics only if the user
                // confirms.
                showClearDiagnosticsDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // Re-syncs the logs panel with the checkbox, since the restored checked state can differ
        // from the panel's visibility when the activity comes back.
        if (binding.zendeskSupportRequestIncludeDiagnostic.isChecked) {
            binding.zendeskSupportRequestLogsLayout.isVisible = true
        } else binding.zendeskSupportRequestLogsLayout.isVisible = false
        super.onResume()
    }

    /**
     * Callback from the dialog's delete button; the outcome comes back on clearDiagnosticsEvent.
     */
    override fun onClearDiagnostics() {
        viewModel.clearDiagnostics()
    }

    /**
     * Called on Loading so that field errors from a previous attempt disappear before the new
     * result arrives.
     */
    private fun clearErrors() {
        binding.zendeskSupportRequestIssueDropdownLayout.isErrorEnabled = false
        binding.zendeskSupportRequestMessageEditTextLayout.isErrorEnabled = false
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarContactSupportMobile)
        supportActionBar?.title = getString(R.string.zendesk_contact_support_mobile_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * A null or 0 resource id clears the error. For example, setIssueError() with the default 0
     * sets error to null, while a real string id shows that text.
     */
    private fun setIssueError(@StringRes resId: Int? = 0) {
        binding.zendeskSupportRequestIssueDropdownLayout.error =
            if (resId != 0 && resId != null) getString(resId) else null
    }

    private fun setMessageError(@StringRes resId: Int? = 0) {
        binding.zendeskSupportRequestMessageEditTextLayout.error =
            if (resId != 0 && resId != null) getString(resId) else null
    }

    private fun setupObservers() {
        viewModel.supportIssuesEvent.observe(this, Observer { showSupportIssues(it) })
        viewModel.logsEvent.observe(this, Observer { handleSupportDiagnosticsEvent(it) })
        viewModel.requestDiagnosticsPathEvent.observe(this,
            Observer { handleDiagnosticsPathEvent(it) })
        viewModel.supportRequestEvent.observe(this, Observer { handleSupportRequestEvent(it) })
        // Collected in lifecycleScope, so collection stops when the activity is destroyed. Loading
        // shows the spinner, and each later event hides it again.
        lifecycleScope.launch {
            viewModel.clearDiagnosticsEvent.collect { event ->
                when (event) {
                    is ClearDiagnosticsEvent.Loading -> binding.zendeskSupportProgressBar.show()
                    is ClearDiagnosticsEvent.DiagnosticsRemovedEvent -> {
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.zendesk_success_clearing_diagnostics_label),
                            Toast.LENGTH_SHORT
                        ).show()
                        // Replaces the previewed logs with a cleared notice so stale diagnostics
                        // text is not left on screen.
                        binding.zendeskSupportRequestLogs.setText(getString(R.string.zendesk_cleared_diagnostics_message))
                        binding.zendeskSupportProgressBar.hide()
                    }
                    else -> {
                        // Reached for both UnableToRemoveDiagnosticsEvent and
                        // UnableToCompleteEvent, which share this error toast.
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.zendesk_error_clearing_diagnostics_label),
                            Toast.LENGTH_SHORT
                        ).show()
                        binding.zendeskSupportProgressBar.hide()
                    }
                }
            }
        }
    }

    /**
     * Turns an exported diagnostics path into a share intent. The file is wrapped as a content URI
     * under the package-based authority instead of being passed as a raw path.
     */
    private fun handleDiagnosticsPathEvent(event: SupportRequestDiagnosticsPathEvent) {
        when (event) {
            is SupportRequestDiagnosticsPathEvent.Loading -> binding.zendeskSupportProgressBar.show()
            is SupportRequestDiagnosticsPathEvent.PathFoundEvent -> {
                val intent = Intent()
                // For a package named a.b, the authority is a.b.zendeskmodule.fileprovider. A file
                // outside the provider's configured paths makes this throw
                // IllegalArgumentException.
                val uri = FileProvider.getUriForFile(applicationContext,
                    applicationContext.packageName + AUTHORITY_SUFFIX,
                    File(event.path))
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.type = "text/plain"
                startActivity(Intent.createChooser(intent, null))
                binding.zendeskSupportProgressBar.hide()
            }
            else -> {
                // Reached for FileNotExistEvent and UnableToCompleteEvent.
                Toast.makeText(this,
                    getString(R.string.zendesk_error_exporting_diagnostics_label),
                    Toast.LENGTH_SHORT).show()
                binding.zendeskSupportProgressBar.hide()
            }
        }
    }

    private fun showClearDiagnosticsDialog() {
        // Passes this activity as the listener. A dialog recreated by the system finds the
        // activity again through its context, since the activity implements the listener.
        val clearDiagnosticsDialog = ClearDiagnosticsDialog.newInstance(this)
        clearDiagnosticsDialog.show(supportFragmentManager, ClearDiagnosticsDialog.TAG)
    }

    /**
     * The adapter supplies the dropdown's choices, and the selected text, not an index, is what
     * createSupportRequest later sends.
     */
    private fun showSupportIssues(supportIssues: List<String>) {
        binding.zendeskSupportRequestIssueDropdown.setAdapter(ArrayAdapter(this,
            R.layout.zendesk_support_issue_spinner_item,
            supportIssues))
    }

    /**
     * Empty* events hide the progress so the form returns with its field errors, while Success and
     * Error both finish the activity.
     */
    private fun handleSupportRequestEvent(event: SupportRequestEvent) {
        when (event) {
            is SupportRequestEvent.Loading -> {
                showProgressBar()
                clearErrors()
            }
            is SupportRequestEvent.Success -> {
                binding.zendeskSupportProgressBar.hide()
                Toast.makeText(this,
                    getString(R.string.zendesk_support_success_label_success),
                    Toast.LENGTH_SHORT).show()
                finish()
            }
            is SupportRequestEvent.EmptyIssueAndMessage -> {
                setIssueError(R.string.zendesk_contact_support_mobile_error_empty_issue)
                setMessageError(R.string.zendesk_contact_support_mobile_error_empty_message)
                hideProgressBar()
            }
            is SupportRequestEvent.EmptyIssue -> {
                setIssueError(R.string.zendesk_contact_support_mobile_error_empty_issue)
                hideProgressBar()
            }
            is SupportRequestEvent.EmptyMessage -> {
                setMessageError(R.string.zendesk_contact_support_mobile_error_empty_message)
                hideProgressBar()
            }
            is SupportRequestEvent.Error -> {
                hideProgressBar()
                Toast.makeText(this,
                    getString(R.string.zendesk_diagnostic_label_error_creating_support_request),
                    Toast.LENGTH_LONG).show()
                // The screen is left on failure as well; the long toast is the only feedback the
                // user gets.
                Timber.e(event.message, "Error creating support request...")
                finish()
            }
        }
    }

    /**
     * Hides the whole form while a request is in flight; hideProgressBar shows each of these views
     * again.
     */
    private fun showProgressBar() {
        binding.zendeskSupportProgressBar.show()
        binding.zendeskHeaderText.isVisible = false
        binding.zendeskSupportRequestIssueDropdownLayout.isVisible = false
        binding.zendeskSupportRequestMessageEditTextLayout.isVisible = false
        binding.zendeskSupportRequestIncludeDiagnostic.isVisible = false
        binding.zendeskSupportRequestLogsLayout.isVisible = false
    }

    private fun hideProgressBar() {
        binding.zendeskSupportProgressBar.hide()
        binding.zendeskHeaderText.isVisible = true
        binding.zendeskSupportRequestIssueDropdownLayout.isVisible = true
        binding.zendeskSupportRequestMessageEditTextLayout.isVisible = true
        binding.zendeskSupportRequestIncludeDiagnostic.isVisible = true
        binding.zendeskSupportRequestLogsLayout.isVisible = true
    }

    private fun setupListeners() {
        // CompoundButton toggles its checked state before its click listener runs, so
        // handleIncludeDiagnosticsClick sees the new value.
        binding.zendeskSupportRequestIncludeDiagnostic.clicks()
            .throttleFirst(CLICK_MILLISECONDS, TimeUnit.MILLISECONDS)
            .subscribe(::handleIncludeDiagnosticsClick,
                { Timber.e(it, "Error while clicking send report button") }).addTo(disposables)
    }

    /**
     * Only Success fills the log text; any other diagnostics event leaves the current text
     * unchanged.
     */
    private fun handleSupportDiagnosticsEvent(event: SupportDiagnosticsEvent) {
        when (event) {
            is SupportDiagnosticsEvent.Success -> {
                binding.zendeskSupportRequestLogs.setText(event.logs)
            }
            else -> {}
        }
    }

    /**
     * Checking loads diagnostics and shows the panel, while unchecking only hides the panel and
     * keeps its text.
     */
    private fun handleIncludeDiagnosticsClick(unit: Unit) {
        if (binding.zendeskSupportRequestIncludeDiagnostic.isChecked) {
            viewModel.loadDiagnostics()
            binding.zendeskSupportRequestLogsLayout.isVisible = true
        } else binding.zendeskSupportRequestLogsLayout.isVisible = false
        // The label is recomputed because its meaning flips with each toggle.
        ViewCompat.replaceAccessibilityAction(binding.zendeskSupportRequestIncludeDiagnostic,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            if (binding.zendeskSupportRequestIncludeDiagnostic.isChecked) applicationContext.getString(
                R.string.zendesk_talkback_remove_diagnostics
            )
            else applicationContext.getString(R.string.zendesk_talkback_add_diagnostics),
            null)
    }
}
