/*
 * Home list entry for a sectioned adapter: either a header built from a string or a wrapped
 * HomeItem row.
 */
package com.zenvevel.news.entity

import com.chad.library.adapter.base.entity.SectionEntity

class HomeSection : SectionEntity<HomeItem> {

    constructor(header: String) : super(true, header)

    constructor(t: HomeItem) : super(t)
}
