/*
 * Runs a tip calculator screen: it inflates a view binding, seeds the bill, tip and head-count
 * fields, and attaches a seek bar listener and text watchers that are each handed this activity.
 * Two TipCallback objects are built, one shared by the seek bar and the tip-percent field and one
 * for the head count. The theme menu item keeps a checked flag that is the inverse of the
 * dark-theme boolean saved in the SETTINGS preferences. Each resume either shows a loaded app open
 * ad or asks AppOpenAdManager to load one. The activity registers itself for activity lifecycle
 * and process lifecycle events in onCreate and removes both in onDestroy, though every handler for
 * them is empty.
 */
package com.prisalin.lorveria

import ads.ShowAdCompleteListener
import android.animation.ArgbEvaluator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.lorveria.AdRequestCallback
import app.lorveria.AmountTextWatcher
import app.lorveria.AppOpenAdManager
import app.DebouncedTextWatcher
import app.lorveria.DismissClickListener
import app.lorveria.MainActivityTask
import app.lorveria.SeekBarListener
import com.google.android.gms.ads.MobileAds
import binding.ActivityBinding
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import callbacks.TipCallback

class MainActivity : AppCompatActivity(), Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    @JvmField
    val logTag = "MainActivity"

    companion object {
        /**
         * Starting seek bar position, which updateTipLabel maps to the "Low" label.
         */
        const val INITIAL_PROGRESS = 0
    }

    lateinit var binding: ActivityBinding
    private lateinit var appOpenAdManager: AppOpenAdManager
    /**
     * Assigned only in onCreateOptionsMenu when the menu is non-null, so onOptionsItemSelected
     * relies on the menu having been created first.
     */
    private lateinit var menuItemTheme: MenuItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, and every later view access goes through
        // it.
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        MobileAds.initialize(this)
        appOpenAdManager = AppOpenAdManager()

        setSupportActionBar(binding.toolbar)

        // Initial values are set before any listener is attached, so these writes do not reach the
        // seek bar listener or the text watchers.
        binding.tipSeekBar.progress = INITIAL_PROGRESS
        binding.tipPercentText.text = "0%"
        binding.peopleInput.setText("1")
        updateTipLabel(INITIAL_PROGRESS)

        // Shared by the seek bar and the tip input
        val tipCallback = TipCallback(Ref.ObjectRef(), MainActivityTask(this, 0))

        binding.tipSeekBar.setOnSeekBarChangeListener(SeekBarListener(this, tipCallback))

        binding.ivAddDecimal.setOnClickListener {
            val amount = binding.billInput.text.toString().toDoubleOrNull()
            if (amount != null)
                binding.billInput.setText(String.format(Locale.US, "%.2f", amount + 0.01))
            // Moves the cursor to the end, including when the text did not change.
            binding.billInput.setSelection(binding.billInput.text.length)
        }

        binding.billInput.addTextChangedListener(AmountTextWatcher(this))

        binding.etTipPercent.addTextChangedListener(DebouncedTextWatcher(this, tipCallback, 0))

        // The last argument differs from the tip watcher (1 against 0), so the two
        // DebouncedTextWatcher instances are told apart by it.
        val headCallback = TipCallback(Ref.ObjectRef(), MainActivityTask(this, 1))

        binding.peopleInput.addTextChangedListener(DebouncedTextWatcher(this, headCallback, 1))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        menu?.let {
            menuItemTheme = menu.findItem(R.id.action_theme)
        }

        menu?.let {
            menu.findItem(R.id.action_donate).isVisible = true
        }

        // With the saved flag true, dark mode is applied, the icon shows the light theme and
        // isChecked becomes false. With the flag false or unset, the opposite happens.
        if (getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).getBoolean("IS_DARK_THEME", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            menuItemTheme.setIcon(R.drawable.ic_light_theme)
            menuItemTheme.isChecked =
                    !getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).getBoolean("IS_DARK_THEME", false)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            menuItemTheme.setIcon(R.drawable.ic_dark_theme)
            menuItemTheme.isChecked =
                    !getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).getBoolean("IS_DARK_THEME", false)
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_help -> {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Help")
                        .setIcon(R.drawable.ic_tip)
                        .setMessage(
                                "1. Enter the bill amount for which you would like to calculate the tip amount.\n\n" +
                                        "2. Adjust the seek bar to get to the right percentage with which you would like to calculate the tip amount.\n\n" +
                                        "3. Enter the head count of people with whom you would like to split the bill.\n\n" +
                                        "4. That's it!!! The results are displayed instantaneously for you :)"
                        )
                        .setPositiveButton("Ok", DismissClickListener())
                        .show()
                true
            }

            R.id.action_theme -> {
                val sharedPrefs = getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).edit()

                // isChecked true means light mode is current, so selecting the item switches to
                // dark and stores true. The next selection then sees false and switches back.
                if (menuItemTheme.isChecked) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    menuItemTheme.setIcon(R.drawable.ic_light_theme)
                    menuItemTheme.isChecked = false
                    // apply() writes the preference asynchronously, and onCreateOptionsMenu reads
                    // it back on the next menu creation.
                    sharedPrefs.putBoolean("IS_DARK_THEME", true).apply()
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    menuItemTheme.setIcon(R.drawable.ic_dark_theme)
                    menuItemTheme.isChecked = true
                    sharedPrefs.putBoolean("IS_DARK_THEME", false).apply()
                }
                true
            }

            R.id.action_donate -> {
                // Opens a store listing through an ACTION_VIEW intent.
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.prisalin.tipmepro")
                        )
                )
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    fun updateDecimalHint(amount: Double) {
        // Whole amounts hide the add-cent button and fractional ones show it; for example 12.0
        // hides it and 12.5 shows it.
        if (floor(amount) == amount) {
            binding.ivAddDecimal.visibility = View.GONE
        } else {
            binding.ivAddDecimal.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        // Show the ad (if available) when the app moves to foreground.
        showAppOpenAd()
    }

    /** Shows an app open ad, or loads one when none is ready. */
    fun showAppOpenAd() {
        val manager = appOpenAdManager
        val onShowAdComplete = ShowAdCompleteListener()
        // isShowing is set true before show(), so another resume during display only logs here.
        if (manager.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.")
        } else if (manager.ad != null && Date().time - manager.loadTime < 14400000L) {
            // A loaded ad is used for at most four hours
            val appOpenAd = manager.ad
            // The callback receives the manager and this activity so the full-screen ad events can
            // be handled against them.
            appOpenAd?.fullScreenContentCallback = AdRequestCallback(manager, onShowAdComplete, this)
            manager.isShowing = true
            appOpenAd?.show(this)
        } else {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.")
            // Loading starts only when no fresh ad is available, and the loaded ad is used on a
            // later resume.
            manager.loadAd(this)
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy() stops the application and process lifecycle from
        // keeping a reference to this finished activity.
        application.unregisterActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroy()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}

    /**
     * Maps the seek bar value to a label and a text colour, and is public so it can be called from
     * outside the activity.
     */
    fun updateTipLabel(progressValue: Int) {
        // Values of 100 and above, like negative values, fall through to "Twice!".
        val tipLabel = when (progressValue) {
            in 0..9 -> "Low"
            in 10..14 -> "Acceptable"
            in 15..19 -> "Good"
            in 20..24 -> "Great"
            in 25..40 -> "Amazing"
            in 41..74 -> "Overpaid"
            in 75..99 -> "Too much"
            else -> "Twice!"
        }

        binding.tvTipLabel.text = tipLabel

        // Blends linearly from seekbar_start to seekbar_end by progress over the seek bar maximum;
        // with a maximum of 100, a progress of 25 gives a colour a quarter of the way along.
        val color = ArgbEvaluator().evaluate(
                progressValue.toFloat() / binding.tipSeekBar.max,
                ContextCompat.getColor(this, R.color.seekbar_start),
                ContextCompat.getColor(this, R.color.seekbar_end)
        ) as Int

        binding.tvTipLabel.setTextColor(color)
    }
}
