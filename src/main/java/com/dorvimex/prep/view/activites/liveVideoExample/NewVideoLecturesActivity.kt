/*
 * Shows a chapter's video lectures as a list beside a YouTube player. onCreate parses the JSON of
 * the "videolectures" extra, builds the list adapter and starts the player.
 * onInitializationSuccess keeps the player and cues the item at currentVideoPos. Taps on the list
 * load the tapped link through onChapterClickedListener. The playback listener only records in
 * videoPlaying whether a video is playing.
 */
package com.dorvimex.prep.view.activites.liveVideoExample

import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.gson.Gson
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityNewVideolecturesMainBinding
import com.dorvimex.prep.interfaces.OnChapterVideoClicked
import com.dorvimex.prep.models.videolecturesmodels.VideoLinksApiResponse
import com.dorvimex.prep.utils.SingletonClass
import com.dorvimex.prep.utils.YoutubeBaseActivity
import com.dorvimex.prep.view.adapters.VideolectureAdapter

/**
 * Plays a chapter's video lectures: the list from the "videolectures" extra with the first video
 * marked and cued in the player; tapping another item plays that one.
 */
class NewVideoLecturesActivity : YoutubeBaseActivity(), OnChapterVideoClicked,
    YouTubePlayer.OnInitializedListener {

    val ST: SingletonClass = SingletonClass.getInstance()

    val TAG = "NewVideoLecturesActivity"

    lateinit var binding: ActivityNewVideolecturesMainBinding

    lateinit var videoData: VideoLinksApiResponse

    lateinit var adapter: VideolectureAdapter

    /**
     * Null until initialization succeeds; a tap before then only moves currentVideoPos, because
     * the safe call loads nothing.
     */
    var player: YouTubePlayer? = null

    /**
     * Index into videoData.data.data; it is cued on the first initialization and updated on every
     * tap.
     */
    var currentVideoPos: Int = 0

    var videoPlaying = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityNewVideolecturesMainBinding>(
            this,
            R.layout.activity_new_videolectures_main
        )

        videoData = Gson().fromJson(
            intent.getStringExtra("videolectures"),
            VideoLinksApiResponse::class.java
        )
        binding.header.titleTV.text = intent.getStringExtra("header")
        ST.setClickListener(this, binding.header.root)

        // The adapter marks its currentvideo (0 at first) as the one playing.
        adapter = VideolectureAdapter(this, videoData.data.data, this)
        binding.lecturesRecyclic.layoutManager = LinearLayoutManager(this)
        binding.lecturesRecyclic.adapter = adapter

        // Initialization is asynchronous; the result arrives at onInitializationSuccess or
        // onInitializationFailure.
        binding.player.initialize("", this)
    }

    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider?,
        player: YouTubePlayer?,
        wasRestored: Boolean
    ) {
        this.player = player
        // Playing, paused and stopped all feed isPlaying; buffering and seeking are ignored.
        player?.setPlaybackEventListener(object : YouTubePlayer.PlaybackEventListener {
            override fun onPlaying() {
                isPlaying(true)
            }

            override fun onPaused() {
                isPlaying(false)
            }

            override fun onStopped() {
                isPlaying(false)
            }

            override fun onBuffering(isBuffering: Boolean) {
            }

            override fun onSeekTo(newPositionMillis: Int) {
            }
        })
        // A restored player keeps its own video, so cueing is skipped; cueVideo loads the video
        // without starting playback.
        if (!wasRestored) {
            // videoLink holds the video id.
            player?.cueVideo(videoData.data.data[currentVideoPos].videoLink)
        }
    }

    override fun onInitializationFailure(
        provider: YouTubePlayer.Provider?,
        error: YouTubeInitializationResult?
    ) {
        Log.d(TAG, "onInitializationFailure: ")
        // The list stays on screen, but taps load nothing because player stays null.
        ST.showToast(this, getString(R.string.something_went_wrong))
    }

    override fun isPlaying(isPlaying: Boolean) {
        videoPlaying = isPlaying
        Log.d(TAG, "isPlaying: ")
    }

    override fun onChapterClickedListener(position: Int, link: String) {
        currentVideoPos = position
        // Unlike the first cue, loadVideo starts playback at once.
        player?.loadVideo(link)
    }
}
