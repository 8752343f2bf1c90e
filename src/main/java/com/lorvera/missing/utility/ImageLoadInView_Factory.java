package com.lorvera.missing.utility;

import android.content.Context;

/**
 * Assisted-inject factory: the context is given at each call, so nothing is provided here.
 */
public final class ImageLoadInView_Factory {
  public ImageLoadInView_Factory() {
  }

  public ImageLoadInView get(Context context) {
    return newInstance(context);
  }

  public static ImageLoadInView_Factory create() {
    return new ImageLoadInView_Factory();
  }

  public static ImageLoadInView newInstance(Context context) {
    return new ImageLoadInView(context);
  }
}
