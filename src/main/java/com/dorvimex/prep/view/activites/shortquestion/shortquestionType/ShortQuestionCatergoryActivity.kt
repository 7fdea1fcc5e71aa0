/*
 * Shows a two-entry list of question categories, picked by the type string that the launching
 * intent passes under ST.CAT_TYPE, and opens SubjectsActivity when an entry is tapped. onCreate
 * reads the type first, then builds the list from it. The chosen type is kept in a field so the
 * click handler can forward it unchanged along with the tapped entry's name.
 */
package com.dorvimex.prep.view.activites.shortquestion.shortquestionType

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityShortQuestionCatergoryBinding
import com.dorvimex.prep.interfaces.OnCategoryClicked
import com.dorvimex.prep.models.CategoryModel
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.view.activites.subjects.SubjectsActivity
import com.dorvimex.prep.view.adapters.CategoryAdapterTwo

class ShortQuestionCatergoryActivity : BaseActivity(), OnCategoryClicked {
    lateinit var binding: ActivityShortQuestionCatergoryBinding
    lateinit var adapter: CategoryAdapterTwo
    /**
     * Filled only in setRecyclerViewAdapter and then handed to the adapter, so the adapter shows
     * exactly these entries.
     */
    var list: ArrayList<CategoryModel> = ArrayList()
    val TAG = "ShortQuestionCatergory"
    /**
     * Stays empty when the intent has no CAT_TYPE extra, and then no entries are added.
     */
    var type = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_short_question_catergory)
        // Must run before setRecyclerViewAdapter, because the list contents depend on the type set
        // here.
        loadType()
        setRecyclerViewAdapter()
        ST.setClickListener(this@ShortQuestionCatergoryActivity, binding.header.root)
    }

    // Reads the category type from the launching intent and shows it as the header title
    private fun loadType() {
        intent?.let {
            if (it.hasExtra(ST.CAT_TYPE)) {
                type = it.getStringExtra(ST.CAT_TYPE)!!
                binding.header.titleTV.text = type
                Log.d(TAG, "getType: ")
            }
            Log.d(TAG, "getType: ")
        }
    }

    private fun setRecyclerViewAdapter() {
        // Each known type adds an "all" entry and a "past paper" entry. Any other value, including
        // the empty default, leaves the list empty, so the RecyclerView shows nothing.
        if (type == ST.SHORT_QUESTIONS) {
            list.add(CategoryModel(getString(R.string.all_short_ques), R.drawable.ic_shortquestion))
            list.add(
                CategoryModel(
                    getString(R.string.past_paper_short_ques),
                    R.drawable.ic_pastpaper
                )
            )
        }
        else if(type == ST.LONG_QUESTIONS)
        {
            list.add(CategoryModel(getString(R.string.all_long_ques), R.drawable.ic_shortquestion))
            list.add(
                CategoryModel(
                    getString(R.string.past_paper_long_ques),
                    R.drawable.ic_pastpaper
                )
            )
        }
        adapter = CategoryAdapterTwo(this@ShortQuestionCatergoryActivity, list, this)
        binding.catRecyclerView.layoutManager =
            LinearLayoutManager(this@ShortQuestionCatergoryActivity)
        binding.catRecyclerView.adapter = adapter
    }

    /**
     * position is ignored. For example, tapping the second entry under LONG_QUESTIONS sends the
     * past_paper_long_ques string as SUB_CAT_TYPE.
     */
    override fun onCategoryClickedListener(position: Int, model: CategoryModel) {
        Log.d("TAG", "onCategoryClickedListener: ")
        val intent = Intent(this, SubjectsActivity::class.java)
        intent.putExtra(ST.CAT_TYPE, type)
        intent.putExtra(ST.SUB_CAT_TYPE, model.catName)
        startActivity(intent)

    }
}
