// Stand-in replacement for the unserved MVPArms library (com.jess.arms), written for this project
// from the calls its own files make.
package com.jess.arms.integration;

/** Hands out the app's network services. */
public interface IRepositoryManager {
    /** A Retrofit implementation of the given service interface, one per interface. */
    <T> T obtainRetrofitService(Class<T> service);
}
