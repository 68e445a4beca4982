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
import com.google.android.material.textfield.TextInputLayout
import com.ixroro.R
import com.ixroro.home.NavItem
import com.ixroro.profile.ProfileFragment
import com.ixroro.testing.SignedInTest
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

    /** Profile's "Edit profile" row, as the user reaches it, for the signed-in grace. */
    private fun openEdit(): ProfileEditActivity {
        val home = openHomeSignedIn("grace", "hopper42")
        home.tapTab(NavItem.MyAccount)
        waitFor { home.supportFragmentManager.findFragmentByTag(ProfileFragment::class.java.name)?.view != null }
        home.supportFragmentManager.findFragmentByTag(ProfileFragment::class.java.name)!!
            .requireView().findViewById<View>(R.id.button_edit_profile).performClick()
        val edit = launch(ProfileEditActivity::class.java, nextStarted(home)).get()
        waitFor { edit.findViewById<EditText>(R.id.input_name).text.toString() == "Grace Hopper" }
        return edit
    }

    private fun ProfileEditActivity.field(id: Int) = findViewById<EditText>(id)
    private fun ProfileEditActivity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun blankOrInvalidFieldsShowTheirErrorsAndNothingIsSaved() {
        val edit = openEdit()
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        waitFor { ShadowToast.getTextOfLatestToast() == "There are no changes to save" }

        edit.field(R.id.input_name).setText(" ")
        edit.field(R.id.input_email).setText("")
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        waitFor { edit.error(R.id.container_name) == "Name must not be blank" }
        assertEquals("Email must not be blank", edit.error(R.id.container_email))

        edit.field(R.id.input_name).setText("Grace B. Hopper")
        edit.field(R.id.input_email).setText("grace@")
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        waitFor { edit.error(R.id.container_email) == "Please use a valid email format" }
        assertNull(edit.error(R.id.container_name))
        assertEquals("Grace Hopper", serverUser("grace", "hopper42")["name"])
    }

    @Test
    fun savesTheEditedFieldsAndTheCroppedAvatar() {
        val edit = openEdit()
        edit.field(R.id.input_company).setText("Harvard Mark I")

        // A gallery app hands back a 800x600 picture, which the cropper cuts square.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("gallery", "gallery.Pick"))
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName("gallery", "gallery.Pick"),
            IntentFilter(Intent.ACTION_GET_CONTENT).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })
        val picture = File(app.cacheDir, "picture.png").apply {
            outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        edit.findViewById<View>(R.id.user_avatar).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_select_photo).performClick()
        val pick = shadowOf(edit).nextStartedActivityForResult
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        var cropRequest: Intent? = null
        waitFor { shadowOf(edit).nextStartedActivityForResult?.also { cropRequest = it.intent } != null }
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, cropRequest).setup().get()
        shadowOf(edit).receiveResult(cropRequest, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        val cropped = CropImage.getActivityResult(shadowOf(crop).resultIntent).uri

        shadowOf(edit).clickMenuItem(R.id.menu_save)
        waitFor { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val saved = serverUser("grace", "hopper42")
        assertEquals("Harvard Mark I", saved["company"])
        assertEquals("Grace Hopper", saved["name"])
        val avatar = saved["avatar"] as String
        assertEquals("data:image/jpeg;base64,", avatar.substringBefore("base64,") + "base64,")
        assertArrayEquals(File(cropped.path!!).readBytes(), Base64.decode(avatar.substringAfter("base64,"), Base64.DEFAULT))
    }
}
