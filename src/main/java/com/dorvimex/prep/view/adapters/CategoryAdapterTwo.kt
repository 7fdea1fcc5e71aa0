/*
 * Binds categories into rows that show only the name, and passes each tapped row's position and
 * model to the OnCategoryClicked callback. Unlike CategoryAdapter, it loads no image and applies
 * no alternating colours.
 */
package com.dorvimex.prep.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.prep.databinding.ItemCatTwoBinding
import com.dorvimex.prep.interfaces.OnCategoryClicked
import com.dorvimex.prep.models.CategoryModel
import com.dorvimex.prep.utils.SingletonClass
import java.util.ArrayList

class CategoryAdapterTwo(
    var context: Context,
    var list: ArrayList<CategoryModel>,
    var onCategoryClicked: OnCategoryClicked
):RecyclerView.Adapter<CategoryAdapterTwo.MyCatHolder>() {
    var ST = SingletonClass.getInstance()


    class MyCatHolder(var binding: ItemCatTwoBinding):RecyclerView.ViewHolder(binding.root){}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCatHolder {

        var binding= ItemCatTwoBinding.inflate(LayoutInflater.from(context),parent,false)
        return MyCatHolder(binding)
    }

    override fun onBindViewHolder(holder: MyCatHolder, position: Int) {

        var model=list[position]


        holder.binding.catNameTextview.text=model.catName
        // The listener is replaced on every bind, so a recycled row reports the position and model
        // it was last bound to.
        holder.binding.root.setOnClickListener {
            onCategoryClicked.onCategoryClickedListener(position,model)
        }


    }

    override fun getItemCount(): Int {
        return list.size
    }
}
