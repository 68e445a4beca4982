package com.ixroro.persistence;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small settings kept in SharedPreferences: the sign-in tokens, refresh timestamps, the
 * notification flag, the app-review version and the base url of the current event. Written in
 * Java so callers can use both the property form (prefManager.accountToken) and the accessor form
 * (prefManager.getAccountToken()).
 */
public class PrefManager {
    private static final String PREFS_NAME = "sched_prefs";

    private static final String KEY_ACCOUNT_TOKEN = "account_token";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_PASSWALL_TOKEN = "passwall_token";
    private static final String KEY_LAST_UPDATE_TIME = "last_update_time";
    private static final String KEY_LAST_MODIFIED_TIME = "last_modified_time";
    private static final String KEY_HAS_NOTIFICATION = "has_notification";
    private static final String KEY_LAST_APP_REVIEW_VERSION = "last_app_review_version";
    private static final String KEY_BASE_URL_FOR_CURRENT_EVENT = "base_url_for_current_event";
    private static final String KEY_DATA_VERSION = "data_version";

    /**
     * Data stored by an app version older than this is cleared once (see
     * shouldClearDataForVersion). Raise it in a release whose stored data must not be reused.
     */
    private static final int DATA_VERSION = 1033004000;

    private final SharedPreferences prefs;

    public PrefManager(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getAccountToken() {
        return prefs.getString(KEY_ACCOUNT_TOKEN, "");
    }

    public void setAccountToken(String accountToken) {
        prefs.edit().putString(KEY_ACCOUNT_TOKEN, accountToken).apply();
    }

    public String getEmail() {
        return prefs.getString(KEY_EMAIL, "");
    }

    public void setEmail(String email) {
        prefs.edit().putString(KEY_EMAIL, email).apply();
    }

    public String getPasswallToken() {
        return prefs.getString(KEY_PASSWALL_TOKEN, "");
    }

    public void setPasswallToken(String passwallToken) {
        prefs.edit().putString(KEY_PASSWALL_TOKEN, passwallToken).apply();
    }

    /**
     * Time of the last full data refresh in millis; 0 forces the next refresh.
     */
    public long getLastUpdateTime() {
        return prefs.getLong(KEY_LAST_UPDATE_TIME, 0L);
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        prefs.edit().putLong(KEY_LAST_UPDATE_TIME, lastUpdateTime).apply();
    }

    /**
     * The lastModified value of the stored event config.
     */
    public long getLastModifiedTime() {
        return prefs.getLong(KEY_LAST_MODIFIED_TIME, 0L);
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        prefs.edit().putLong(KEY_LAST_MODIFIED_TIME, lastModifiedTime).apply();
    }

    public boolean getHasNotification() {
        return prefs.getBoolean(KEY_HAS_NOTIFICATION, false);
    }

    public void setHasNotification(boolean hasNotification) {
        prefs.edit().putBoolean(KEY_HAS_NOTIFICATION, hasNotification).apply();
    }

    public int getLastAppReviewVersion() {
        return prefs.getInt(KEY_LAST_APP_REVIEW_VERSION, 0);
    }

    public void setLastAppReviewVersion(int lastAppReviewVersion) {
        prefs.edit().putInt(KEY_LAST_APP_REVIEW_VERSION, lastAppReviewVersion).apply();
    }

    /**
     * "" until an event's base url has been saved.
     */
    public String getBaseUrlForCurrentEvent() {
        return prefs.getString(KEY_BASE_URL_FOR_CURRENT_EVENT, "");
    }

    public void setBaseUrlForCurrentEvent(String baseUrl) {
        prefs.edit().putString(KEY_BASE_URL_FOR_CURRENT_EVENT, baseUrl).apply();
    }

    /**
     * Signs out locally: forgets the account token and the email.
     */
    public void resetAuth() {
        prefs.edit().remove(KEY_ACCOUNT_TOKEN).remove(KEY_EMAIL).apply();
    }

    /**
     * True once when the stored data was written by an app version older than DATA_VERSION (or
     * by one that kept no version); the version is recorded at the same time, so later calls
     * return false.
     */
    public boolean shouldClearDataForVersion() {
        if (prefs.getInt(KEY_DATA_VERSION, 0) >= DATA_VERSION) {
            return false;
        }
        prefs.edit().putInt(KEY_DATA_VERSION, DATA_VERSION).apply();
        return true;
    }
}
