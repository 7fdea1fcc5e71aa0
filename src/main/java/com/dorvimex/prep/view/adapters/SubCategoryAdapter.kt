/*
 * Shows a list of CategoryModel entries as rows inflated from item_sub_cat through data binding.
 * Each row's text view gets the entry's catName, and a tap on a row is forwarded to the
 * OnItemClick listener with that row's position.
 */
package com.dorvimex.prep.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ItemSubCatBinding
import com.dorvimex.prep.interfaces.OnItemClick
import com.dorvimex.prep.models.CategoryModel

class SubCategoryAdapter(
    val context: Context, val list: List<CategoryModel>, val listener: OnItemClick
):RecyclerView.Adapter<SubCategoryAdapter.ViewHolde>(){

    inner class ViewHolde(val binding: ItemSubCatBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolde {
        val binding = DataBindingUtil.inflate<ItemSubCatBinding>(LayoutInflater.from(parent.context), R.layout.item_sub_cat, parent, false)
        return ViewHolde(binding)
    }

    override fun onBindViewHolder(holder: ViewHolde, position: Int) {

        // Rows are read by position from the list given at construction. getItemCount returns that
        // list's size, so every bound position is within range.
        val model = list.get(position)

        holder.binding.itemTV.setText(model.catName.toString())
        // The click lambda captures the position at bind time and always passes 1 as the second
        // argument.
        holder.binding.root.setOnClickListener {
            listener.onClick(position,1)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
