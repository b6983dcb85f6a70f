// Stand-in for SiliCompressor (com.iceteck.compress), which is not served here; written for this
// project from the calls its own files make. No served package re-encodes video on this host, so
// the video is passed on unchanged.
package com.iceteck.compress;

import android.content.Context;

public class SiliCompressor {
    private SiliCompressor() {
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    /** Returns the path of the video to upload: here the source itself, not re-encoded. */
    public String compressVideo(String videoPath, String destinationDir, int outWidth, int outHeight, int bitrate) {
        return videoPath;
    }
}
