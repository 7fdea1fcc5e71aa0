/*
 * Lets the user pick a board and a year for a subject passed in by the launching intent, then
 * fetches the matching past paper through the view model, previews it and saves a copy on request.
 * The board list arrives through getBoardsResponse and fills the board spinner. Picking a board
 * reveals the year spinner, and once both choices are set getPaper sends the query. A successful
 * paper response stores currentPaperUrl, fetches the file into filesDir with PRDownloader and
 * shows it in pdfView. The download button then hands the same URL to the system DownloadManager,
 * and onStop deletes the preview PDFs.
 */
package com.dorvimex.prep.view.activites.past_paper

import android.Manifest
import android.app.DownloadManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityPastPaperBinding
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.getboards.Board_DataX
import com.dorvimex.prep.models.getboards.GetBoardResponse
import com.dorvimex.prep.models.getsubjects.DataX
import com.dorvimex.prep.utils.BaseActivity
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import android.widget.Toast

class PastPaperActivity : BaseActivity() {
    lateinit var binding: ActivityPastPaperBinding
    lateinit var viewModel: PastPaperViewModel
    val TAG = "PastPaperActivity"
    lateinit var subjectModel: DataX
    /**
     * Stays -1 until a board is picked; after that it holds the id that getBoard resolves, or 0
     * when the picked name is missing from the last board response.
     */
    var boardCode = -1
    var selectedYear = ""
    var yearList = ArrayList<String>()
    /**
     * Last successful board response. getBoard dereferences it with !!, which holds because the
     * board spinner's items are built from this same response.
     */
    var getBoardResponse: GetBoardResponse? = null
    /**
     * isBoardSelected and isYearSelected must both be true before getPaper sends a request; each
     * is cleared when its spinner returns to the placeholder at position 0.
     */
    var isBoardSelected = false
    var isYearSelected = false
    lateinit var selectedBoardModel: Board_DataX
    var type: String = ""
    var subType: String = ""
    /**
     * Preview files are added here on completion, but onStop cleans up by scanning filesDir for
     * names containing ".pdf", not by reading this list.
     */
    var tempFilesList = ArrayList<File>()
    var downloadAndShareMnager: DownloadManager? = null

    /**
     * The callback receives a map keyed by permission name; the paper is downloaded only when the
     * storage write entry is true, otherwise a snackbar offers the app settings page.
     */
    private val getPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {

        if (it[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) {
            downloadPdf(currentPaperUrl)
            Log.d(TAG, ": ")
        } else {
            showSettingSnackBar()
            Log.d(TAG, ": ")
        }
        Log.d(TAG, ": ")
    }

    /**
     * Empty until a paper response succeeds; while it is empty the download button does nothing.
     */
    var currentPaperUrl: String = ""
    /**
     * Launched from the snackbar action. On return the permission is checked again, because the
     * user may leave settings without granting it; a refusal shows the snackbar again, so the user
     * can retry as often as needed.
     */
    val openSetting: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                downloadPdf(currentPaperUrl)
            } else {
                Log.d(TAG, ": ")
                showSettingSnackBar()
            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before getData, which writes the header title.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_past_paper)
        ST.setClickListener(this, binding.header.root)
        viewModel = ViewModelProvider(
            this,
            PastPaperViewModelFactory(application)
        )[PastPaperViewModel::class.java]

