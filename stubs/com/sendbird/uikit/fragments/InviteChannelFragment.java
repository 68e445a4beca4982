// Stand-in for Sendbird UIKit's InviteChannelFragment, which no registry here serves: select users who are not yet members, then the header's right button invites them and opens the channel.
package com.sendbird.uikit.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.User;
import com.sendbird.uikit.activities.ChannelActivity;
import com.sendbird.uikit.interfaces.CustomUserListQueryHandler;

import java.util.ArrayList;
import java.util.List;

public class InviteChannelFragment extends SelectUserFragment {

  private GroupChannel channel;
  private final List<String> disabledUserIds = new ArrayList<>();

  @Override
  String getDefaultTitle() {
    return "Invite users";
  }

  @Override
  String getDefaultButtonText() {
    return "Invite";
  }

  /** Loads the channel first: its members are the users who cannot be invited. */
  @Override
  void onReady() {
    GroupChannel.getChannel(getChannelUrl(), (loaded, e) -> {
      if (!isAdded()) {
        return;
      }
      if (e != null) {
        showError(e);
        return;
      }
      channel = loaded;
      disabledUserIds.clear();
      for (User member : loaded.getMembers()) {
        disabledUserIds.add(member.getUserId());
      }
      onConfigure();
      loadUserList();
    });
  }

  /** Called once the channel is loaded, before the users load. */
  protected void onConfigure() {}

  /** The ids of the channel's members. */
  protected List<String> getDisabledUserIds() {
    return disabledUserIds;
  }

  public void setInviteButtonEnabled(boolean enabled) {
    setRightButtonEnabled(enabled);
  }

  public void setInviteButtonText(String text) {
    setRightButtonText(text);
  }

  @Override
  protected void onUserSelectComplete(List<String> selectedUsers) {
    if (channel == null || selectedUsers == null || selectedUsers.isEmpty()) {
      return;
    }
    GroupChannel invitedTo = channel;
    invitedTo.inviteWithUserIds(selectedUsers, e -> {
      if (!isAdded()) {
        return;
      }
      if (e != null) {
        showError(e);
        return;
      }
      onNewUserInvited(invitedTo);
    });
  }

  /** By default opens the channel in place of this screen. */
  protected void onNewUserInvited(@NonNull GroupChannel channel) {
    startActivity(ChannelActivity.newIntent(requireContext(), channel.getUrl()));
    requireActivity().finish();
  }

  public static class Builder extends HeaderBuilder<Builder> {

    private InviteChannelFragment customFragment;
    private CustomUserListQueryHandler customUserListQueryHandler;

    public Builder(@NonNull String channelUrl) {
      bundle.putString(KEY_CHANNEL_URL, channelUrl);
    }

    public Builder setCustomInviteChannelFragment(InviteChannelFragment fragment) {
      customFragment = fragment;
      return this;
    }

    public Builder setCustomUserListQueryHandler(CustomUserListQueryHandler handler) {
      customUserListQueryHandler = handler;
      return this;
    }

    public InviteChannelFragment build() {
      InviteChannelFragment fragment = customFragment != null ? customFragment : new InviteChannelFragment();
      withHeader(fragment);
      fragment.setCustomUserListQueryHandler(customUserListQueryHandler);
      return fragment;
    }
  }
}
