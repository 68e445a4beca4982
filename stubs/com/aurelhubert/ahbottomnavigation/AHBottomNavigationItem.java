// Stand-in for AHBottomNavigation's item, which no registry here serves in an AndroidX build: a title and an icon.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class AHBottomNavigationItem {

  private final String title;
  private final int drawableRes;
  private final Drawable drawable;

  public AHBottomNavigationItem(String title, @DrawableRes int resource) {
    this.title = title;
    this.drawableRes = resource;
    this.drawable = null;
  }

  /** An item from a menu, whose icon is already loaded. */
  AHBottomNavigationItem(String title, Drawable drawable) {
    this.title = title;
    this.drawableRes = 0;
    this.drawable = drawable;
  }

  String getTitle() {
    return title;
  }

  Drawable getDrawable(Context context) {
    return drawable != null ? drawable : ContextCompat.getDrawable(context, drawableRes);
  }
}
