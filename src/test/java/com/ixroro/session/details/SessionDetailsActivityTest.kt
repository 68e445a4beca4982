package com.ixroro.session.details

import com.ixroro.testing.EventAppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionDetailsActivityTest : EventAppTest() {

    @Test
    fun explore() {
        openEvent()
        println("OUT " + texts(launch(SessionDetailsActivity::class.java, SessionDetailsActivity.getIntent(app, "d1-keynote")).get().also { a -> waitFor { texts(a.window.decorView).any { it.contains("keynote") } }; Thread.sleep(2000); waitFor { true } }.window.decorView))
        signIn("ada", "lovelace1")
        val a = launch(SessionDetailsActivity::class.java, SessionDetailsActivity.getIntent(app, "d1-workshop")).get()
        waitFor { texts(a.window.decorView).any { it.contains("Workshop") } }
        Thread.sleep(2000); waitFor { true }
        println("IN " + texts(a.window.decorView))
    }
}
