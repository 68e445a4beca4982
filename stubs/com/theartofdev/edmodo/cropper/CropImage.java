// Stand-in for Android-Image-Cropper's CropImage, which no registry here serves: builds the crop request that CropImageActivity carries out, and reads its result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropImage {

  public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

  public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

  static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
  static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
  static final String EXTRA_CROP_SHAPE = "CROP_SHAPE";
  static final String EXTRA_ASPECT_RATIO_X = "ASPECT_RATIO_X";
  static final String EXTRA_ASPECT_RATIO_Y = "ASPECT_RATIO_Y";
  static final String EXTRA_FIX_ASPECT_RATIO = "FIX_ASPECT_RATIO";
  static final String EXTRA_MIN_CROP_RESULT_WIDTH = "MIN_CROP_RESULT_WIDTH";
  static final String EXTRA_MIN_CROP_RESULT_HEIGHT = "MIN_CROP_RESULT_HEIGHT";
  static final String EXTRA_REQUESTED_WIDTH = "REQUESTED_WIDTH";
  static final String EXTRA_REQUESTED_HEIGHT = "REQUESTED_HEIGHT";
  static final String EXTRA_REQUESTED_SIZE_OPTIONS = "REQUESTED_SIZE_OPTIONS";
  static final String EXTRA_OUTPUT_COMPRESS_QUALITY = "OUTPUT_COMPRESS_QUALITY";

  private CropImage() {}

  public static ActivityBuilder activity(Uri uri) {
    return new ActivityBuilder(uri);
  }

  /** The result CropImageActivity returned in the given data, or null when there is none (a cancelled crop). */
  public static ActivityResult getActivityResult(Intent data) {
    return data != null ? (ActivityResult) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT) : null;
  }

  /**
   * Options go into separate extras on one intent in this stub, whereas the library's builder
   * gathers them into one options object, so only this stub's CropImageActivity reads these
   * extras.
   */
  public static final class ActivityBuilder {

    private final Intent intent = new Intent();

    private ActivityBuilder(Uri source) {
      intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
    }

    public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
      intent.putExtra(EXTRA_CROP_SHAPE, cropShape.name());
      return this;
    }

    public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
      intent.putExtra(EXTRA_ASPECT_RATIO_X, aspectRatioX);
      intent.putExtra(EXTRA_ASPECT_RATIO_Y, aspectRatioY);
      return this;
    }

    public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
      intent.putExtra(EXTRA_FIX_ASPECT_RATIO, fixAspectRatio);
      return this;
    }

    public ActivityBuilder setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
      intent.putExtra(EXTRA_MIN_CROP_RESULT_WIDTH, minCropResultWidth);
      intent.putExtra(EXTRA_MIN_CROP_RESULT_HEIGHT, minCropResultHeight);
      return this;
    }

    public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight, CropImageView.RequestSizeOptions options) {
      intent.putExtra(EXTRA_REQUESTED_WIDTH, reqWidth);
      intent.putExtra(EXTRA_REQUESTED_HEIGHT, reqHeight);
      intent.putExtra(EXTRA_REQUESTED_SIZE_OPTIONS, options.name());
      return this;
    }

    public ActivityBuilder setOutputCompressQuality(int outputCompressQuality) {
      intent.putExtra(EXTRA_OUTPUT_COMPRESS_QUALITY, outputCompressQuality);
      return this;
    }

    /** Starts CropImageActivity; its result arrives with CROP_IMAGE_ACTIVITY_REQUEST_CODE. */
    public void start(Activity activity) {
      activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    private Intent getIntent(Context context) {
      return new Intent(intent).setClass(context, CropImageActivity.class);
    }
  }

  /** The cropped image's uri, or the error that stopped the crop. */
  public static final class ActivityResult implements Parcelable {

    /**
     * Only the uri and the error are kept here, whereas the library's result also carries the
     * original uri, the crop rectangle, the rotation and the sample size.
     */
    private final Uri uri;
    private final Exception error;

    ActivityResult(Uri uri, Exception error) {
      this.uri = uri;
      this.error = error;
    }

    public Uri getUri() {
      return uri;
    }

    public Exception getError() {
      return error;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(uri, flags);
      dest.writeSerializable(error);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
      @Override
      public ActivityResult createFromParcel(Parcel in) {
        return new ActivityResult(in.readParcelable(Uri.class.getClassLoader()), (Exception) in.readSerializable());
      }

      @Override
      public ActivityResult[] newArray(int size) {
        return new ActivityResult[size];
      }
    };
  }
}
