/*
 * Reads the subject (sent as JSON), the category and the sub-category from the intent, turns them
 * into the Type and SubType codes of the chapter request, and asks ChapterViewModel for the
 * chapters. The view model's getChapterResponse LiveData drives the screen: a progress bar while
 * loading, the failure message, and on success a ChapterAdapter over response.data.data. The codes
 * worked out in getData are kept in fields so that onChapterClickedListener can forward them with
 * the picked chapter.
 */
package com.dorvimex.prep.view.activites.chapters

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityChaptersBinding
import com.dorvimex.prep.interfaces.OnChapterClicked
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.chapters.DataX
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.view.activites.shortquestion.ShortQuestionActivity
import com.dorvimex.prep.view.adapters.ChapterAdapter

/**
 * Lists the chapters of the subject passed in the intent with their short- or long-question
 * counts; tapping a chapter opens ShortQuestionActivity for it.
 */
class ChaptersActivity : BaseActivity(), OnChapterClicked {

    lateinit var binding: ActivityChaptersBinding

    lateinit var viewModel: ChapterViewModel

    /**
     * Parsed in getData from the SUB_MODEL JSON. Both the success branch of the observer and the
     * click handler read its text, so they depend on getData having run first. That holds because
     * the chapter request is only started from getData.
     */
    lateinit var subjectModel: com.dorvimex.prep.models.getsubjects.DataX

    val TAG = "ChaptersActivity"

    /**
     * Chapter Type: 2 short questions, 3 long questions. SubType: 0 all, 1 past paper.
     */
    var typeCode: Int = 2
    var subTypeCode: Int = 0

    /**
     * Set in getData from CAT_TYPE. It picks typeCode, and it is forwarded to the question screen
     * as QUESTION_TYPE.
     */
    var isLongQuestion = false

    var type: String = ""

    var subType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityChaptersBinding>(this, R.layout.activity_chapters)

        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(ChapterViewModel::class.java)

        // Attaches the observer before getData starts the chapter request.
        initObservers()
        getData()

        ST.setClickListener(this, binding.header.root)
    }

    private fun initObservers() {
        viewModel.getChapterResponse.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    binding.progress.visibility = View.VISIBLE
                    Log.d(TAG, "initObserver: ")
                }
                is Resource.Failure -> {
                    binding.progress.visibility = View.GONE
                    Log.d(TAG, "initObserver: ")
                    // A failure without a message only hides the progress bar.
                    it.message?.let { it1 -> ST.showToast(this, it1) }
                }
                is Resource.Success -> {
                    binding.progress.visibility = View.GONE
                    val response = it.data
                    if (response != null) {
                        // A new adapter and layout manager are set on every success, so a repeated
                        // answer replaces the list rather than adding to it.
                        val adapter = ChapterAdapter(this, subjectModel.text, response.data.data, this)
                        binding.chapterRecyclerview.layoutManager = LinearLayoutManager(this)
                        binding.chapterRecyclerview.adapter = adapter
                    }
                }
            }
        }
    }

    private fun getData() {
        val intent = intent
        if (intent != null) {
            val data = intent.getStringExtra(ST.SUB_MODEL)
            subjectModel = Gson().fromJson(data, com.dorvimex.prep.models.getsubjects.DataX::class.java)
            type = intent.getStringExtra(ST.CAT_TYPE) ?: ""
            subType = intent.getStringExtra(ST.SUB_CAT_TYPE) ?: ""

            isLongQuestion = type == ST.LONG_QUESTIONS
            // Example: a CAT_TYPE equal to ST.LONG_QUESTIONS gives isLongQuestion true and
            // typeCode 3. Any other value, including a missing extra read as "", gives 2.
            typeCode = if (isLongQuestion) 3 else 2
            // SUB_CAT_TYPE carries the name of the row picked on the category screen.
            subTypeCode = if (subType == getString(R.string.past_paper_short_ques) ||
                subType == getString(R.string.past_paper_long_ques)
            ) 1 else 0

            binding.header.titleTV.text = subType
            binding.subjectTV.text = subjectModel.text

            Log.d(TAG, "getData: ")
            viewModel.getChapterCall(subjectModel, typeCode, subTypeCode)
        }
    }

    override fun onChapterClickedListener(position: Int, model: DataX) {
        val intent = Intent(this, ShortQuestionActivity::class.java)
        // ShortQuestionActivity takes CAT_TYPE as the subject name: it shows it before the
        // chapter title and derives the math and Urdu/Islamiyat flags from it.
        intent.putExtra(ST.CAT_TYPE, subjectModel.text)
        // The SubType code (1 for past paper, 0 for all) is sent under TYPE. The short or long
        // choice is sent as the boolean QUESTION_TYPE instead of typeCode.
        intent.putExtra(ST.TYPE, subTypeCode)
        // The chapter travels as JSON, in the same way this screen received its subject under
        // SUB_MODEL.
        intent.putExtra(ST.SUB_MODEL, Gson().toJson(model))
        intent.putExtra(ST.QUESTION_TYPE, isLongQuestion)
        startActivity(intent)
    }
}
