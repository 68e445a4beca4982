/*
 * Image file extensions, each paired with its lowercase text form.
 */
package com.ixroro.models

enum class ImageFormat(val format: String) {
    JPG("jpg"),
    JPEG("jpeg"),
    PNG("png"),
    WEBP("webp")
}
