// Stand-in for Sendbird UIKit's OnMenuItemClickListener, which no registry here serves: told of a tapped menu item and the data it is for; returns whether it handled the tap.
package com.sendbird.uikit.interfaces;

import android.view.View;

public interface OnMenuItemClickListener<T, R> {
  boolean onMenuItemClicked(View view, T menu, R data);
}
