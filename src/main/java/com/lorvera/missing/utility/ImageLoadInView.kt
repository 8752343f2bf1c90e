/*
 * Loads an image URL into an ImageView with Glide and crops it to a circle. The same drawable is
 * shown while loading and on failure, and the context is supplied at creation by assisted
 * injection.
 */
package com.lorvera.missing.utility

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class ImageLoadInView @AssistedInject constructor(@Assisted private val context: Context) {

     fun loadUserImageUrl(view: ImageView, imageUrl: String?, placeholder: Drawable) {
        Glide.with(context)
            .load(imageUrl)
            .placeholder(placeholder)
            .error(placeholder)
            .circleCrop()
            .into(view)
    }

}
