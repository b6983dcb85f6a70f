package com.zenvevel.common.widget
