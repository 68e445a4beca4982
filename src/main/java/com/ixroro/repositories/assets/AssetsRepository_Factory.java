/*
 * Supplies AssetsRepository instances for Dagger from three query objects, for custom pages, geo
 * maps and map features, and an AssetsApi. Only the providers are stored, and they are resolved
 * again on every get(). newInstance serves code that already holds the four dependencies.
 */
package com.ixroro.repositories.assets;

import com.ixroro.network.assets.AssetsApi;
import com.ixroro.persistence.CustomPageQueries;
import com.ixroro.persistence.GeoMapQueries;
import com.ixroro.persistence.MapFeatureQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsRepository_Factory implements Factory<AssetsRepository> {
  private final Provider<CustomPageQueries> customPageQueriesProvider;

  private final Provider<GeoMapQueries> geoMapQueriesProvider;

  private final Provider<MapFeatureQueries> mapFeatureQueriesProvider;

  private final Provider<AssetsApi> assetsApiProvider;

  public AssetsRepository_Factory(Provider<CustomPageQueries> customPageQueriesProvider,
      Provider<GeoMapQueries> geoMapQueriesProvider,
      Provider<MapFeatureQueries> mapFeatureQueriesProvider,
      Provider<AssetsApi> assetsApiProvider) {
    // Fields keep the constructor's order, which is also the order get() resolves them in and the
    // order the repository constructor takes them.
    this.customPageQueriesProvider = customPageQueriesProvider;
    this.geoMapQueriesProvider = geoMapQueriesProvider;
    this.mapFeatureQueriesProvider = mapFeatureQueriesProvider;
    this.assetsApiProvider = assetsApiProvider;
  }

  @Override
  public AssetsRepository get() {
    // Each call resolves all four providers left to right and builds a new repository. If one
    // provider throws, the ones before it have already run and no repository is made.
    return newInstance(customPageQueriesProvider.get(), geoMapQueriesProvider.get(),
        mapFeatureQueriesProvider.get(), assetsApiProvider.get());
  }

  public static AssetsRepository_Factory create(Provider<CustomPageQueries> customPageQueriesProvider,
      Provider<GeoMapQueries> geoMapQueriesProvider,
      Provider<MapFeatureQueries> mapFeatureQueriesProvider,
      Provider<AssetsApi> assetsApiProvider) {
    return new AssetsRepository_Factory(customPageQueriesProvider, geoMapQueriesProvider,
        mapFeatureQueriesProvider, assetsApiProvider);
  }

  public static AssetsRepository newInstance(CustomPageQueries customPageQueries,
      GeoMapQueries geoMapQueries, MapFeatureQueries mapFeatureQueries, AssetsApi assetsApi) {
    return new AssetsRepository(customPageQueries, geoMapQueries, mapFeatureQueries, assetsApi);
  }
}
