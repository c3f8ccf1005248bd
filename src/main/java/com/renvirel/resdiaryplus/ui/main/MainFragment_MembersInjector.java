/*
 * Supplies a MainFragment with seven dependencies: the dispatching Android injector for its
 * DaggerFragment base, a view model factory, two MutableLiveData of Exception, two pager adapters
 * and FirebaseAnalytics. Providers for all seven are captured in one constructor. injectMembers
 * fetches a value from each and passes it to the matching static setter, starting with the
 * base-class injector. Every setter writes one non-private field of the fragment directly, so
 * renaming or hiding a field in MainFragment means changing its setter here.
 */
package com.renvirel.resdiaryplus.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;
import app.di2.ViewModelFactory;
import com.renvirel.resdiaryplus.ui.main.bookingSummaryCard.BookingSummaryPagerAdapter;
import com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModeFactoryProvider;

  /**
   * Has the same type as retrofitLiveDataProvider, so only the argument position in the
   * constructor and create tells the two apart. Passing them swapped still compiles and puts each
   * LiveData in the other's field.
   */
  private final Provider<MutableLiveData<Exception>> connectionLiveDataProvider;

  /**
   * Fetched on each injection; whether two fragments get the same adapter depends on how the
   * adapter type is bound.
   */
  private final Provider<BookingPagerAdapter> bookingPagerAdapterProvider;

  private final Provider<BookingSummaryPagerAdapter> bookingSummaryPagerAdapterProvider;

  private final Provider<MutableLiveData<Exception>> retrofitLiveDataProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Seven parameters in a fixed order that must match create and the fields. The two LiveData
   * parameters, third and sixth, are the pair the type checker cannot distinguish.
   */
  public MainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider,
      Provider<MutableLiveData<Exception>> connectionLiveDataProvider,
      Provider<BookingPagerAdapter> bookingPagerAdapterProvider,
      Provider<BookingSummaryPagerAdapter> bookingSummaryPagerAdapterProvider,
      Provider<MutableLiveData<Exception>> retrofitLiveDataProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
    this.connectionLiveDataProvider = connectionLiveDataProvider;
    this.bookingPagerAdapterProvider = bookingPagerAdapterProvider;
    this.bookingSummaryPagerAdapterProvider = bookingSummaryPagerAdapterProvider;
    this.retrofitLiveDataProvider = retrofitLiveDataProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModeFactoryProvider,
      Provider<MutableLiveData<Exception>> connectionLiveDataProvider,
      Provider<BookingPagerAdapter> bookingPagerAdapterProvider,
      Provider<BookingSummaryPagerAdapter> bookingSummaryPagerAdapterProvider,
      Provider<MutableLiveData<Exception>> retrofitLiveDataProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // Passes the providers in constructor order. Keep connectionLiveDataProvider third and
    // retrofitLiveDataProvider sixth, or the two LiveData fields get crossed without any compile
    // error.
    return new MainFragment_MembersInjector(androidInjectorProvider, viewModeFactoryProvider, connectionLiveDataProvider, bookingPagerAdapterProvider, bookingSummaryPagerAdapterProvider, retrofitLiveDataProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Setting the DaggerFragment injector first puts the base-class state in place before the
    // fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
    injectConnectionLiveData(instance, connectionLiveDataProvider.get());
    injectBookingPagerAdapter(instance, bookingPagerAdapterProvider.get());
    injectBookingSummaryPagerAdapter(instance, bookingSummaryPagerAdapterProvider.get());
    injectRetrofitLiveData(instance, retrofitLiveDataProvider.get());
    // Each provider's get runs once per injectMembers call, so injecting the same fragment a
    // second time fetches and overwrites all seven fields again.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectViewModeFactory(MainFragment instance,
      ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }

  public static void injectConnectionLiveData(MainFragment instance,
      MutableLiveData<Exception> connectionLiveData) {
    // Receives the value from connectionLiveDataProvider; the separate retrofitLiveData setter
    // below takes the other MutableLiveData of Exception.
    instance.connectionLiveData = connectionLiveData;
  }

  public static void injectBookingPagerAdapter(MainFragment instance,
      BookingPagerAdapter bookingPagerAdapter) {
    instance.bookingPagerAdapter = bookingPagerAdapter;
  }

  public static void injectBookingSummaryPagerAdapter(MainFragment instance,
      BookingSummaryPagerAdapter bookingSummaryPagerAdapter) {
    instance.bookingSummaryPagerAdapter = bookingSummaryPagerAdapter;
  }

  public static void injectRetrofitLiveData(MainFragment instance,
      MutableLiveData<Exception> retrofitLiveData) {
    instance.retrofitLiveData = retrofitLiveData;
  }

  public static void injectFirebaseAnalytics(MainFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
