/*
 * Fixed base urls for the main, dev, stm and orc2 hosts, plus the about and conversion landing
 * page urls.
 */
package com.ixroro.network

internal object Urls {
    const val BASE_SCHED_URL = "https://app.example"

    const val SCHED_ABOUT = BASE_SCHED_URL

    const val DEV_SCHED_URL = "https://dev.app.example"

    const val STM_SCHED_URL = "https://stm.app.example"

    const val ORC_SCHED_URL = "https://orc2.app.example"

    const val SCHED_CONVERSION_LANDING_PAGE_URL = "https://try.app.example/dreamers/"
}
