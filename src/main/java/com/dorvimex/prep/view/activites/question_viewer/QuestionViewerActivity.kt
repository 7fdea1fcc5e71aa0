/*
 * Shows questions one at a time in a pager that only the forward and back buttons move. Its
 * starting state (the question list as JSON, chapter, tag, type, position, total count, page
 * offset and subject flags) is read from stored preferences in getData. initViews is the hub: the
 * initial load and each button tap pass through it to set button visibility and move the pager. At
 * the last loaded question it raises start by 10 and asks the view model for short or long
 * questions. The observer then updates the total and hands the returned questions to the adapter,
 * or on failure rolls start back.
 */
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

class QuestionViewerActivity : BaseActivity() {

    val TAG: String = "QuestionViewerActivity"
    /**
     * Questions parsed from the stored JSON. When none were stored it stays empty, initViews does
     * nothing and the adapter is never created.
     */
    var list: ArrayList<Question> = arrayListOf<Question>()
    lateinit var binding: ActivityQuestionViewerBinding
    lateinit var viewModel: ShortQuestionViewModel
    lateinit var adapter: ViewpagerAdapter
    /**
     * Pager index of the shown question, first taken from the stored preferences.
     */
    var currentPosition = 0
    var isUrduOrIslamiyat = false
    var isLongQuestion = false
    var isPastPaper = false
    var isMath = false
    /**
     * Count of all available questions, not only the loaded ones. A successful response replaces
     * it.
     */
    var totalQuestionSize = 0
    var chapterID = ""
    var typeCode = -1
    /**
     * Offset of the most recently requested page, stepped in tens.
     */
    var start = 0
    var tag = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_viewer)

        val application: Application = getApplication()
        val viewModelFactory: ViewModelProvider.Factory =
            ShortQuestionViewModelFActory(application)
        viewModel = ViewModelProvider(this, viewModelFactory)[ShortQuestionViewModel::class.java]

        // binding and viewModel must be set before this call, because getData can reach initViews,
        // which changes views and may request a page.
        getData()
        setData()
        ST.setClickListener(this, binding.header.root)
        initClickListener()
        initObserver()

    }

    private fun initObserver() {
        // Loading shows the progress view, and both Failure and Success hide it again.
        viewModel.getQuestionResponse.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    binding.progress.progress.visibility = View.VISIBLE
                    Log.d(TAG, "initObserver: ")
                }
                is Resource.Failure -> {
                    binding.progress.progress.visibility = View.GONE
                    // A further page that failed gives its offset back, so the next tap asks again.
                    if (start > 0) start -= 10
                    Log.d(TAG, "initObserver: ")
                    it.message?.let { message -> ST.showToast(this, message) }
                }
                is Resource.Success -> {
                    binding.progress.progress.visibility = View.GONE

                    it.data?.let { data ->

                        totalQuestionSize = data.data.data.totalCount
                        Log.d(TAG, "initObservers: ")
                        // adapter is initialised here because requests only come from initViews,
                        // which runs with a non-empty list after setAdapter. The forward limit and
                        // the last-question check read this activity's list, not the adapter's
                        // data.
                        adapter.setData(data.data.data.questions as ArrayList<Question>)
                    }
                }
            }
        }
    }

    private fun initClickListener() {
        binding.forwardImageview.setOnClickListener {
            // At the last question the index stays put, but initViews still runs, so a tap there
            // can start another page request.
            if (currentPosition != list.size - 1) {
                currentPosition++

            }
            initViews(currentPosition)
        }

        // Back stops at index 0, and initViews then hides this button.
        binding.backImageview.setOnClickListener {
            if (currentPosition != 0) {
                currentPosition--
            }
            initViews(currentPosition)
        }

    }

    /**
     * Reads all starting state from preferences. Only a non-null, non-empty question JSON leads to
     * building the adapter and showing the stored position.
     */
    private fun getData() {
        var questionsJson = ST.getMyStringPref(this, ST.QUESTIONS_LIST, "")
        chapterID = ST.getMyStringPref(this, ST.ChapterID, "").toString()
        tag = ST.getMyStringPref(this, ST.TAG, "Prep").toString()
        currentPosition = ST.getMyIntPref(this, ST.CURRENT_QUESTIONS_NUMBER, 0)
        totalQuestionSize = ST.getMyIntPref(this, ST.TOTAL_SIZE, 0)
        typeCode = ST.getMyIntPref(this, ST.TYPE, 0)
        start = ST.getMyIntPref(this, ST.START, 0)
        isMath = ST.getMyBooleanPref(this, ST.IsMath, false)
        isUrduOrIslamiyat =
            ST.getMyBooleanPref(this, ST.IsUrduOrIslamiyat, false)
        isPastPaper = ST.getMyBooleanPref(this, ST.IsPastPaper, false)
        isLongQuestion = ST.getMyBooleanPref(this, ST.ISLongQuestion, false)
        // Only the chapter title comes from the intent. Without the extra, the text view keeps its
        // layout text.
        if (intent.hasExtra("CHAPTER_TITLE")) {
            binding.chatperNameTV.text = intent.getStringExtra("CHAPTER_TITLE")
        }

        if (isLongQuestion)
            binding.header.titleTV.text = ST.LONG_QUESTIONS
        else
            binding.header.titleTV.text = ST.SHORT_QUESTIONS

        if (!questionsJson.isNullOrEmpty()) {
            val type: java.lang.reflect.Type = object :
                TypeToken<ArrayList<Question>>() {}.type
            // The TypeToken keeps the ArrayList<Question> element type that generic erasure would
            // otherwise drop, so Gson builds Question objects.
            list = Gson().fromJson(questionsJson, type) as ArrayList<Question>
            Log.d(TAG, "getData: ")
            setAdapter()
            initViews(currentPosition)
        }
    }

    /**
     * The parameter shadows the field of the same name. The pager moves without animation.
     */
    private fun initViews(currentPosition: Int) {
        if (list.size > 0) {
            if (currentPosition == 0) {
                binding.backImageview.visibility = View.GONE
            } else binding.backImageview.visibility = View.VISIBLE
            if (currentPosition == list.size - 1) {
                // With 10 questions loaded and a total of 10, index 9 is last in both, so forward
                // is hidden and no request is sent.
                if (currentPosition == totalQuestionSize - 1) {
                    binding.forwardImageview.visibility = View.GONE
                } else {
                    // The offset grows by 10 on each request until it passes the total. With a
                    // total of 25, requests go out at 10 and 20, and at the 25th question the
                    // button is hidden.
                    if (start > totalQuestionSize) {
                        binding.forwardImageview.visibility = View.GONE
                    } else {
                        // Last loaded question reached: request the next page
                        start += 10
                        // Long and short questions use separate view model calls, each given the
                        // same chapter, type, tag and new offset.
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
            binding.viewpager.setCurrentItem(currentPosition, false)
        }
    }

    private fun setAdapter() {
        adapter =
            ViewpagerAdapter(this, list, isPastPaper, isMath, isUrduOrIslamiyat)
        binding.viewpager.adapter = adapter
        // Swiping is turned off, so the pager only moves through the buttons and initViews.
        binding.viewpager.isUserInputEnabled = false
    }

    /**
     * Empty. onCreate calls it after getData.
     */
    private fun setData() {
    }
}
