/*
 * Binds a list of categories into rows that show an image and a name, colour a divider by row
 * parity and report taps. Each tap hands the row's position and model to the OnCategoryClicked
 * callback given at construction. The list is read by index on every bind, so changes to it only
 * appear after the adapter is notified.
 */
package com.dorvimex.prep.view.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ItemCategoryLayoutBinding
import com.dorvimex.prep.interfaces.OnCategoryClicked
import com.dorvimex.prep.models.CategoryModel
import com.dorvimex.prep.utils.SingletonClass
import java.util.ArrayList

class CategoryAdapter(
    var context: Context,
    var list: ArrayList<CategoryModel>,
    var onCategoryClicked: OnCategoryClicked
):RecyclerView.Adapter<CategoryAdapter.MyCatHolder>() {
    var ST = SingletonClass.getInstance()


    class MyCatHolder(var binding: ItemCategoryLayoutBinding):RecyclerView.ViewHolder(binding.root){}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCatHolder {

        var binding= ItemCategoryLayoutBinding.inflate(LayoutInflater.from(context),parent,false)
        return MyCatHolder(binding)
    }

    override fun onBindViewHolder(holder: MyCatHolder, position: Int) {

        var model=list[position]
        ST.loadDrawableImage(context, holder.binding.catImageview, model.catImage)

        holder.binding.catNameTextview.text=model.catName
        // Captures the position at bind time, so the callback gets the index this row had when it
        // was last bound.
        holder.binding.root.setOnClickListener {
            onCategoryClicked.onCategoryClickedListener(position,model)
        }
        // mutate() gives this row its own drawable state, so recolouring it does not change other
        // rows that share the background. The cast requires lineView's background to be a
        // GradientDrawable.
        val drawable:GradientDrawable= holder.binding.lineView.background.mutate() as GradientDrawable
        // Even positions (0, 2, 4…) get the first colour pair and odd positions get the second.
        // Both branches set both colours, so a recycled row never keeps the colours of the row it
        // showed before.
        if (position % 2==0){
            drawable.setColor(Color.parseColor("#2D2B6F"))
            holder.binding.catNameTextview.setTextColor(ContextCompat.getColor(context, R.color.color_text))
        }else{
            drawable.setColor(Color.parseColor("#E2211C"))
            holder.binding.catNameTextview.setTextColor(ContextCompat.getColor(context, R.color.color_red))

        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
