package com.ixroro.testing

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixroro.R
import com.ixroro.home.HomeActivity
import com.ixroro.home.NavItem

/** AppTest that starts the app at Splash, follows it to Home on the current event, and taps Home's tabs. */
abstract class HomeTest : AppTest() {

    protected fun openHome(): HomeActivity = launch(HomeActivity::class.java, openEvent()).get()

    /** Taps [item] in the bottom bar (chat is off for the stand-in's events) and returns the fragment it shows. */
    protected fun <F : Fragment> HomeActivity.openTab(item: NavItem, type: Class<F>): F {
        findViewById<ViewGroup>(R.id.navigation_bottom).getChildAt(item.toIndex(false)).tap()
        waitFor { supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return type.cast(supportFragmentManager.fragments.first { type.isInstance(it) })
    }
}
