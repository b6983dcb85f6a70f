/*
 * Supplies the view contract instance held by a ZidProjectModule to the dependency graph through
 * Dagger's Factory interface. Both get and the static helper delegate to the module and reject a
 * null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ZidProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZidProjectModule_ProvideZidProjectViewFactory implements Factory<ZidProjectContract.View> {
    private final ZidProjectModule module;

    public ZidProjectModule_ProvideZidProjectViewFactory(ZidProjectModule module) {
        this.module = module;
    }

    @Override
    public ZidProjectContract.View get() {
        return provideZidProjectView(module);
    }

    public static ZidProjectModule_ProvideZidProjectViewFactory create(ZidProjectModule module) {
        return new ZidProjectModule_ProvideZidProjectViewFactory(module);
    }

    public static ZidProjectContract.View provideZidProjectView(ZidProjectModule module) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null, so a missing view fails at injection time rather than later at
        // first use.
        return Preconditions.checkNotNull(module.provideZidProjectView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
