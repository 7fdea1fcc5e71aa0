/*
 * Builds the fixed list of MCQ sub-categories, each a string-resource name with an icon, and
 * publishes it through catList. Only a type equal to ST.MCQs fills the list. Any other type posts
 * whatever the list already holds, which is empty on a first call.
 */
package com.dorvimex.prep.view.activites.mcqs.mcq_category

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorvimex.prep.R
import com.dorvimex.prep.models.CategoryModel
import com.dorvimex.prep.utils.BaseViewModel

class McqCategoryViewModel(application: Application) : BaseViewModel(application) {

    var visibility = MutableLiveData<Int>()
    var catList = MutableLiveData<List<CategoryModel>>()
    var list = arrayListOf<CategoryModel>()

    fun createCategoryList(type: String) {
        if (type == ST.MCQs) {
            // The view model outlives the activity, so rebuild instead of appending again
            list.clear()
            list.add(CategoryModel(context.getString(R.string.all_mcqs), R.drawable.ic_video))
            list.add(CategoryModel(context.getString(R.string.past_paper_mcqs), R.drawable.ic_shortquestion))
            list.add(CategoryModel(context.getString(R.string.create_test), R.drawable.ic_longquestion))
        }
        catList.postValue(list)
    }
}
