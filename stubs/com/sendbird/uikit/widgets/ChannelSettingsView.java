// Stand-in for Sendbird UIKit's ChannelSettingsView, which no registry here serves: the channel settings menu, one row per menu item.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sendbird.android.GroupChannel;
import com.sendbird.uikit.interfaces.OnMenuItemClickListener;

public class ChannelSettingsView extends LinearLayout {

  public enum ChannelSettingMenu {
    MEMBERS
  }

  private OnMenuItemClickListener<ChannelSettingMenu, GroupChannel> onMenuItemClickListener;

  public ChannelSettingsView(Context context) {
    super(context);
    setOrientation(VERTICAL);
  }

  public void setOnMenuItemClickListener(OnMenuItemClickListener<ChannelSettingMenu, GroupChannel> listener) {
    onMenuItemClickListener = listener;
  }

  /** Shows the menu for the channel: the members row tells the member count. */
  public void setChannel(GroupChannel channel) {
    removeAllViews();
    int padding = Math.round(16 * getResources().getDisplayMetrics().density);
    TextView membersRow = new TextView(getContext());
    membersRow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    membersRow.setPadding(padding, padding, padding, padding);
    membersRow.setText("Members (" + channel.getMemberCount() + ")");
    membersRow.setOnClickListener(v -> {
      if (onMenuItemClickListener != null) {
        onMenuItemClickListener.onMenuItemClicked(v, ChannelSettingMenu.MEMBERS, channel);
      }
    });
    addView(membersRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }
}
