// Stand-in for PhotoView, which no registry here serves in this package: an image view, with the constructors layout inflation and code use.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

  public PhotoView(Context context) {
    super(context);
  }

  public PhotoView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }
}
