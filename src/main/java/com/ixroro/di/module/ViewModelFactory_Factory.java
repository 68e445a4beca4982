/*
 * Lets Dagger build ViewModelFactory: create() only stores the providers for the application and
 * the ViewModel creator map, and get() reads both and passes them through newInstance to the
 * constructor. Each get() makes a new ViewModelFactory and this class keeps no instance, so
 * sharing one depends on scoping outside this class.
 */
package com.ixroro.di.module;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.applicationProvider = applicationProvider;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Both providers are read on every call, not when create() runs.
    return newInstance(applicationProvider.get(), creatorsProvider.get());
  }

  public static ViewModelFactory_Factory create(Provider<Application> applicationProvider,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactory_Factory(applicationProvider, creatorsProvider);
  }

  public static ViewModelFactory newInstance(Application application,
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ViewModelFactory(application, creators);
  }
}
