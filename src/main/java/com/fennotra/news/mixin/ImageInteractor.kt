/*
 * Loads a remote image into an ImageView with Picasso, choosing placeholder, error image and
 * transforms from flags. With a completion callback it loads through a Target instead, held in a
 * set until it fires, since Picasso keeps only a weak reference to targets.
 */
package com.fennotra.news.mixin

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.fennotra.news.R

object ImageInteractor {
    private val pendingTargets = mutableSetOf<Target>()

    fun setImage(url: String?,
                 into: ImageView,
                 centerCrop: Boolean = false,
                 rounded: Boolean = false,
                 fit: Boolean = false,
                 withGrayPlaceholder: Boolean = false,
                 onFinish : (() -> Unit)? = null) {
        // A null or empty url leaves the view's current image and never calls onFinish.
        if (url.isNullOrEmpty()) return
        val creator = Picasso.get()
                .load(url)
        // Rounded images get a rounded gray drawable, others a plain gray color.
        if (withGrayPlaceholder && rounded) creator.placeholder(R.drawable.gray_rounded)
        if (withGrayPlaceholder && !rounded) creator.placeholder(R.color.gray)
        creator.error(R.drawable.btn_material_with_border_and_background_gray)

        if(onFinish != null) {
            val target = object : Target {
                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }

                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    // Removed first so the target becomes collectable once it has fired.
                    pendingTargets.remove(this)
                    into.setImageBitmap(bitmap)
                    onFinish.invoke()
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    pendingTargets.remove(this)
                    into.setImageDrawable(errorDrawable)
                    onFinish.invoke()
                }

            }
            pendingTargets.add(target)
            creator.into(target)
        } else {
            // These transforms apply only here; the callback branch ignores centerCrop, rounded
            // and fit.
            if (centerCrop) creator.fit().centerCrop()
            if (rounded) creator.transform(CircleTransform())
            if (fit) creator.fit()
            creator.into(into)
        }
    }
}
