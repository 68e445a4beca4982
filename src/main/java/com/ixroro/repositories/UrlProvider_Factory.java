/*
 * Supplies UrlProvider for Dagger from a PrefManager provider, which is asked only when get()
 * runs.
 */
package com.ixroro.repositories;

import com.ixroro.persistence.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() constructs a new UrlProvider; the component keeps one by wrapping this factory in
 * DoubleCheck.
 */
public final class UrlProvider_Factory implements Factory<UrlProvider> {
    private final Provider<PrefManager> prefManagerProvider;

    public UrlProvider_Factory(Provider<PrefManager> prefManagerProvider) {
        this.prefManagerProvider = prefManagerProvider;
    }

    @Override
    public UrlProvider get() {
        // The PrefManager must be usable by now, because the UrlProvider constructor reads the
        // current event's base url from it straight away.
        return newInstance(prefManagerProvider.get());
    }

    public static UrlProvider_Factory create(Provider<PrefManager> prefManagerProvider) {
        return new UrlProvider_Factory(prefManagerProvider);
    }

    public static UrlProvider newInstance(PrefManager prefManager) {
        return new UrlProvider(prefManager);
    }
}
