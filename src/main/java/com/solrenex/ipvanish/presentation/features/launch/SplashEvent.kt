/*
 * Launch outcomes that SplashActivity maps to navigation, an error toast or the build dialog.
 */
package com.solrenex.ipvanish.presentation.features.launch

sealed class SplashEvent {
    object NavigateToMain: SplashEvent()
    object NavigateToLogin: SplashEvent()
    object OnInvalidBuild: SplashEvent()
    object OnError: SplashEvent()
}
