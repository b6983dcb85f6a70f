/*
 * Supplies a Glide bitmap transformation that box-blurs a picture. The source pixels are copied
 * into an int array, blurred in place along rows and then along columns, and written into a bitmap
 * taken from Glide's pool. The radius is the only state, and it feeds equality, the hash and the
 * disk cache key, so two transformations with the same radius share cached results.
 */
package com.zenvevel.common.util

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class GlideTransform {
    /**
     * Blurs a picture with a box blur of the given radius in pixels, run once across and once
     * down.
     */
    class BlurTransform(private val radius: Int) : BitmapTransformation() {

        /**
         * The result always has the source's width and height.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val w = toTransform.width
            val h = toTransform.height
            val pixels = IntArray(w * h)
            toTransform.getPixels(pixels, 0, w, 0, 0, w, h)
            if (radius > 0) {
                // Row pass: each of the h lines holds w pixels one apart, and line l starts at l *
                // w.
                blur(pixels, w, h, 1, w)
                // Column pass: each of the w lines holds h pixels w apart, and line l starts at l.
                blur(pixels, h, w, w, 1)
            }
            val result = pool.get(w, h, Bitmap.Config.ARGB_8888)
            result.setPixels(pixels, 0, w, 0, 0, w, h)
            return result
        }

        /** Averages each line of length count (step apart) over 2 * radius + 1 neighbours. */
        private fun blur(pixels: IntArray, count: Int, lines: Int, step: Int, lineStep: Int) {
            val line = IntArray(count)
            for (l in 0 until lines) {
                val start = l * lineStep
                // Copying the line first makes every average read this pass's input, not pixels
                // already blurred.
                for (i in 0 until count) line[i] = pixels[start + i * step]
                for (i in 0 until count) {
                    var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                    // The window is clipped at the ends, so n shrinks there: with radius 2, i = 0
                    // averages indexes 0..2 and n = 3.
                    for (k in maxOf(0, i - radius)..minOf(count - 1, i + radius)) {
                        val c = line[k]
                        a += c ushr 24; r += c shr 16 and 0xff; g += c shr 8 and 0xff; b += c and 0xff; n++
                    }
                    // Integer division truncates each channel's average.
                    pixels[start + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
                }
            }
        }

        /**
         * The radius is part of the cache key, so different radii never share a cached picture.
         */
        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update("BlurTransform$radius".toByteArray())
        }

        override fun equals(other: Any?) = other is BlurTransform && other.radius == radius

        override fun hashCode() = radius.hashCode() + 31
    }
}
