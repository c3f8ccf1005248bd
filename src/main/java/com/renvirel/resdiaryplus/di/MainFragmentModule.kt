package com.renvirel.resdiaryplus.di

import com.renvirel.resdiaryplus.ui.main.MainViewModel
import com.renvirel.resdiaryplus.ui.main.bookingSummaryCard.BookingSummaryPagerAdapter
import com.renvirel.resdiaryplus.ui.main.bookinglist.BookingPagerAdapter

import dagger.Module
import dagger.Provides

@Module
class MainFragmentModule {
    @AppScope
    @Provides
    fun provideBookingPagerAdapter(viewModelFactory: DaggerViewModelFactory): BookingPagerAdapter {
        return BookingPagerAdapter(viewModelFactory.create(MainViewModel::class.java))
    }

    @AppScope
    @Provides
    fun provideBookingSummaryPagerAdapter(viewModelFactory: DaggerViewModelFactory): BookingSummaryPagerAdapter {
        return BookingSummaryPagerAdapter(viewModelFactory.create(MainViewModel::class.java))
    }
}
