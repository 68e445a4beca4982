package com.ixroro.utils.extensions

/**
 * true gives 1, false gives 0, and null stays null.
 */
fun Boolean?.toLongValue(): Long? = this?.let { if (it) 1L else 0L }
