/*
 * Lists the answer options of a multiple-choice question, labelling rows A, B, C and so on by
 * position and rendering each answer through setDisplayText. The selection is tracked across the
 * adapter in attemptedAnswer and per row in each holder's selectedOption. Binding highlights the
 * row whose position equals selectedOption, and prevHolder remembers the highlighted holder so a
 * tap can restore its plain look before highlighting the new one. Taps report (position, 1) to the
 * OnItemClick listener. When from equals ST.CREATE_TEST_MCQ, only the first tap outside review
 * mode is taken; otherwise every tap moves the selection.
 */
package com.dorvimex.prep.view.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ItemOptionBinding
import com.dorvimex.prep.interfaces.OnItemClick
import com.dorvimex.prep.models.mcq.AnswerArr
import com.dorvimex.prep.utils.SingletonClass
import java.util.regex.Pattern

class OptionAdapter(
    val context: Context, val list: List<AnswerArr>, val from: Int,
    val listener: OnItemClick
) : RecyclerView.Adapter<OptionAdapter.ViewHolde>() {
    /**
     * Null means nothing has been picked yet. It is set by setAttemptedOption or by a tap, and
     * read both on bind and inside the click handler.
     */
    var attemptedAnswer: String? = null
    /**
     * Only consulted in the CREATE_TEST_MCQ branch, where true blocks any selection.
     */
    var isReview = false
    /**
     * The holder last drawn as selected; the next accepted tap resets it to option_bg with black
     * text.
     */
    var prevHolder: ViewHolde? = null
    fun setAttemptedOption(option: String) {
        attemptedAnswer = option
    }

    fun isReview(review: Boolean) {
        isReview = review
    }

    var ST = SingletonClass.getInstance()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolde {
        val binding = DataBindingUtil.inflate<ItemOptionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_option, parent, false
        )
        return ViewHolde(binding)
    }

    override fun onBindViewHolder(holder: ViewHolde, position: Int) {
        val arr = list[position]
        // 65 is the character code of 'A', so position 0 shows "A" and position 2 shows "C".
        holder.binding.optionTV.text = Character.toString((position + 65).toChar())
        holder.binding.optionTextTV.setDisplayText(arr.answer)
        // Matching is case-sensitive on lowercase "a" to "d"; "C" or "e" match nothing and leave
        // selectedOption as the holder already had it. Example: "c" sets 2, so only the row at
        // position 2 is highlighted.
        if (attemptedAnswer != null) {
            if (attemptedAnswer.equals("a", ignoreCase = false)) {
                holder.selectedOption = 0
            } else if (attemptedAnswer.equals("b", ignoreCase = false)) {
                holder.selectedOption = 1
            } else if (attemptedAnswer.equals("c", ignoreCase = false)) {
                holder.selectedOption = 2
            } else if (attemptedAnswer.equals("d", ignoreCase = false)) {
                holder.selectedOption = 3
            }
        }
        if (holder.selectedOption == position) {
            prevHolder = holder
            holder.binding.optionTV.background =
                ContextCompat.getDrawable(context, R.drawable.option_selected_bg)
            holder.binding.optionTV.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            holder.binding.optionTV.background =
                ContextCompat.getDrawable(context, R.drawable.option_bg)
            holder.binding.optionTV.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
        }

        holder.binding.root.setOnClickListener(View.OnClickListener {
            // In this mode a non-null attemptedAnswer, whether preset or from an earlier tap,
            // makes the tap do nothing, so the first choice is final.
            if (from == ST.CREATE_TEST_MCQ) {
                if (attemptedAnswer == null) {
                    if (!isReview) {
                        holder.selectedOption = position
                        attemptedAnswer = ST.getAlphaBetLetterFromInteger(position)
                        listener.onClick(position, 1)
                        // Restores the earlier selection's plain background and black text before
                        // the tapped row is highlighted, so only one label looks selected.
                        if (prevHolder != null) {
                            prevHolder!!.binding.optionTV.background =
                                ContextCompat.getDrawable(context, R.drawable.option_bg)
                            prevHolder!!.binding.optionTV.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black
                                )
                            )
                        }
                        prevHolder = holder
                        holder.binding.optionTV.background =
                            ContextCompat.getDrawable(context, R.drawable.option_selected_bg)
                        holder.binding.optionTV.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }
                }
            } else {
                // Outside create-test mode there is no lock: each tap replaces the stored answer
                // and moves the highlight.
                attemptedAnswer = ST.getAlphaBetLetterFromInteger(position)
                holder.selectedOption = position
                attemptedAnswer = ST.getAlphaBetLetterFromInteger(position)
                listener.onClick(position, 1)
                if (prevHolder != null) {
                    prevHolder!!.binding.optionTV.background =
                        ContextCompat.getDrawable(context, R.drawable.option_bg)
                    prevHolder!!.binding.optionTV.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                }
                prevHolder = holder
                holder.binding.optionTV.background =
                    ContextCompat.getDrawable(context, R.drawable.option_selected_bg)
                holder.binding.optionTV.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
        })
    }

    // Returns the first <img> src found in the HTML, or the input unchanged when there is none.
    fun getImagesSources(html: String): String {
        val imageLinks = ArrayList<String>()
        // Group 1 captures the src value between double quotes; single-quoted or unquoted src
        // attributes don't match, so the input comes back unchanged.
        val pattern = Pattern.compile(
            Regex(".*<img[^>]*src=\"([^\"]*)").toString(),
            Pattern.CASE_INSENSITIVE
        )

        val matcher = pattern.matcher(html)
        while (matcher.find()) {
            imageLinks.add(matcher.group(1))
        }
        if(imageLinks.size>0){
            Log.d("IMAGE", "tru")
            return imageLinks[0]
        }
        return html;
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolde(val binding: ItemOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * -1 marks no selection; positions start at 0, so it matches no row until it is set.
         */
        var selectedOption = -1
        fun getSelectedOption_2() {}

    }
}
