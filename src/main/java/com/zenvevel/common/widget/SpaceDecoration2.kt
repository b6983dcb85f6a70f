package com.zenvevel.common.widget

/**
 * [SpaceDecoration] with the same [space] around the outer items too.
 */
class SpaceDecoration2(space: Int) : SpaceDecoration(space, true)
