// Stand-in for Sendbird UIKit's ChannelSettingsActivity, which no registry here serves: a screen for the settings of the channel of the url it is started with, shown by the settings fragment it creates.
package com.sendbird.uikit.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sendbird.uikit.fragments.ChannelSettingsFragment

open class ChannelSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, createChannelSettingsFragment(intent.getStringExtra(KEY_CHANNEL_URL).orEmpty()))
            .commit()
    }

    protected open fun createChannelSettingsFragment(channelUrl: String): ChannelSettingsFragment =
        ChannelSettingsFragment.Builder(channelUrl).setUseHeader(true).build()

    companion object {
        private const val KEY_CHANNEL_URL = "KEY_CHANNEL_URL"

        @JvmStatic
        fun newIntent(context: Context, channelUrl: String): Intent =
            newIntentFromCustomActivity(context, ChannelSettingsActivity::class.java, channelUrl)

        @JvmStatic
        fun newIntentFromCustomActivity(context: Context, cls: Class<out Activity>, channelUrl: String): Intent =
            Intent(context, cls).putExtra(KEY_CHANNEL_URL, channelUrl)
    }
}
