/*
 * Lists chapters as checkboxes so that several can be picked, inflating
 * item_mcqs_subjects_selection for each DataX in the fixed list. The tick state of every row lives
 * in the adapter's own array rather than in the views, so scrolling and holder reuse restore it on
 * bind. Each change is written back to that array. It is also reported to the OnItemClick listener
 * as the row position together with ST.CHECKED or ST.UNCHECKED, whose values come from
 * SingletonClass.
 */
package com.dorvimex.prep.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ItemMcqsSubjectsSelectionBinding
import com.dorvimex.prep.interfaces.OnItemClick
import com.dorvimex.prep.models.chapters.DataX
import com.dorvimex.prep.utils.SingletonClass

class McqSubjectSelectionAdapter(
    val context: Context,
    val langStr: String,
    val list: List<DataX>,
    val listener: OnItemClick
) :
    RecyclerView.Adapter<McqSubjectSelectionAdapter.NotesViewHolder>() {

    /**
     * Shared instance whose CHECKED and UNCHECKED fields are the codes sent to the listener.
     */
    var ST = SingletonClass.getInstance()
    // Whether each row's box is ticked, so a reused holder shows its own chapter's state.
    private val checked = BooleanArray(list.size)


    inner class NotesViewHolder(val binding: ItemMcqsSubjectsSelectionBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): NotesViewHolder {
        val binding: ItemMcqsSubjectsSelectionBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_mcqs_subjects_selection,
                parent,
                false
            )
        return NotesViewHolder(binding)
    }


    override fun onBindViewHolder(holder: NotesViewHolder, position: Int) {
        var chapter = list[position]

        // URDU or islamiyat in any letter case mirrors the row to right-to-left.
        if (langStr.equals("URDU", true) || langStr.equals("islamiyat", true)) {
            holder.binding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        holder.binding.chapterCB.text = chapter.chapterTitle
        // The previous row's listener is removed first, so restoring the box reports nothing.
        holder.binding.chapterCB.setOnCheckedChangeListener(null)
        holder.binding.chapterCB.isChecked = checked[position]
        // The captured position indexes the checked array; because the list is fixed at
        // construction, positions 0 to list.size - 1 always fit the array's length.
        holder.binding.chapterCB.setOnCheckedChangeListener { buttonView, isChecked ->
            checked[position] = isChecked
            if (isChecked) {
                listener.onClick(position, ST.CHECKED)
            } else {
                listener.onClick(position, ST.UNCHECKED)
            }
        }

        holder.binding.root.setOnClickListener {

        }

    }


    override fun getItemCount(): Int {
        return list.size
    }

}
