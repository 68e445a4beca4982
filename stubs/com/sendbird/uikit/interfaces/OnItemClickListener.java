// Stand-in for Sendbird UIKit's OnItemClickListener, which no registry here serves: told of a tapped list row and its item.
package com.sendbird.uikit.interfaces;

import android.view.View;

public interface OnItemClickListener<T> {
  void onItemClick(View view, int position, T data);
}
