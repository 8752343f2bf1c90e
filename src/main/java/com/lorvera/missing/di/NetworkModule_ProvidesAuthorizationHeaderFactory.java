/*
 * Dagger factory for the HashMap of headers that NetworkModule.providesAuthorizationHeader builds.
 * get and the static method both go straight to the module, and this class caches nothing.
 */
package com.lorvera.missing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;

public final class NetworkModule_ProvidesAuthorizationHeaderFactory implements Factory<HashMap<String, String>> {
  private final NetworkModule module;

  public NetworkModule_ProvidesAuthorizationHeaderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HashMap<String, String> get() {
    return providesAuthorizationHeader(module);
  }

  public static NetworkModule_ProvidesAuthorizationHeaderFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesAuthorizationHeaderFactory(module);
  }

  /**
   * Unscoped: every call reads the stored token again.
   */
  public static HashMap<String, String> providesAuthorizationHeader(NetworkModule instance) {
    // A null map from the module throws a NullPointerException rather than reaching a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthorizationHeader());
  }
}
