// Stand-in for Sendbird UIKit's ChannelSettingsFragment, which no registry here serves: the channel's settings menu, whose members item opens the member list, with renaming the channel on the header's right button.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.activities.MemberListActivity;
import com.sendbird.uikit.interfaces.OnMenuItemClickListener;
import com.sendbird.uikit.widgets.ChannelSettingsView;

public class ChannelSettingsFragment extends BaseFragment {

  private OnMenuItemClickListener<ChannelSettingsView.ChannelSettingMenu, GroupChannel> menuItemClickListener;
  private ChannelSettingsView settingsView;
  private GroupChannel channel;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    LinearLayout layout = new LinearLayout(requireContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    // Edit here only renames the channel; in Sendbird UIKit it also offers changing the channel
    // image.
    layout.addView(createHeader("Channel information", "Edit", v -> showRenameDialog()));
    settingsView = new ChannelSettingsView(requireContext());
    settingsView.setOnMenuItemClickListener((view, menu, channel) -> {
      if (menuItemClickListener != null && menuItemClickListener.onMenuItemClicked(view, menu, channel)) {
        return true;
      }
      if (menu == ChannelSettingsView.ChannelSettingMenu.MEMBERS) {
        startActivity(MemberListActivity.newIntent(requireContext(), channel.getUrl()));
        return true;
      }
      return false;
    });
    layout.addView(settingsView);
    return layout;
  }

  /** Reloads on every return, so that the member count follows invitations. */
  @Override
  public void onResume() {
    super.onResume();
    GroupChannel.getChannel(getChannelUrl(), (loaded, e) -> {
      if (!isAdded()) {
        return;
      }
      if (e != null) {
        showError(e);
        return;
      }
      showChannel(loaded);
    });
  }

  /** A listener that handles a tap by returning true takes the place of the default handling. */
  public void setOnMenuItemClickListener(OnMenuItemClickListener<ChannelSettingsView.ChannelSettingMenu, GroupChannel> listener) {
    menuItemClickListener = listener;
  }

  private void showChannel(GroupChannel loaded) {
    channel = loaded;
    header.setTitle(displayName(loaded));
    settingsView.setChannel(loaded);
  }

  private void showRenameDialog() {
    if (channel == null) {
      return;
    }
    EditText nameInput = new EditText(requireContext());
    nameInput.setText(channel.getName());
    new AlertDialog.Builder(requireContext())
        .setTitle("Channel name")
        .setView(nameInput)
        .setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok, (dialog, which) ->
            channel.updateChannel(nameInput.getText().toString().trim(), (updated, e) -> {
              if (!isAdded()) {
                return;
              }
              if (e != null) {
                showError(e);
              } else {
                showChannel(updated);
              }
            }))
        .show();
  }

  public static class Builder extends HeaderBuilder<Builder> {

    private ChannelSettingsFragment customFragment;

    public Builder(@NonNull String channelUrl) {
      bundle.putString(KEY_CHANNEL_URL, channelUrl);
    }

    public Builder setCustomChannelSettingsFragment(ChannelSettingsFragment fragment) {
      customFragment = fragment;
      return this;
    }

    /** The fragment's menu listener is set here, so that a fragment may put its own in place. */
    public ChannelSettingsFragment build() {
      ChannelSettingsFragment fragment = customFragment != null ? customFragment : new ChannelSettingsFragment();
      withHeader(fragment);
      fragment.setOnMenuItemClickListener(null);
      return fragment;
    }
  }
}
