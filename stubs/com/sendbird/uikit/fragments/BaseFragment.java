// Stand-in for Sendbird UIKit's fragment base, which no registry here serves: the header that the screens' builders configure, plain text list rows, and the names screens show for users and channels.
package com.sendbird.uikit.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.widgets.AppBarView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment {

  static final String KEY_CHANNEL_URL = "KEY_CHANNEL_URL";
  static final String KEY_USE_HEADER = "KEY_USE_HEADER";
  static final String KEY_HEADER_TITLE = "KEY_HEADER_TITLE";
  static final String KEY_USE_HEADER_LEFT_BUTTON = "KEY_USE_HEADER_LEFT_BUTTON";
  static final String KEY_USE_HEADER_RIGHT_BUTTON = "KEY_USE_HEADER_RIGHT_BUTTON";

  /** Set by the builders; they are not kept when the fragment is recreated. */
  View.OnClickListener headerLeftButtonListener;
  View.OnClickListener headerRightButtonListener;

  AppBarView header;

  /**
   * The header as the arguments set it up: shown only with useHeader, the buttons shown unless
   * turned off. Without a listener the left button closes the screen and the right one does
   * defaultRightAction.
   */
  AppBarView createHeader(String defaultTitle, String rightButtonText, View.OnClickListener defaultRightAction) {
    Bundle args = getArguments() != null ? getArguments() : new Bundle();
    header = new AppBarView(requireContext());
    header.setTitle(args.getString(KEY_HEADER_TITLE, defaultTitle));
    header.setVisibility(args.getBoolean(KEY_USE_HEADER, false) ? View.VISIBLE : View.GONE);
    header.getLeftButton().setVisibility(args.getBoolean(KEY_USE_HEADER_LEFT_BUTTON, true) ? View.VISIBLE : View.GONE);
    header.getLeftButton().setOnClickListener(
        headerLeftButtonListener != null ? headerLeftButtonListener : v -> requireActivity().finish());
    header.getRightButton().setText(rightButtonText);
    header.getRightButton().setVisibility(args.getBoolean(KEY_USE_HEADER_RIGHT_BUTTON, true) ? View.VISIBLE : View.GONE);
    header.getRightButton().setOnClickListener(
        headerRightButtonListener != null ? headerRightButtonListener : defaultRightAction);
    return header;
  }

  String getChannelUrl() {
    return requireArguments().getString(KEY_CHANNEL_URL, "");
  }

  void showError(Exception e) {
    if (getContext() != null) {
      Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
    }
  }

  static String displayName(User user) {
    return user.getNickname().isEmpty() ? user.getUserId() : user.getNickname();
  }

  /** The channel's name, or else the names of its other members. */
  static String displayName(GroupChannel channel) {
    if (!channel.getName().isEmpty()) {
      return channel.getName();
    }
    User currentUser = SendBird.getCurrentUser();
    List<String> names = new ArrayList<>();
    for (User member : channel.getMembers()) {
      if (currentUser == null || !member.getUserId().equals(currentUser.getUserId())) {
        names.add(displayName(member));
      }
    }
    return names.isEmpty() ? "No members" : String.join(", ", names);
  }

  /** A bold first line and an optional second one. */
  static CharSequence twoLines(String title, String subtitle) {
    SpannableStringBuilder text = new SpannableStringBuilder(title);
    text.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    if (subtitle != null && !subtitle.isEmpty()) {
      text.append('\n').append(subtitle);
    }
    return text;
  }

  /**
   * What the screens' builders share: the arguments that set up the header, and its right button's
   * listener. B is the builder itself, so that its setters chain.
   */
  @SuppressWarnings("unchecked")
  public abstract static class HeaderBuilder<B extends HeaderBuilder<B>> {

    final Bundle bundle = new Bundle();
    private View.OnClickListener headerRightButtonListener;

    public B setUseHeader(boolean useHeader) {
      bundle.putBoolean(KEY_USE_HEADER, useHeader);
      return (B) this;
    }

    public B setUseHeaderLeftButton(boolean useHeaderLeftButton) {
      bundle.putBoolean(KEY_USE_HEADER_LEFT_BUTTON, useHeaderLeftButton);
      return (B) this;
    }

    public B setUseHeaderRightButton(boolean useHeaderRightButton) {
      bundle.putBoolean(KEY_USE_HEADER_RIGHT_BUTTON, useHeaderRightButton);
      return (B) this;
    }

    public B setHeaderRightButtonListener(View.OnClickListener listener) {
      headerRightButtonListener = listener;
      return (B) this;
    }

    /** {@code fragment} with these arguments and the header's right button listener. */
    <F extends BaseFragment> F withHeader(F fragment) {
      fragment.setArguments(bundle);
      fragment.headerRightButtonListener = headerRightButtonListener;
      return fragment;
    }
  }

  /** Rows of text, one per item. */
  static class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.RowHolder> {

    interface Binder<T> {
      CharSequence text(T item);
    }

    final List<T> items = new ArrayList<>();
    private final Binder<T> binder;
    private final OnItemClickListener<T> clickListener;

    RowAdapter(Binder<T> binder, OnItemClickListener<T> clickListener) {
      this.binder = binder;
      this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      TextView row = new TextView(parent.getContext());
      int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
      row.setPadding(padding, padding, padding, padding);
      row.setLayoutParams(new RecyclerView.LayoutParams(
          RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
      return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
      T item = items.get(position);
      holder.row.setText(binder.text(item));
      holder.row.setOnClickListener(clickListener == null ? null
          : v -> clickListener.onItemClick(v, holder.getAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
      final TextView row;

      RowHolder(TextView row) {
        super(row);
        this.row = row;
      }
    }
  }
}
