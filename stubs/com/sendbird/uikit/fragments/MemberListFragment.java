// Stand-in for Sendbird UIKit's MemberListFragment, which no registry here serves: lists a channel's members, with inviting more on the header's right button.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;
import com.sendbird.uikit.activities.InviteChannelActivity;

public class MemberListFragment extends BaseFragment {

  private RowAdapter<User> adapter;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    LinearLayout layout = new LinearLayout(requireContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(createHeader("Members", "Invite",
        v -> startActivity(InviteChannelActivity.newIntent(requireContext(), getChannelUrl()))));
    // Rows show only the name, plus "(You)" for the current user; Sendbird UIKit's member rows
    // also show the profile image and mark operators.
    adapter = new RowAdapter<>(member -> {
      User currentUser = SendBird.getCurrentUser();
      boolean isCurrentUser = currentUser != null && currentUser.getUserId().equals(member.getUserId());
      return displayName(member) + (isCurrentUser ? " (You)" : "");
    }, null);
    RecyclerView list = new RecyclerView(requireContext());
    list.setLayoutManager(new LinearLayoutManager(requireContext()));
    list.setAdapter(adapter);
    layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    return layout;
  }

  /** Reloads on every return, so that invited users show. */
  @Override
  public void onResume() {
    super.onResume();
    GroupChannel.getChannel(getChannelUrl(), (channel, e) -> {
      if (!isAdded()) {
        return;
      }
      if (e != null) {
        showError(e);
        return;
      }
      adapter.items.clear();
      adapter.items.addAll(channel.getMembers());
      adapter.notifyDataSetChanged();
    });
  }

  public static class Builder extends HeaderBuilder<Builder> {


    public Builder(@NonNull String channelUrl) {
      bundle.putString(KEY_CHANNEL_URL, channelUrl);
    }

    public MemberListFragment build() {
      MemberListFragment fragment = new MemberListFragment();
      withHeader(fragment);
      return fragment;
    }
  }
}
