/*
 * Picks user-facing messages for the result of a profile privacy change, reading string resources
 * through the injected Context; true isPrivate selects the profile_public_off variants, false the
 * profile_public_on ones.
 */
package com.ixroro.profile

import android.content.Context
import com.ixroro.R
import javax.inject.Inject

class ProfileMessageBuilder @Inject constructor(
    private val context: Context
){

    fun buildChangeProfilePrivacySuccessMessage(isPrivate: Boolean): String =
        if (isPrivate) {
            context.getString(R.string.profile_public_off)
        } else {
            context.getString(R.string.profile_public_on)
        }

    fun buildChangeProfilePrivacyFailureMessage(isPrivate: Boolean): String =
        if (isPrivate) {
            context.getString(R.string.profile_public_off_failure)
        } else {
            context.getString(R.string.profile_public_on_failure)
        }
}
