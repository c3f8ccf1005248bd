/*
 * Injects only the Android injector into a RenvirelAlertDialogFragment, because the fragment
 * declares no fields of its own to inject. create or the constructor keeps the provider, and
 * injectMembers passes one value from it to the DaggerFragment helper.
 */
package com.renvirel.resdiaryplus.ui.main.bookingProcess;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RenvirelAlertDialogFragment_MembersInjector implements MembersInjector<RenvirelAlertDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RenvirelAlertDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RenvirelAlertDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RenvirelAlertDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RenvirelAlertDialogFragment instance) {
    // The DaggerFragment helper is used here rather than the dialog-fragment helper, so the
    // fragment's injector field belongs to DaggerFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
