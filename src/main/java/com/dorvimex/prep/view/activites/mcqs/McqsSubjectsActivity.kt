/*
 * Shows the chapters of one subject passed in through the launching Intent, and opens the MCQ
 * screen for a chapter that has questions. onCreate inflates the binding and gets the view model,
 * then init reads the extras and sets up the header, an empty list adapter and the observer, in
 * that order. Each onResume asks the view model for the subject's chapters. On success, the
 * observer replaces chapterList and builds a new adapter around it.
 */
package com.dorvimex.prep.view.activites.mcqs

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityMcqsSubjectsBinding
import com.dorvimex.prep.interfaces.OnItemClick
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.view.activites.mcqs.mcq.McqActivity
import com.dorvimex.prep.view.adapters.McqSubjectAdapter
import java.util.ArrayList

class McqsSubjectsActivity : BaseActivity() {
    lateinit var viewModel: McqSubjectViewModel
    lateinit var binding: ActivityMcqsSubjectsBinding
    lateinit var selectedSubject: com.dorvimex.prep.models.getsubjects.DataX

    var catType: String = ""
    var subCatType: String = ""
    lateinit var chapterList: List<com.dorvimex.prep.models.chapters.DataX>
    lateinit var adapter: McqSubjectAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mcqs_subjects)
        viewModel =
            ViewModelProvider(this, McqSubjectsViewModelFactory(application)).get(
                McqSubjectViewModel::class.java
            )
        init()
    }

    private fun init() {
        // The cast and the two !! reads throw if the launcher leaves out the subject, category
        // type or sub-category type extras, so every caller must supply all three.
        selectedSubject = intent.getSerializableExtra(ST.SUB) as com.dorvimex.prep.models.getsubjects.DataX
        catType = intent.getStringExtra(ST.CAT_TYPE)!!
        subCatType = intent.getStringExtra(ST.SUB_CAT_TYPE)!!
        // The list starts empty so that setAdapter can build an adapter before the first response
        // arrives; the observer later swaps in the fetched list.
        chapterList = ArrayList()
        setData()
        setAdapter()
        setObserver()

    }

    private fun setData() {
        ST.setClickListener(mAct, binding.headerView.root)
        binding.headerView.titleTV.text = catType
        binding.subjectTV.text = selectedSubject.text
    }


    override fun onResume() {
        super.onResume()
        // Fetching here rather than in init repeats the request each time this screen comes back
        // to the foreground, so chapter data is reloaded after the user returns from a chapter.
        viewModel.makeGetChapterCall(selectedSubject)
    }

    private fun setAdapter() {
        binding.subjectsRV.layoutManager = LinearLayoutManager(mAct)
        adapter = McqSubjectAdapter(mAct, selectedSubject.text,
            chapterList, object : OnItemClick {



                override fun onClick(pos: Int, status: Int) {
                    // The callback reads the activity's current chapterList, which matches the
                    // adapter's list because the observer rebuilds the adapter each time it
                    // reassigns the list. A chapter with totalCount 0 gets the no-paper message
                    // instead of opening McqActivity.
                    if (chapterList[pos].totalCount>0) {
                        val chapterID = chapterList[pos].chapterID
                        val bundle = Bundle()
                        bundle.putString("CHAPTER_ID", chapterID)
                        startActivity(
                            Intent(
                                mAct,
                                McqActivity::class.java
                            )
                                .putExtra("CHAPTER_ID", chapterID)
                        )
                    }else{
                        ST.showToast(mAct,getString(R.string.no_paper_found))
                    }
                }
            })
        binding.subjectsRV.adapter = adapter
    }


    private fun setObserver() {
        viewModel.getChapterResponse.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    binding.progressV.progress.visibility = View.VISIBLE
                }
                is Resource.Failure -> {
                    binding.progressV.progress.visibility = View.GONE
                }
                is Resource.Success -> {
                    binding.progressV.progress.visibility = View.GONE
                    // A Success with null data is ignored and keeps the earlier list. An empty
                    // chapter list still installs an empty adapter before showing the no-paper
                    // message.
                    it.data?.let { it1 ->
                        chapterList = it1.data.data
                        setAdapter()
                        if (it1.data.data.size==0){
                            ST.showToast(mAct,getString(R.string.no_paper_found))
                        }
                    }
                }
                else -> {

                }
            }
        }

    }


}
