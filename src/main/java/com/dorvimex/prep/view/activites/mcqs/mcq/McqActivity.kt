/*
 * Shows a set of multiple-choice questions one at a time, loading them page by page through
 * McqViewModel and recording each option the user picks. One screen serves two modes: when
 * MCQ_SELECTED_TYPE is CREATE_TEST_MCQ it works from a CreateTestModel passed in the intent and
 * shows correctness only in review; otherwise it loads by chapter ID, judges each attempt at once
 * and offers a reset. The observers in handleObserver fill mcqMainData, currentMcqPos picks a
 * question from it, and loadQuestion redraws the question, options, counter and answer card from
 * those two values. McqResultActivity reports back through resultLauncher, which either restarts
 * in review mode or closes this screen and passes the review flag on.
 */
package com.dorvimex.prep.view.activites.mcqs.mcq

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.HorizontalScrollView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityMcqBinding
import com.dorvimex.prep.databinding.DialogMcqExplainationBinding
import com.dorvimex.prep.interfaces.OnDialogCallback
import com.dorvimex.prep.interfaces.OnItemClick
import com.dorvimex.prep.models.CreateTestModel
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.mcq.DataX
import com.dorvimex.prep.models.mcq.Question
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.view.activites.notepad.NotePadActivity
import com.dorvimex.prep.view.activites.result.McqResultActivity
import com.dorvimex.prep.view.adapters.OptionAdapter

import java.util.Locale

class McqActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityMcqBinding
    lateinit var viewModel: McqViewModel
    /**
     * Index into mcqMainData.questions of the shown question. It stays -1 until the first loaded
     * page sets it to 0.
     */
    var currentMcqPos: Int = -1
    /**
     * Holds every question loaded so far. Further pages are appended, and a first load or a reload
     * replaces it. Its totalCount is the full count, which can exceed the number of questions
     * loaded.
     */
    var mcqMainData: DataX? = null
    /**
     * Refers to the same object as the list element at currentMcqPos, so isChecked, disable and
     * userId set through it also change mcqMainData.
     */
    var currentMcq: Question? = null
    var createTest: CreateTestModel? = null
    var chapterID: String = ""
    lateinit var optionAdapter: OptionAdapter
    /**
     * Set only from the result screen's reply. In review, create-test questions show correctness
     * too, and the flag is handed to each new option adapter.
     */
    var isReview = false
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    if (intent.hasExtra("isReview")) {
                        isReview = intent.getBooleanExtra("isReview", false)
                        if (isReview) {
                            // Review begins again at the first loaded question, with the end-test
                            // panel hidden.
                            currentMcqPos = 0
                            binding.endTestCL.visibility = View.GONE
                            loadQuestion()
                        } else {
                            // When the reply asks for no review, the flag is passed back to this
                            // screen's caller and this screen closes.
                            val intent = Intent()
                            intent.putExtra("isReview", isReview)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }

                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mcq)
        val factory = McqViewModelFactory(this.application!!)
        viewModel = ViewModelProvider(this, factory).get(McqViewModel::class.java)
        init()

    }

    private fun init() {
        initialize()
        setData()
        setListener()
        handleObserver()
    }

    private fun initialize() {
        // In create-test mode the settings come from the CREATE_TEST extra, and otherwise the
        // chapter ID does. If the needed extra is absent, no request is made and no question is
        // ever shown.
        if (ST.MCQ_SELECTED_TYPE == ST.CREATE_TEST_MCQ) {
            if (intent.hasExtra("CREATE_TEST")) {
                createTest = intent.getSerializableExtra("CREATE_TEST") as CreateTestModel
            }
        } else {
            if (intent.hasExtra("CHAPTER_ID")) {
                this.chapterID = intent.getStringExtra("CHAPTER_ID")!!
            }
        }
        if (ST.MCQ_SELECTED_TYPE == ST.CREATE_TEST_MCQ && createTest != null) {
            viewModel.makeCreateMcqCall(createTest!!)
            // The end-test panel appears only in create-test mode. Reset appears only in chapter
            // mode, because it reloads by chapter ID.
            binding.endTestCL.visibility = View.VISIBLE
        } else {
            if (chapterID.isNotEmpty()) {
                viewModel.makeGetMcqCall(chapterID, "0")
            }
            binding.resetTV.visibility = View.VISIBLE
        }
        if (ST.MCQ_SELECTED_TYPE == ST.CREATE_TEST_MCQ) {
        } else if (ST.MCQ_SELECTED_TYPE == ST.ALL_MCQ_TYPE) {
        }
    }


    private fun setData() {
        binding.headerView.titleTV.setText(getString(R.string.mcqs))
        ST.showPopUpMenu(mAct, binding.headerView.menuIV)
    }

    private fun setListener() {
        binding.previousQuestionIV.setOnClickListener(this)
        binding.nextQuestionIV.setOnClickListener(this)
        binding.endTestCV.setOnClickListener(this)
        binding.notePadTV.setOnClickListener(this)
        binding.resetTV.setOnClickListener(this)
        binding.infoIV.setOnClickListener(this)
        binding.headerView.backIV.setOnClickListener(this)

    }

    /**
     * Builds a new adapter for each shown question over that question's options, so a tap reports
     * an index into the current answerArr. The stored attempt is handed to the adapter, so a
     * revisited question shows its earlier choice.
     */
    private fun setOptionAdapter() {
        binding.optionRV.layoutManager = LinearLayoutManager(mAct)
        optionAdapter = OptionAdapter(mAct, currentMcq!!.answerArr,
            ST.MCQ_SELECTED_TYPE,
            object : OnItemClick {
                override fun onClick(pos: Int, status: Int) {
                    attemptedQuestion(pos)

                }
            })
        val mcqData = mcqMainData!!
        if (mcqData.questions.get(currentMcqPos).attemptedOption != null)
            optionAdapter.setAttemptedOption(mcqData.questions.get(currentMcqPos).attemptedOption)
        optionAdapter.isReview(isReview)
        binding.optionRV.adapter = optionAdapter


    }

    /**
     * Stores the value returned for the tapped index as the current question's attempted option.
     * If that value is null, nothing is recorded or sent.
     */
    private fun attemptedQuestion(pos: Int) {
        if (ST.getAlphaBetLetterFromInteger(pos) != null) {
            val alphaBet = ST.getAlphaBetLetterFromInteger(pos)
            mcqMainData!!.questions.get(currentMcqPos).attemptedOption = alphaBet!!
            // Chapter mode judges the attempt at once and sends it. Create-test mode marks the
            // chosen option, sets disable and the user ID on the question and sends it without
            // showing correctness.
            if (ST.MCQ_SELECTED_TYPE != ST.CREATE_TEST_MCQ) {
                isCorrectAnswer()
                val question =
                    mcqMainData!!.questions.get(currentMcqPos)
                viewModel.makeSetAttemptCall(question)
            } else {
                val userModel = ST.userModel
                currentMcq!!.userId = userModel!!.userId
                // Only the option at pos ends up checked, so a changed answer clears the earlier
                // one.
                for (i in 0 until currentMcq!!.answerArr.size) {
                    if (i == pos) {
                        currentMcq!!.answerArr.get(i).isChecked = true
                    } else {
                        currentMcq!!.answerArr.get(i).isChecked = false
                    }
                }
                currentMcq!!.disable = true
                val gson = Gson()
                val mcqStr = gson.toJson(currentMcq)
                viewModel.makeSetAttemptRandomCall(currentMcq!!)

            }

        }


    }

    private fun handleObserver() {

        // This one response stream serves chapter and create-test loads, for the first page and
        // for further pages.
        viewModel.getMcqResponse.observe(this) {
            if (it is Resource.Loading) {
                binding.progressV.progress.visibility = View.VISIBLE
            } else if (it is Resource.Failure) {
                binding.progressV.progress.visibility = View.GONE
                // Next is enabled again so the user can tap it to retry a failed page fetch.
                binding.nextQuestionIV.isEnabled = true
            } else if (it is Resource.Success) {
                // Next is disabled only while a further page is being fetched.
                val isNextPage = !binding.nextQuestionIV.isEnabled
                binding.progressV.progress.visibility = View.GONE
                binding.questionCL.visibility = View.VISIBLE
                binding.nextQuestionIV.isEnabled = true
                if (it.data != null) {
                    val mcqMainModel = it.data
                    val mcqData = mcqMainModel?.data?.data
                    if (mcqData == null)
                        return@observe
                    // A further page is appended, and the position moves onto its first new
                    // question, even if the user stepped back while it loaded. For example, if 10
                    // are loaded, the position becomes 10. Otherwise the list is replaced, as on
                    // the first load or after a reset.
                    if (isNextPage) {
                        // The position is taken before addAll, since the old size is the index of
                        // the first appended question.
                        currentMcqPos = mcqMainData!!.questions.size
                        mcqMainData?.questions?.addAll(mcqData.questions)
                    } else {
                        mcqMainData = mcqMainModel?.data?.data
                        currentMcqPos = 0
                        setChapterInfo()
                        // For an empty list the toast is the only feedback, because loadQuestion
                        // returns without drawing when the size is not above the position.
                        if (mcqMainData == null || mcqMainData!!.questions == null || mcqMainData!!.questions!!.size == 0) {
                            ST.showToast(mAct, getString(R.string.no_paper_found))
                        }
                    }
                    loadQuestion()
                }


            }
        }
        // Only a successful reset triggers the reload. A failure just hides the progress
        // indicator.
        viewModel.resetMcqResponse.observe(this) {
            if (it is Resource.Loading) {
                binding.progressV.progress.visibility = View.VISIBLE
            } else if (it is Resource.Failure) {
                binding.progressV.progress.visibility = View.GONE
            } else if (it is Resource.Success) {
                binding.progressV.progress.visibility = View.GONE
                // After a reset the first page is fetched again from "0". It is no further page,
                // so the response replaces the list.
                viewModel.makeGetMcqCall(chapterID, "0")
            }
        }
    }


    /**
     * In chapter mode the subject and chapter title label the screen. Created tests carry no
     * chapter, so both labels are hidden.
     */
    private fun setChapterInfo() {
        if (ST.MCQ_SELECTED_TYPE != ST.CREATE_TEST_MCQ) {
            binding.introTV.text =
                mcqMainData?.details?.subjectName + " - Chapter - "
            binding.chapterTV.text =
                mcqMainData?.details?.chapterTitle

        } else {
            binding.introTV.visibility = View.GONE
            binding.chapterTV.visibility = View.GONE
        }

    }

    /**
     * Moves within the loaded list while it can, and otherwise asks for the next page. For
     * example, with 10 loaded, a totalCount of 25 and the position at 9, 10 < 10 fails and 10 < 25
     * holds, so a page starting at "10" is requested. At position 24 of 25 nothing happens.
     * Disabling Next blocks repeated taps while the page loads and marks the next success as a
     * further page.
     */
    private fun loadNextQuestion() {
        if (mcqMainData == null || mcqMainData!!.questions == null) {
            return
        }
        if ((currentMcqPos + 1) < mcqMainData!!.questions.size) {
            currentMcqPos++
            loadQuestion()
        } else {
            // More questions exist on the server: fetch the next page starting at the next position
            if (currentMcqPos + 1 < mcqMainData!!.totalCount!!) {
                binding.nextQuestionIV.isEnabled = false
                if (ST.MCQ_SELECTED_TYPE == ST.CREATE_TEST_MCQ) {
                    // The same CreateTestModel is reused for later pages, with start moved to the
                    // next index and isNew cleared.
                    createTest?.start = currentMcqPos + 1
                    createTest?.isNew = false
                    viewModel.makeCreateMcqCall(createTest!!)
                } else {
                    viewModel.makeGetMcqCall(chapterID, (currentMcqPos + 1).toString())
                }

            }

        }


    }

    /**
     * Stops at index 0. Earlier questions are always loaded already, so no fetch is needed.
     */
    private fun loadPreviousQuestion() {
        if ((currentMcqPos - 1) > -1) {
            currentMcqPos--
            loadQuestion()
        }
    }

    /**
     * Redraws the screen for currentMcqPos. The answer card is hidden first and only shown again
     * by isCorrectAnswer when an attempt exists. An out-of-range position returns early and leaves
     * the previous question on screen.
     */
    private fun loadQuestion() {
        try {
            if (mcqMainData == null) {
                return
            }
            val mcqData = mcqMainData!!
            if (mcqData.questions.size <= currentMcqPos) {
                return
            }
            currentMcq = mcqData.questions.get(currentMcqPos)
            binding.questionTV.setDisplayText(currentMcq?.question)
            // The counter pairs the question's own serialNo with the full count, for example
            // "3/25".
            binding.subjectTV.setText("" + currentMcq!!.serialNo + "/" + mcqData.totalCount)
            binding.answerCV.visibility = View.GONE
            binding.correctAnswerTV.visibility = View.GONE
            setOptionAdapter()
            if (ST.MCQ_SELECTED_TYPE == ST.PAST_PAPER_MCQ) {
                binding.horizontalPastPaperSV.visibility = View.VISIBLE
                setPastPaperChip()
            }
            // Chapter questions show their verdict again when revisited. Create-test questions
            // show it only during review.
            if (ST.MCQ_SELECTED_TYPE != ST.CREATE_TEST_MCQ || isReview) {
                isCorrectAnswer()
            }
            handleNextAndPreviousButton()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Dims the arrows to 0.30 alpha at the ends but leaves them clickable. The last index comes
     * from totalCount, not from the loaded size. With a totalCount of 1 at position 0, both arrows
     * are dimmed.
     */
    private fun handleNextAndPreviousButton() {

        binding.nextQuestionIV.alpha = 1f
        binding.previousQuestionIV.alpha = 1f

        if (currentMcqPos == 0 && currentMcqPos == mcqMainData!!.totalCount - 1) {
            binding.nextQuestionIV.alpha = 0.30f
            binding.previousQuestionIV.alpha = 0.30f
        } else if (currentMcqPos == 0) {
            binding.previousQuestionIV.alpha = 0.30f
        } else if (currentMcqPos == mcqMainData!!.totalCount - 1) {
            binding.nextQuestionIV.alpha = 0.30f
        }

    }

    /**
     * Clears the chip group before adding chips, so chips from the previous question do not stay.
     * Then it scrolls back to the start of the row.
     */
    private fun setPastPaperChip() {
        binding.chipGroup.removeAllViews()
        val choicePastPaperList = currentMcq!!.pastPaper
        for (paper in choicePastPaperList) {
            val chip = layoutInflater
                .inflate(
                    R.layout.layout_chip_choice,
                    binding.chipGroup,
                    false
                ) as Chip
            chip.text = paper
            binding.chipGroup.addView(chip)
        }
        binding.horizontalPastPaperSV.fullScroll(HorizontalScrollView.FOCUS_LEFT)
    }

    /**
     * Horizontal padding is 10 dp turned into pixels by screen density, so a density of 2.0 gives
     * 20 px. Vertical padding is a raw 5 px.
     */
    private fun setChipPadding(chip: View) {
        val padding_dp = (10 * mAct.resources.displayMetrics.density).toInt()
        chip.setPadding(padding_dp, 5, padding_dp, 5)
    }

    /**
     * Hides the info icon first and returns if there is no attempt. It then finds the attempted
     * index and compares it with each option's isAnswer flag. The answer letter ends up as that of
     * the last option marked isAnswer. The icon returns only when the explanation is neither null
     * nor empty.
     */
    private fun isCorrectAnswer() {

        binding.infoIV.visibility = View.GONE
        if (currentMcq!!.attemptedOption == null) return
        val attemptedOption = ST.getPosFromAlphaBetLetter(currentMcq!!.attemptedOption)
        var isCorrect = false
        var answer = ""
        for (i in 0 until currentMcq!!.answerArr.size) {
            val option = currentMcq!!.answerArr.get(i)
            if (option.isAnswer) {
                answer = ST.getAlphaBetLetterFromInteger(i)!!
            }
            // The attempt counts as correct if the chosen index is any option marked isAnswer.
            if (attemptedOption == i && option.isAnswer) {
                isCorrect = true
            }
        }
        if (isCorrect) {
            binding.answerCV.setCardBackgroundColor(ContextCompat.getColor(mAct, R.color.green))
            binding.correctTV.text = getString(R.string.correct_answer)
            binding.correctAnswerTV.visibility = View.GONE
        } else {
            binding.answerCV.setCardBackgroundColor(ContextCompat.getColor(mAct, R.color.light_pink))
            binding.correctTV.text = getString(R.string.incorrext_inswer)
            try {
                binding.correctAnswerTV.setText(
                    "Correct Option is " + "'" + answer.uppercase(
                        Locale.ROOT
                    ) + "' "
                )

                binding.correctAnswerTV.visibility = View.VISIBLE

            } catch (_: Exception) {
            }
        }
        binding.answerCV.visibility = View.VISIBLE
        if (currentMcq?.explanation != null) {
            if (!currentMcq?.explanation.equals(""))
                binding.infoIV.visibility = View.VISIBLE
        }
    }

    /**
     * In review, back reopens the result screen. In create-test mode it asks for confirmation,
     * because leaving discards the test. In chapter mode it simply finishes, since each attempt
     * was already sent.
     */
    override fun onBackPressed() {
        if (isReview) {
            openMcqResultActivityForResult()
        } else if (ST.MCQ_SELECTED_TYPE == ST.CREATE_TEST_MCQ) {
            ST.showDialog(mAct,
                getString(R.string.are_you_dure_you_want_to_back_all_your_progress_will_be_lost_if_you_exit_this_screen),
                object : OnDialogCallback {
                    override fun OnDialogCallBack(isOk: Boolean) {
                        if (isOk) {
                            finish()
                        }
                    }

                })
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()


    }

    /**
     * The loaded questions go to the result screen through a shared field rather than the intent,
     * so they must be assigned before launch.
     */
    fun openMcqResultActivityForResult() {

        val intent = Intent(this, McqResultActivity::class.java)
        ST.createMcqTest = mcqMainData
        resultLauncher.launch(intent)
        Animatoo.animateDiagonal(mAct)

    }

    fun showExplainationToolTip() {
    }

    /**
     * Builds a fresh dialog each time, with a transparent window background so only the inflated
     * layout's own background shows. The width fills the screen with 30 on each side set as
     * margins, and the height wraps the content.
     */
    fun showExplainationDialog() {
        val dialog = Dialog(mAct)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true)
        dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutInflater = LayoutInflater.from(mAct)
        val binding = DataBindingUtil.inflate<DialogMcqExplainationBinding>(
            layoutInflater,
            R.layout.dialog_mcq_explaination,
            null,
            false
        )
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ST.setMargins(binding.root, 30, 0, 30, 0)
        binding.explainTextTV.setDisplayText(currentMcq?.explanation)
        binding.closeBT.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Dispatches by comparing the clicked view with each bound view. Unknown views are ignored.
     */
    override fun onClick(view: View?) {
        if (view == null)
            return
        if (view == binding.previousQuestionIV) {
            loadPreviousQuestion()
        } else if (view == binding.nextQuestionIV) {
            loadNextQuestion()
        } else if (view == binding.notePadTV) {
            ST.startActivity(mAct, NotePadActivity::class.java, ST.START_ACTIVITY)
        } else if (view == binding.endTestCV) {
            openMcqResultActivityForResult()
        } else if (view == binding.resetTV) {
            // Reset asks for confirmation first, because it clears the answers for the whole
            // chapter.
            ST.showDialog(mAct,
                getString(R.string.are_you_sure_you_want_to_reset_tour_answers),
                object : OnDialogCallback {
                    override fun OnDialogCallBack(isOk: Boolean) {
                        if (isOk) {
                            // The position is reset before the call; the reload after reset
                            // replaces the list instead of appending to it.
                            currentMcqPos = 0
                            viewModel.makeGetAllMcqResetCall(chapterID)
                        }
                    }

                })
        } else if (view == binding.infoIV) {
            showExplainationDialog()
        } else if (view === binding.headerView.backIV) {
            onBackPressed()
        }
    }
}
