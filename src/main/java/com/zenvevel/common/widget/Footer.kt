/*
 * Declares an empty class named Footer with no members or behaviour.
 */
package com.zenvevel.common.widget

class Footer
