/*
 * Dagger member injector that fills the tutorialViewModelFactory field of a TutorialActivity,
 * asking its Provider for a value on every injectMembers call.
 */
package com.solrenex.ipvanish.presentation.features.tutorial;

import com.solrenex.ipvanish.presentation.di.factory.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  // The Provider is kept rather than a factory instance, so the lookup happens at injection time,
  // not when this injector is created.
  private final Provider<ViewModelFactory> tutorialViewModelFactoryProvider;

  public TutorialActivity_MembersInjector(Provider<ViewModelFactory> tutorialViewModelFactoryProvider) {
    this.tutorialViewModelFactoryProvider = tutorialViewModelFactoryProvider;
  }

  public static MembersInjector<TutorialActivity> create(
      Provider<ViewModelFactory> tutorialViewModelFactoryProvider) {
    return new TutorialActivity_MembersInjector(tutorialViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // The activity must pass through this before it uses tutorialViewModelFactory.
    injectTutorialViewModelFactory(instance, tutorialViewModelFactoryProvider.get());
  }

  // Static so component code can assign a ready value directly, without the Provider. The direct
  // field write requires the field to be visible from this package.
  @InjectedFieldSignature("com.solrenex.ipvanish.presentation.features.tutorial.TutorialActivity.tutorialViewModelFactory")
  public static void injectTutorialViewModelFactory(TutorialActivity instance,
      ViewModelFactory tutorialViewModelFactory) {
    instance.tutorialViewModelFactory = tutorialViewModelFactory;
  }
}
