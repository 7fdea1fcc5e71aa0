/*
 * Lists chapters as rows showing a number, a title and an attempted-out-of-total count, binding
 * each DataX from the fixed list to an inflated item_mcqs_subjects layout. The langStr given at
 * construction decides whether rows are laid out right to left. Taps are passed to the shared
 * OnItemClick listener.
 */
package com.dorvimex.prep.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ItemMcqsSubjectsBinding
import com.dorvimex.prep.interfaces.OnItemClick
import com.dorvimex.prep.models.chapters.DataX

class McqSubjectAdapter(
    val context: Context,
    val langStr: String,
    val list: List<DataX>,
    val listener: OnItemClick
) :
    RecyclerView.Adapter<McqSubjectAdapter.NotesViewHolder>() {


    inner class NotesViewHolder(val binding: ItemMcqsSubjectsBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): NotesViewHolder {
        val binding: ItemMcqsSubjectsBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_mcqs_subjects,
                parent,
                false
            )
        return NotesViewHolder(binding)
    }


    override fun onBindViewHolder(holder: NotesViewHolder, position: Int) {
        var chapter = list[position]

        // Matching ignores case, so "Urdu" or "ISLAMIYAT" also mirror the row; the arrow is turned
        // 180 degrees so it points the other way under right-to-left layout.
        if (langStr.equals("URDU", true) || langStr.equals("islamiyat", true)) {
            holder.binding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL
            holder.binding.nextIV.rotation = 180F
        }

        // Chapter number 4 is shown as "4.".
        holder.binding.serailNoTV.text = chapter.chapterNumber.toString() + "."
        holder.binding.titleTV.text = chapter.chapterTitle


        // For 3 attempted of 10, the two views read "3" and "/10", which sit side by side as 3/10.
        holder.binding.attemptedQuestionsTV.text = chapter.questionsAttempted.toString()
        holder.binding.totalQuestionsTV.text = "/" + chapter.totalCount.toString()


        // The second argument is always 1 here, so only the bound position tells chapters apart.
        holder.binding.root.setOnClickListener {
            listener.onClick(position, 1)
        }

    }


    override fun getItemCount(): Int {
        return list.size
    }

}
