/*
 * Renders subject entries (DataX) as rows with a name and an icon, and reports taps to
 * OnSubjectClicked. onCreateViewHolder inflates the view binding with the adapter's own context
 * rather than the parent's, and onBindViewHolder fills it from the list entry at that position.
 * Icons are loaded through the SingletonClass helper passed in at construction. The list is an
 * ArrayList held in a var, so the row count follows whichever list the adapter holds when
 * getItemCount is called.
 */
package com.dorvimex.prep.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ItemSubjectLayoutBinding
import com.dorvimex.prep.interfaces.OnSubjectClicked
import com.dorvimex.prep.models.getsubjects.DataX
import com.dorvimex.prep.utils.SingletonClass

class SubjectAdapter(
    var context: Context,
    var list: ArrayList<DataX>,
    var ST: SingletonClass,
   var onSubjectClicked: OnSubjectClicked

):RecyclerView.Adapter<SubjectAdapter.MySubjectHolder>() {

    class MySubjectHolder(var binding: ItemSubjectLayoutBinding):RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySubjectHolder {
        var inflater = LayoutInflater.from(context)
        var subjectBinding = ItemSubjectLayoutBinding.inflate(inflater, parent, false)
        return MySubjectHolder(subjectBinding)
    }

    override fun onBindViewHolder(holder: MySubjectHolder, position: Int) {
        var model = list[position]

        holder.binding.subjectNameTextview.text = model.text
        // Pick the subject icon by its id and name
        if (model.id == 55 && model.text == "Biology") {
            ST.loadDrawableImage(context, holder.binding.subjectImageview, R.drawable.ic_bio)
        }
        else if (model.id == 56 && model.text == "Chemistry") {
            ST.loadDrawableImage(context, holder.binding.subjectImageview, R.drawable.ic_chemistry)
        }
        else if (model.id == 61 && model.text == "Computer science") {
            ST.loadDrawableImage(context, holder.binding.subjectImageview, R.drawable.ic_computer)
        }
        else if (model.id == 51 && model.text == "English") {
            ST.loadDrawableImage(context, holder.binding.subjectImageview, R.drawable.ic_english)
        }
        else if (model.id == 58 && model.text == "Islamiyat") {
            ST.loadDrawableImage(context, holder.binding.subjectImageview, R.drawable.ic_islamiyat)
        }
        else if (model.id == 50 && model.text == "Mathematics") {
            ST.loadDrawableImage(context, holder.binding.subjectImageview, R.drawable.ic_math)
        }
        else if (model.id == 65 && model.text == "Pak Studies") {
            ST.loadDrawableImage(context, holder.binding.subjectImageview, R.drawable.ic_social)
        }
        else if (model.id == 57 && model.text == "Physics") {
            ST.loadDrawableImage(context, holder.binding.subjectImageview, R.drawable.ic_physics)
        }
        else if (model.id == 52 && model.text == "Urdu") {
            ST.loadDrawableImage(context, holder.binding.subjectImageview, R.drawable.ic_urdu)
        }
        else if (model.text == "Science") {
            ST.loadDrawableImage(context, holder.binding.subjectImageview, R.drawable.ic_science)
        }

        // The tap passes both the bound position and the whole entry, so the receiver does not
        // need to look the entry up again.
        holder.binding.root.setOnClickListener {
            onSubjectClicked.OnSubjectClickedListener(position,model)
        }

    }

    override fun getItemCount(): Int {
       return list.size
    }


}
