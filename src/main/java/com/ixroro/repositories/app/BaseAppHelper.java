package com.ixroro.repositories.app;

import com.ixroro.models.config.AppType;

/**
 * A Java interface, so Kotlin code can read these as the properties appType and versionCode.
 */
public interface BaseAppHelper {

    AppType getAppType();

    int getVersionCode();
}
