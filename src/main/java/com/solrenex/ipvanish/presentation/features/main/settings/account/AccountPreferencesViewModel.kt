package com.solrenex.ipvanish.presentation.features.main.settings.account

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Bound in the view model map; the account details themselves come through
 * ConnectionSettingsViewModel.accountDetailEvent.
 */
class AccountPreferencesViewModel @Inject constructor() : ViewModel()
