package com.ixroro.repositories;

import com.ixroro.network.Urls;
import com.ixroro.persistence.PrefManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the base url that requests go to (read by BaseUrlInterceptor). The url of the current
 * event is kept in PrefManager; currentBaseUrl can be pointed elsewhere for a while and then put
 * back with restoreCurrentBaseUrl(). Written in Java so callers can use both the property and
 * the accessor form.
 */
@Singleton
public class UrlProvider {
    /**
     * JVM system property that replaces the main site's url, e.g. to reach a local stand-in server.
     */
    private static final String BASE_URL_PROPERTY = "ixroro.baseUrl";

    private final PrefManager prefManager;

    private volatile String currentBaseUrl;

    @Inject
    public UrlProvider(PrefManager prefManager) {
        this.prefManager = prefManager;
        this.currentBaseUrl = getBaseUrlForCurrentEvent();
    }

    public String getCurrentBaseUrl() {
        return currentBaseUrl;
    }

    public void setCurrentBaseUrl(String currentBaseUrl) {
        this.currentBaseUrl = currentBaseUrl;
    }

    /**
     * Points requests back at the current event's base url.
     */
    public void restoreCurrentBaseUrl() {
        currentBaseUrl = getBaseUrlForCurrentEvent();
    }

    /**
     * The saved base url of the current event, or the main site's url when none is saved.
     */
    public String getBaseUrlForCurrentEvent() {
        String baseUrl = prefManager.getBaseUrlForCurrentEvent();
        return baseUrl.isEmpty() ? System.getProperty(BASE_URL_PROPERTY, Urls.BASE_SCHED_URL) : baseUrl;
    }

    /**
     * Saves the url for the current event and sends requests there from now on.
     */
    public void saveBaseUrlForCurrentEvent(String baseUrl) {
        prefManager.setBaseUrlForCurrentEvent(baseUrl);
        currentBaseUrl = baseUrl;
    }
}
