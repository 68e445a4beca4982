/*
 * Adds a map entry keyed by ChatInviteChannelActivity whose value is the factory of a subcomponent
 * that injects that activity, for lookup by a class-keyed Android injector.
 */
package com.ixroro.chat;

import com.ixroro.chat.invite.ChatInviteChannelActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ChatModule_ContributeChatInviteChannelActivity.ChatInviteChannelActivitySubcomponent.class)
public abstract class ChatModule_ContributeChatInviteChannelActivity {
  private ChatModule_ContributeChatInviteChannelActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChatInviteChannelActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatInviteChannelActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ChatInviteChannelActivitySubcomponent extends AndroidInjector<ChatInviteChannelActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatInviteChannelActivity> {}
  }
}
