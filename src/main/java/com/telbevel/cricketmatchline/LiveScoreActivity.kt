/*
 * Sets up the live match screen, where a bottom navigation bar switches destinations in a
 * navigation host and a toolbar carries the title and a back icon. getResource styles the status
 * bar and returns the layout id. initView then finds views in that layout, so it needs the layout
 * to be inflated first. The toolbar's navigation icon runs through a stored listener to the
 * companion helper, which finishes the activity, and other code can set the title through
 * changeToolBarText.
 */
package com.telbevel.cricketmatchline

import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.databinding.LiveMatchBinding
import app.ui.BaseActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class LiveScoreActivity : BaseActivity(),  View.OnClickListener {

    private var mBinding: LiveMatchBinding? = null
    /**
     * Passes this activity and the clicked view to the companion helper, so tapping the toolbar's
     * navigation icon closes the screen.
     */
    private val toolBarNavigationIconViewClick = View.OnClickListener { onNavigationIconClick(this, it) }

    override fun getResource(): Int {
        // Light status bar icons on an opaque primary-dark status bar
        val decorView = window.decorView
        // The status bar colour set below is only drawn when translucent status is off, so this
        // flag is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Clearing only the light-status-bar flag keeps the other visibility flags and gives light
        // icons.
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        return R.layout.activity_live_match_details
    }

    override fun initView() {
        mBinding = getBinding<LiveMatchBinding>()



        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationBarView)

        // Get NavController properly
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragmentLiveMatch)
                    as NavHostFragment
        val navController = navHostFragment.navController

        // Link BottomNavigationView with NavController (auto handles selected state)
        NavigationUI.setupWithNavController(bottomNavigationView, navController)
        // The safe call skips wiring the back icon when the layout has no toolbar with this id.
        findViewById<MaterialToolbar>(R.id.toolbarMain)?.setNavigationOnClickListener(toolBarNavigationIconViewClick)
    }

    fun changeToolBarText(text: String?) {
        // The text goes to the toolbar unchanged, including null, and nothing happens when the
        // toolbar is absent.
        findViewById<MaterialToolbar>(R.id.toolbarMain)?.title = text
    }

    override fun initProgressBar() {

    }

    override fun handleListener() {

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
        }
    }

    override fun displayMessage(message: String) {

    }

    override fun showLoadingIndicator(showLoader: Boolean) {

    }

    private val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }


    /**
     * Maps tab positions 0 to 3 to string resources, for example position 2 gets the score card
     * label. Any other position returns early and leaves that tab's text unset.
     */
    private val tabConfigurationStrategy = object : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            val tabName = when (position) {
                0 -> resources.getString(R.string.info)
                1 -> resources.getString(R.string.live)
                2 -> resources.getString(R.string.score_card)
                3 -> resources.getString(R.string.session)
                else -> return
            }
            tab.setText(tabName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Marked JvmStatic so Java code can call it on the class. It finishes the given activity
         * whatever view was clicked.
         */
        @JvmStatic fun onNavigationIconClick(activity: LiveScoreActivity, view: View?) {
            activity.finish()
        }
    }
}
