// Stand-in for Android-Image-Cropper's crop screen, which no registry here serves: with no crop window to drag, it cuts the largest centred area of the requested aspect, samples and compresses it into a cache file, and returns at once.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike the library's activity, which shows a crop window for the user to adjust, this one crops
 * at once in onCreate and finishes without showing anything.
 */
public class CropImageActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent result = new Intent();
    try {
      result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(crop(getIntent()), null));
      setResult(RESULT_OK, result);
    } catch (Exception e) {
      result.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(null, e));
      setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
    }
    finish();
  }

  private Uri crop(Intent request) throws IOException {
    Uri source = request.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
    // A missing source fails the crop here with the error result code, whereas the library's
    // activity offers the user an image picker instead.
    if (source == null) {
      throw new IllegalArgumentException("No image to crop");
    }

    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    decode(source, bounds);
    int imageWidth = bounds.outWidth;
    int imageHeight = bounds.outHeight;
    if (imageWidth <= 0 || imageHeight <= 0) {
      throw new IOException("Failed to load image: " + source);
    }

    // A fixed aspect ratio is kept; an oval without one is cut square; otherwise the whole image.
    int aspectX = 0;
    int aspectY = 0;
    if (request.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false)) {
      aspectX = request.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_X, 1);
      aspectY = request.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_Y, 1);
    } else if (CropImageView.CropShape.OVAL.name().equals(request.getStringExtra(CropImage.EXTRA_CROP_SHAPE))) {
      aspectX = 1;
      aspectY = 1;
    }
    int cropWidth = imageWidth;
    int cropHeight = imageHeight;
    if (aspectX > 0 && aspectY > 0) {
      if ((long) imageWidth * aspectY > (long) imageHeight * aspectX) {
        cropWidth = (int) ((long) imageHeight * aspectX / aspectY);
      } else {
        cropHeight = (int) ((long) imageWidth * aspectY / aspectX);
      }
    }
    int minWidth = request.getIntExtra(CropImage.EXTRA_MIN_CROP_RESULT_WIDTH, 0);
    int minHeight = request.getIntExtra(CropImage.EXTRA_MIN_CROP_RESULT_HEIGHT, 0);
    if (cropWidth < minWidth || cropHeight < minHeight) {
      throw new IllegalStateException("The image is smaller than the minimum crop size of " + minWidth + "x" + minHeight);
    }

    // SAMPLING halves the decoded size while it stays at least the requested size.
    int sampleSize = 1;
    if (CropImageView.RequestSizeOptions.SAMPLING.name().equals(request.getStringExtra(CropImage.EXTRA_REQUESTED_SIZE_OPTIONS))) {
      int reqWidth = request.getIntExtra(CropImage.EXTRA_REQUESTED_WIDTH, 0);
      int reqHeight = request.getIntExtra(CropImage.EXTRA_REQUESTED_HEIGHT, 0);
      while (cropWidth / (sampleSize * 2) >= reqWidth && cropHeight / (sampleSize * 2) >= reqHeight) {
        sampleSize *= 2;
      }
    }

    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inSampleSize = sampleSize;
    Bitmap image = decode(source, options);
    if (image == null) {
      throw new IOException("Failed to load image: " + source);
    }
    // The decoder may sample by less than asked, so the crop is scaled by the actual ratio.
    float scale = (float) image.getWidth() / imageWidth;
    int width = Math.max(1, Math.min(image.getWidth(), Math.round(cropWidth * scale)));
    int height = Math.max(1, Math.min(image.getHeight(), Math.round(cropHeight * scale)));
    int left = (image.getWidth() - width) / 2;
    int top = (image.getHeight() - height) / 2;
    Bitmap cropped = Bitmap.createBitmap(image, left, top, width, height);

    File output = File.createTempFile("cropped", ".jpg", getCacheDir());
    try (OutputStream out = new FileOutputStream(output)) {
      cropped.compress(Bitmap.CompressFormat.JPEG, request.getIntExtra(CropImage.EXTRA_OUTPUT_COMPRESS_QUALITY, 90), out);
    }
    return Uri.fromFile(output);
  }

  private Bitmap decode(Uri source, BitmapFactory.Options options) throws IOException {
    try (InputStream in = getContentResolver().openInputStream(source)) {
      if (in == null) {
        throw new IOException("Failed to open image: " + source);
      }
      return BitmapFactory.decodeStream(in, null, options);
    }
  }
}
