/*
 * Covers video lectures, starting from subjects opened with CAT_TYPE VIDEO LECTURES and going on
 * to VideoChaptersActivity. A chapter without videos shows a toast and opens nothing. A chapter
 * with two opens NewVideoLecturesActivity, whose player cues the first video while the list marks
 * the playing row, and play and pause reach the activity's videoPlaying flag. Recreating the
 * chapters screen must not start the player again. Two more tests check the older
 * VideoLecturesActivity layout and the Failure that VideoLecturesViewModel posts when the server
 * is stopped. rowView and holder wait until a row is laid out.
 */
package com.dorvimex.prep

import android.content.Intent
import android.os.Looper
import android.view.View
import com.dorvimex.prep.StudyScreens.next
import com.dorvimex.prep.StudyScreens.tapRow
import com.dorvimex.prep.StudyScreens.texts
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.utils.SingletonClass
import com.dorvimex.prep.view.activites.VideoChapterActivity.VideoChaptersActivity
import com.dorvimex.prep.view.activites.liveVideoExample.NewVideoLecturesActivity
import com.dorvimex.prep.view.activites.liveVideoExample.VideoLecturesActivity
import com.dorvimex.prep.view.activites.liveVideoExample.VideoLecturesViewModel
import com.dorvimex.prep.view.activites.subjects.SubjectsActivity
import com.dorvimex.prep.view.adapters.VideolectureAdapter
import com.google.android.youtube.player.YouTubePlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideoTest {

    @Test
    fun chapterVideosPlayInThePlayerAndAChapterWithNoneSaysSo() {
        prepareApp()
        val context = RuntimeEnvironment.getApplication()
        newStudent("video1@test.example")
        loadSubjects()
        val subjects = Robolectric.buildActivity(
            SubjectsActivity::class.java,
            Intent(context, SubjectsActivity::class.java).putExtra("CAT_TYPE", "VIDEO LECTURES")
        ).setup().get()
        subjects.binding.subjectRecyclerView.tapRow(SingletonClass.getInstance().subjectsList.indexOfFirst { it.text == "Physics" })
        val chapters = next(subjects, VideoChaptersActivity::class.java)
        val rows = chapters.binding.chapterRecyclerview
        waitFor { rows.adapter?.itemCount == 3 }
        assertEquals("Physics", chapters.binding.subjectTV.text.toString())
        // The trailing "2" is the chapter's video count, which matches the two rows checked later.
        assertEquals(listOf("1.", "Physical Quantities and Measurement", "2"), texts(rowView(rows, 0)))

        // Dynamics has no videos: a toast, and the player is not opened.
        rows.tapRow(2)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No paper found", ShadowToast.getTextOfLatestToast())
        // Null shows that no activity start was queued.
        assertNull(shadowOf(chapters).nextStartedActivity)

        // Chapter 1 has two: the player opens with both listed and the first one cued and marked.
        rows.tapRow(0)
        // peek leaves the intent in the queue, so next below can still consume it.
        waitFor { shadowOf(chapters).peekNextStartedActivity() != null }
        val lectures = next(chapters, NewVideoLecturesActivity::class.java)
        // The player is set after the screen is built, so the test waits for it.
        waitFor { lectures.player != null }
        val player = lectures.player as YouTubePlayerView.Player
        assertEquals("pqBaseQty01", player.videoId)
        val list = lectures.binding.lecturesRecyclic
        assertEquals(listOf("Base and derived quantities"), texts(rowView(list, 0)))
        assertEquals(listOf("Vernier Callipers and screw gauge"), texts(rowView(list, 1)))
        // The holder's flag marks which row is playing: only the first at the start.
        assertTrue(holder(list, 0).isPlaying)
        assertFalse(holder(list, 1).isPlaying)
        // The player's play button reaches the screen.
        player.play()
        assertTrue(lectures.videoPlaying)
        player.pause()
        assertFalse(lectures.videoPlaying)

        // A tap on the second plays it and marks it.
        list.tapRow(1)
        assertEquals("pqVernier02", player.videoId)
        assertTrue(lectures.videoPlaying)
        // The marking can happen after the tap returns, so the test waits for it.
        waitFor { holder(list, 1).isPlaying }
        assertFalse(holder(list, 0).isPlaying)

        // Back on the chapters, turning the phone does not open the player again.
        chapters.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(chapters).nextStartedActivity)
    }

    @Test
    fun olderPlayerScreenOpensWithItsLayout() {
        prepareApp()
        val screen = Robolectric.buildActivity(VideoLecturesActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, screen.binding.root.visibility)
        // The only visible text on this layout is its title.
        assertEquals(listOf("Video Lectures"), texts(screen.binding.root))
    }

    @Test
    fun videoRequestWithTheServerDownPostsAFailure() {
        prepareApp()
        val model = VideoLecturesViewModel(RuntimeEnvironment.getApplication())
        TestServer.whileStopped {
            model.getAllVideosCall(9, 57, "101")
            // waitFor idles the looper so the posted value is seen.
            waitFor { model.getVideoResponse.value is Resource.Failure }
        }
        // The Failure posted while the server was stopped is still the value after the restart.
        assertEquals("Something went wrong. Please try again.", model.getVideoResponse.value!!.message)
    }

    private fun rowView(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The holder is obtained from the laid-out row view and cast to the adapter's holder type.
     */
    private fun holder(list: androidx.recyclerview.widget.RecyclerView, position: Int) =
        list.getChildViewHolder(rowView(list, position)) as VideolectureAdapter.MyChapterHolder
}
