/*
 * Shows the outcome of a multiple-choice test: it wires click handlers, sets the header, observes
 * the view model's result LiveData and then starts the fetch. A Success state stores the nested
 * result in resultModel, which animateView and setResultInfo then read with !!, so those two must
 * run only after it is assigned. Every way out goes through finishWithResult, which returns
 * RESULT_OK with a boolean "isReview" extra for the caller.
 */
package com.dorvimex.prep.view.activites.result

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityMcqResultBinding
import com.dorvimex.prep.models.DataX
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.utils.BaseActivity
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig
import com.razerdp.widget.animatedpieview.data.SimplePieInfo

class McqResultActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding : ActivityMcqResultBinding
    lateinit var viewModel : McqResultViewModel
    /**
     * Null until a Success state arrives; both rendering methods dereference it with !!.
     */
    private var resultModel: DataX?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mcq_result)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mcq_result)
        viewModel = ViewModelProvider(this, McqResultViewModelFactory(this.application))
            .get(McqResultViewModel::class.java)
        init()
    }

private fun init() {
    setListener()
    setData()
    // The observer is attached before the request is launched so the states posted by the call
    // reach this screen.
    handleObserver()
    viewModel.makeGetResultCall()
}

    private fun setListener() {
        binding.reviewTV.setOnClickListener(this)
        binding.headerV.backIV.setOnClickListener(this)
        binding.headerV.menuIV.setOnClickListener(this)
        binding.exitBT.setOnClickListener(this)
    }

    private fun setData() {
        binding.headerV.titleTV.text = "Result"
        binding.headerV.backIV.visibility = View.VISIBLE
    }


    private fun handleObserver() {
        viewModel.getResultResponse.observe(this) {
            when(it){
                is Resource.Loading -> {
                    binding.progressV.progress.visibility = View.VISIBLE
                }
                is Resource.Failure -> {
                    binding.progressV.progress.visibility = View.GONE
                    it.message?.let { message -> ST.showToast(this, message) }
                }
                is Resource.Success -> {
                    binding.progressV.progress.visibility = View.GONE
                    // resultModel is assigned before rendering because both calls below read it,
                    // and any exception while unpacking or drawing is swallowed, leaving the
                    // default counts and chart in place.
                    if (it.data!=null){
                        try {
                            resultModel = it.data.data.data
                          animateView()
                           setResultInfo()
                        }catch (e:Exception){

                        }
                    }
                }
            }
        }
    }

    /**
     * Counts are truncated with toInt, e.g. correct 7.0 and total 10.0 give "7" and "Score :
     * 7/10", and total gets a line break after its label.
     */
    private fun setResultInfo() {
        binding.correctCountTV.text = resultModel!!.correct.toInt().toString()
        binding.unAttemptedCountTV.text = resultModel!!.unattempted.toInt().toString()
        binding.wrongCountTV.text = resultModel!!.wrong.toInt().toString()
        binding.totalTV.text = "Total\n" + resultModel!!.total.toInt()
        binding.scoreTV.text = "Score : " + resultModel!!.correct.toInt() + "/" + resultModel!!.total.toInt()
    }

    /**
     * Builds three slices sized by the raw correct, unattempted and wrong values, so each slice's
     * share is its value over their sum: 6, 2 and 2 give 60%, 20% and 20%. The config is applied
     * before start() runs the 1200 ms decelerating animation.
     */
    private fun animateView() {

        val config = AnimatedPieViewConfig()
        config.startAngle(-90f)// Starting angle offset
            .addData(
                SimplePieInfo(
                    resultModel!!.correct,
                    ContextCompat.getColor(mAct, R.color.correct),
                    "Correct"
                ), true
            ) // Pie data, color, whether to use gradient
            .addData(
                SimplePieInfo(
                    resultModel!!.unattempted,
                    ContextCompat.getColor(mAct, R.color.unattempted),
                    "Unattempted"
                ), true
            )
            .addData(SimplePieInfo(resultModel!!.wrong, ContextCompat.getColor(mAct, R.color.wrong), "Wrong"), true)
            .drawText(false) // Whether to draw text
            .duration(1200) // Animation time
            .pieRadiusRatio(1.0f) // Pie radius ratio
            .textSize(15f) // If you choose to draw text
            .pieRadius(15f) // Pie radius
            .autoSize(true)// Self-adaptive width and height
            .strokeWidth(100) // Circle line width
            .focusAlphaType(16) // Transparency type when choosing return
            .textGravity(35)// Text position
            .interpolator(DecelerateInterpolator())
        binding.animatedPieView.applyConfig(config)
        binding.animatedPieView.start()
    }

    /**
     * Views are matched by reference; review is the only path that returns isReview true, while
     * the header back button and exit both return false.
     */
    override fun onClick(v: View?) {
        when {
            v===binding.reviewTV -> {
                finishWithResult(true)
            }
            v===binding.headerV.backIV -> {
                finishWithResult(false)
            }
            v===binding.exitBT -> {
                finishWithResult(false)
            }
            v===binding.headerV.menuIV -> {
                ST.showPopUpMenu(mAct, binding.headerV.menuIV)
            }
        }
    }

    /**
     * Always reports RESULT_OK, so the caller tells review from a plain exit only through the
     * "isReview" extra.
     */
    private fun finishWithResult(isReview: Boolean) {
        val intent = Intent()
        intent.putExtra("isReview", isReview)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * System back sends the same result as the header back button instead of the default cancel.
     */
    override fun onBackPressed() {
        finishWithResult(false)
    }

}
