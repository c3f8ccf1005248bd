package com.renvirel.resdiaryplus.databinding

import android.view.LayoutInflater
import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoundLayoutTest {
    @Test fun titleDropdownShowsTheBoundTitle() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = CustomerTitleDropdownLayoutBinding.inflate(inflater)
        binding.title = "Mrs"
        binding.executePendingBindings()
        assertEquals("Mrs", binding.customerTitleTextView.text.toString())
    }
}
