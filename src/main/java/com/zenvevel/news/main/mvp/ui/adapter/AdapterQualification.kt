package com.zenvevel.news.main.mvp.ui.adapter

/**
 * The company's qualification certificates, shown as the qualification list shows them.
 */
class AdapterQualification : AdapterIntellIgence()
