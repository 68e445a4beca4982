package com.ixroro.testing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ixroro.R
import com.ixroro.ui.event.search.EventSearchActivity

/** Reaches an event's gate the way a user does: searching for it and tapping its row. */
abstract class EventGateTest : FreshAppTest() {

    /** Types [query] into event search, taps the row titled [title] and returns the screen search opens. */
    protected fun searchAndTap(query: String, title: String): Intent {
        val search = launch(EventSearchActivity::class.java, EventSearchActivity.getIntent(app)).get()
        search.findViewById<EditText>(R.id.input_search_bar).setText(query)
        waitFor { title in texts(search.window.decorView) }
        click(search, title)
        return nextStarted(search)
    }

    /** Clicks the view showing [text], or its nearest parent that takes clicks. */
    protected fun click(activity: Activity, text: String) {
        var view: View? = viewWithText(activity.window.decorView, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing to click shows $text" }.tap()
    }
}
