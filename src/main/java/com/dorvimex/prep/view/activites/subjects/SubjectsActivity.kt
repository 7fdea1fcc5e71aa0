/*
 * Shows a two-column grid of subjects and, when one is tapped, opens the next screen chosen by the
 * category type the launching intent sent. onCreate sets the layout first, then reads the intent
 * extras into type and subCat and sets the header title from type. It then builds the grid from
 * ST.subjectsList and wires the back button. The click handler reads type and subCat, so the
 * extras must be read before any tap can arrive.
 */
package com.dorvimex.prep.view.activites.subjects

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivitySubjectsBinding
import com.dorvimex.prep.interfaces.OnSubjectClicked
import com.dorvimex.prep.models.getsubjects.DataX
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.view.activites.VideoChapterActivity.VideoChaptersActivity
import com.dorvimex.prep.view.activites.chapters.ChaptersActivity
import com.dorvimex.prep.view.activites.mcqs.McqsSubjectsActivity
import com.dorvimex.prep.view.activites.mcqs.createTest.CreateTestActivity
import com.dorvimex.prep.view.activites.past_paper.PastPaperActivity
import com.dorvimex.prep.view.adapters.SubjectAdapter

class SubjectsActivity : BaseActivity(), OnSubjectClicked {
    lateinit var binding: ActivitySubjectsBinding
    var TAG = "SubjectsActivity"
    /**
     * Stays uninitialized if the intent carries no CAT_TYPE extra, and reading it in the click
     * handler would then throw UninitializedPropertyAccessException.
     */
    lateinit var type :String
    /**
     * Defaults to an empty string, which is forwarded as-is when no SUB_CAT_TYPE extra was sent.
     */
    var subCat: String=""
    lateinit var adapter: SubjectAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_subjects)
        // Must follow setContentView because it writes the title into binding.header.
        getType()
        setUpRecyclerview()
        initViews()

        ST.setClickListener(this@SubjectsActivity,binding.header.root)

    }



    private fun getType() {
        val intent=intent
        if (intent!=null){
            if (intent.hasExtra(ST.CAT_TYPE)) {
              type=intent.getStringExtra(ST.CAT_TYPE)!!
                binding.header.titleTV.text = type
                Log.d(TAG, "getType: ")
            }
            if (intent.hasExtra(ST.SUB_CAT_TYPE)) {
                subCat=intent.getStringExtra(ST.SUB_CAT_TYPE)!!
            }
            Log.d(TAG, "getType: ")
        }
        Log.d(TAG, "getType: ")
    }

    private fun initViews() {
        binding.header.backIV.setOnClickListener { finish() }
    }
    private fun setUpRecyclerview() {
        adapter= SubjectAdapter(this@SubjectsActivity, ST.subjectsList,ST,this)
        binding.subjectRecyclerView.layoutManager = GridLayoutManager(this@SubjectsActivity,2)
        binding.subjectRecyclerView.adapter = adapter
    }

    /**
     * Each branch builds an Intent for one category and copies type and subCat forward. For short
     * questions, long questions, past papers and video lectures, the subject goes as a JSON string
     * under SUB_MODEL. For MCQs it is put as an object under SUB. A type that matches no branch
     * leaves intent null, so nothing opens.
     */
    override fun OnSubjectClickedListener(position: Int, model: DataX) {
        var intent: Intent?=null
        if (type==ST.SHORT_QUESTIONS){
             intent= Intent(this@SubjectsActivity, ChaptersActivity::class.java)
            intent.putExtra(ST.SUB_MODEL,Gson().toJson(model))
            intent.putExtra(ST.CAT_TYPE,this@SubjectsActivity.type)
            intent.putExtra(ST.SUB_CAT_TYPE,this@SubjectsActivity.subCat)
            startActivity(intent)
            // Cleared after starting so the shared startActivity at the end does not open
            // ChaptersActivity a second time.
            intent = null
        }else if (type==ST.LONG_QUESTIONS){
            intent= Intent(this@SubjectsActivity, ChaptersActivity::class.java)
            intent.putExtra(ST.SUB_MODEL,Gson().toJson(model))
            intent.putExtra(ST.CAT_TYPE,this@SubjectsActivity.type)
            intent.putExtra(ST.SUB_CAT_TYPE,this@SubjectsActivity.subCat)
            startActivity(intent)
            intent = null

        }else if (type==ST.MCQs){

            // Picks the target from a value held on ST, not from this screen's extras.
            // CreateTestActivity opens when it equals CREATE_TEST_MCQ, and McqsSubjectsActivity
            // opens otherwise.
            if (ST.MCQ_SELECTED_TYPE == ST.CREATE_TEST_MCQ){
                intent = Intent(mAct, CreateTestActivity::class.java)
            }
            else {
                intent = Intent(mAct, McqsSubjectsActivity::class.java)
            }
            intent.putExtra(ST.CAT_TYPE,this@SubjectsActivity.type)
            intent.putExtra(ST.SUB_CAT_TYPE,this@SubjectsActivity.subCat)
            intent.putExtra(ST.SUB,model)
        }
        else if (type==ST.PAST_PAPERS){
            intent= Intent(mAct, PastPaperActivity::class.java)
            intent.putExtra(ST.CAT_TYPE,this@SubjectsActivity.type)
            intent.putExtra(ST.SUB_CAT_TYPE,this@SubjectsActivity.subCat)
            intent.putExtra(ST.SUB_MODEL,Gson().toJson(model))
        }
        else if (type==ST.VIDEO_LECTURES){
            intent= Intent(mAct, VideoChaptersActivity::class.java)
            intent.putExtra(ST.SUB_MODEL,Gson().toJson(model))
            intent.putExtra(ST.CAT_TYPE,this@SubjectsActivity.type)
            intent.putExtra(ST.SUB_CAT_TYPE,this@SubjectsActivity.subCat)
        }
        // Only the MCQ, past paper and video branches reach here with an intent, since the two
        // question branches already started theirs and set it to null.
        if (intent!=null)
        startActivity(intent)
    }
}
