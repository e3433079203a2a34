/*
 * Dagger factory for SharePolicy. Each get() calls the module's provideSharePolicy again, so every
 * injection receives its own UmengSharePolicyImpl. A null return fails with the message below
 * instead of reaching the injected field.
 */
package com.evratix.baseproject.impl.share;

import com.evratix.baseproject.share.SharePolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands the module's share policy to the presenter's injector.
 */
public final class ShareModule_ProvideSharePolicyFactory implements Factory<SharePolicy> {
  private final ShareModule module;

  public ShareModule_ProvideSharePolicyFactory(ShareModule module) {
    this.module = module;
  }

  @Override
  public SharePolicy get() {
    return Preconditions.checkNotNull(
        module.provideSharePolicy(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharePolicy> create(ShareModule module) {
    return new ShareModule_ProvideSharePolicyFactory(module);
  }
}
