package com.ixroro.testing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ixroro.R
import com.ixroro.ui.event.search.EventSearchActivity

/** Reaches an event's gate the way a user does: searching for it and tapping its row. */
abstract class EventGateTest : AppTest() {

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
        var view: View? = find(activity.window.decorView) { it is TextView && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing to click shows $text" }.performClick()
    }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
