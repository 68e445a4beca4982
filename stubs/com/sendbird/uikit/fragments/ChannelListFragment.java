// Stand-in for Sendbird UIKit's ChannelListFragment, which no registry here serves: lists the current user's channels with their last message and unread count, newest activity first; a tap opens the channel.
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
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.UserMessage;
import com.sendbird.uikit.activities.ChannelActivity;
import com.sendbird.uikit.activities.CreateChannelActivity;
import com.sendbird.uikit.consts.CreateableChannelType;
import com.sendbird.uikit.interfaces.OnItemClickListener;

public class ChannelListFragment extends BaseFragment {

  private OnItemClickListener<GroupChannel> itemClickListener;
  private RowAdapter<GroupChannel> adapter;
  private GroupChannelListQuery query;
  private boolean loading;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    LinearLayout layout = new LinearLayout(requireContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(createHeader("Channels", "New", v -> onSelectedChannelType(CreateableChannelType.Normal)));

    adapter = new RowAdapter<>(
        channel -> twoLines(
            displayName(channel) + (channel.getUnreadMessageCount() > 0 ? "  (" + channel.getUnreadMessageCount() + ")" : ""),
            channel.getLastMessage() instanceof UserMessage ? ((UserMessage) channel.getLastMessage()).getMessage() : ""),
        (view, position, channel) -> {
          if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position, channel);
          } else {
            startActivity(ChannelActivity.newIntent(requireContext(), channel.getUrl()));
          }
        });
    RecyclerView list = new RecyclerView(requireContext());
    list.setLayoutManager(new LinearLayoutManager(requireContext()));
    list.setAdapter(adapter);
    list.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(1)) {
          loadNext();
        }
      }
    });
    layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    return layout;
  }

  /** Reloads on every return to the list, so that new channels and messages show. */
  @Override
  public void onResume() {
    super.onResume();
    // This stub refreshes only by running a new query on resume, while Sendbird UIKit's list also
    // updates on channel events as they arrive.
    query = GroupChannel.createMyGroupChannelListQuery();
    loading = false;
    adapter.items.clear();
    adapter.notifyDataSetChanged();
    loadNext();
  }

  private void loadNext() {
    GroupChannelListQuery current = query;
    if (current == null || loading || !current.hasNext()) {
      return;
    }
    loading = true;
    current.next((channels, e) -> {
      if (current != query || !isAdded()) {
        return;
      }
      loading = false;
      if (e != null) {
        showError(e);
        return;
      }
      adapter.items.addAll(channels);
      adapter.notifyDataSetChanged();
    });
  }

  /** Without a header right button listener, the right button asks for a normal channel here. */
  protected void onSelectedChannelType(@NonNull CreateableChannelType channelType) {
    startActivity(CreateChannelActivity.newIntent(requireContext(), channelType));
  }

  public static class Builder extends HeaderBuilder<Builder> {

    private OnItemClickListener<GroupChannel> itemClickListener;

    public Builder setHeaderTitle(String title) {
      bundle.putString(KEY_HEADER_TITLE, title);
      return this;
    }

    public Builder setItemClickListener(OnItemClickListener<GroupChannel> listener) {
      itemClickListener = listener;
      return this;
    }

    public ChannelListFragment build() {
      ChannelListFragment fragment = new ChannelListFragment();
      withHeader(fragment);
      fragment.itemClickListener = itemClickListener;
      return fragment;
    }
  }
}
