/*
 * Lists video lectures by title and marks one row as the current video, showing the play icon on
 * that row and the pause icon on every other row. A tap on a different row redraws all rows, moves
 * the mark to that position and passes its videoLink to OnChapterVideoClicked.
 */
package com.dorvimex.prep.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ItemVideosLecturesBinding
import com.dorvimex.prep.interfaces.OnChapterVideoClicked
import com.dorvimex.prep.models.videolecturesmodels.DataX

class VideolectureAdapter(
    var context: Context,
    var list: List<DataX>,
    var onChapterClicked: OnChapterVideoClicked

):RecyclerView.Adapter<VideolectureAdapter.MyChapterHolder>(){

    /**
     * Position of the marked row. Because it starts at 0, the first item is marked before any tap.
     */
    var currentvideo = 0
    var count = 0

    class MyChapterHolder(var binding: ItemVideosLecturesBinding):  RecyclerView.ViewHolder(binding.root)
    {
        var isPlaying=false

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyChapterHolder {
        var inflater = LayoutInflater.from(context)
        var chapterBinding = ItemVideosLecturesBinding.inflate(inflater, parent, false)
        return MyChapterHolder(chapterBinding)
    }

    override fun onBindViewHolder(holder: MyChapterHolder, position: Int) {
        val model = list[position]

        holder.binding.titleTV.text = model.videoTitle.toString()
        if (currentvideo == position) {
            holder.binding.nextIV.setImageResource(R.drawable.ic_play_icon)
            count=1
            holder.isPlaying=true
        } else {
            holder.binding.nextIV.setImageResource(R.drawable.ic_pause_icon)
            count=0
            holder.isPlaying=false
        }

         // Only switch videos when a different item is tapped
         holder.binding.root.setOnClickListener {
            // Tapping the row that is already marked does nothing, so the listener is not called
            // twice for the same video. notifyDataSetChanged rebinds all rows, which repaints
            // their icons from the new currentvideo.
            if (currentvideo != position) {
                notifyDataSetChanged()
                currentvideo = position
                onChapterClicked.onChapterClickedListener(position,model.videoLink)
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
