/*
 * Fills the injectable fields of an App instance from eight javax.inject providers. The providers
 * are captured once at construction, either directly or through create, and are read only when
 * injectMembers runs. Each injectMembers call invokes get() once on every provider, so the
 * providers' own scoping decides whether App receives shared or new objects. The Android injector
 * is handed to DaggerApplication's own injector, and the seven App-specific fields are assigned
 * through public static helpers that can also be called on their own. Those helpers write App
 * fields directly, so the fields must be visible from this package.
 */
package com.ixroro.app;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.ixroro.AppMonitor;
import com.ixroro.chat.ChatManager;
import com.ixroro.manager.work.WorkFactory;
import com.ixroro.repositories.analytics.ModifyAnalyticsUserUseCase;
import com.ixroro.repositories.data.GetRemoteConfigUseCase;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Supplies the DispatchingAndroidInjector, which goes to the DaggerApplication injector rather
   * than to a field set in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppMonitor> appMonitorProvider;

  private final Provider<LoggingTree> loggingTreeProvider;

  private final Provider<NetworkFlipperPlugin> networkFlipperPluginProvider;

  private final Provider<WorkFactory> workFactoryProvider;

  private final Provider<ChatManager> chatManagerProvider;

  private final Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider;

  private final Provider<ModifyAnalyticsUserUseCase> modifyAnalyticsUserUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers. A null provider is not rejected here; it fails with a NullPointerException when
   * injectMembers dereferences it.
   */
  public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppMonitor> appMonitorProvider, Provider<LoggingTree> loggingTreeProvider,
      Provider<NetworkFlipperPlugin> networkFlipperPluginProvider,
      Provider<WorkFactory> workFactoryProvider, Provider<ChatManager> chatManagerProvider,
      Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      Provider<ModifyAnalyticsUserUseCase> modifyAnalyticsUserUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appMonitorProvider = appMonitorProvider;
    this.loggingTreeProvider = loggingTreeProvider;
    this.networkFlipperPluginProvider = networkFlipperPluginProvider;
    this.workFactoryProvider = workFactoryProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.getRemoteConfigUseCaseProvider = getRemoteConfigUseCaseProvider;
    this.modifyAnalyticsUserUseCaseProvider = modifyAnalyticsUserUseCaseProvider;
  }

  /**
   * Static factory equivalent to the constructor that returns the injector typed as
   * MembersInjector<App>.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppMonitor> appMonitorProvider, Provider<LoggingTree> loggingTreeProvider,
      Provider<NetworkFlipperPlugin> networkFlipperPluginProvider,
      Provider<WorkFactory> workFactoryProvider, Provider<ChatManager> chatManagerProvider,
      Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      Provider<ModifyAnalyticsUserUseCase> modifyAnalyticsUserUseCaseProvider) {
    return new App_MembersInjector(androidInjectorProvider, appMonitorProvider, loggingTreeProvider, networkFlipperPluginProvider, workFactoryProvider, chatManagerProvider, getRemoteConfigUseCaseProvider, modifyAnalyticsUserUseCaseProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The base-class Android injector is set before the App fields. Each following line resolves
    // one provider and writes exactly one field.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppMonitor(instance, appMonitorProvider.get());
    injectLoggingTree(instance, loggingTreeProvider.get());
    injectNetworkFlipperPlugin(instance, networkFlipperPluginProvider.get());
    injectWorkFactory(instance, workFactoryProvider.get());
    injectChatManager(instance, chatManagerProvider.get());
    injectGetRemoteConfigUseCase(instance, getRemoteConfigUseCaseProvider.get());
    injectModifyAnalyticsUserUseCase(instance, modifyAnalyticsUserUseCaseProvider.get());
  }

  /**
   * Plain field write with no null check, so passing null leaves appMonitor null. The other static
   * helpers below follow the same pattern, one field each.
   */
  public static void injectAppMonitor(App instance, AppMonitor appMonitor) {
    instance.appMonitor = appMonitor;
  }

  public static void injectLoggingTree(App instance, LoggingTree loggingTree) {
    instance.loggingTree = loggingTree;
  }

  public static void injectNetworkFlipperPlugin(App instance,
      NetworkFlipperPlugin networkFlipperPlugin) {
    instance.networkFlipperPlugin = networkFlipperPlugin;
  }

  public static void injectWorkFactory(App instance, WorkFactory workFactory) {
    instance.workFactory = workFactory;
  }

  public static void injectChatManager(App instance, ChatManager chatManager) {
    instance.chatManager = chatManager;
  }

  public static void injectGetRemoteConfigUseCase(App instance,
      GetRemoteConfigUseCase getRemoteConfigUseCase) {
    instance.getRemoteConfigUseCase = getRemoteConfigUseCase;
  }

  public static void injectModifyAnalyticsUserUseCase(App instance,
      ModifyAnalyticsUserUseCase modifyAnalyticsUserUseCase) {
    instance.modifyAnalyticsUserUseCase = modifyAnalyticsUserUseCase;
  }
}
