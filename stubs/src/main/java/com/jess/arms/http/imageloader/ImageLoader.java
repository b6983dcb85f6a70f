// Stand-in replacement for the unserved MVPArms library (com.jess.arms), written for this project
// from the calls its own files make.
package com.jess.arms.http.imageloader;

/**
 * The app component provides one instance; the project only injects it and calls none of its
 * members, so it has none.
 */
public final class ImageLoader {
}
