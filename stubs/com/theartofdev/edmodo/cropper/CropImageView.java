// Stand-in for Android-Image-Cropper's CropImageView, which no registry here serves: here it only holds the crop option enums that the crop builder takes.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

  private CropImageView() {}

  /** The crop area's shape. An oval crop is cut as its bounding rectangle; the round look is left to display. */
  public enum CropShape {
    RECTANGLE,
    OVAL
  }

  /** How the result is brought to the requested size. SAMPLING only samples down by powers of two while decoding. */
  public enum RequestSizeOptions {
    NONE,
    SAMPLING
  }
}
