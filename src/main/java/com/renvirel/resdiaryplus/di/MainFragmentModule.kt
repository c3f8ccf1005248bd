/*
 * Provides the two booking pager adapters, each built around a MainViewModel obtained from
 * ViewModelFactory.
 */
package com.renvirel.resdiaryplus.di

import app.di2.ViewModelFactory

import com.renvirel.resdiaryplus.ui.main.MainViewModel
import com.renvirel.resdiaryplus.ui.main.bookingSummaryCard.BookingSummaryPagerAdapter
import com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter

import dagger.Module
import dagger.Provides

@Module
class MainFragmentModule {
    @AppScope
    @Provides
    fun provideBookingPagerAdapter(viewModelFactory: ViewModelFactory): BookingPagerAdapter {
        return BookingPagerAdapter(viewModelFactory.create(MainViewModel::class.java))
    }

    @AppScope
    @Provides
    fun provideBookingSummaryPagerAdapter(viewModelFactory: ViewModelFactory): BookingSummaryPagerAdapter {
        return BookingSummaryPagerAdapter(viewModelFactory.create(MainViewModel::class.java))
    }
}
