// Stand-in for Sendbird UIKit's ChannelListActivity, which no registry here serves: a screen that shows the channel list fragment it creates.
package com.sendbird.uikit.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sendbird.uikit.fragments.ChannelListFragment

open class ChannelListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, createChannelListFragment())
            .commit()
    }

    protected open fun createChannelListFragment(): ChannelListFragment =
        ChannelListFragment.Builder().setUseHeader(true).build()
}