        // getData runs first because subjectModel is lateinit and is read later by getPaper and
        // downloadPdf; observers are attached before the spinners can trigger requests.
        getData()
        initObservers()
        initViews()
    }

    /**
     * Opens the URL in a Custom Tab with a white toolbar, a share item and the page title, plus an
     * action button whose PendingIntent wraps a second, plain Custom Tabs intent for the same URL.
     */
    private fun loadUrl(url: String) {
        val builder = CustomTabsIntent.Builder()

        // modify toolbar color
        val toolbarColor = ContextCompat.getColor(this, R.color.white)
        builder.setToolbarColor(toolbarColor)

        // add share button in the toolbar
        builder.addDefaultShareMenuItem()

        // add custom menu items in the toolbar
        val intent: CustomTabsIntent = CustomTabsIntent.Builder()
            .build()
        val actionLabel = "Android"
        intent.intent.data = Uri.parse(url)
        // Reusing request code 100 with FLAG_UPDATE_CURRENT makes later calls update the same
        // pending intent rather than create another.
        val pendingIntent = PendingIntent.getActivity(
            this, 100, intent.intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        builder.setActionButton(icon, actionLabel, pendingIntent, true)

        // show title in the custom tab
        builder.setShowTitle(true)

        // build custom tabs intent
        val customTabsIntent = builder.build()

        // launch the url
        customTabsIntent.launchUrl(this, Uri.parse(url))
    }

    private fun getData() {
        val intent = intent
        if (intent != null) {
            // getStringExtra returns null for a missing extra, and toString turns that into the
            // text "null", so type and subType are never Kotlin-null.
            type = intent.getStringExtra(ST.CAT_TYPE).toString()
            subType =
                intent.getStringExtra(ST.SUB_CAT_TYPE).toString()
            val model = intent.getStringExtra(ST.SUB_MODEL)
            // The subject arrives as a JSON string and is parsed with Gson; its text becomes the
            // header title and is reused in download file names.
            subjectModel = Gson().fromJson(model, DataX::class.java)
            Log.d(TAG, "getData: ")
            binding.header.titleTV.text = subjectModel.text
        }
    }

    private fun initViews() {
        // The placeholder at index 0 makes position 0 mean "no year"; both listeners treat only
        // positions above 0 as real choices.
        yearList.add("Select Year")
        yearList.addAll(getYears())
        val adapter = ArrayAdapter(this, R.layout.spinner_item, yearList)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding.yearSpinner.adapter = adapter
        binding.yearSpinner.onItemSelectedListener = object :
            OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                try {
                    if (position > 0) {
                        isYearSelected = true
                        // The adapter holds plain strings, so selectedItem is cast to String.
                        // Android also reports the initial position 0 when the adapter is set,
                        // which only clears the flag.
                        selectedYear = parent?.selectedItem as String
                        Log.d(TAG, "onItemSelected: ")
                        getPaper()

                    } else {
                        isYearSelected = false
                    }
                } catch (e: Exception) {
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding.boardNameSpinner.onItemSelectedListener = object :
            OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                try {
                    if (position > 0) {
                        val boardName = parent?.selectedItem as String
                        // The board is resolved by its display text, not by its position. For
                        // example, boards A (id 3) and B (id 7) give the list [placeholder, A, B],
                        // and picking B at position 2 sets boardCode to 7.
                        boardCode = getBoard(boardName)
                        Log.d(TAG, "onItemSelected: ")
                        isBoardSelected = true
                        // The year row stays hidden until a board is picked. If a year was already
                        // chosen earlier, getPaper fires straight away with the new board.
                        binding.yearLayout.visibility = View.VISIBLE
                        getPaper()
                    } else {
                        isBoardSelected = false
                        binding.yearLayout.visibility = View.GONE
                    }

                } catch (e: Exception) {

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        binding.downloadBtn.setOnClickListener {
            if (currentPaperUrl.isNotEmpty()) {
                // The permission check is skipped from Q upward, where the public Downloads write
                // made by DownloadManager goes ahead without it; below Q the permission is
                // requested first, and the result callback starts the download.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    downloadPdf(currentPaperUrl)
                } else {
                    getPermission.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                }
            }
        }
    }

    /**
     * Returns a fixed list of years, newest first, which initViews places after the placeholder.
     */
    private fun getYears(): List<String> {
        val list: MutableList<String> = ArrayList()
        val df: DateFormat = SimpleDateFormat("yyyy", Locale.getDefault())

        list.add("2022")
        list.add("2021")
        list.add("2020")
        list.add("2019")
        list.add("2018")
        list.add("2017")
        return if (list.isNotEmpty()) {
            list
        } else ArrayList()
    }

    private fun showSettingSnackBar() {
        Snackbar.make(binding.root, "Permission Denied", Snackbar.LENGTH_LONG)
            .setAction("Open Setting") {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The "package:" scheme points the settings screen at this app's own details page.
                val uri = Uri.parse("package:$packageName")
                intent.data = uri
                openSetting.launch(intent)
            }
            .show()
    }


    /**
     * Sends a request only when both flags are set and the user model is non-null. The base
     * address comes from the system property "prep.server" with a fallback, and class, subject id,
     * year and board id are appended as query parameters, e.g. Year=2020&BoardID=7.
     */
    private fun getPaper() {
        if (isBoardSelected && isYearSelected) {
            val user = ST.userModel
            if (user != null) {
                val link =
                    System.getProperty("prep.server", "https://learning.example/") + "api/El/GetPastPaperByClassSubjectYear?ClassID=${user!!.classID}&SubjectID=${subjectModel.id}&Year=${selectedYear}&BoardID=${boardCode}"
                Log.d(TAG, "getPaper: ")
                viewModel.getPastPaper(link)
            }

        } else {
            Log.d(TAG, "getPaper: ")
        }
    }

    private fun getBoard(selectedBoard: String): Int {
        // Linear search by display text; if two boards share a name, the first one's id wins.
        for (x in getBoardResponse!!.data.data) {
            if (x.text == selectedBoard) {
                return x.id
            }
        }
        return 0
    }

    private fun initObservers() {
        // Each Resource state drives the shared progress overlay: visible while Loading, hidden on
        // Failure or Success.
        viewModel.getBoardsResponse.observe(this, Observer { response ->
            when (response) {
                is Resource.Loading -> {
                    binding.progressLayout.progress.visibility = View.VISIBLE
                    Log.d(TAG, "initObserver: ")
                }
                is Resource.Failure -> {
                    binding.progressLayout.progress.visibility = View.GONE
                    Log.d(TAG, "initObserver: ")
                    response.message?.let { message ->
                        ST.showToast(this, message)
                    }
                }
                is Resource.Success -> {
                    binding.progressLayout.progress.visibility = View.GONE
                    response.data?.let { success ->
                        Log.d(TAG, "initObservers: ")
                        getBoardResponse = success
                        // Names keep the server's order, then the placeholder is inserted at 0, so
                        // spinner position n shows data[n-1].
                        var list = ArrayList<String>()
                        for (x in success.data.data) {
                            list.add(x.text)
                        }
                        list.add(0, getString(R.string.select_Board))
                        val adapter = ArrayAdapter(this, R.layout.spinner_item, list)
                        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
                        binding.boardNameSpinner.adapter = adapter
                    }
                }

            }
        })

        // A successful paper response carries the paper's URL as a string.
        viewModel.getPastPaperResponse.observe(this, Observer { event ->
            when (event) {
                is Resource.Loading -> {
                    binding.progressLayout.progress.visibility = View.VISIBLE
                    Log.d(TAG, "initObserver: ")
                }
                is Resource.Failure -> {
                    binding.progressLayout.progress.visibility = View.GONE
                    hidePdfView()
                    Log.d(TAG, "initObserver: ")
                    event.message?.let { message ->
                        ST.showToast(this, message)
                    }
                }
                is Resource.Success -> {
                    binding.progressLayout.progress.visibility = View.GONE
                    event.data?.let { success ->
                        Log.d(TAG, "initObservers: ")
                        // Stored before the preview fetch so the download button can later reuse
                        // the same URL.
                        currentPaperUrl = success

                        // download into the app's files dir as a temp file for preview
                        val fileName = "${((System.currentTimeMillis().toShort()).toInt())}" + ".pdf"
                        downloadForPreview(applicationContext.filesDir.absolutePath, fileName, success, true)
                    }
                }

            }
        })
    }

    private fun downloadForPreview(path: String, fileName: String, url: String, isTempFile: Boolean) {
        PRDownloader.initialize(applicationContext)
        Log.d(TAG, "downloadForPreview: ")
        PRDownloader.download(url, path, fileName).build()
            .start(object : OnDownloadListener {
                // Rebuilds the File from the same path and name given to the downloader; temp
                // files are recorded before the preview is shown.
                override fun onDownloadComplete() {
                    val file = File(path, "$fileName")
                    if (isTempFile) {
                        tempFilesList.add(file)
                    }
                    binding.progressLayout.progress.visibility = View.GONE
                    showPdfFromFile(file)
                }

                override fun onError(error: com.downloader.Error?) {
                    // Hiding the view also hides the download button, so a paper that failed to
                    // fetch is never offered for saving.
                    hidePdfView()

                    binding.progressLayout.progress.visibility = View.GONE
                    Toast.makeText(
                        this@PastPaperActivity, "Error in downloading file : " + error,
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
    }

    /**
     * Makes the view and button visible before loading, opens at page 0 with vertical swiping and
     * double-tap zoom, and hides both again if the document fails to load.
     */
    fun showPdfFromFile(file: File) {
        showPdfView()
        binding.pdfView.fromFile(file)
            .password(null)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .onLoad { nbPages: Int ->
            }
            .onError { t: Throwable? ->
                hidePdfView()
                ST.showToast(this, getString(R.string.no_paper_found))
            }
            .onPageError { page, _: Throwable? ->
                ST.showToast(this, "Error at page: $page")
            }
            .load()
    }

    /**
     * showPdfView and hidePdfView always toggle the download button together with the preview, so
     * the button is only offered while a paper is shown.
     */
    private fun showPdfView() {
        binding.pdfView.visibility = View.VISIBLE
        binding.downloadBtn.visibility = View.VISIBLE
    }

    fun hidePdfView() {
        binding.downloadBtn.visibility = View.GONE
        binding.pdfView.visibility = View.GONE
    }

    private fun downloadPdf(currentMediaUrl: String) {
        // Builds the saved name from subject text, year and a truncated timestamp, e.g.
        // "Physics_2020_12345.pdf".
        val fileName = "${subjectModel.text}" + "_" + "${selectedYear }" + "_" + "${((System.currentTimeMillis().toShort()).toInt())}" + ".pdf"
        downloadAndShareMnager =
            getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val downloadURI = Uri.parse(currentMediaUrl)
        val request: DownloadManager.Request = DownloadManager.Request(downloadURI)
        request.setTitle("${subjectModel.text}" + "_" + "${selectedYear }")
        request.setDescription("Downloading")
        // The system notification remains after completion, so the user can open the saved file
        // from it.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // The file lands in the public Downloads folder under a subfolder named after app_name,
        // which before Android 10 needs WRITE_EXTERNAL_STORAGE, so there the button asks first.
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            getString(R.string.app_name) + "/" + fileName
        )

        // Once enqueued, the system service performs the transfer in the background, independent
        // of this activity.
        downloadAndShareMnager!!.enqueue(request)
        ST.showToast(this, "Downloading...")
    }

    /**
     * Runs each time the activity leaves the foreground and deletes every file in filesDir whose
     * name contains ".pdf", not only those in tempFilesList; the cleanup happens before
     * super.onStop.
     */
    override fun onStop() {
        // remove the temporary preview PDFs from the files dir
        val list: Array<File> = applicationContext.filesDir.listFiles()
        Log.d(TAG, "onStop: ")
        for (file in list) {
            Log.d(TAG, "onStop: ")
            if (file.name.contains(".pdf")) {
                file.delete()
            }
        }
        super.onStop()

    }

}
