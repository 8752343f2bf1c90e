/*
 * Dagger assisted-injection factory that builds an ImageLoadInView from a caller-supplied Context.
 */
package com.lorvera.missing.di

import android.content.Context

import com.lorvera.missing.utility.ImageLoadInView

import dagger.assisted.AssistedFactory

@AssistedFactory
interface ImageLoadInViewFactory {
    fun create(context: Context): ImageLoadInView
}
