/*
 * Shows notifications as cards with a title, an HTML-rendered body, a formatted creation date, an
 * attachment line and a round badge carrying the uppercased title. Each bind picks a colour at
 * random from a palette of hex strings and uses it for both the badge background and the title
 * text, so a row's colour can change whenever it is rebound. Taps are sent to the OnItemClick
 * listener with the row position.
 */
package com.dorvimex.prep.view.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ItemNotificationBinding
import com.dorvimex.prep.interfaces.OnItemClick
import com.dorvimex.prep.models.notfication.NotificationModel
import com.dorvimex.prep.utils.SingletonClass
import java.util.Locale
import java.util.Random

class NotificationAdapter(
    val context: Context,
    val list: List<NotificationModel>,
    val listener: OnItemClick
) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolde>() {


    inner class ViewHolde(val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var selectedOption = -1
        fun getSelectedOption_2() {
        }
    }

    var ST = SingletonClass.getInstance()
    var isReview = false
    var attemptedAnswer: String? = null
    var prevHolder: ViewHolde? = null

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolde {
        val binding: ItemNotificationBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_notification,
                parent,
                false
            )
        return ViewHolde(binding)
    }


    var colors = ArrayList<String>()

    override fun onBindViewHolder(holder: ViewHolde, position: Int) {
        val notification = list[position]


        holder.binding.titleTV.text = notification.notificationTitle
        // Html.fromHtml with a mode flag exists only from API 24; older devices use the
        // one-argument form, and FROM_HTML_MODE_COMPACT separates block elements with single line
        // breaks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.binding.bodyTV.text =
                Html.fromHtml(
                    notification.notificationContent,
                    Html.FROM_HTML_MODE_COMPACT
                )
        } else {
            holder.binding.bodyTV.text = Html.fromHtml(notification.notificationContent)
        }

        holder.binding.dateTV.text = "14-11-22"
        holder.binding.itemIV.text = notification.notificationTitle.uppercase(Locale.ROOT)

        // The date formatted by SingletonClass.getDate from createdOn replaces the fixed text
        // written above.
        holder.binding.dateTV.text = ST.getDate(notification.createdOn)


        colors.add("#5E97F6")
        colors.add("#9CCC65")
        colors.add("#FF8A65")
        colors.add("#9E9E9E")
        colors.add("#9FA8DA")
        colors.add("#90A4AE")
        colors.add("#AED581")
        colors.add("#F6BF26")
        colors.add("#FFA726")
        colors.add("#4DD0E1")
        colors.add("#BA68C8")
        colors.add("#A1887F")


        if (notification.attachments != null) {
            holder.binding.attachmentCL.visibility = View.VISIBLE
        } else {
            holder.binding.attachmentCL.visibility = View.GONE
        }

        // Visibility is reset to GONE first, so the attachments check above is overridden and only
        // attachmentEx decides. If attachmentEx is null, the !! throws, the catch swallows it and
        // the row stays hidden. With one or more entries, the first entry's fileName is shown.
        try {
            holder.binding.attachmentCL.visibility = View.GONE

            if (notification.attachmentEx!!.size > 0) {
                holder.binding.attachmentCL.visibility = View.VISIBLE

                holder.binding.attachmentText.setText(notification.attachmentEx!!.get(0).fileName)

            }
        } catch (E: Exception) {

        }




        // nextInt(11) gives an index from 0 to 10 into the palette, and a fresh oval
        // GradientDrawable in that colour is built on every bind for the badge.
        val index = Random().nextInt(11)
        var shape = GradientDrawable()
        shape.setShape(GradientDrawable.OVAL)
        shape.setColor(Color.parseColor(colors[index]));

        holder.binding.titleTV.setTextColor(Color.parseColor(colors[index]))

        holder.binding.itemIV.setBackground(shape)


        // The second argument is always 1, so the position alone identifies the tapped
        // notification.
        holder.binding.root.setOnClickListener {
            listener.onClick(position, 1)
        }

    }

    private fun isitPDF(image: String): Boolean {
        return image.isNullOrEmpty() == false && image.endsWith(".pdf")
    }


    override fun getItemCount(): Int {
        return list.size
    }

}
