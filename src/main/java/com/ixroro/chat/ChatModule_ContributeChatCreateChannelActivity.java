/*
 * Adds a map entry keyed by ChatCreateChannelActivity whose value is the factory of a subcomponent
 * that injects that activity. A class-keyed Android injector can then find that factory at
 * runtime.
 */
package com.ixroro.chat;

import com.ixroro.chat.channel.create.ChatCreateChannelActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ChatModule_ContributeChatCreateChannelActivity.ChatCreateChannelActivitySubcomponent.class)
public abstract class ChatModule_ContributeChatCreateChannelActivity {
  private ChatModule_ContributeChatCreateChannelActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChatCreateChannelActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatCreateChannelActivitySubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so it can use only the bindings visible from its
   * parent component.
   */
  @Subcomponent
  public interface ChatCreateChannelActivitySubcomponent extends AndroidInjector<ChatCreateChannelActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatCreateChannelActivity> {}
  }
}
