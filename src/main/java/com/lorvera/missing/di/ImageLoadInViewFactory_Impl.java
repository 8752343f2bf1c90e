/*
 * Adapts Dagger's generated ImageLoadInView_Factory to the app's ImageLoadInViewFactory interface,
 * passing the caller's Context on to it.
 */
package com.lorvera.missing.di;

import android.content.Context;

import com.lorvera.missing.utility.ImageLoadInView;
import com.lorvera.missing.utility.ImageLoadInView_Factory;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Dagger's implementation of the assisted factory: each create() builds a new ImageLoadInView.
 */
public final class ImageLoadInViewFactory_Impl implements ImageLoadInViewFactory {
  private final ImageLoadInView_Factory delegateFactory;

  ImageLoadInViewFactory_Impl(ImageLoadInView_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ImageLoadInView create(Context context) {
    return delegateFactory.get(context);
  }

  public static Provider<ImageLoadInViewFactory> create(ImageLoadInView_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so every get on the returned provider yields the
    // same instance.
    return InstanceFactory.create(new ImageLoadInViewFactory_Impl(delegateFactory));
  }
}
