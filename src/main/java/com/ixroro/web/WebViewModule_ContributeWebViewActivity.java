/*
 * Registers how WebViewActivity obtains its injector: the subcomponent factory is put into a map
 * keyed by the activity's class, for a dispatching injector to look up at runtime.
 */
package com.ixroro.web;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = WebViewModule_ContributeWebViewActivity.WebViewActivitySubcomponent.class)
public abstract class WebViewModule_ContributeWebViewActivity {
  private WebViewModule_ContributeWebViewActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewActivity> {}
  }
}
