/*
 * Binds a subject's chapters into rows that show a serial number, a title and a count. Taps are
 * reported to OnChapterClicked with the row's position and model. The langStr given at
 * construction decides whether the rows are mirrored for right-to-left text.
 */
package com.dorvimex.prep.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.prep.databinding.ItemMcqsSubjectsBinding
import com.dorvimex.prep.interfaces.OnChapterClicked
import com.dorvimex.prep.models.chapters.DataX

class ChapterAdapter(
    var context: Context,
    var langStr: String,
    var list: List<DataX>,
    var onChapterClicked: OnChapterClicked
):RecyclerView.Adapter<ChapterAdapter.MyChapterHolder>() {



    /**
     * Reuses the MCQ subject row layout, and onBindViewHolder maps the chapter fields onto its
     * views.
     */
    class MyChapterHolder(var binding:ItemMcqsSubjectsBinding):RecyclerView.ViewHolder(binding.root){}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyChapterHolder {

        var binding= ItemMcqsSubjectsBinding.inflate(LayoutInflater.from(context),parent,false)
        return MyChapterHolder(binding)
    }

    override fun onBindViewHolder(holder: MyChapterHolder, position: Int) {

        var model=list[position]

        // Case-insensitive. For Urdu or Islamiyat, a right-to-left layoutDirection mirrors the
        // row, and the arrow turns 180° to point the mirrored way. langStr is fixed for the
        // adapter, so every row gets the same direction.
        if (langStr.equals("urdu",true) || langStr.equals("islamiyat",true)){
            holder.binding.root.layoutDirection=View.LAYOUT_DIRECTION_RTL
            holder.binding.nextIV.rotation=180f
        }


        // Appends a dot to the chapter number, so chapter 3 shows as "3.".
        holder.binding.serailNoTV.text="${model.chapterNumber}."
        holder.binding.titleTV.text=model.chapterTitle
        // The question count goes into the attempted field and the total field is hidden, so each
        // row shows a single number.
        holder.binding.attemptedQuestionsTV.text=model.totalCount.toString()
        holder.binding.totalQuestionsTV.visibility=View.GONE
        holder.binding.root.setOnClickListener {
            onChapterClicked.onChapterClickedListener(position,model)
        }


    }

    override fun getItemCount(): Int {
        return list.size
    }
}
