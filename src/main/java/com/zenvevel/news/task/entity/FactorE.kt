package com.zenvevel.news.task.entity

//因子筛选
class FactorE(val keys: String? = null)
