/*
 * Registers Meizu push delivery through the inherited MeizuPushReceiver with no added behavior.
 */
package com.zenvevel.common.receiver

import org.android.agoo.mezu.MeizuPushReceiver

class MeizuTestReceiver :MeizuPushReceiver()
