// Stand-in replacement for the unserved MVPArms library (com.jess.arms), written for this project
// from the calls its own files make.
package com.jess.arms.integration;

/** Hands out the app's network services. */
public interface IRepositoryManager {
    /** A Retrofit implementation of the given service interface, one per interface. */
    <T> T obtainRetrofitService(Class<T> service);

    /**
     * A cache provider for the given interface: each method takes the Observable to cache first
     * and may take an EvictProvider; its value is kept for the method's LifeCache duration.
     */
    <T> T obtainCacheService(Class<T> cache);
}
