/*
 * Supplies VenueRepository objects to Dagger, each built on the VenueQueries that its provider
 * hands back when get() runs. create() wraps that provider, and newInstance() builds directly from
 * a VenueQueries already in hand. No instance is cached, so every get() builds a new repository.
 */
package com.ixroro.repositories.event;

import com.ixroro.persistence.VenueQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenueRepository_Factory implements Factory<VenueRepository> {
  private final Provider<VenueQueries> venueQueriesProvider;

  public VenueRepository_Factory(Provider<VenueQueries> venueQueriesProvider) {
    this.venueQueriesProvider = venueQueriesProvider;
  }

  @Override
  public VenueRepository get() {
    return newInstance(venueQueriesProvider.get());
  }

  public static VenueRepository_Factory create(Provider<VenueQueries> venueQueriesProvider) {
    return new VenueRepository_Factory(venueQueriesProvider);
  }

  public static VenueRepository newInstance(VenueQueries venueQueries) {
    return new VenueRepository(venueQueries);
  }
}
