/*
 * Supports image capture, upload and display: it creates cache files for images, exposes them
 * through a FileProvider uri, turns image content into a JPEG data URI string, and rewrites hosted
 * image urls so they request a reduced width and quality.
 */
package com.ixroro.ui.widget

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.ixroro.models.ImageFormat
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject

class ImageHelper
@Inject constructor(
    private val context: Context,
) {
    // Nothing is created until the Single is subscribed, so the blocking file work runs on the
    // subscriber's scheduler; createTempFile adds random characters after the timestamp prefix, so
    // two calls in the same millisecond still get distinct files.
    fun createTempImageFile(): Single<File> =
        Single.fromCallable {
            @Suppress("BlockingMethodInNonBlockingContext")
            File.createTempFile("${System.currentTimeMillis()}", ".jpg", context.cacheDir)
        }

    // The authority string must match a FileProvider declared for the app, or getUriForFile
    // throws.
    fun getUriForFile(file: File): Uri =
        FileProvider.getUriForFile(
            context,
            "com.ixroro.sporclecon2022",
            file,
        )

    /**
     * Reads image data through a [Uri], encodes it into a base64 string,
     * and then formats it as a JPEG data URI [String].
     */
    fun convertToBase64Bytes(uri: Uri): String {
        // The whole stream is read into memory before encoding.
        @Suppress("BlockingMethodInNonBlockingContext")
        return context.contentResolver.openInputStream(uri)?.buffered()?.use { it.readBytes() }
            .let { Base64.encodeToString(it, Base64.DEFAULT) }
            .let { "data:image/jpeg;base64,$it" }
    }

    fun adjustImageUrlToScreenWidth(
        activity: AppCompatActivity,
        url: String,
        horizontalMargin: Int = 0,
    ): String {
        // Half of the usable screen width, using integer division; for example, a width of 1080
        // with a margin of 40 gives (1080 - 40) / 2 = 520.
        val maxImageMeasurement = (ScreenDimensions(activity).screenWidth - horizontalMargin) / 2
        // Appends parameters with "&", so a matching url ending in the PNG format value becomes
        // url&output=<webp format>&q=70&w=520&we.
        return if (url.isSchedUrl()) {
            url
                .convertToWebpIfNeeded()
                .addQualityQuery(70)
                .addMaxWidthQuery(maxImageMeasurement)
        } else {
            url
        }
    }

    /**
     * Whether the url points to a Sched-hosted image.
     * */
    private fun String.isSchedUrl(): Boolean =
        contains("static.ixroro.com")

    // Only a url whose last characters match the JPG, JPEG or PNG format value is changed, so any
    // trailing text after the extension leaves it as is.
    private fun String.convertToWebpIfNeeded(): String =
        if (endsWith(ImageFormat.JPG.format) || endsWith(ImageFormat.JPEG.format) || endsWith(ImageFormat.PNG.format)) {
            "$this&output=${ImageFormat.WEBP.format}"

        } else this

    private fun String.addQualityQuery(maxQuality: Int): String {
        return "$this&q=$maxQuality"
    }

    private fun String.addMaxWidthQuery(maxWidth: Int): String {
        return "$this&w=$maxWidth&we"
    }
}
