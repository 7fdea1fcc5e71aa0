/*
 * Shows city names in a RecyclerView, with one inflated item_cities row per string. A tapped row
 * is reported to the OnItemCityClick listener with its position and name. The whole list is
 * swapped through upDateCityList, which makes every row rebind from the new strings.
 */
package com.dorvimex.prep.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ItemCitiesBinding
import com.dorvimex.prep.utils.SingletonClass

class CitiesAdapter(
    val context: Context,
    var list: List<String>,
    val listener: OnItemCityClick
) :
    RecyclerView.Adapter<CitiesAdapter.ViewHolde>() {

    interface OnItemCityClick {
        fun onClick(pos: Int, cityName: String)
    }
    var ST = SingletonClass.getInstance()
    inner class ViewHolde(val binding: ItemCitiesBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolde {
        val binding: ItemCitiesBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_cities,
                parent,
                false
            )
        return ViewHolde(binding)
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so the item count and every
     * visible row are rebuilt without diffing; an empty list simply clears the view.
     */
    fun upDateCityList(cities: List<String>) {
        list = cities
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolde, position: Int) {
        val item = list[position]
        holder.binding.cityTV.text = item

        // The position and name are captured at bind time, so a tap reports the values the row was
        // last bound with.
        holder.binding.root.setOnClickListener {
            listener.onClick(position, item)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

}
