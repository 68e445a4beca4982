// Stand-in for Sendbird UIKit's BaseViewHolder, which no registry here serves: a list row that binds one item.
package com.sendbird.uikit.activities.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

  public BaseViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  public abstract void bind(T item);
}
