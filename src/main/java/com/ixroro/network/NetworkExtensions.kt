/*
 * Joins a url's path segments with "/" and no leading slash; a null url gives "".
 */
package com.ixroro.network

import okhttp3.HttpUrl

internal fun HttpUrl?.getFullPath() = this?.pathSegments?.reduce { accumulator, s -> "$accumulator/$s" } ?: ""
