/*
 * Sets up a video lecture screen by inflating its layout through data binding. It is a
 * YoutubeBaseActivity that also receives chapter video clicks and playback state through
 * OnChapterVideoClicked.
 */
package com.dorvimex.prep.view.activites.liveVideoExample

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.dorvimex.prep.R
import com.dorvimex.prep.databinding.ActivityVideolecturesMainBinding
import com.dorvimex.prep.interfaces.OnChapterVideoClicked
import com.dorvimex.prep.utils.YoutubeBaseActivity
import com.dorvimex.prep.view.adapters.VideolectureAdapter

class VideoLecturesActivity : YoutubeBaseActivity(), OnChapterVideoClicked {

    var videovariable = ""

    var subType = ""

    var currentVideoPos: Int = 0
    /**
     * Assigned in onCreate by setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityVideolecturesMainBinding

    /**
     * Stays null until assigned, so any code reading it must handle null.
     */
    var adapter: VideolectureAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_videolectures_main
        )
    }

    override fun isPlaying(isPlaying: Boolean) {

    }

    override fun onChapterClickedListener(position: Int, link: String) {
    }
}
