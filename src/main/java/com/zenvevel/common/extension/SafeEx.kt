/*
 * Runs a block only when every one of two to five nullable arguments is non-null, passing them to
 * it as non-null types.
 */
package com.zenvevel.common.extension

/**
 * If any argument is null the block is skipped silently, so safe(a, null) { ... } does nothing.
 */
inline fun <T1, T2> safe(it1: T1?, it2: T2?, block: (T1, T2) -> Unit) {
    if (it1 != null && it2 != null) block(it1, it2)
}

inline fun <T1, T2, T3> safe(it1: T1?, it2: T2?, it3: T3?, block: (T1, T2, T3) -> Unit) {
    if (it1 != null && it2 != null && it3 != null) block(it1, it2, it3)
}

inline fun <T1, T2, T3, T4> safe(it1: T1?, it2: T2?, it3: T3?, it4: T4?, block: (T1, T2, T3, T4) -> Unit) {
    if (it1 != null && it2 != null && it3 != null && it4 != null) block(it1, it2, it3, it4)
}

inline fun <T1, T2, T3, T4, T5> safe(it1: T1?, it2: T2?, it3: T3?, it4: T4?, it5: T5?, block: (T1, T2, T3, T4, T5) -> Unit) {
    if (it1 != null && it2 != null && it3 != null && it4 != null && it5 != null) block(it1, it2, it3, it4, it5)
}
