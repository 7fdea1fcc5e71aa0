/*
 * Shows each NotificationModel as one page of a RecyclerView pager. Each page gets a title, a
 * formatted date, a description set through setDisplayText and an attachment row, and taps on the
 * attachment go to the OnItemClick listener as (position, 1). The list is changed in place:
 * setData appends pages and changeModel swaps one. Each of these follows with the matching
 * RecyclerView notify call so the pages stay in step with the data.
 */
package com.dorvimex.prep.view.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.prep.databinding.ItemNotificationDetailPagerBinding
import com.dorvimex.prep.interfaces.OnItemClick
import com.dorvimex.prep.models.notfication.NotificationModel
import com.dorvimex.prep.utils.SingletonClass

class NotificationPagerAdapter(
    var context: Activity,
    var list: ArrayList<NotificationModel>,
    var listener: OnItemClick
) :
    RecyclerView.Adapter<NotificationPagerAdapter.MyQuestionHolder>() {
    val TAG = "ShortQuestionsAdapter"

    val ST = SingletonClass.getInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyQuestionHolder {
        val binding =
            ItemNotificationDetailPagerBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        return MyQuestionHolder(binding)
    }

    override fun onBindViewHolder(holder: MyQuestionHolder, position: Int) {
        val model = list[position]
        holder.binding.apply {
            titleTV.text = model.notificationTitle
            // When the attachment list is empty, reading index 0 throws; the catch absorbs it, and
            // the attachment row is hidden further down in that case.
            try {
                attachmentText.text = model.attachmentEx[0].fileName
            } catch (e : Exception) {
            }

            // Date formatting is handed to the shared SingletonClass instance.
            dateTV.text = model.createdOn.let { ST.getDate(it) }
            descTV.setDisplayText(model.notificationContent)
            descTV.settings.setSupportZoom(false)
            model.attachmentEx.let{
                if (it.isNotEmpty()){
                    attachmentCL.visibility = View.VISIBLE
                } else {
                    attachmentCL.visibility = View.GONE
                }
            }
            // The listener receives the position captured when this row was bound.
            attachmentCL.setOnClickListener {
                listener.onClick(position, 1)
            }
        }
    }

    override fun getItemCount() = list.size

    /**
     * Appends after the current end; empty input changes nothing and sends no notification.
     * Example: 4 pages plus 3 new ones notify an insert of 3 starting at index 4.
     */
    fun setData(notifications: ArrayList<NotificationModel>) {
        if (notifications.size > 0) {
            val last = list.size
            for (notification in notifications) {
                list.add(notification)
            }
            notifyItemRangeInserted(last, notifications.size)
        }
    }

    /**
     * Position must be within 0 until list size, or removeAt throws; only that page is redrawn,
     * through notifyItemChanged.
     */
    fun changeModel(position: Int, model: NotificationModel) {
        list.removeAt(position)
        list.add(position, model)
        notifyItemChanged(position)

    }

    class MyQuestionHolder(var binding: ItemNotificationDetailPagerBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

    }

}
