/*
 * Shows the sub-categories for the category type passed in the launching intent and opens the
 * subject screen for the one tapped. onCreate binds the layout and gets McqCategoryViewModel
 * through its factory. init then reads the type, sets the header, subscribes to catList and asks
 * the view model to build the list. Each emission replaces the local list and rebuilds the
 * adapter. A tap records the chosen MCQ mode in ST.MCQ_SELECTED_TYPE before SubjectsActivity
 * starts.
 */
package com.dorvimex.prep.view.activites.mcqs.mcq_category

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityMcqCategoryBinding
import com.dorvimex.prep.interfaces.OnItemClick
import com.dorvimex.prep.models.CategoryModel
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.view.activites.subjects.SubjectsActivity
import com.dorvimex.prep.view.adapters.SubCategoryAdapter

class McqCategoryActivity : BaseActivity() {

    lateinit var adapter: SubCategoryAdapter
    lateinit var binding: ActivityMcqCategoryBinding
    lateinit var viewModel: McqCategoryViewModel
    /**
     * Holds the list last delivered by catList; handleCatClick indexes into it by adapter
     * position, so it must match what the adapter shows.
     */
    var list = arrayListOf<CategoryModel>()
    var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mcq_category)
        viewModel = ViewModelProvider(this, McqCategoryViewModelFactory(application)).get(McqCategoryViewModel::class.java)
        init()
    }

    private fun init() {
        type = intent.getStringExtra(ST.CAT_TYPE).toString()
        setData()
        handleObserver()
        viewModel.createCategoryList(type)
    }

    private fun setData() {
        ST.setClickListener(mAct, binding.headerView.root)
        binding.headerView.titleTV.text = type
    }

    private fun handleObserver() {
        viewModel.catList.observe(this) {
            it?.let {
                // The cast keeps the view model's own ArrayList object rather than a copy.
                list = it as ArrayList<CategoryModel>
                setRecyclerViewAdapter()
            }
        }
    }


    private fun setRecyclerViewAdapter() {
        // A new adapter is made on every emission; only the clicked position is used and status is
        // ignored.
        adapter = SubCategoryAdapter(this, list, object : OnItemClick {
            override fun onClick(pos: Int, status: Int) {
                handleCatClick(pos)
            }
        })
        binding.catRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.catRecyclerView.adapter = adapter
    }

    private fun handleCatClick(pos: Int) {
        val catName = list[pos].catName
        // Categories are matched by their displayed string resources, the same ones
        // McqCategoryViewModel builds the list from. A name matching no branch leaves
        // ST.MCQ_SELECTED_TYPE as it was before.
        if(catName == getString(R.string.all_mcqs)){
            ST.MCQ_SELECTED_TYPE= ST.ALL_MCQ_TYPE
            setIntent(Intent(this,SubjectsActivity::class.java))
        }else if(catName == getString(R.string.past_paper_mcqs)){
            ST.MCQ_SELECTED_TYPE= ST.PAST_PAPER_MCQ
        }else if(catName == getString(R.string.create_test)){
            ST.MCQ_SELECTED_TYPE= ST.CREATE_TEST_MCQ
        }
        // Runs after every branch and sends both the category type and the tapped sub-category
        // name.
        val intent = Intent(this, SubjectsActivity::class.java)
        intent.putExtra(ST.CAT_TYPE, type)
        intent.putExtra(ST.SUB_CAT_TYPE, catName)
        startActivity(intent)
    }

}
