// Stand-in for Sendbird UIKit's header bar, which no registry here serves: a back button, a title and a text button on the right.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppBarView extends LinearLayout {

  private final ImageButton leftButton;
  private final TextView titleView;
  private final Button rightButton;

  public AppBarView(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    int height = Math.round(56 * getResources().getDisplayMetrics().density);
    setMinimumHeight(height);

    leftButton = new ImageButton(context);
    leftButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
    leftButton.setBackgroundColor(Color.TRANSPARENT);
    leftButton.setContentDescription("Back");
    addView(leftButton, new LayoutParams(height, height));

    titleView = new TextView(context);
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    titleView.setTypeface(Typeface.DEFAULT_BOLD);
    titleView.setSingleLine(true);
    titleView.setPadding(height / 4, 0, height / 4, 0);
    addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

    rightButton = new Button(context, null, android.R.attr.borderlessButtonStyle);
    addView(rightButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  public void setTitle(CharSequence title) {
    titleView.setText(title);
  }

  public ImageButton getLeftButton() {
    return leftButton;
  }

  public Button getRightButton() {
    return rightButton;
  }
}
