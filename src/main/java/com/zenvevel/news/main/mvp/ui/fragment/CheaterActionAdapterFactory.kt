/*
 * Builds a new DataFragment.ActionAdapter each time it is invoked.
 */
package com.zenvevel.news.main.mvp.ui.fragment

internal object CheaterActionAdapterFactory : () -> DataFragment.ActionAdapter {
    override fun invoke(): DataFragment.ActionAdapter = DataFragment.ActionAdapter()
}
