/*
 * Loads images into views through Glide, with a shared option builder for caching and
 * placeholders. Each display overload builds RequestOptions from getOption, which sets the disk
 * cache strategy, turns off animation and, for a nonzero resource id, sets a placeholder and error
 * drawable. It then loads the url into an ImageView or, for displayBackground, into a view's
 * background. displayGif loads with Glide's defaults. displayCountGif decodes a GIF, sets how many
 * times it plays, reads each frame's delay through reflection and posts a callback on the view
 * after the total play time.
 */
package com.zenvevel.common.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zenvevel.common.R
import com.zenvevel.common.util.GlideTransform.BlurTransform
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class GlideUtil {
    companion object {
        /**
         * Uses the default picture as placeholder and error drawable and caches on disk with
         * DiskCacheStrategy.ALL. dontTransform also stops Glide from adding a transformation based
         * on the ImageView's scale type.
         */
        fun <T : ImageView> display(context: Context, url: Any, target: T) {
            val options = getOption(
                R.drawable.default_picture,
                DiskCacheStrategy.ALL
            ).dontTransform()

            Glide.with(context)
                .load(url)
                .apply(options)
                .into(target)
        }

        /**
         * Sets the loaded drawable as the view's background rather than its content, so this works
         * on any View. holder defaults to the default picture, and 0 means no placeholder or error
         * drawable. The anonymous target overrides only onResourceReady, so the view changes only
         * once the drawable is ready.
         */
        fun <T : View> displayBackground(
            context: Context,
            url: Any,
            target: T,
            holder: Int = R.drawable.default_picture
        ) {
            val options = getOption(
                holder,
                DiskCacheStrategy.ALL
            ).dontTransform()
            Glide.with(context)
                .load(url)
                .apply(options)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        glideAnimation: Transition<in Drawable>?
                    ) {
                        target.background = resource
                    }
                })
        }

        /**
         * Same as the first overload, but the caller chooses the placeholder and error drawable;
         * passing 0 skips both.
         */
        fun <T : ImageView> display(context: Context, url: Any, target: T, holder: Int) {
            val options = getOption(
                holder,
                DiskCacheStrategy.ALL
            ).dontTransform()
            Glide.with(context)
                .load(url)
                .apply(options)
                .into(target)
        }

        /**
         * dontTransform runs first, and the transform call after it makes BlurTransform the only
         * transformation; blur is passed to it unchanged.
         */
        fun <T : ImageView> display(context: Context, url: Any, blur: Int, target: T) {
            val options = getOption(
                R.drawable.default_picture,
                DiskCacheStrategy.ALL
            )
                .dontTransform()
                .transform(BlurTransform(blur))
            Glide.with(context)
                .load(url)
                .apply(options)
                .into(target)
        }

        /**
         * No RequestOptions are applied, so there is no placeholder, error drawable or disk cache
         * strategy as in the other methods; Glide's defaults decide the rest.
         */
        fun <T : ImageView> displayGif(context: Context, url: Any, target: T) {
            Glide.with(context)
                .load(url)
                .into(target)
        }

        /**
         * holder 0 means no placeholder or error drawable; any other value is used as the resource
         * id for both. dontAnimate applies in both branches.
         */
        private fun getOption(holder: Int, diskCacheStrategy: DiskCacheStrategy): RequestOptions {
            return if (holder == 0) {
                RequestOptions.diskCacheStrategyOf(diskCacheStrategy).dontAnimate()
            } else {
                RequestOptions.diskCacheStrategyOf(diskCacheStrategy).placeholder(holder)
                    .error(holder).dontAnimate()
            }
        }

        /**
         * loopCount defaults to one pass. onDis, when given, is posted on imageView after the
         * computed play time and is not called when loading fails.
         */
        fun displayCountGif(
            context: Context,
            url: Any,
            imageView: ImageView,
            loopCount: Int = 1,
            onDis: (() -> Unit)? = null
        ) {
            Glide.with(context)
                .asGif()
                .apply(
                    RequestOptions()
                        .skipMemoryCache(true)
                )
                .load(url)
                .listener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide carry on with its normal failure handling on
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {

                        // Sum the frame delays via reflection and call onDis once the loops are done
                        try {
                            //GifState
                            val f_gifState = GifDrawable::class.java.getDeclaredField("state")
                            f_gifState.isAccessible = true
                            //gifFrameLoader
                            val f_frameLoader =
                                Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable\$GifState")
                                    .getDeclaredField("frameLoader")
                            f_frameLoader.isAccessible = true
                            //gifDecoder
                            val f_gifDecoder =
                                Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")
                                    .getDeclaredField("gifDecoder")
                            f_gifDecoder.isAccessible = true
                            //getDelay()
                            val cStandardGifDecoder: Class<*> =
                                Class.forName("com.bumptech.glide.gifdecoder.GifDecoder")

                            // Walks the private fields from the outside in: the drawable's state,
                            // that state's frameLoader, then that loader's gifDecoder.
                            val gifDecoder = f_gifDecoder.get(f_frameLoader
                                .get(f_gifState.get(resource)))

                            // getDelay(int) is looked up on the GifDecoder interface and invoked
                            // on the decoder read above; it gives one frame's delay in
                            // milliseconds.
                            val m_delay: Method = cStandardGifDecoder.getDeclaredMethod(
                                "getDelay",
                                Int::class.javaPrimitiveType
                            )
                            m_delay.isAccessible = true
                            // The loop count is set here so the drawable plays as many times as
                            // the callback timing assumes.
                            resource.setLoopCount(loopCount)
                            val frameCount = resource!!.frameCount
                            var totalDelay = 0
                            // Summing every frame's delay gives the length of one pass through the
                            // GIF.
                            for (i in 0 until frameCount) {
                                val delay = m_delay.invoke(gifDecoder, i) as Int
                                totalDelay += delay
                            }
                            // Example: 10 frames of 100 ms give 1000; with loopCount 3 this
                            // becomes 3000, so onDis runs about 3 s later. A loopCount of 1 or
                            // less keeps the single-pass total.
                            if (loopCount > 1) totalDelay *= loopCount
                            // The delay is counted from this callback, and the Runnable runs on
                            // the view's UI thread.
                            imageView.postDelayed({ onDis?.invoke() }, totalDelay.toLong())
                        } catch (e: NoSuchFieldException) {
                            // Each caught reflection failure is only printed; the GIF still shows,
                            // but onDis is not scheduled.
                            e.printStackTrace()
                        } catch (e: ClassNotFoundException) {
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: NoSuchMethodException) {
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                        }
                        // Returning false lets Glide put the GIF into imageView as usual.
                        return false
                    }
                })
                .into(imageView)
        }
    }
}
