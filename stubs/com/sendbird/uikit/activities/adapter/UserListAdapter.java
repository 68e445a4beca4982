// Stand-in for Sendbird UIKit's UserListAdapter, which no registry here serves: the user-selection list, whose own rows show each user's name with a check mark that a tap toggles.
package com.sendbird.uikit.activities.adapter;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.activities.viewholder.BaseViewHolder;
import com.sendbird.uikit.interfaces.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class UserListAdapter extends RecyclerView.Adapter<BaseViewHolder<UserInfo>> {

  private final List<UserInfo> items = new ArrayList<>();
  private final Set<String> selectedUserIds = new LinkedHashSet<>();
  private Runnable onSelectionChangedListener;

  public UserListAdapter() {}

  public List<UserInfo> getItems() {
    return Collections.unmodifiableList(items);
  }

  public void setItems(List<? extends UserInfo> items) {
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  /** The users checked in this adapter's own rows. */
  public List<String> getSelectedUserIds() {
    return new ArrayList<>(selectedUserIds);
  }

  public void setOnSelectionChangedListener(Runnable listener) {
    onSelectionChangedListener = listener;
  }

  @NonNull
  @Override
  public BaseViewHolder<UserInfo> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new UserViewHolder(parent);
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder<UserInfo> holder, int position) {
    holder.bind(items.get(position));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  private class UserViewHolder extends BaseViewHolder<UserInfo> {

    private final CheckedTextView row;

    UserViewHolder(ViewGroup parent) {
      super(new CheckedTextView(parent.getContext()));
      row = (CheckedTextView) itemView;
      int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
      row.setPadding(padding, padding, padding, padding);
      row.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
      row.setLayoutParams(new RecyclerView.LayoutParams(
          RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind(UserInfo user) {
      String nickname = user.getNickname();
      row.setText(nickname == null || nickname.isEmpty() ? user.getUserId() : nickname);
      setChecked(selectedUserIds.contains(user.getUserId()));
      row.setOnClickListener(v -> {
        if (!selectedUserIds.remove(user.getUserId())) {
          selectedUserIds.add(user.getUserId());
        }
        setChecked(selectedUserIds.contains(user.getUserId()));
        if (onSelectionChangedListener != null) {
          onSelectionChangedListener.run();
        }
      });
    }

    private void setChecked(boolean checked) {
      row.setChecked(checked);
      row.setCheckMarkDrawable(checked ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }
  }
}
