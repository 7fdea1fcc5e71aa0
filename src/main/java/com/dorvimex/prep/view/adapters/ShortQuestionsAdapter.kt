/*
 * Binds short questions to cards, numbered Q1., Q2. and so on from their position. Three flags
 * fixed at construction choose how each card renders: math questions go to mathQuestionTextview,
 * others are parsed as HTML into questionTextview, and Urdu or Islamiat cards are laid out right
 * to left. Past-paper mode adds one chip per pastPaper entry. Taps pass the bound position and
 * Question to OnShortQuestionClicked. setData and changeModel edit the list in place and send the
 * matching notify call, while the getters expose the flags and the same list instance.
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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ItemQuestionLayoutBinding
import com.dorvimex.prep.interfaces.OnShortQuestionClicked
import com.dorvimex.prep.models.shortquestions.Question

class ShortQuestionsAdapter(
    var context: Activity,
    var list: ArrayList<Question>,
    var isPastPaper: Boolean,
    var isMath: Boolean,
    var isUrduOrIslamiat: Boolean,
    var onShortQuestionClicked: OnShortQuestionClicked
) :
    RecyclerView.Adapter<ShortQuestionsAdapter.MyQuestionHolder>() {
    val TAG = "ShortQuestionsAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyQuestionHolder {
        val binding =
            ItemQuestionLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyQuestionHolder(binding)
    }

    override fun onBindViewHolder(holder: MyQuestionHolder, position: Int) {
        val question = list[position]
        holder.binding.questionIndex.text = "Q${position+1}."
        holder.binding.urduQuestionIndex.text = "Q${position+1}."
        if(isMath){
            holder.binding.mathQuestionTextview.visibility = View.VISIBLE
            holder.binding.questionTextview.visibility = View.GONE
            // Text and size are applied 50 ms later through the main looper, not during the bind
            // itself; this path leaves the visibility of urduQuestionLayout and questionLayout as
            // it was.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                holder.binding.mathQuestionTextview.setDisplayText(question.question)
                holder.binding.mathQuestionTextview.setTextSize(10)

            }, 50)
        }else {
            holder.binding.urduQuestionLayout.visibility = View.GONE
            holder.binding.questionLayout.visibility = View.VISIBLE
            holder.binding.mathQuestionTextview.visibility = View.GONE
            holder.binding.questionTextview.visibility = View.VISIBLE
            if (isUrduOrIslamiat) {
                // Flips the whole card to right-to-left and turns the dropdown arrow 180 degrees
                // so it points the other way.
                holder.binding.mainCV.layoutDirection = View.LAYOUT_DIRECTION_RTL
                holder.binding.dropdownImage.rotation = 180f
            }
            holder.binding.apply{
                // API 24 (N) and up uses FROM_HTML_MODE_COMPACT; older devices use the
                // single-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    questionTextview.text = Html.fromHtml(
                        question.question,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    questionTextview.text = Html.fromHtml(
                        question.question,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else
                    questionTextview.text = Html.fromHtml(question.question)
            }
        }
        if (isPastPaper) {
            holder.binding.horizontalPastPaperSV.visibility = View.VISIBLE
            // Recycled holders still carry chips from their last question, so the group is emptied
            // first. Then one chip per pastPaper value is inflated, labelled with its toString.
            holder.binding.chipGroup.removeAllViews()
            for (i in question.pastPaper) {
                val chip =
                    context.layoutInflater.inflate(
                        R.layout.layout_chip_choice,
                        holder.binding.chipGroup,
                        false
                    ) as Chip
                chip.text = i.toString()
                holder.binding.chipGroup.addView(chip)
            }
            Log.d(TAG, "onBindViewHolder: ")
        } else {
            // Only the chip group is hidden here; horizontalPastPaperSV keeps whatever visibility
            // it had.
            holder.binding.chipGroup.visibility = View.GONE
        }
        holder.binding.apply {
            root.setOnClickListener {
                onShortQuestionClicked.onShortQuestionClickedListener(
                    position,
                    question
                )
            }
        }


    }

    override fun getItemCount() = list.size

    /**
     * Appends after the current end and notifies the new range; an empty list is a no-op. Example:
     * 10 questions plus 5 notify an insert of 5 at index 10.
     */
    fun setData(questions: ArrayList<Question>) {
        if (questions.size > 0) {
            val last = list.size
            for (q in questions) {
                list.add(q)
            }
            notifyItemRangeInserted(last, questions.size)
        }
    }

    /**
     * Position must lie within 0 until list size, or removeAt throws; only that row is rebound.
     */
    fun changeModel(position: Int, model: Question) {
        list.removeAt(position)
        list.add(position, model)
        notifyItemChanged(position)

    }

    /**
     * Returns the adapter's own list, so changes made through it reach the adapter without any
     * notify call.
     */
    fun getItems(): ArrayList<Question> {
        return list
    }

    fun getIsPastPaper(): Boolean {
        return isPastPaper
    }

    fun getIsMath(): Boolean {
        return isMath
    }

    fun getIsUrduOrIslamiyat(): Boolean {
        return isUrduOrIslamiat
    }

    class MyQuestionHolder(var binding: ItemQuestionLayoutBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

}
