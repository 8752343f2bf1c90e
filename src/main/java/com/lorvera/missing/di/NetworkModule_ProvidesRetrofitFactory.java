/*
 * Dagger factory for the Retrofit instance that NetworkModule.providesRetrofit builds. This class
 * caches nothing, so each get calls the module again, and a null result throws a
 * NullPointerException.
 */
package com.lorvera.missing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(module);
  }

  public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesRetrofitFactory(module);
  }

  public static Retrofit providesRetrofit(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit());
  }
}
