/*
 * Builds a settings screen that always uses the two-pane layout, with its header list loaded from
 * an XML resource and drawn by a custom adapter. onBuildHeaders loads the headers into the list
 * the framework passes in and copies them into the headers field. setListAdapter ignores the
 * adapter it is given and installs a SettingsAdapter that holds that same list object. Each nested
 * fragment inflates one preference XML and turns the toolbar home button into a back press.
 * isValidFragment limits which fragment classes a header may open.
 */
package com.renvirel.resdiaryplus.ui.settings

import android.os.Bundle
import android.preference.PreferenceActivity
import android.view.MenuItem
import android.view.View
import android.widget.ListAdapter
import androidx.preference.PreferenceFragment
import com.renvirel.resdiaryplus.R
import dagger.android.AndroidInjection

class SettingsActivity : AppCompatPreferenceActivity() {

    /**
     * Filled by onBuildHeaders and passed by reference to the adapter, which stores this same list
     * object rather than a copy.
     */
    private var headers = ArrayList<PreferenceActivity.Header>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are ready before the
        // framework's creation callbacks run.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setupActionBar()
    }

    private fun setupActionBar() {
        // The null-safe calls leave everything unchanged when no action bar exists; the close icon
        // stands in for the usual up arrow.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_grey)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.settings_common)
    }

    override fun setListAdapter(adapter: ListAdapter?) {
        // The adapter argument is discarded; every list gets a fresh SettingsAdapter bound to the
        // shared headers list.
        val settingsAdapter = SettingsAdapter()
        settingsAdapter.setItems(headers)
        super.setListAdapter(settingsAdapter)
    }

    override fun onBuildHeaders(target: List<PreferenceActivity.Header>) {
        loadHeadersFromResource(R.xml.pref_headers, target)
        // Copies the loaded headers so the custom adapter lists exactly the entries from
        // pref_headers.
        headers.addAll(target)

        // Hide the title view if present; ignore when it is missing
        try {
            val title = findViewById<View>(android.R.id.title)
            // A missing view makes findViewById return null, and the !! turns that into the
            // NullPointerException swallowed below.
            title!!.visibility = View.GONE
        } catch (exception: NullPointerException) {

        }
    }

    /**
     * This method stops fragments from being loaded if they're not valid.
     */
    override fun isValidFragment(fragmentName: String): Boolean {
        // Matches fully qualified class names exactly, so only these three classes pass and any
        // other name is refused.
        return PreferenceFragment::class.java.name == fragmentName
                || InfoFragment::class.java.name == fragmentName
                || UsersFragment::class.java.name == fragmentName
    }

    override fun onIsMultiPane(): Boolean {
        // Returning true forces the header list and the selected fragment side by side on every
        // screen size.
        return true
    }

    /**
     * This fragment shows general preferences only. It is used when the
     * activity is showing a two-pane settings UI.
     */
    class GeneralPreferenceFragment : PreferenceFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            addPreferencesFromResource(R.xml.pref_general_preference)
            // Without this call the fragment would not receive onOptionsItemSelected for the home
            // item.
            setHasOptionsMenu(true)
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            val id = item.itemId
            // The toolbar home button acts as back, and returning true marks the click as handled;
            // every other item goes to the default handling.
            if (id == android.R.id.home) {
                activity?.onBackPressed()
                return true
            }
            return super.onOptionsItemSelected(item)
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        }
    }

    /**
     * This fragment shows user preferences only. It is used when the
     * activity is showing a two-pane settings UI.
     */
    class UsersFragment : PreferenceFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Loads the user preference screen; the home-button handling matches the other nested
            // fragments.
            addPreferencesFromResource(R.xml.pref_users)
            setHasOptionsMenu(true)
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            val id = item.itemId
            if (id == android.R.id.home) {
                activity?.onBackPressed()
                return true
            }
            return super.onOptionsItemSelected(item)
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        }
    }

    /**
     * Shows the pref_info preferences, with the same home-to-back handling as the other nested
     * fragments.
     */
    class InfoFragment : PreferenceFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            addPreferencesFromResource(R.xml.pref_info)
            setHasOptionsMenu(true)
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            val id = item.itemId
            if (id == android.R.id.home) {
                activity?.onBackPressed()
                return true
            }
            return super.onOptionsItemSelected(item)
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        }
    }
}
