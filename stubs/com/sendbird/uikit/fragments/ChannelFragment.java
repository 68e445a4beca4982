// Stand-in for Sendbird UIKit's ChannelFragment, which no registry here serves: one channel's messages, older ones loaded on scrolling up, and a text field to send a message; opening it marks the channel read.
package com.sendbird.uikit.fragments;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.PreviousMessageListQuery;
import com.sendbird.android.UserMessage;
import com.sendbird.uikit.activities.ChannelSettingsActivity;

public class ChannelFragment extends BaseFragment {

  private static final int PAGE_SIZE = 30;

  private GroupChannel channel;
  private PreviousMessageListQuery messageQuery;
  private boolean loading;
  private RowAdapter<BaseMessage> adapter;
  private RecyclerView list;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    LinearLayout layout = new LinearLayout(requireContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(createHeader("", "Info",
        v -> startActivity(ChannelSettingsActivity.newIntent(requireContext(), getChannelUrl()))));

    // Only user messages show their text here, and any other message shows just its sender's name,
    // unlike UIKit, which also renders file messages.
    adapter = new RowAdapter<>(
        message -> twoLines(displayName(message.getSender()),
            message instanceof UserMessage ? ((UserMessage) message).getMessage() : ""),
        null);
    list = new RecyclerView(requireContext());
    LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
    layoutManager.setStackFromEnd(true);
    list.setLayoutManager(layoutManager);
    list.setAdapter(adapter);
    list.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
          loadPrevious();
        }
      }
    });
    layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

    LinearLayout inputRow = new LinearLayout(requireContext());
    EditText input = new EditText(requireContext());
    input.setHint("Enter message");
    input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    inputRow.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
    Button send = new Button(requireContext());
    send.setText("Send");
    send.setOnClickListener(v -> {
      String text = input.getText().toString().trim();
      if (channel == null || text.isEmpty()) {
        return;
      }
      input.setText("");
      channel.sendUserMessage(text, (message, e) -> {
        if (!isAdded()) {
          return;
        }
        if (e != null) {
          showError(e);
          return;
        }
        adapter.items.add(message);
        adapter.notifyItemInserted(adapter.items.size() - 1);
        list.scrollToPosition(adapter.items.size() - 1);
      });
    });
    inputRow.addView(send, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    layout.addView(inputRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    return layout;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Messages reach the list only from loading earlier pages and from this screen's own sends,
    // since no channel handler is added. Messages that others send appear only when the screen is
    // opened again, unlike UIKit, which shows them as they arrive.
    GroupChannel.getChannel(getChannelUrl(), (loaded, e) -> {
      if (!isAdded()) {
        return;
      }
      if (e != null) {
        showError(e);
        return;
      }
      channel = loaded;
      header.setTitle(displayName(loaded));
      onConfigure();
      messageQuery = loaded.createPreviousMessageListQuery();
      loadPrevious();
      loaded.markAsRead();
    });
  }

  /** The header follows a renamed channel when coming back from its settings. */
  @Override
  public void onResume() {
    super.onResume();
    if (channel != null) {
      header.setTitle(displayName(channel));
    }
  }

  /** Called once the channel is loaded. */
  protected void onConfigure() {}

  @Nullable
  protected GroupChannel getChannel() {
    return channel;
  }

  private void loadPrevious() {
    if (messageQuery == null || loading || !messageQuery.hasMore()) {
      return;
    }
    loading = true;
    boolean firstPage = adapter.items.isEmpty();
    messageQuery.load(PAGE_SIZE, false, (messages, e) -> {
      loading = false;
      if (!isAdded()) {
        return;
      }
      if (e != null) {
        showError(e);
        return;
      }
      adapter.items.addAll(0, messages);
      adapter.notifyItemRangeInserted(0, messages.size());
      if (firstPage && !adapter.items.isEmpty()) {
        list.scrollToPosition(adapter.items.size() - 1);
      }
    });
  }

  public static class Builder extends HeaderBuilder<Builder> {

    private ChannelFragment customFragment;

    public Builder(@NonNull String channelUrl) {
      bundle.putString(KEY_CHANNEL_URL, channelUrl);
    }

    public Builder setCustomChannelFragment(ChannelFragment fragment) {
      customFragment = fragment;
      return this;
    }

    public ChannelFragment build() {
      ChannelFragment fragment = customFragment != null ? customFragment : new ChannelFragment();
      withHeader(fragment);
      return fragment;
    }
  }
}
