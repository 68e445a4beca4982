/*
 * Supplies BaseAppHelper with the build's app type and a fixed version code.
 */
package com.ixroro.app

import com.ixroro.BuildConfig
import com.ixroro.models.config.AppType
import com.ixroro.repositories.app.BaseAppHelper

/**********************************************************************
 * App Helper
 **********************************************************************/
class AppHelper : BaseAppHelper {
    override fun getAppType(): AppType = AppType.toAppType(BuildConfig.APP_TYPE)

    /**
     * Hard-coded constant; it does not read BuildConfig.
     */
    override fun getVersionCode(): Int = 1033004000
}
