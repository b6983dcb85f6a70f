// Stand-in for RxCache (io.rx_cache2), which is not served here; written for this project from the
// calls its own files make.
package io.rx_cache2;

/** Passed to a cached provider: true drops the cached value so that it is fetched again. */
public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
