/*
 * Declares the per-view Dagger subcomponent that is built for one activity. It adds ActivityModule
 * and StoreActivityModule on top of the ViewModel bindings of PresentationComponent and every
 * binding of ApplicationComponent. Activities and fragments get an instance through
 * Injector.initViewComponent and call the matching inject method to fill their fields. Bindings
 * scoped with PerView are shared only among objects injected through the same instance. A
 * component from another initViewComponent call gets its own copies.
 */
package com.solrenex.ipvanish.presentation.di.component

import com.solrenex.ipvanish.presentation.di.module.ActivityModule
import com.solrenex.ipvanish.presentation.di.module.StoreActivityModule
import com.solrenex.ipvanish.presentation.di.scope.PerView
import com.solrenex.ipvanish.presentation.features.engagement.EngagementActivity
import com.solrenex.ipvanish.presentation.features.engagement.EngagementSlideFragment
import com.solrenex.ipvanish.presentation.features.launch.SplashActivity
import com.solrenex.ipvanish.presentation.features.login.LoginActivity
import com.solrenex.ipvanish.presentation.features.main.CommonMainActivity
import com.solrenex.ipvanish.presentation.features.main.MainActivity
import com.solrenex.ipvanish.presentation.features.main.connection.ConnectionFragment
import com.solrenex.ipvanish.presentation.features.main.help.HelpFragment
import com.solrenex.ipvanish.presentation.features.main.locations.LocationsFragment
import com.solrenex.ipvanish.presentation.features.main.locations.search.LocationsSearchActivity
import com.solrenex.ipvanish.presentation.features.main.settings.SettingsFragment
import com.solrenex.ipvanish.presentation.features.main.settings.connection.ConnectionSettingsPreferencesFragment
import com.solrenex.ipvanish.presentation.features.main.settings.connection.ProtocolSelectionActivity
import com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.SplitTunnelingForWebAddressActivity
import com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.SplitTunnelingManageDomainBottomSheetFragment
import com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.SplitTunnelingSelectionActivity
import com.solrenex.ipvanish.presentation.features.main.settings.splittunneling.dialog.DomainCreationDialogFragment
import com.solrenex.ipvanish.presentation.features.notification.NotificationWizardActivity
import com.solrenex.ipvanish.presentation.features.signup.SignUpActivity
import com.solrenex.ipvanish.presentation.features.subscription.PurchaseSubscriptionActivity
import com.solrenex.ipvanish.presentation.features.tutorial.TutorialActivity
import com.solrenex.ipvanish.presentation.features.tutorial.begin.BeginTutorialFragment
import com.solrenex.ipvanish.presentation.features.tutorial.home.HomeTutorialFragment
import com.solrenex.ipvanish.presentation.features.tutorial.home.connection.ConnectionSlideTutorialFragment
import com.solrenex.ipvanish.presentation.features.tutorial.home.locations.LocationsSlideTutorialFragment
import com.solrenex.ipvanish.presentation.features.tutorial.home.splitTunneling.SplitTunnelingSlideTutorialFragment

import dagger.Subcomponent

/**
 * PerView must differ from the scopes of its ancestors, because Dagger rejects a subcomponent that
 * reuses a parent's scope.
 */
@PerView
@Subcomponent(modules = [ActivityModule::class, StoreActivityModule::class])
interface ViewComponent {

    /**
     * Dagger picks the method by the argument's static type and injects that type's fields and
     * those of its superclasses, so every new screen needs its own entry here.
     */
    fun inject(into: EngagementActivity)
    fun inject(into: EngagementSlideFragment)

    fun inject(into: SplashActivity)
    fun inject(into: LoginActivity)


    /**
     * Passing an instance through a reference typed as a superclass would use that superclass's
     * method and skip fields declared only in the subclass.
     */
    fun inject(into: CommonMainActivity)
    fun inject(into: MainActivity)
    fun inject(into: ConnectionFragment)
    fun inject(into: HelpFragment)
    fun inject(into: LocationsFragment)
    fun inject(into: LocationsSearchActivity)

    /**
     * Fragments and dialog fragments share this component type, but they must get it through an
     * Activity, because initViewComponent only accepts one.
     */
    fun inject(into: SettingsFragment)
    fun inject(into: ConnectionSettingsPreferencesFragment)
    fun inject(into: ProtocolSelectionActivity)
    fun inject(into: SplitTunnelingForWebAddressActivity)
    fun inject(into: SplitTunnelingManageDomainBottomSheetFragment)
    fun inject(into: SplitTunnelingSelectionActivity)
    fun inject(into: DomainCreationDialogFragment)


    /**
     * Screens outside the main flow also build their component from their own activity, so their
     * PerView objects are separate from the main screen's.
     */
    fun inject(into: NotificationWizardActivity)
    fun inject(into: SignUpActivity)
    fun inject(into: PurchaseSubscriptionActivity)


    /**
     * Tutorial screens are injected here, while their ViewModels come from the
     * TutorialViewModelModule of the parent PresentationComponent.
     */
    fun inject(into: TutorialActivity)
    fun inject(into: BeginTutorialFragment)
    fun inject(into: HomeTutorialFragment)
    fun inject(into: ConnectionSlideTutorialFragment)
    fun inject(into: LocationsSlideTutorialFragment)
    fun inject(into: SplitTunnelingSlideTutorialFragment)
}
