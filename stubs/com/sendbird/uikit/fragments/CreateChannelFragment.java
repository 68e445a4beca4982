// Stand-in for Sendbird UIKit's CreateChannelFragment, which no registry here serves: select users, then the header's right button creates a channel with them and opens it.
package com.sendbird.uikit.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.activities.ChannelActivity;
import com.sendbird.uikit.consts.CreateableChannelType;
import com.sendbird.uikit.interfaces.CustomUserListQueryHandler;

import java.util.List;

public class CreateChannelFragment extends SelectUserFragment {

  static final String KEY_DISTINCT = "KEY_DISTINCT";

  @Override
  String getDefaultTitle() {
    return "New channel";
  }

  @Override
  String getDefaultButtonText() {
    return "Create";
  }

  @Override
  void onReady() {
    loadUserList();
  }

  public void setCreateButtonEnabled(boolean enabled) {
    setRightButtonEnabled(enabled);
  }

  public void setCreateButtonText(String text) {
    setRightButtonText(text);
  }

  /** Creates the channel of the current user and the selected users, then opens it in place of this screen. */
  @Override
  protected void onUserSelectComplete(List<String> selectedUsers) {
    if (selectedUsers == null || selectedUsers.isEmpty()) {
      return;
    }
    boolean isDistinct = requireArguments().getBoolean(KEY_DISTINCT, false);
    GroupChannel.createChannelWithUserIds(selectedUsers, isDistinct, (channel, e) -> {
      if (!isAdded()) {
        return;
      }
      if (e != null) {
        showError(e);
        return;
      }
      startActivity(ChannelActivity.newIntent(requireContext(), channel.getUrl()));
      requireActivity().finish();
    });
  }

  public static class Builder extends HeaderBuilder<Builder> {

    private CreateChannelFragment customFragment;
    private CustomUserListQueryHandler customUserListQueryHandler;

    /** Only normal channels exist here, so the type changes nothing. */
    public Builder(@NonNull CreateableChannelType type) {}

    public Builder setCustomCreateChannelFragment(CreateChannelFragment fragment) {
      customFragment = fragment;
      return this;
    }

    public Builder setIsDistinct(boolean isDistinct) {
      bundle.putBoolean(KEY_DISTINCT, isDistinct);
      return this;
    }

    public Builder setCustomUserListQueryHandler(CustomUserListQueryHandler handler) {
      customUserListQueryHandler = handler;
      return this;
    }

    public CreateChannelFragment build() {
      CreateChannelFragment fragment = customFragment != null ? customFragment : new CreateChannelFragment();
      withHeader(fragment);
      fragment.setCustomUserListQueryHandler(customUserListQueryHandler);
      return fragment;
    }
  }
}
