/*
 * Gives the framework PreferenceActivity an AppCompat action bar by forwarding lifecycle calls to
 * an AppCompatDelegate. The delegate is set up in onCreate before the superclass runs. It is told
 * of post-create, post-resume, stop and destroy after the superclass has handled each one.
 * supportActionBar reads the delegate's bar and may be null.
 */
package com.renvirel.resdiaryplus.ui.settings

import android.os.Bundle
import android.preference.PreferenceActivity
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatDelegate

/**
 * A PreferenceActivity with the AppCompat action bar (written from SettingsActivity, its one subclass): an
 * AppCompatDelegate follows the activity's lifecycle and supplies supportActionBar.
 */
abstract class AppCompatPreferenceActivity : PreferenceActivity() {
    /**
     * Created on first use, which is onCreate. No AppCompatCallback is passed.
     */
    private val delegate: AppCompatDelegate by lazy { AppCompatDelegate.create(this, null) }

    val supportActionBar: ActionBar?
        get() = delegate.supportActionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, so AppCompat's view inflation is hooked in before the
        // activity inflates any views.
        delegate.installViewFactory()
        delegate.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        delegate.onPostCreate(savedInstanceState)
    }

    override fun onPostResume() {
        super.onPostResume()
        delegate.onPostResume()
    }

    override fun onStop() {
        super.onStop()
        delegate.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        delegate.onDestroy()
    }
}
