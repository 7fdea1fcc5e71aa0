/*
 * Shows one chapter's short or long questions as a list that loads more pages while scrolling,
 * using ShortQuestionViewModel for data and ShortQuestionsAdapter for rows. onCreate calls
 * getData, which reads the intent extras, parses the chapter JSON, builds the adapter and requests
 * the first page at offset 0. initObserver then pushes each Success page into the adapter and
 * records the reported total. The scroll listener and the observer share start and totalQuestion:
 * a drag that reaches the list's end raises start by 10 and asks for the next page, and a Failure
 * lowers it again. Tapping a question writes the loaded items and paging state to preferences,
 * then opens QuestionViewerActivity.
 */
package com.dorvimex.prep.view.activites.shortquestion

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityShortQuestionBinding
import com.dorvimex.prep.interfaces.OnShortQuestionClicked
import com.dorvimex.prep.models.QuestionViewModel
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.chapters.DataX
import com.dorvimex.prep.models.shortquestions.Question
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.view.activites.question_viewer.QuestionViewerActivity
import com.dorvimex.prep.view.adapters.ShortQuestionsAdapter
import java.util.Locale

class ShortQuestionActivity : BaseActivity(), OnShortQuestionClicked {
    var list: ArrayList<Question> = ArrayList()
    lateinit var adapter: ShortQuestionsAdapter
    /**
     * Set from typeCode in setRecyclerView: 0 gives false, 1 gives true, and any other code leaves
     * the default false.
     */
    var isPastpaper = false
    var isLongQuestion = false
    var isMath = false
    var isUrduOrIslamiat = false
    /**
     * Comes from the TYPE extra, or -1 when that extra is missing, and goes unchanged into every
     * question request and into preferences.
     */
    var typeCode: Int = -1
    lateinit var binding: ActivityShortQuestionBinding
    lateinit var chapterModel: DataX
    lateinit var type: String
    /**
     * Total count from the latest Success; paging stops once start is no longer below it.
     */
    var totalQuestion: Int = 0
    var isLoading = false
    var isLastPage = false
    var isScrolling = false
    /**
     * Offset of the most recently requested page, moved in steps of 10 from an initial 0.
     */
    var start: Int = 0
    var TAG = "ShortQuestionActivity"

    lateinit var viewModel: ShortQuestionViewModel
    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager: RecyclerView.LayoutManager? = binding.questionRecyclerview.getLayoutManager()
            val linearLayoutManager = layoutManager as LinearLayoutManager
            val firstVisibleItemIndex: Int = linearLayoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = linearLayoutManager.getChildCount()
            val totalItemCount = linearLayoutManager.getItemCount()

