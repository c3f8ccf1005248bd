/*
 * Fills the injectable fields of a DurationDialogFragment from two providers. The constructor or
 * create stores the providers. injectMembers then takes one value from each and writes it into the
 * fragment. The Android injector goes in first, through the DaggerAppCompatDialogFragment helper,
 * and the ViewModelFactory second, through injectViewModelFactory.
 */
package com.renvirel.resdiaryplus.ui.main.bookingProcess;

import app.di2.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DurationDialogFragment_MembersInjector
		implements MembersInjector<DurationDialogFragment> {
	/**
	 * Supplies the DispatchingAndroidInjector that the base dialog-fragment class holds for
	 * injecting its own children.
	 */
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

	private final Provider<ViewModelFactory> viewModelFactoryProvider;

	public DurationDialogFragment_MembersInjector(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<ViewModelFactory> viewModelFactoryProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static MembersInjector<DurationDialogFragment> create(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<ViewModelFactory> viewModelFactoryProvider) {
		return new DurationDialogFragment_MembersInjector(
				androidInjectorProvider, viewModelFactoryProvider);
	}

	@Override
	public void injectMembers(DurationDialogFragment instance) {
		// get() is called on every injection, so whether fragments share one injector or each gets
		// a new one depends on how the provider is scoped, not on this class.
		DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance,
				androidInjectorProvider.get());
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}

	public static void injectViewModelFactory(DurationDialogFragment instance,
			ViewModelFactory viewModelFactory) {
		// Writes the field directly, so viewModelFactory cannot be private. The method is public
		// and static, so a caller can set the field without building an injector.
		instance.viewModelFactory = viewModelFactory;
	}
}
