/*
 * Tests the profile edit screen reached from the profile tab: validation of blank and malformed
 * fields, saving every text field together with a cropped avatar, and deleting the avatar. Each
 * test opens the screen through openEdit, which waits for the name field to be filled so the
 * loaded user is in place before any edit. Saves are checked twice, against the server's copy of
 * the user and by opening the edit screen again from the stored user. The avatar path runs through
 * a registered gallery activity, a picked PNG and the real cropper activity, with each result
 * handed back by hand through Robolectric's shadows.
 */
package com.ixroro.profile.edit

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.ixroro.R
import com.ixroro.app.AppNavigator
import com.ixroro.home.NavItem
import com.ixroro.profile.ProfileFragment
import com.ixroro.testing.SignedInTest
import com.ixroro.testing.tap
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileEditActivityTest : SignedInTest() {

    /** Profile's "Edit profile" row, as the user reaches it, for the signed-in [username] named [name]. */
    private fun openEdit(username: String, password: String, name: String): ProfileEditActivity {
        val home = openHomeSignedIn(username, password)
        home.tapTab(NavItem.MyAccount)
        waitFor { home.supportFragmentManager.findFragmentByTag(ProfileFragment::class.java.name)?.view != null }
        home.supportFragmentManager.findFragmentByTag(ProfileFragment::class.java.name)!!
            .requireView().findViewById<View>(R.id.button_edit_profile).tap()
        val edit = launch(ProfileEditActivity::class.java, nextStarted(home)).get()
        waitFor { edit.findViewById<EditText>(R.id.input_name).text.toString() == name }
        return edit
    }

    private fun ProfileEditActivity.field(id: Int) = findViewById<EditText>(id)
    /**
     * This returns null when the layout shows no error, which is how the test checks that a
     * corrected field's error has been cleared.
     */
    private fun ProfileEditActivity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun blankOrInvalidFieldsShowTheirErrorsAndNothingIsSaved() {
        val edit = openEdit("alan", "turing123", "Alan Turing")
        // Saving before any edit is rejected with a toast and sends nothing.
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        waitFor { ShadowToast.getTextOfLatestToast() == "There are no changes to save" }

        // The name holds a single space and the email is empty, and both errors must come from
        // this one save.
        edit.field(R.id.input_name).setText(" ")
        edit.field(R.id.input_email).setText("")
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        waitFor { edit.error(R.id.container_name) == "Name must not be blank" }
        assertEquals("Email must not be blank", edit.error(R.id.container_email))

        edit.field(R.id.input_name).setText("Alan M. Turing")
        edit.field(R.id.input_email).setText("alan@")
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        waitFor { edit.error(R.id.container_email) == "Please use a valid email format" }
        assertNull(edit.error(R.id.container_name))
        // The server still has the original name, so none of the rejected saves reached it.
        assertEquals("Alan Turing", serverUser("alan", "turing123")["name"])
    }

    @Test
    fun savesEveryFieldAndTheCroppedAvatarAndTheStoredUserFollows() {
        val edit = openEdit("grace", "hopper42", "Grace Hopper")
        // The map keeps insertion order: the first eight values are the user's plain fields and
        // the last five are social links, and the checks below rely on that split.
        val values = mapOf(R.id.input_name to "Grace B. Hopper", R.id.input_email to "amazing.grace@ixroro.test",
            R.id.input_company to "Harvard Mark I", R.id.input_position to "Professor", R.id.input_location to "Cambridge",
            R.id.input_about to "Finds moths.", R.id.input_website to "https://grace.ixroro.test",
            R.id.input_video_stream to "https://video.ixroro.test/grace", R.id.input_facebook_profile to "https://facebook.example/grace",
            R.id.input_twitter_profile to "https://twitter.example/grace", R.id.input_linkedin_profile to "https://linkedin.example/gbh",
            R.id.input_instagram_profile to "https://instagram.example/grace", R.id.input_snapchat_profile to "https://snapchat.example/grace")
        values.forEach { (id, value) -> edit.field(id).setText(value) }

        // A gallery app hands back a 800x600 picture, which the cropper cuts square.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("gallery", "gallery.Pick"))
        // The intent filter lets the app's ACTION_GET_CONTENT image request resolve to this fake
        // gallery activity.
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName("gallery", "gallery.Pick"),
            IntentFilter(Intent.ACTION_GET_CONTENT).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })
        val picture = File(app.cacheDir, "picture.png").apply {
            outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        edit.findViewById<View>(R.id.user_avatar).tap()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_select_photo).tap()
        // The pick request is taken from the shadow's queue and answered with the PNG file's Uri,
        // as if the gallery had returned it.
        val pick = shadowOf(edit).nextStartedActivityForResult
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        var cropRequest: Intent? = null
        // The cropper is started only after the pick result is handled, so the test waits for a
        // second started-for-result intent and keeps that intent.
        waitFor { shadowOf(edit).nextStartedActivityForResult?.also { cropRequest = it.intent } != null }
        // CropImageActivity runs for real on the request, so its result code and intent can be
        // passed back to the edit screen, and the cropped file's Uri is kept for the byte
        // comparison.
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropRequest).setup().get()
        shadowOf(edit).receiveResult(cropRequest, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        val cropped = CropImage.getActivityResult(shadowOf(crop).resultIntent).uri

        shadowOf(edit).clickMenuItem(R.id.menu_save)
        waitFor { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val saved = serverUser("grace", "hopper42")
        // The server field names follow the order of the first eight map entries; for example, the
        // website is stored under url.
        assertEquals(values.values.take(8), listOf("name", "email", "company", "position", "location", "about", "url", "video_stream").map { saved[it] })
        @Suppress("UNCHECKED_CAST")
        assertEquals(values.values.drop(8).toSet(), (saved["socialurls"] as List<Map<String, Any?>>).map { it["url"] }.toSet())
        val avatar = saved["avatar"] as String
        // The avatar arrives as a JPEG data URI, and its decoded base64 payload must equal the
        // cropped file's bytes exactly.
        assertEquals("data:image/jpeg;base64,", avatar.substringBefore("base64,") + "base64,")
        assertArrayEquals(File(cropped.path!!).readBytes(), Base64.decode(avatar.substringAfter("base64,"), Base64.DEFAULT))

        // The edit screen opened again reads the stored user, which has the saved values.
        val again = launch(ProfileEditActivity::class.java, AppNavigator().toProfileEditScreen(app)).get()
        waitFor { values.all { (id, value) -> again.field(id).text.toString() == value } }
    }

    @Test
    fun deletingThePhotoClearsItOnTheStandInAndInTheStoredUser() {
        // Margaret is given an avatar on the server first, so there is a photo to delete.
        modifyOnServer("margaret", "apollo11", mapOf("avatar" to "https://img.ixroro.test/margaret.png"))
        val edit = openEdit("margaret", "apollo11", "Margaret Hamilton")
        edit.findViewById<View>(R.id.user_avatar).tap()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_delete_photo).tap()
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        waitFor { edit.isFinishing }
        // Deleting the photo saves an empty string in the avatar field rather than dropping the
        // field.
        assertEquals("", serverUser("margaret", "apollo11")["avatar"])
        val again = launch(ProfileEditActivity::class.java, AppNavigator().toProfileEditScreen(app)).get()
        // With no avatar, the reopened screen shows the initials text, which must read m.
        waitFor { again.findViewById<TextView>(R.id.text_user_initials).let { it.isShown && it.text.toString() == "m" } }
    }
}
