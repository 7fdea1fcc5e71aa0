/*
 * Shows notifications one page at a time in a ViewPager2 with swiping turned off, so the back and
 * forward buttons are the only way to change page, and each moves currentPos and the pager
 * together. The list comes from ST.notificationList and the starting index from the "CurrentPos"
 * intent extra, while notificationModel follows whichever notification was last selected or
 * clicked. Each page selection asks the view model to mark that notification read. An attachment
 * click marks the attachment read, then opens a viewer screen for PDF and image names or downloads
 * the file. A download may first pass through a permission request or the app settings screen, and
 * both resume by calling downloadPdf with the saved downloadUrl.
 */
package com.dorvimex.prep.view.activites.notification_detail

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityNotficationDetailBinding
import com.dorvimex.prep.interfaces.OnItemClick
import com.dorvimex.prep.models.notfication.NotificationModel
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.view.adapters.NotificationPagerAdapter

class NotificationDetailActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityNotficationDetailBinding

    lateinit var viewModel: NotficationDetailViewModel

    /**
     * Stays null until the first call to downloadPdf, which fills it from the system download
     * service.
     */
    var downloadAndShareMnager: DownloadManager? = null

    var notificationList: ArrayList<NotificationModel>? = null

    var notificationModel: NotificationModel? = null

    /**
     * Set by the attachment click before downloadFile runs, because the permission and settings
     * callbacks read this field later rather than taking the URL as an argument.
     */
    var downloadUrl: String = ""

    var currentPos: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@NotificationDetailActivity, R.layout.activity_notfication_detail)
        notificationList = ST.notificationList
        viewModel = ViewModelProvider(this, NotificationDetailViewModelFactory(application)).get(NotficationDetailViewModel::class.java)
        init()
    }

    private fun init() {
        if (intent.hasExtra("CurrentPos")) {
            currentPos = intent.getIntExtra("CurrentPos", -1)
        }
        // This is only the first value; the page callback and the buttons replace it as soon as
        // they run.
        notificationModel = Gson().fromJson(ST.notificationJson, NotificationModel::class.java)

        setListener()
        setData()
        setPagerAdapter()
        binding.viewpager.setCurrentItem(currentPos, false)
    }

    fun setListener() {
        binding.backIV.setOnClickListener(this)
        binding.forwardIV.setOnClickListener(this)
    }

    private fun setData() {
        binding.headerV.titleTV.text = "Notification"
        ST.setClickListener(mAct, binding.headerV.root)
    }

    override fun onClick(v: View?) {
        when (v) {

            binding.forwardIV -> {

                try {
                    // With 5 items and currentPos 3, 4 < 5 passes and the pager moves to index 4;
                    // at currentPos 4, 5 < 5 fails and nothing changes.
                    if (currentPos + 1 < notificationList!!.size) {
                        notificationModel = notificationList?.get(++currentPos)
                        binding.viewpager.setCurrentItem(currentPos, false)
                    }

                } catch (e: Exception) {

                }
            }
            binding.backIV -> {
                try {
                    // At currentPos 0 the check is -1 > -1, which fails, so the first page is a
                    // lower bound; from 2 the pre-decrement moves to index 1.
                    if (currentPos - 1 > -1 && notificationList!!.size > 0) {
                        notificationModel = notificationList?.get(--currentPos)
                        binding.viewpager.setCurrentItem(currentPos, false)
                    }
                    binding.viewpager.setCurrentItem(currentPos, false)

                } catch (e: Exception) {

                }
            }
        }
    }



    private fun setPagerAdapter() {
        // The callback receives the clicked position, which selects the notification independently
        // of currentPos.
        NotificationPagerAdapter(mAct, notificationList!!, object : OnItemClick {
            override fun onClick(pos: Int, staus: Int) {
                try {
                    notificationModel = notificationList?.get(pos)
                    // Only the first attachment is used; an empty attachment list throws here and
                    // the catch makes the click do nothing.
                    if (!notificationModel!!.attachmentEx[0].serverFileName.isNullOrEmpty()) {
                        viewModel.makeReadNotificationCall(notificationModel!!.notificationID, ST.READ_ATTECHMENT)
                        // PDFs and images open in the in-app viewer, other files are downloaded
                        if (listOf(".pdf", ".png", ".jpeg", ".jpg").any { notificationModel!!.attachmentEx[0].fileName.endsWith(it, ignoreCase = true) }) {
                            downloadUrl = System.getProperty("prep.server", "https://lms.example/") + "api/Attachment/DownloadFileEx?filename=" + notificationModel!!.attachmentEx[0].serverFileName
                            // The viewer receives the display file name and the built URL as the
                            // "FILE_NAME" and "URL" extras.
                            startActivity(Intent(mAct, OpenFileActivity::class.java).putExtra("FILE_NAME", notificationModel!!.attachmentEx[0].fileName).putExtra("URL", downloadUrl))
                        } else {
                            downloadUrl = System.getProperty("prep.server", "https://lms.example/") + "api/Attachment/DownloadFileEx?filename=" + notificationModel!!.attachmentEx[0].serverFileName
                            downloadFile()
                        }
                    }
                } catch (e: Exception) {

                }
            }


        }).also {
            binding.viewpager.adapter = it
            // Turning off user input is what leaves the buttons as the only way to change page.
            binding.viewpager.isUserInputEnabled=false
        }
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                try {
                    notificationModel = notificationList?.get(position)
                    // Page views use READ_NOTIFICATION, while attachment clicks use
                    // READ_ATTECHMENT, so the two kinds of read are reported separately.
                    viewModel.makeReadNotificationCall(notificationModel!!.notificationID, ST.READ_NOTIFICATION)
                } catch (e: Exception) {

                }
                super.onPageSelected(position)
            }
        })

    }

    /**
     * Downloads at once on Android 10 and later, where DownloadManager needs no permission to save
     * into the public Downloads folder, or if the write permission is held; otherwise asks for it
     * and lets the result callback start the download.
     */
    fun downloadFile() {
        var isPermissionGranted = (ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || isPermissionGranted) {
            downloadPdf(downloadUrl)
        } else {
            getPermission.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            )
        }
    }

    /**
     * This is registered as a property initializer, so it exists before the activity starts, which
     * the Activity Result API requires.
     */
    private val getPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->

        if (permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) {
            // Only an explicit true grant downloads; a false or missing entry shows the settings
            // snackbar instead.
            downloadPdf(downloadUrl)
        } else {
            showSettingSnackBar()
        }
    }

    private fun showSettingSnackBar() {
        val snackbar = Snackbar.make(binding.root, "Permission Denied", Snackbar.LENGTH_LONG)
            .setAction("Open Setting") {
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI opens this app's own details page, where the user can grant
                // storage permission by hand.
                intent.data = Uri.parse("package:" + this.packageName)
                openSetting.launch(intent)
            }
        snackbar.show()
    }

    /**
     * The result code from the settings screen is ignored and the permission is checked again on
     * return. If it is still missing, the snackbar reappears, so the user can retry as often as
     * they like.
     */
    val openSetting: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            var isPermissionGranted = (ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED)
            if (isPermissionGranted) downloadPdf(downloadUrl)
            else showSettingSnackBar()

        }

    private fun downloadPdf(currentMediaUrl: String?) {
        try {
            // The name comes from the first attachment of notificationModel as it stands at call
            // time, and it is used as the saved file's name.
            val fileName = notificationModel!!.attachmentEx[0].fileName
            downloadAndShareMnager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(currentMediaUrl)
            val request: DownloadManager.Request = DownloadManager.Request(uri)
            request.setTitle(notificationModel!!.attachmentEx[0].fileName) // Title of the Download Notification
            request.setDescription("Downloading") // Description of the Download Notification
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) // Visibility of the download Notification
            // The file is saved directly under the public Downloads folder, with the attachment
            // name as its file name.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            ) // Storage directory path
            downloadAndShareMnager!!.enqueue(request) // Enqueue the download
            // The toast appears only after the request is queued; any exception above skips it
            // silently.
            ST.showToast(this, "Downloading...")
        } catch (e: Exception) {

        }

    }

}
