// Stand-in for Sendbird UIKit's CreateChannelActivity, which no registry here serves: a screen to create a channel of the type it is started with, shown by the fragment it creates.
package com.sendbird.uikit.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sendbird.uikit.consts.CreateableChannelType
import com.sendbird.uikit.fragments.CreateChannelFragment

open class CreateChannelActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, createCreateChannelFragment(
                intent.getSerializableExtra(KEY_SELECTED_CHANNEL_TYPE) as? CreateableChannelType ?: CreateableChannelType.Normal
            ))
            .commit()
    }

    /** An intent without a type asks for the normal one. */
    protected open fun createCreateChannelFragment(type: CreateableChannelType?): CreateChannelFragment =
        CreateChannelFragment.Builder(type ?: CreateableChannelType.Normal).setUseHeader(true).build()

    companion object {
        private const val KEY_SELECTED_CHANNEL_TYPE = "KEY_SELECTED_CHANNEL_TYPE"

        @JvmStatic
        fun newIntent(context: Context, type: CreateableChannelType): Intent =
            newIntentFromCustomActivity(context, CreateChannelActivity::class.java, type)

        @JvmStatic
        fun newIntentFromCustomActivity(context: Context, cls: Class<out Activity>, type: CreateableChannelType): Intent =
            Intent(context, cls).putExtra(KEY_SELECTED_CHANNEL_TYPE, type)
    }
}
