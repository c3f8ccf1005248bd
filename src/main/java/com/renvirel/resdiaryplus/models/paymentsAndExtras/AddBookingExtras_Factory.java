package com.renvirel.resdiaryplus.models.paymentsAndExtras;

import cg.e_2;

import app.booking.model.BookingExtrasPaymentModel;

import zg.a_2;

public final class AddBookingExtras_Factory implements e_2<AddBookingExtras> {
  private final a_2<BookingExtrasPaymentModel> paymentsBookingExtrasProvider;

  public AddBookingExtras_Factory(
      a_2<BookingExtrasPaymentModel> paymentsBookingExtrasProvider) {
    this.paymentsBookingExtrasProvider = paymentsBookingExtrasProvider;
  }

  @Override
  public AddBookingExtras get() {
    // Each call reads paymentsBookingExtrasProvider again and builds a new AddBookingExtras, so
    // nothing is cached here.
    return newInstance(paymentsBookingExtrasProvider.get());
  }

  public static AddBookingExtras_Factory create(
      a_2<BookingExtrasPaymentModel> paymentsBookingExtrasProvider) {
    return new AddBookingExtras_Factory(paymentsBookingExtrasProvider);
  }

  /**
   * Builds directly from the given model and ignores the stored provider.
   */
  public static AddBookingExtras newInstance(
      BookingExtrasPaymentModel paymentsBookingExtras) {
    return new AddBookingExtras(paymentsBookingExtras);
  }
}
