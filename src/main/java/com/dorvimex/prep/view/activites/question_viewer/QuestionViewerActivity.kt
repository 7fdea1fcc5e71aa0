package com.dorvimex.prep.view.activites.question_viewer

import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityQuestionViewerBinding
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.shortquestions.Question
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.view.activites.shortquestion.ShortQuestionViewModel
import com.dorvimex.prep.view.activites.shortquestion.ShortQuestionViewModelFActory
import com.dorvimex.prep.view.adapters.ViewpagerAdapter

/**
 * Shows a stored question list one item at a time in a pager and requests further questions from
 * the view model when the last loaded item is reached.
 */
class QuestionViewerActivity : BaseActivity() {

    val TAG: String = "QuestionViewerActivity"
    var list: ArrayList<Question> = arrayListOf<Question>()
    lateinit var binding: ActivityQuestionViewerBinding
    lateinit var viewModel: ShortQuestionViewModel
    lateinit var adapter: ViewpagerAdapter
    var currentPosition = 0
    var isUrduOrIslamiyat = false
    var isLongQuestion = false
    var isPastPaper = false
    var isMath = false
    var totalQuestionSize = 0
    var chapterID = ""
    var typeCode = -1
    var start = 0
    var tag = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_viewer)

        val application: Application = getApplication()
        val viewModelFactory: ViewModelProvider.Factory =
            ShortQuestionViewModelFActory(application)
        // The view model must exist before getData, because initViews may already request the next
        // page.
        viewModel = ViewModelProvider(this, viewModelFactory)[ShortQuestionViewModel::class.java]

        getData()
        setData()
        getST().setClickListener(this, binding.header.root)
        initClickListener()
        initObserver()

    }

    private fun initObserver() {
        viewModel.getQuestionResponse.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    binding.progress.progress.visibility = View.VISIBLE
                    Log.d(TAG, "initObserver: ")
                }
                is Resource.Failure -> {
                    binding.progress.progress.visibility = View.GONE
                    Log.d(TAG, "initObserver: ")
                    it.message?.let { message -> getST().showToast(this, message) }
                }
                is Resource.Success -> {
                    binding.progress.progress.visibility = View.GONE

                    it.data?.let { data ->

                        totalQuestionSize = data.data.data.totalCount
                        Log.d(TAG, "initObservers: ")
                        // Replaces the pager's questions with the fetched ones, and
                        // totalQuestionSize now comes from the response rather than from
                        // preferences.
                        adapter.setData(data.data.data.questions as ArrayList<Question>)
                    }
                }
            }
        }
    }

    private fun initClickListener() {
        binding.forwardImageview.setOnClickListener {
            // Keeps currentPosition within 0..list.size - 1; initViews runs even when the position
            // did not change.
            if (currentPosition != list.size - 1) {
                currentPosition++

            }
            initViews(currentPosition)
        }

        binding.backImageview.setOnClickListener {
            if (currentPosition != 0) {
                currentPosition--
            }
            initViews(currentPosition)
        }

    }

    private fun getData() {
        var str = getST().getMyStringPref(this, getST().getQUESTIONS_LIST(), "")
        chapterID = getST().getMyStringPref(this, getST().getChapterID(), "").toString()
        tag = getST().getMyStringPref(this, getST().getTAG(), "Prep").toString()
        currentPosition = getST().getMyIntPref(this, getST().getCURRENT_QUESTIONS_NUMBER(), 0)
        totalQuestionSize = getST().getMyIntPref(this, getST().getTOTAL_SIZE(), 0)
        typeCode = getST().getMyIntPref(this, getST().getTYPE(), 0)
        start = getST().getMyIntPref(this, getST().getSTART(), 0)
        isMath = getST().getMyBooleanPref(this, getST().getIsMath(), false)
        isUrduOrIslamiyat =
            getST().getMyBooleanPref(this, getST().getIsUrduOrIslamiyat(), false)
        isPastPaper = getST().getMyBooleanPref(this, getST().getIsPastPaper(), false)
        isLongQuestion = getST().getMyBooleanPref(this, getST().getISLongQuestion(), false)
        if (intent.hasExtra("CHAPTER_TITLE")) {
            binding.chatperNameTV.text = intent.getStringExtra("CHAPTER_TITLE")
        }

        if (isLongQuestion)
            binding.header.titleTV.text = getST().getLONG_QUESTIONS()
        else
            binding.header.titleTV.text = getST().getSHORT_QUESTIONS()

        // With no stored list, the adapter is never created and no view state is set.
        if (!str.isNullOrEmpty()) {
            // A TypeToken keeps the element type, which erasure would otherwise lose, so Gson
            // builds Question objects.
            val type: java.lang.reflect.Type = object :
                TypeToken<ArrayList<Question>>() {}.type
            list = Gson().fromJson(str, type) as ArrayList<Question>
            Log.d(TAG, "getData: ")
            setAdapter()
            initViews(currentPosition)
        }
    }

    private fun initViews(currentPosition: Int) {
        if (list.size > 0) {
            if (currentPosition == 0) {
                binding.backImageview.visibility = View.GONE
            } else binding.backImageview.visibility = View.VISIBLE
            // Only the last loaded item decides whether to hide the forward button or fetch more.
            if (currentPosition == list.size - 1) {
                if (currentPosition == totalQuestionSize) {
                    binding.forwardImageview.visibility = View.GONE
                } else {
                    // The offset grows by 10 on each request until it passes the total. With a
                    // total of 25, requests go out at 10, 20 and 30, and the next time the end is
                    // reached the button is hidden.
                    if (start > totalQuestionSize) {
                        binding.forwardImageview.visibility = View.GONE
                    } else {
                        // Last loaded question reached: request the next page
                        start += 10
                        if (isLongQuestion) {
                            viewModel.getLongQuestions(
                                chapterID,
                                typeCode,
                                tag,
                                start
                            )
                        } else {
                            viewModel.getShortQuestions(
                                chapterID,
                                typeCode,
                                tag,
                                start
                            )
                        }
                    }
                }
            } else binding.forwardImageview.visibility = View.VISIBLE
            // Jumps without animation so the pager stays in step with the buttons.
            binding.viewpager.setCurrentItem(currentPosition, false)
        }
    }

    private fun setAdapter() {
        adapter =
            ViewpagerAdapter(this, list, isPastPaper, isMath, isUrduOrIslamiyat)
        binding.viewpager.adapter = adapter
        // Swiping is off, so navigation only goes through the buttons and the paging check in
        // initViews.
        binding.viewpager.isUserInputEnabled = false
    }

    private fun setData() {
    }
}
