/*
 * Lists a subject's video chapters and opens the lecture player for a chosen chapter. onCreate
 * builds the view model, registers the chapter observer, reads the intent in getData, which starts
 * the chapter request, and then registers the video observer. A chapter Success fills the
 * RecyclerView with a ChapterAdapter that reports clicks back through onChapterClickedListener.
 * That calls getVideos, which requests the chapter's videos. A video Success reaches setData,
 * which starts NewVideoLecturesActivity or shows a toast.
 */
package com.dorvimex.prep.view.activites.VideoChapterActivity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityVideoChaptersBinding
import com.dorvimex.prep.interfaces.OnChapterClicked
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.models.chapters.ChaptersMainModel
import com.dorvimex.prep.models.getsubjects.DataX
import com.dorvimex.prep.models.videolecturesmodels.VideoLinksApiResponse
import com.dorvimex.prep.utils.BaseActivity
import com.dorvimex.prep.view.activites.liveVideoExample.NewVideoLecturesActivity
import com.dorvimex.prep.view.adapters.ChapterAdapter

class VideoChaptersActivity : BaseActivity() ,OnChapterClicked{

    lateinit var binding: ActivityVideoChaptersBinding

    private lateinit var viewModel: VideoChaptersViewModel

    lateinit var subjectModel: com.dorvimex.prep.models.getsubjects.DataX

    val TAG = "ChaptersActivity"

    lateinit var videodata: VideoLinksApiResponse

    var typeCode: Int = 2
    var subTypeCode: Int =0

    var type: String = ""

    var subType: String =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityVideoChaptersBinding>(this, R.layout.activity_video_chapters)

        val application = requireNotNull(this).application
        val viewModelFactory = VideoChaptersViewModelFactory(application)
        viewModel = ViewModelProvider(this, viewModelFactory).get(VideoChaptersViewModel::class.java)

        // getData writes to the binding and calls the view model, so both must be set up above
        // before it runs.
        initObservers()
        getData()

        setUpObservers()

        ST.setClickListener(this,binding.header.root)



    }

    fun getVideos(position: Int, model: com.dorvimex.prep.models.chapters.DataX) {



        // A null userModel or classID becomes the text "null", which toInt rejects with
        // NumberFormatException.
        val mainId = ST.userModel?.classID.toString().toInt()

        // subjectModel is the lateinit set in getData from the launching intent.
        viewModel.getAllVideosCall(mainId, subjectModel.id, model.chapterID.toString())
    }


    fun setUpObservers() {
        // Only a Success with non-null data acts. Loading and Failure are just logged, and null is
        // the value left once a Success has been handled.
        viewModel.getVideoResponse.observe(this, { it ->
            when (it) {
                null -> {}
                is Resource.Loading -> {
                    Log.d(TAG, "initObserver: ")
                }
                is Resource.Failure -> {
                    Log.d(TAG, "initObserver: ")
                }
                is Resource.Success -> {
                    val response = it.data

                    if (response != null) {
                        setData(response)
                    }
                    // Cleared once handled, so the observer of a recreated screen does not open
                    // the player again.
                    viewModel.getVideoResponse.value = null
                }
            }
        })
    }


    /**
     * The player is started only when the inner data list has items. The whole response goes as
     * JSON under "videolectures", and subType is passed as the header.
     */
    fun setData(videoLinksApiResponse: VideoLinksApiResponse) {

        videodata = videoLinksApiResponse

        val intent = Intent(this, NewVideoLecturesActivity::class.java)

        if (!videodata.data.data.isNullOrEmpty()) {
            intent.putExtra("videolectures", Gson().toJson(videodata))
            intent.putExtra("header", subType)
            startActivity(intent)
        } else {
            ST.showToast(this, getString(R.string.no_paper_found))
        }

    }

    private fun initObservers() {
        viewModel.getChapterResponse.observe(this, { it ->
            when (it) {
                is Resource.Loading -> {
                    binding.progress.visibility = View.VISIBLE
                    Log.d(TAG, "initObserver: ")
                }
                is Resource.Failure -> {
                    binding.progress.visibility = View.GONE
                    Log.d(TAG, "initObserver: ")

                    it.message?.let { it1 -> ST.showToast(this, it1) }
                }
                is Resource.Success -> {
                    binding.progress.visibility = View.GONE
                    val response = it.data
                    if (response != null) {

                        Log.d(TAG, "initObservers: ")

                        // A new adapter is built on each Success, given the subject text, the
                        // chapter list and this activity as the click listener.
                        val adapter = ChapterAdapter(this, subjectModel.text, response.data.data, this)

                        binding.chapterRecyclerview.layoutManager = LinearLayoutManager(this)

                        binding.chapterRecyclerview.adapter = adapter

                    }
                }
            }

        })
    }

    private fun getData() {
        val intent = intent
        if (intent != null) {
            val data = intent.getStringExtra(ST.SUB_MODEL)
            // The launching intent must carry the subject as JSON under SUB_MODEL, because the
            // header, the chapter request and getVideos all read subjectModel.
            subjectModel = Gson().fromJson(data, com.dorvimex.prep.models.getsubjects.DataX::class.java)
            // Exceptions are swallowed here. If CAT_TYPE is missing, !! throws before either field
            // is set, so both stay "". If only SUB_CAT_TYPE is missing, type is set and subType
            // stays "".
            try {
                type = intent.getStringExtra(ST.CAT_TYPE)!!
                subType = intent.getStringExtra(ST.SUB_CAT_TYPE)!!
            }catch (e: Exception){}

            binding.header.titleTV.text = subType
            binding.subjectTV.text = subjectModel.text

            Log.d(TAG, "getData: ")
            // subTypeCode is passed as it stands, which is 0 unless it was changed before this
            // runs.
            viewModel.getChapterCall(subjectModel, ST.SUB_TYPYE_FOR_VIDEOS, subTypeCode = this.subTypeCode)
        }

    }

    /**
     * Chapter clicks arrive here from ChapterAdapter because this activity was given to it as the
     * listener.
     */
    override fun onChapterClickedListener(position: Int, model: com.dorvimex.prep.models.chapters.DataX) {

        getVideos(position,model)

    }
}
