/*
 * Dagger's component for the photo selector: Builder takes the module, build() checks that it was
 * given, and photoSelectorImpl() asks that module on each call. Nothing is cached here, so each
 * call returns whatever the module's provider gives.
 */
package com.evratix.baseproject.impl.photo_act;

import dagger.internal.Preconditions;

/**
 * Builds the photo selector component from its module.
 */
public final class DaggerPhotoSelectorImplComponent_act implements PhotoSelectorImplComponent_act {
  private final PhotoSeletorImplModule_act photoSeletorImplModule_act;

  private DaggerPhotoSelectorImplComponent_act(Builder builder) {
    this.photoSeletorImplModule_act = builder.photoSeletorImplModule_act;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public PhotoSelectorImpl_act photoSelectorImpl() {
    return photoSeletorImplModule_act.providePhotoSelectorImpl();
  }

  public static final class Builder {
    private PhotoSeletorImplModule_act photoSeletorImplModule_act;

    private Builder() {}

    public PhotoSelectorImplComponent_act build() {
      // The module has no default, so build() fails at once, naming the module's class, instead of
      // failing later on a null.
      if (photoSeletorImplModule_act == null) {
        throw new IllegalStateException(PhotoSeletorImplModule_act.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhotoSelectorImplComponent_act(this);
    }

    public Builder photoSeletorImplModule_act(PhotoSeletorImplModule_act photoSeletorImplModule_act) {
      // checkNotNull rejects a null module when it is set rather than at build time.
      this.photoSeletorImplModule_act = Preconditions.checkNotNull(photoSeletorImplModule_act);
      return this;
    }
  }
}