            if (!isLastPage) {
                if (!isLoading) {
                    // arrived at the end of recycler view
                    if ((visibleItemCount + firstVisibleItemIndex) >= totalItemCount && firstVisibleItemIndex >= 0 && totalItemCount >= 10) {
                        // isScrolling is set only when a drag starts and is cleared after one end
                        // check. So each drag can request at most one page, even though onScrolled
                        // fires many times.
                        if (isScrolling) {
                            // With totalQuestion 25 and start 20, start becomes 30 and a request
                            // goes out. On the next drag, 30 is not below 25, so nothing is
                            // fetched. The offset is raised before the request is sent.
                            if (start < totalQuestion) {
                                start += 10
                                // isLongQuestion, taken from the intent, chooses the endpoint;
                                // both calls get the same chapter id, type code, "Prep" tag and
                                // new offset.
                                if (isLongQuestion) viewModel.getLongQuestions(
                                    chapterModel.chapterID,
                                    typeCode,
                                    "Prep",
                                    start
                                ) else viewModel.getShortQuestions(
                                    chapterModel.chapterID,
                                    typeCode,
                                    "Prep",
                                    start
                                )
                            } else {
                                Log.d(TAG, "onScrolled: ")
                            }
                            isScrolling = false
                        } else {
                            Log.d(TAG, "onScrolled: ")
                        }
                    } else {
                        Log.d(TAG, "onScrolled: ")
                    }
                } else {
                    Log.d(TAG, "onScrolled: ")
                }
            } else {
                Log.d(TAG, "onScrolled: ")
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only a touch drag arms a load, so a scroll that is not started by dragging never
            // sets isScrolling.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isScrolling = true
            }
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before getData runs, because getData writes header text and sets
        // up the recycler.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_short_question)
        viewModel = ViewModelProvider(
            this,
            ShortQuestionViewModelFActory(getApplication())
        ).get(ShortQuestionViewModel::class.java)
        // getData creates the adapter and sends the first request before the observer is attached;
        // the Success branch depends on that adapter already existing.
        getData()
        initObserver()
        ST.setClickListener(this, binding.header.root)
    }

    private fun setRecyclerView() {
        if (typeCode == 0) isPastpaper = false else if (typeCode == 1) isPastpaper = true
        // These are substring checks on the lowercased category: "Mathematics" sets isMath, and a
        // name containing "urdu" or "islamiyat" sets isUrduOrIslamiat. The adapter receives both
        // flags.
        isMath = type.lowercase(Locale.ROOT).contains("math")
        isUrduOrIslamiat = type.lowercase(Locale.ROOT).contains("urdu", true) ||
                type.lowercase(Locale.ROOT).contains("islamiyat", true)
        adapter =
            ShortQuestionsAdapter(this, ArrayList(), isPastpaper, isMath, isUrduOrIslamiat, this)
        binding.questionRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.questionRecyclerview.adapter = adapter
        binding.questionRecyclerview.addOnScrollListener(scrollListener)
    }

    private fun initObserver() {
        viewModel.getQuestionResponse.observe(this) { apiResopnse ->
            if (apiResopnse is Resource.Loading) {
                // Loading shows the progress bar; both Failure and Success hide it.
                binding.progress.visibility = View.VISIBLE
                Log.d(TAG, "initObserver: ")
            } else if (apiResopnse is Resource.Failure) {
                binding.progress.visibility = View.GONE
                // A further page that failed gives its offset back, so the next drag asks again.
                if (start > 0) start -= 10
                Log.d(TAG, "initObserver: ")
                val message = apiResopnse.message
                if (message != null) ST.showToast(
                    this@ShortQuestionActivity,
                    message
                )
            } else if (apiResopnse is Resource.Success) {
                binding.progress.visibility = View.GONE
                val data = apiResopnse.data
                if (data != null) {
                    // The count is read from the nested response wrapper and refreshed with every
                    // page.
                    totalQuestion = data.data.data.totalCount
                    // A count of zero shows a "no paper found" toast, and the page's list is still
                    // handed to the adapter.
                    if (totalQuestion < 1) ST.showToast(
                        mAct,
                        getString(R.string.no_paper_found)
                    )
                    Log.d(TAG, "initObservers: ")
                    adapter.setData(data.data.data.questions as ArrayList<Question>)
                }
            }
        }
    }

    private fun getData() {
        val intent: Intent? = getIntent()
        if (intent != null) {
            // An empty default covers a missing CAT_TYPE extra, which leaves the title blank and
            // the subject flags false. The catch swallows the exception from !! when the key
            // exists but holds null.
            type = ""
            try {
                if (intent.hasExtra(ST.CAT_TYPE)) type = intent.getStringExtra(ST.CAT_TYPE)!!
            } catch (e: java.lang.Exception) {
            }
            typeCode = intent.getIntExtra(ST.TYPE, -1)
            val chapterJson: String? = intent.getStringExtra(ST.SUB_MODEL)
            isLongQuestion = intent.getBooleanExtra(ST.QUESTION_TYPE, false)
            // The chapter's id is used by every request, and its title is used in the chapter
            // label.
            chapterModel = Gson().fromJson(
                chapterJson,
                DataX::class.java
            )
            Log.d(TAG, "getData: ")
            binding.header.titleTV.setText(type)
            binding.chatperNameTV.setText(type + " - " + chapterModel.chapterTitle)
            setRecyclerView()
            if (isLongQuestion) {
                // This constant replaces the category title set earlier, while the category stays
                // visible in chatperNameTV.
                binding.header.titleTV.setText(ST.LONG_QUESTIONS)
                viewModel.getLongQuestions(chapterModel.chapterID, typeCode, "Prep", start)
            } else {
                binding.header.titleTV.setText(ST.SHORT_QUESTIONS)
                viewModel.getShortQuestions(chapterModel.chapterID, typeCode, "Prep", start)
            }
        }
    }

    override fun onShortQuestionClickedListener(position: Int, model: Question) {
        Log.d(TAG, "onShortQuestionClickedListener: ")
        val intent: Intent = Intent(this, QuestionViewerActivity::class.java)
        var queObj: QuestionViewModel = QuestionViewModel(
            chapterModel.chapterID,
            Gson().toJson(adapter.getItems()),
            position,
            totalQuestion,
            typeCode,
            start,
            adapter.getIsMath(),
            adapter.getIsPastPaper(),
            isLongQuestion,
            "Prep"
        )
        // The whole loaded list is stored as JSON under ST keys, together with the tapped position
        // into it, the total, type code, current offset and subject flags, all before the viewer
        // starts.
        ST.setMyStringPref(
            this,
            ST.QUESTIONS_LIST,
            Gson().toJson(adapter.getItems())
        )
        ST.setMyStringPref(this, ST.ChapterID, chapterModel.chapterID)
        ST.setMyStringPref(this, ST.TAG, "Prep")
        ST.setMyIntPref(
            this, ST.CURRENT_QUESTIONS_NUMBER,
            position
        )
        ST.setMyIntPref(
            this, ST.TOTAL_SIZE, totalQuestion
        )
        ST.setMyIntPref(
            this, ST.TYPE, typeCode
        )
        ST.setMyIntPref(
            this, ST.START, start
        )
        ST.setMyBooleanPref(
            this, ST.IsMath, adapter.getIsMath()
        )
        ST.setMyBooleanPref(
            this, ST.IsUrduOrIslamiyat,
            adapter.getIsUrduOrIslamiyat()
        )
        ST.setMyBooleanPref(
            this, ST.IsPastPaper, adapter.getIsPastPaper()
        )
        ST.setMyBooleanPref(
            this, ST.ISLongQuestion, isLongQuestion
        )
        ST.setMyBooleanPref(this, ST.ISLongQuestion, isLongQuestion)
        // Only the combined category and chapter title goes in as an intent extra; everything else
        // is passed through preferences.
        intent.putExtra("CHAPTER_TITLE", "$type - ${chapterModel.chapterTitle}")
        Log.d(TAG, "onDropDownClickedListener: ")
        startActivity(intent)
    }

    /**
     * Drop-down clicks are only logged.
     */
    override fun onDropDownClickedListener(position: Int, model: Question) {
        Log.d(TAG, "onDropDownClickedListener: ")
    }
}
