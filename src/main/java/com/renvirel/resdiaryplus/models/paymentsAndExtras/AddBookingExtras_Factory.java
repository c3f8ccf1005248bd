/*
 * Supplies AddBookingExtras objects through Dagger's Factory interface, each one built around a
 * model taken from the stored provider.
 */
package com.renvirel.resdiaryplus.models.paymentsAndExtras;

import dagger.internal.Factory;

import app.booking.model.BookingExtrasPaymentModel;

import javax.inject.Provider;

public final class AddBookingExtras_Factory implements Factory<AddBookingExtras> {
  /**
   * Holds the provider rather than a model, so every get() can ask it again.
   */
  private final Provider<BookingExtrasPaymentModel> paymentsBookingExtrasProvider;

  public AddBookingExtras_Factory(
      Provider<BookingExtrasPaymentModel> paymentsBookingExtrasProvider) {
    this.paymentsBookingExtrasProvider = paymentsBookingExtrasProvider;
  }

  @Override
  public AddBookingExtras get() {
    // A fresh AddBookingExtras results on each call; whether its model is shared depends on how
    // the provider itself is scoped.
    return newInstance(paymentsBookingExtrasProvider.get());
  }

  public static AddBookingExtras_Factory create(
      Provider<BookingExtrasPaymentModel> paymentsBookingExtrasProvider) {
    return new AddBookingExtras_Factory(paymentsBookingExtrasProvider);
  }

  public static AddBookingExtras newInstance(
      BookingExtrasPaymentModel paymentsBookingExtras) {
    return new AddBookingExtras(paymentsBookingExtras);
  }
}
