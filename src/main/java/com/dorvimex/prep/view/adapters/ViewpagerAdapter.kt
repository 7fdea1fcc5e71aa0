/*
 * Shows one question per page with its HTML answer. onCreateViewHolder inflates the page binding,
 * and onBindViewHolder fills it. The answer goes into a WebView after a 100 ms main-thread delay.
 * The question goes into one of three text views, chosen by the isMath and isUrduOrIslamiyat
 * flags. When isPastPaper is set, the page also gets a row of chips. setData and changeModel edit
 * the shared list and send the matching RecyclerView notifications.
 */
package com.dorvimex.prep.view.adapters

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ItemViewpagerLayoutBinding
import com.dorvimex.prep.models.shortquestions.Question

class ViewpagerAdapter(
    var context: Activity,
    var list: ArrayList<Question>,
    var isPastPaper: Boolean,
    var isMath: Boolean,
    var isUrduOrIslamiyat: Boolean
) : RecyclerView.Adapter<ViewpagerAdapter.MyQuestionHolder>() {

    val TAG = "ShortQuestionsAdapter"
    class MyQuestionHolder(var binding: ItemViewpagerLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyQuestionHolder {
        val inflater = LayoutInflater.from(context)
        /**
         * attachToParent is false because RecyclerView attaches the item view itself.
         */
        val inflaterBinding = ItemViewpagerLayoutBinding.inflate(inflater, parent, false)
        return MyQuestionHolder(inflaterBinding)
    }

    override fun onBindViewHolder(holder: MyQuestionHolder, position: Int) {
        val model = list[position]
        // The WebView is set up and loaded on the main looper 100 ms after binding rather than
        // inline, so the question text below is set first.
        Handler(Looper.getMainLooper()).postDelayed({
            val ua = System.getProperty("http.agent")
            // Wraps the answer HTML in a body with a device-width viewport, which the
            // wide-viewport and overview-mode settings then scale to the page width.
            val response: String =
                "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"></head><body>${model.shortQueAnswer}</body>"
            holder.binding.answerWebview.webViewClient = WebViewClient()
            holder.binding.answerWebview.settings.userAgentString = ua
            holder.binding.answerWebview.settings.domStorageEnabled = true
            holder.binding.answerWebview.settings.javaScriptEnabled = true
            holder.binding.answerWebview.settings.useWideViewPort = true;
            holder.binding.answerWebview.settings.loadWithOverviewMode = true;
            // Passed as is: loadData would read a '#' or '%' in the answer as URL syntax.
            holder.binding.answerWebview.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null)
            holder.binding.answerWebview.settings.loadsImagesAutomatically = true
            holder.binding.answerWebview.settings.builtInZoomControls = true
        }, 100)
        // The index is one-based, so position 0 shows "Q1." and position 4 shows "Q5.". Both
        // labels get it because only one of the two layouts is visible.
        holder.binding.questionIndex.text = "Q"+(position+1)+"."
        holder.binding.urduQuestionIndex.text = "Q"+(position+1)+"."
        if (isMath) {
            //math format question
            holder.binding.mathQuestionTextview.visibility = View.VISIBLE
            holder.binding.questionTextview.visibility = View.GONE
            // The math view gets its text and size 50 ms after binding, which is before the
            // answer's 100 ms post runs.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                holder.binding.mathQuestionTextview.setDisplayText(model.question)
                holder.binding.mathQuestionTextview.setTextSize(10)

            }, 50)
        }else {
            //normal question
            if (isUrduOrIslamiyat) {
                holder.binding.urduQuestionLayout.visibility = View.VISIBLE
                holder.binding.questionLayout.visibility = View.GONE
                // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices fall back to the
                // one-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.binding.urduQuestionTextview.setText(
                        Html.fromHtml(
                            model.question,
                            (Html.FROM_HTML_MODE_COMPACT))
                    )
                } else {
                    holder.binding.urduQuestionTextview.setText(Html.fromHtml(model.question))
                }
            } else {
                holder.binding.urduQuestionLayout.visibility = View.GONE
                holder.binding.questionLayout.visibility = View.VISIBLE
                holder.binding.mathQuestionTextview.visibility = View.GONE
                holder.binding.questionTextview.visibility = View.VISIBLE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.binding.questionTextview.setText(
                        Html.fromHtml(
                            model.question,
                            (Html.FROM_HTML_MODE_COMPACT))
                    )
                } else {
                    holder.binding.questionTextview.setText(Html.fromHtml(model.question))
                }
            }
        }

        if (isPastPaper) {
            holder.binding.horizontalPastPaperSV.visibility = View.VISIBLE
            // A reused holder still carries chips from its previous question, so they are cleared
            // before this question's entries are added.
            holder.binding.chipGroup.removeAllViews()
            //past paper dates chips
            for(i in model.pastPaper) {
                // With attachToRoot false, inflate returns the chip itself so it can be cast; it
                // is added to the group explicitly on the next lines.
                val chip = context.layoutInflater.inflate(R.layout.layout_chip_choice, holder.binding.chipGroup, false) as Chip
                chip.text = i.toString()
                holder.binding.chipGroup.addView(chip)
            }
            Log.d(TAG, "onBindViewHolder: ")
        } else {
            holder.binding.chipGroup.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(questions: ArrayList<Question>) {
        // Appends to the end and reports only the new range. For example, with 10 items and 5 new
        // ones, positions 10 to 14 are inserted. An empty input sends no notification.
        if (questions.size > 0) {
            val size = list.size
            for (question in questions) {
                list.add(question)
            }
            notifyItemRangeInserted(size, questions.size)
        }
    }

    /**
     * Replaces the item in place, so the size and other positions stay the same. Position must be
     * in 0 until size, or removeAt throws.
     */
    fun changeModel(position: Int, model: Question) {
        list.removeAt(position)
        list.add(position, model)
        notifyItemChanged(position)
    }
}
