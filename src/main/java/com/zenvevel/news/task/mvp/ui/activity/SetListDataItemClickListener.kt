/*
 * When the user picks a row from the autocomplete dropdown, this copies that company's name and id
 * onto the screening activity and then closes the dropdown.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView

import com.zenvevel.news.main.entity.GetCompanyByNameE

class SetListDataItemClickListener(private val autoCompleteView: AutoCompleteTextView,
                                   private val activity: PerformanceScreeningActivity,
                                   private val companies: List<GetCompanyByNameE>) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // With getOrNull, a position outside the list sets both fields to null instead of
        // throwing.
        activity.enterpriseCompanyName = companies.getOrNull(position)?.company_name
        activity.companyId = companies.getOrNull(position)?.company_id
        autoCompleteView.dismissDropDown()
    }
}
