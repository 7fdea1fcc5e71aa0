/*
 * Shows one file named by intent extras: PDFs are fetched with PRDownloader into the app's private
 * files folder and drawn in pdfView, while PNG and JPEG images are loaded straight from the URL by
 * Glide into imageView. fileName and url are set once in init, and every later step reads them,
 * including the download button. That button saves the same URL into the public Downloads folder
 * through the system DownloadManager. On Android versions before 10 it first asks for the storage
 * permission, and if the user refuses it offers the app settings screen and checks again on
 * return. PDF preview copies are listed in tempFilesList and deleted in onDestroy.
 */
package com.dorvimex.prep.view.activites.notification_detail

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.android.material.snackbar.Snackbar
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityOpenFileBinding
import com.dorvimex.prep.utils.BaseActivity

import java.io.File

class OpenFileActivity : BaseActivity() {

    lateinit var binding: ActivityOpenFileBinding

    /**
     * Holds the FILE_NAME extra. It serves as the header title, the private preview file name and
     * the name of the saved copy in Downloads.
     */
    var fileName = ""

    /**
     * Holds only files from downloadForPreview calls with isTempFile true.
     */
    var tempFilesList: ArrayList<File> = ArrayList()

    var url = ""

    /**
     * Stays null until downloadPdf first runs. The getter and setter below expose it.
     */
    private var downloadAndShareMnager: DownloadManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_open_file
        )
        // init reads binding views, so it must come after setContentView.
        init()
    }

    private fun init() {

        // Runs before the extra check, so the header listener is attached even when no FILE_NAME
        // is given.
        setData()

        // Without FILE_NAME nothing loads, and the screen stays open with empty views.
        if (intent.hasExtra("FILE_NAME")) {

            fileName = intent.getStringExtra("FILE_NAME").toString()
            // A missing URL extra becomes the text "null", because toString() on a null String?
            // returns that text.
            url = intent.getStringExtra("URL").toString()

            binding.downloadBtn.setOnClickListener {
                downloadFile()
            }

            binding.headerV.titleTV.text = fileName
            val externalStoragePublicDirectory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(externalStoragePublicDirectory, fileName)

            // The suffix checks ignore case. Any other file falls through to finish().
            if (fileName.endsWith(".pdf", ignoreCase = true)) {
                // The preview goes to private storage, not Downloads. A public copy only comes
                // from the download button.
                val destinationPath = applicationContext.filesDir.absolutePath
                // For example, "Paper.PDF" matches because case is ignored, and it is fetched to
                // filesDir/Paper.PDF.
                downloadForPreview(destinationPath, fileName, url, true)
            } else if (fileName.endsWith(".png", ignoreCase = true) || fileName.endsWith(".jpeg", ignoreCase = true) || fileName.endsWith(".jpg", ignoreCase = true)) {
                openFile()
            } else {
                finish()
            }
        }
    }

    private fun setData() {
        ST.setClickListener(mAct, binding.headerV.root)
    }

    private fun openFile() {

        binding.pdfView.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        Glide.with(mAct)
            .load(url)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Hiding the button stops the user saving an image that failed to show.
                    // Returning true marks the failure as handled, so Glide does not pass it on to
                    // the target.
                    binding.downloadBtn.visibility = View.GONE
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imageView.visibility = View.VISIBLE
                    binding.downloadBtn.visibility = View.VISIBLE
                    // Returning false lets Glide put the drawable into imageView as usual.
                    return false
                }
            })
            .into(binding.imageView)
    }

    private fun downloadForPreview(
        destinationPath: String, fileName: String, url: String, isTempFile: Boolean
    ) {

        // Called again on every preview, just before the download.
        PRDownloader.initialize(applicationContext)

        // Writes to destinationPath/fileName, the same path onDownloadComplete rebuilds.
        PRDownloader.download(url, destinationPath, fileName)
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    val file = File(destinationPath, fileName)

                    if (isTempFile) {
                        this@OpenFileActivity.tempFilesList.add(file)
                    }
                    showPdfFromFile(file)
                }

                override fun onError(error: Error) {
                    // On failure no PDF is shown, and the error text comes from the library's
                    // Error object.
                    binding.progressLayout.progress.visibility = View.GONE
                    Toast.makeText(
                        mAct, "Error in downloading file : " + error, Toast.LENGTH_LONG
                    ).show()
                }
            })
    }


    internal fun showPdfFromFile(file: File) {
        // The button becomes visible before rendering. onError below hides it again if the file
        // cannot be read.
        showPdfView()

        // Opens at the first page (index 0) with vertical scrolling. The onLoad block does
        // nothing.
        binding.pdfView.fromFile(file).password(null).defaultPage(0).enableSwipe(true)
            .swipeHorizontal(false).enableDoubletap(true).onLoad {
            }.onError {
                hidePdfView()
                // A single page that fails only shows a toast and keeps the viewer visible.
                ST.showToast(this, getString(R.string.no_paper_found))
            }.onPageError { page, _ ->
                ST.showToast(this, "Error at page: $page")
            }.load()
    }


    private fun showPdfView() {
        binding.pdfView.visibility = View.VISIBLE
        binding.downloadBtn.visibility = View.VISIBLE
    }

    private fun hidePdfView() {
        binding.downloadBtn.visibility = View.GONE
        binding.pdfView.visibility = View.GONE
    }

    fun downloadFile() {

        // From Android 10 DownloadManager saves into the public Downloads folder without the
        // write permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ActivityCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            downloadPdf(url)
        } else {
            // Before Android 10 the button asks for permission first. The download only starts
            // from the result callback if the permission is granted.
            getPermission.launch(arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    private val getPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The result map holds true only for a granted permission. A missing key also counts
            // as a refusal.
            if (it[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) {
                downloadPdf(url)
            } else {
                showSettingSnackBar()
            }
        }

    private fun showSettingSnackBar() {
        Snackbar.make(
            binding.root, "Permission Denied", Snackbar.LENGTH_LONG
        ).setAction("Open Setting") {
            // Opens the details screen for this app's own package.
            var intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            var uri = Uri.parse("package:" + packageName)
            intent.setData(uri)
            openSetting.launch(intent)
        }.show()
    }

    /**
     * Also registered during construction, for the same reason as getPermission.
     */
    val openSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Back from the app settings screen: check the permission again
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                downloadPdf(url)
            } else {
                // Still refused brings back the same snackbar, so the settings loop repeats until
                // the permission is granted or the user stops.
                showSettingSnackBar()
            }
        }

    override fun onDestroy() {
        // The on-screen PDF copies are temporary: removed with the screen.
        for (file in tempFilesList) file.delete()
        super.onDestroy()
    }

    fun getDownloadAndShareMnager(): DownloadManager? {
        return downloadAndShareMnager
    }

    fun setDownloadAndShareMnager(downloadAndShareMnager: DownloadManager?) {
        this.downloadAndShareMnager = downloadAndShareMnager
    }


    private fun downloadPdf(currentMediaUrl: String) {

        // The system service is fetched again on each call and stored in the field.
        downloadAndShareMnager =
            getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val request = DownloadManager.Request(Uri.parse(currentMediaUrl))
            .setTitle(fileName)
            .setDescription("Downloading")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, fileName
            )
        // The returned download id is not kept. Progress and completion appear only in the system
        // notification.
        downloadAndShareMnager!!.enqueue(request)

        ST.showToast(this, "Downloading...")
    }
}
