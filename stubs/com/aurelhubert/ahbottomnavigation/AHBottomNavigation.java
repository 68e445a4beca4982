// Stand-in for AHBottomNavigation, which no registry here serves in an AndroidX build: a row of tabs, each an icon and a title with a badge, tinted by selection.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {

  /**
   * The library's TitleState also offers ALWAYS_HIDE and SHOW_WHEN_ACTIVE_FORCE; this stub has
   * only these two.
   */
  public enum TitleState {
    SHOW_WHEN_ACTIVE,
    ALWAYS_SHOW
  }

  public interface OnTabSelectedListener {
    /** Returns whether the tab may become the selected one. */
    boolean onTabSelected(int position, boolean wasSelected);
  }

  private final List<AHBottomNavigationItem> items = new ArrayList<>();
  /** Badge text per item, in item order; empty for no badge. */
  private final List<String> notifications = new ArrayList<>();
  private OnTabSelectedListener tabSelectedListener;
  private int currentItem = 0;
  private int accentColor = Color.parseColor("#3F51B5");
  private int inactiveColor = Color.parseColor("#747474");
  private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;

  public AHBottomNavigation(Context context) {
    this(context, null);
  }

  public AHBottomNavigation(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setMinimumHeight(dp(56));
    setDefaultBackgroundColor(Color.WHITE);
  }

  public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
    this.tabSelectedListener = tabSelectedListener;
  }

  public int getCurrentItem() {
    return currentItem;
  }

  public void setCurrentItem(int position) {
    setCurrentItem(position, true);
  }

  /**
   * Selects the item at position. With useCallback the listener is asked first, and a false answer
   * leaves the selection as it was.
   */
  public void setCurrentItem(int position, boolean useCallback) {
    if (position < 0 || position >= items.size()) {
      return;
    }
    if (useCallback && tabSelectedListener != null
        && !tabSelectedListener.onTabSelected(position, position == currentItem)) {
      return;
    }
    currentItem = position;
    updateItems();
  }

  public void setDefaultBackgroundColor(int color) {
    setBackgroundColor(color);
  }

  public void setAccentColor(int accentColor) {
    this.accentColor = accentColor;
    updateItems();
  }

  public void setInactiveColor(int inactiveColor) {
    this.inactiveColor = inactiveColor;
    updateItems();
  }

  public void setTitleState(TitleState titleState) {
    this.titleState = titleState;
    updateItems();
  }

  int getItemsCount() {
    return items.size();
  }

  /** Inserts the item; the selection stays on the item that was selected. */
  public void addItemAtIndex(int index, AHBottomNavigationItem item) {
    index = Math.max(0, Math.min(index, items.size()));
    items.add(index, item);
    notifications.add(index, "");
    if (items.size() > 1 && index <= currentItem) {
      currentItem++;
    }
    createItems();
  }

  /** Removes the item; the selection stays on the item that was selected, or the nearest one. */
  public void removeItemAtIndex(int index) {
    if (index < 0 || index >= items.size()) {
      return;
    }
    items.remove(index);
    notifications.remove(index);
    if (index < currentItem || currentItem >= items.size()) {
      currentItem = Math.max(0, currentItem - 1);
    }
    createItems();
  }

  void removeAllItems() {
    items.clear();
    notifications.clear();
    currentItem = 0;
    createItems();
  }

  /** Shows title as the badge of the item at itemPosition; an empty title hides it. */
  public void setNotification(String title, int itemPosition) {
    // An out-of-range position is silently ignored in this stub, unlike the library, which throws
    // IndexOutOfBoundsException.
    if (itemPosition < 0 || itemPosition >= items.size()) {
      return;
    }
    notifications.set(itemPosition, title == null ? "" : title);
    updateItems();
  }

  private void createItems() {
    removeAllViews();
    for (int i = 0; i < items.size(); i++) {
      final int position = i;
      LinearLayout tab = new LinearLayout(getContext());
      tab.setOrientation(VERTICAL);
      tab.setGravity(Gravity.CENTER);
      tab.setPadding(0, dp(6), 0, dp(6));
      tab.setOnClickListener(v -> setCurrentItem(position, true));

      FrameLayout iconFrame = new FrameLayout(getContext());
      ImageView icon = new ImageView(getContext());
      Drawable drawable = items.get(i).getDrawable(getContext());
      icon.setImageDrawable(drawable != null ? drawable.mutate() : null);
      iconFrame.addView(icon, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER));
      TextView badge = new TextView(getContext());
      badge.setTextColor(Color.WHITE);
      badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
      badge.setGravity(Gravity.CENTER);
      badge.setMinWidth(dp(16));
      badge.setPadding(dp(4), 0, dp(4), 0);
      GradientDrawable badgeBackground = new GradientDrawable();
      badgeBackground.setColor(Color.parseColor("#F63D2B"));
      badgeBackground.setCornerRadius(dp(8));
      badge.setBackground(badgeBackground);
      iconFrame.addView(badge, new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.END));
      tab.addView(iconFrame, new LayoutParams(dp(40), dp(28)));

      TextView title = new TextView(getContext());
      title.setText(items.get(i).getTitle());
      title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
      title.setGravity(Gravity.CENTER);
      title.setSingleLine(true);
      tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

      addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }
    updateItems();
  }

  private void updateItems() {
    for (int i = 0; i < getChildCount() && i < items.size(); i++) {
      LinearLayout tab = (LinearLayout) getChildAt(i);
      FrameLayout iconFrame = (FrameLayout) tab.getChildAt(0);
      ImageView icon = (ImageView) iconFrame.getChildAt(0);
      TextView badge = (TextView) iconFrame.getChildAt(1);
      TextView title = (TextView) tab.getChildAt(1);
      boolean selected = i == currentItem;
      int color = selected ? accentColor : inactiveColor;
      if (icon.getDrawable() != null) {
        icon.getDrawable().setTint(color);
      }
      title.setTextColor(color);
      title.setVisibility(selected || titleState == TitleState.ALWAYS_SHOW ? View.VISIBLE : View.GONE);
      tab.setSelected(selected);
      String notification = notifications.get(i);
      badge.setText(notification);
      badge.setVisibility(notification.isEmpty() ? View.GONE : View.VISIBLE);
    }
  }

  private int dp(int value) {
    return Math.round(value * getResources().getDisplayMetrics().density);
  }
}
