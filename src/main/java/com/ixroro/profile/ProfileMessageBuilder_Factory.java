/*
 * A Dagger factory for ProfileMessageBuilder. Each get() pulls a Context from the provider and
 * builds a new builder with it. The static create and newInstance methods let callers make the
 * factory or the object directly.
 */
package com.ixroro.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileMessageBuilder_Factory implements Factory<ProfileMessageBuilder> {
  private final Provider<Context> contextProvider;

  public ProfileMessageBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileMessageBuilder get() {
    // Calls the provider on every get(), so no builder is reused between calls.
    return newInstance(contextProvider.get());
  }

  public static ProfileMessageBuilder_Factory create(Provider<Context> contextProvider) {
    return new ProfileMessageBuilder_Factory(contextProvider);
  }

  public static ProfileMessageBuilder newInstance(Context context) {
    return new ProfileMessageBuilder(context);
  }
}
