/*
 * Lets the user pick chapters of a subject and a question count, then starts McqActivity with a
 * CreateTestModel built from them and waits for its result. init reads the subject from the
 * Intent, sets up the header, button listener and observer, and requests the chapter list once.
 * The observer rebuilds the selection adapter on each successful response, and the adapter's check
 * callback keeps selectedChapterList in step with the ticks. The button handler checks the input
 * before launching, and a returned isReview extra closes this screen.
 */
package com.dorvimex.prep.view.activites.mcqs.createTest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityCreateTestBinding
import com.dorvimex.prep.interfaces.OnItemClick
import com.dorvimex.prep.models.CreateTestModel
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.view.activites.mcqs.mcq.McqActivity
import com.dorvimex.prep.view.adapters.McqSubjectSelectionAdapter
import java.io.Serializable
import java.util.ArrayList
import java.util.regex.Pattern

class CreateTestActivity : BaseActivity(), View.OnClickListener {
    lateinit var viewModel: CreateTestViewModel
    lateinit var binding: ActivityCreateTestBinding
    lateinit var selectedSubject: com.dorvimex.prep.models.getsubjects.DataX
    var chapterID: String = ""
    lateinit var chapterList: List<com.dorvimex.prep.models.chapters.DataX>
    lateinit var selectedChapterList: ArrayList<String>
    lateinit var adapter: McqSubjectSelectionAdapter
    var isReview: Boolean = false
    /**
     * The launcher is registered as a field initializer so it exists before the activity is
     * started, as the Activity Result API requires. Only a RESULT_OK result that carries an
     * isReview extra finishes this screen; any other result leaves the user here to build another
     * test.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Handle successful result
                val data = result.data
                if (data != null && data.hasExtra("isReview")) {
                    isReview = data.getBooleanExtra("isReview", false)
                    finish()}
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_test)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_test)
        viewModel =
            ViewModelProvider(this, CreateTestViewModelFactory(application)).get(
                CreateTestViewModel::class.java
            )
        init()
    }

    private fun init() {
        selectedSubject = intent.getSerializableExtra(ST.SUB) as com.dorvimex.prep.models.getsubjects.DataX
        // CHAPTER_ID is optional here, unlike the required subject extra; without it, chapterID
        // keeps its empty default.
        if (intent.hasExtra("CHAPTER_ID")) {
            chapterID = intent.getStringExtra("CHAPTER_ID")!!
        }
        chapterList = ArrayList()
        selectedChapterList = ArrayList()
        setData()
        setListener()
        handleObserver()
        // The chapters are requested only once, from init, so the list is not refreshed when the
        // user returns from a test.
        viewModel.makeGetChapterCall(selectedSubject)
    }

    private fun setData() {
        binding.headerView.titleTV.text = "Create Test"
        ST.setClickListener(mAct, binding.headerView.root)
    }

    private fun setListener() {
        binding.createTestBT.setOnClickListener(this)
    }

    private fun handleObserver() {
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
                    it.data?.let { it1 ->
                        chapterList = it1.data.data

                        setAdapter()
                        // When no chapters arrive, the create button is hidden as well as the
                        // no-paper message being shown, since no chapter could ever be selected.
                        if (chapterList == null || chapterList.size < 1) {
                            ST.showToast(mAct, getString(R.string.no_paper_found))
                            binding.createTestBT.visibility = View.GONE
                        }
                    }
                }
                else -> {

                }
            }
        }
    }


    private fun setAdapter() {
        binding.chaptersRV.layoutManager = LinearLayoutManager(mAct)
        adapter = McqSubjectSelectionAdapter(mAct, selectedSubject.text,
            chapterList, object : OnItemClick {
                // The local chapterID shadows the activity field. Checking appends the ID and
                // unchecking removes one matching occurrence, so the list follows the order in
                // which the user ticked chapters; for example, ticking B then A gives [B, A].
                override fun onClick(pos: Int, status: Int) {
                    val chapterID = chapterList[pos].chapterID
                    if (status == ST.CHECKED) {
                        selectedChapterList.add(chapterID)
                    } else {
                        selectedChapterList.remove(chapterID)
                    }
                }
            })
        binding.chaptersRV.adapter = adapter

    }

    /**
     * Casting to Serializable selects the Serializable overload of putExtra, and the model travels
     * under the CREATE_TEST key.
     */
    fun openMcqActivityForResult(createTestModel: CreateTestModel) {
        val intent = Intent(this, McqActivity::class.java)
        intent.putExtra("CREATE_TEST", createTestModel as Serializable)
        resultLauncher.launch(intent)
    }
    override fun onClick(view: View?) {
        view?.let { v ->
            val pattern = Pattern.compile("\\d+")
            when (view) {
                binding.createTestBT -> {
                    // The checks run in order and stop at the first failure. For example, "-3" and
                    // "2.5" fail the \d+ pattern, "0" passes it but fails the below-1 check, and
                    // "25" with at least one chapter ticked reaches the launch.
                    if (binding.noOfMcqET.text.toString() == "") {
                        ST.showToast(mAct, "Please enter the number of questions")
                    } else if (!pattern.matcher(binding.noOfMcqET.text.toString()).matches()) {
                        ST.showToast(mAct, "Please enter the valid number of questions")
                    } else if (binding.noOfMcqET.text.toString().toInt() < 1) {
                        ST.showToast(mAct, "Please enter the valid number of questions")
                    } else if (selectedChapterList.size == 0) {
                        ST.showToast(mAct, "Please select at least one chapter")
                    } else {
                        // The entered count becomes totalCount, so typing 25 builds a model with
                        // totalCount 25, limit 10 and start 0.
                        val noOfMcqs = binding.noOfMcqET.text.toString().toInt()

                        // A new test is served 10 questions at a time from the first. The `!!`
                        // requires a stored user model.
                        openMcqActivityForResult(
                            CreateTestModel(
                                selectedChapterList,
                                isNew = true,
                                limit = 10,
                                start = 0,
                                tag = "Prep",
                                totalCount = noOfMcqs,
                                userId = ST.userModel!!.userId
                            )
                        )
                    }
                }
            }
        }
    }


}
