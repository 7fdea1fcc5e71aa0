/*
 * Shows a list of notifications with a header, a progress indicator and a recycler view, filled
 * from the view model's getNotificationResponse LiveData. onCreate binds the layout and gets the
 * view model through NotificationViewModelFactory, then init runs. If the intent has a fromSplash
 * extra, init asks the view model to mark the NotificationID extra as read, then wires the header
 * and starts observing. Each Success result replaces notificationList and rebuilds the adapter,
 * and tapping an item opens the detail screen. Back navigation depends on fromSplash.
 */
package com.dorvimex.prep.view.activites.notification

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityNotficationBinding
import com.dorvimex.prep.interfaces.OnItemClick
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.notfication.NotificationModel
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.view.activites.mainActivity.MainActivity
import com.dorvimex.prep.view.activites.notification_detail.NotificationDetailActivity
import com.dorvimex.prep.view.adapters.NotificationAdapter

class NotificationActivity : BaseActivity() {
    /**
     * Stays false unless the intent carries a fromSplash extra, and it picks onBackPressed's
     * branch.
     */
    var fromSplash = false
    lateinit var viewModel: NotficationViewModel
    lateinit var binding: ActivityNotficationBinding
    /**
     * Starts as an empty ArrayList and is replaced on each Success. The item click reads this
     * field by position, so setAdapter runs right after each assignment to keep the list and the
     * adapter in step.
     */
    var notificationList: List<NotificationModel> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notfication)
        viewModel =
            ViewModelProvider(this, NotificationViewModelFactory(application)).get(
                NotficationViewModel::class.java
            )
        init()
    }

    private fun init() {
        // The read call is made only for launches that carry fromSplash. If NotificationID is
        // absent, the !! throws, the catch drops it, and the screen still loads.
        if(intent.hasExtra("fromSplash"))
        {
            fromSplash = intent.getBooleanExtra("fromSplash", false)
            try
            {
                val notificationId = intent.getStringExtra("NotificationID")
                viewModel.makeReadNotificationCall(notificationId!!)

            } catch (e: Exception)
            {
            }
        }
        setData()
        setObserver()
    }
    private fun setData() {
        binding.headerV.titleTV.setText("Notification")
        ST.setClickListener(mAct, binding.headerV.root)
        binding.headerV.backIV.setOnClickListener {
            onBackPressed()

        }
    }
    private fun setAdapter() {
        // A new adapter is built for each response instead of updating the existing one.
        val adapter = NotificationAdapter(mAct, notificationList, object : OnItemClick {
            override fun onClick(pos: Int, status: Int) {

                // Reads the field at click time, so the index refers to the list the current
                // adapter was built from.
                val modelObject = notificationList[pos]
                val model = Gson().toJson(modelObject)


                ST.notificationJson = model
                // The detail screen gets the whole list plus the CurrentPos index, and the clicked
                // item separately as JSON in notificationJson. The cast requires the list to be an
                // ArrayList instance.
                ST.notificationList = notificationList as ArrayList<NotificationModel>

                startActivity(
                    Intent(
                        mAct,
                        NotificationDetailActivity::class.java
                    ).putExtra("CurrentPos", pos)
                )

            }
        })


        binding.notificationRV.adapter = adapter
    }
    private fun setObserver()
    {
        viewModel.getNotificationResponse.observe(
            this
        ) { response ->
            when (response)
            {
                is Resource.Loading ->
                {
                    binding.progressV.progress.visibility = View.VISIBLE
                }

                is Resource.Failure ->
                {
                    binding.progressV.progress.visibility = View.GONE
                }

                is Resource.Success ->
                {
                    binding.progressV.progress.visibility = View.GONE
                    try {
                        if(response.data != null)
                        {
                            // An empty list still reaches setAdapter, so the view is cleared, but
                            // the stored count pref is left unchanged.
                            notificationList = response.data.data.data
                            setAdapter()
                            if(notificationList.size > 0)
                            {
                                // The count comes from the first item only. Example: three items
                                // with the first having totalCount 7 store 7 under
                                // NOTIFICATION_COUNT_PREF.
                                var count = notificationList.get(0).totalCount
                                ST.setMyIntPref(mAct, ST.NOTIFICATION_COUNT_PREF, count)
                            }
                        }
                    }catch (e: Exception)
                    {
                    }

                }
            }
        }

    }

    override fun onBackPressed() {
        // With fromSplash true, this calls ST.startActivity with MainActivity and
        // ST.START_ACTIVITY_WITH_CLEAR_BACK_STACK. Otherwise it only finishes this screen.
        if (fromSplash) {
            ST.startActivity(mAct,
                MainActivity::class.java,
                ST.START_ACTIVITY_WITH_CLEAR_BACK_STACK
            )
        }
        else
        {
            finish()
        }

    }
}
