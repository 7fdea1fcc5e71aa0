/*
 * Drives the past-paper flow under Robolectric from a newly signed-up student through to a
 * displayed PDF. openPhysicsPapers builds the dashboard, taps its category row 4 and then the
 * Physics subject, and returns the controller for the PastPaperActivity that was started, once the
 * board spinner has an adapter. choose and position select spinner entries by their text, and
 * showPaper picks Lahore and 2022 and waits for PDF pages. Every step that depends on a network
 * answer goes through waitFor, which idles the main looper until the condition holds.
 */
package com.dorvimex.prep

import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.prep.utils.SingletonClass
import com.dorvimex.prep.view.activites.mainActivity.MainActivity
import com.dorvimex.prep.view.activites.past_paper.PastPaperActivity
import com.dorvimex.prep.view.activites.subjects.SubjectsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Job 16: PAST PAPERS -> subject -> board and year -> the paper as PDF, download, cleanup. */
@RunWith(RobolectricTestRunner::class)
class PastPaperTest {

    /**
     * A getter rather than a stored value, so the application is read at each use and not when the
     * test object is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Dashboard -> PAST PAPERS -> Physics, as the user taps through; boards loaded. */
    private fun openPhysicsPapers(): ActivityController<PastPaperActivity> {
        // prepareApp starts the test server before newStudent calls the API to sign up and save
        // the user.
        prepareApp()
        newStudent()
        val st = SingletonClass.getInstance()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The Physics index below is looked up in this shared list, so the dashboard must have
        // filled it first.
        waitFor { st.subjectsList.isNotEmpty() }
        tapRow(main.binding.catRecyclerView, 4)
        val subjects = Robolectric.buildActivity(SubjectsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // If no subject is named Physics this is -1, and tapRow fails on the null view holder.
        val physics = st.subjectsList.indexOfFirst { it.text == "Physics" }
        tapRow(subjects.binding.subjectRecyclerView, physics)
        val paper = Robolectric.buildActivity(PastPaperActivity::class.java, shadowOf(subjects).nextStartedActivity).setup()
        // A non-null board adapter is taken as the sign that the boards have loaded.
        waitFor { paper.get().binding.boardNameSpinner.adapter != null }
        return paper
    }

    /** Scrolls a row into view, as the user would, and taps it. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // scrollToPosition only requests a layout, and idling the looper runs that layout. Without
        // the idle the holder would be null and the !! would throw.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Picks a board and a year (a one-argument setSelection would fire the listener twice here). */
    private fun choose(paper: PastPaperActivity, board: String, year: String) {
        val b = paper.binding
        b.boardNameSpinner.setSelection(position(b.boardNameSpinner.adapter, board), false)
        // The year spinner is touched only after the board choice has made the year row visible.
        waitFor { b.yearLayout.visibility == View.VISIBLE }
        b.yearSpinner.setSelection(position(b.yearSpinner.adapter, year), false)
    }

    /**
     * Compares each adapter item with the text using equals. If nothing matches, first throws, so
     * the test fails at once.
     */
    private fun position(adapter: android.widget.Adapter, text: String) =
        (0 until adapter.count).first { adapter.getItem(it) == text }

    private fun showPaper(paper: PastPaperActivity) {
        choose(paper, "Lahore", "2022")
        // A page count above zero shows that the PDF was fetched and rendered.
        waitFor { paper.binding.pdfView.pageCount > 0 }
    }

    @Test
    fun boardAndYearWithAPaperShowItAndAYearWithoutOneToasts() {
        val paper = openPhysicsPapers().get()
        val b = paper.binding
        // Before any choice, the header shows the subject, entry 0 is the prompt, and the year row
        // is hidden.
        assertEquals("Physics", b.header.titleTV.text.toString())
        assertEquals("Select Board", b.boardNameSpinner.adapter.getItem(0))
        assertEquals(View.GONE, b.yearLayout.visibility)

        showPaper(paper)
        assertEquals(3, b.pdfView.pageCount)
        assertEquals(View.VISIBLE, b.pdfView.visibility)
        assertEquals(View.VISIBLE, b.downloadBtn.visibility)
        // Only a substring is checked: ClassID=9 matches the classID 9 that newStudent uses by
        // default.
        assertTrue(paper.currentPaperUrl.contains("ClassID=9&SubjectID=57&Year=2022&BoardID=1"))

        // Only the year changes here; 2019 has no paper for this board, so a toast appears and the
        // viewer and the button hide.
        b.yearSpinner.setSelection(position(b.yearSpinner.adapter, "2019"), false)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No paper found", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, b.pdfView.visibility)
        assertEquals(View.GONE, b.downloadBtn.visibility)
    }

    @Test
    fun downloadNeedsNoStoragePermissionSinceAndroid10() {
        val paper = openPhysicsPapers().get()
        showPaper(paper)
        // The shadow records enqueued requests, so nothing is downloaded.
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

        // No permission asked for or granted: DownloadManager saves the paper into Downloads/<app name>.
        paper.binding.downloadBtn.performClick()
        assertNull(shadowOf(paper).lastRequestedPermission)
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(paper.currentPaperUrl, request.uri.toString())
        // Only the folder and the subject_year_ prefix of the file name are checked.
        assertTrue(request.destination.path!!.contains("/Download/Prep/Physics_2022_"))
        assertEquals("Downloading...", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingTheScreenRemovesThePreviewFiles() {
        // The controller is kept, not only the activity, so the lifecycle can be driven at the
        // end.
        val controller = openPhysicsPapers()
        showPaper(controller.get())
        // single() also asserts that showing one paper produced exactly one preview file.
        val preview = controller.get().tempFilesList.single()
        assertTrue(preview.exists())

        // Pause then stop, the order used when leaving a screen.
        controller.pause().stop()
        // Checks the whole files directory for any PDF, not just the file listed above.
        assertTrue(app.filesDir.listFiles()!!.none { it.name.endsWith(".pdf") })
    }
}
