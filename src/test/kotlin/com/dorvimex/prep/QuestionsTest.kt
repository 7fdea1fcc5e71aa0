/*
 * StudyScreens holds navigation helpers that VideoTest also uses: next checks and builds the
 * started activity, tapRow waits for a row and taps it, idleLater runs delayed looper work, and
 * texts collects visible text depth-first. QuestionsTest reaches a chapter's question list through
 * openChapterOne and then checks the list, stepping through the viewer pager, paging by drag in
 * steps of ten, retrying a page that failed while the server was stopped, and the past-paper
 * filter. drag fakes a finger swipe, and answerOf reads the HTML handed to a pager page's WebView.
 */
package com.dorvimex.prep

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.prep.utils.SingletonClass
import com.dorvimex.prep.view.activites.chapters.ChaptersActivity
import com.dorvimex.prep.view.activites.question_viewer.QuestionViewerActivity
import com.dorvimex.prep.view.activites.shortquestion.ShortQuestionActivity
import com.dorvimex.prep.view.activites.shortquestion.shortquestionType.ShortQuestionCatergoryActivity
import com.dorvimex.prep.view.activites.subjects.SubjectsActivity
import com.dorvimex.prep.view.adapters.ShortQuestionsAdapter
import com.dorvimex.prep.StudyScreens.idleLater
import com.dorvimex.prep.StudyScreens.next
import com.dorvimex.prep.StudyScreens.tapRow
import com.dorvimex.prep.StudyScreens.texts
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Screen steps shared by the question and video tests. */
object StudyScreens {
    /** Builds the activity the last one started, after checking its class. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // nextStartedActivity removes the intent from the shadow's queue, so a second call sees
        // the next start or null.
        val intent: Intent = shadowOf(from).nextStartedActivity
        // Comparing class names makes a wrong screen fail here, instead of building an activity of
        // the wrong class.
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Taps row [position] of a list once it is laid out. */
    fun RecyclerView.tapRow(position: Int) {
        scrollToPosition(position)
        // waitFor idles repeatedly, so this also covers rows whose data arrives from the network.
        waitFor { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Runs what the screens post for later (answers and math text are set after a delay). */
    fun idleLater() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** The visible texts under [view], in order. */
    fun texts(view: View): List<String> {
        // A hidden parent hides the texts of all its children, even if the children are visible.
        if (view.visibility != View.VISIBLE) return emptyList()
        // A blank TextView gives an empty list rather than an empty string.
        if (view is android.widget.TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        // Children are visited in index order, so a chapter row yields, for example, ["1.", title,
        // count].
        if (view is android.view.ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }
}

@RunWith(RobolectricTestRunner::class)
class QuestionsTest {

    /** SHORT or LONG QUESTIONS -> "All" (row 0) or "Past paper" (row 1) -> Physics -> chapter 1 (count shown) -> its question list. */
    private fun openChapterOne(category: String, email: String, total: String, row: Int = 0, loaded: Int = 10): ShortQuestionActivity {
        prepareApp()
        val context = RuntimeEnvironment.getApplication()
        newStudent(email)
        // No dashboard is built on this path, so the subject list is filled directly.
        loadSubjects()
        // The CAT_TYPE extra is the category string, which later shows as the list's header title.
        val categories = Robolectric.buildActivity(
            ShortQuestionCatergoryActivity::class.java,
            Intent(context, ShortQuestionCatergoryActivity::class.java).putExtra("CAT_TYPE", category)
        ).setup().get()
        categories.binding.catRecyclerView.tapRow(row)
        val subjects = next(categories, SubjectsActivity::class.java)
        // A missing subject gives -1, and tapRow then times out after waitFor's default of 10
        // seconds.
        subjects.binding.subjectRecyclerView.tapRow(SingletonClass.getInstance().subjectsList.indexOfFirst { it.text == "Physics" })
        val chapters = next(subjects, ChaptersActivity::class.java)
        val rows = chapters.binding.chapterRecyclerview
        // The test expects three Physics chapters, and row 0 must be laid out before its texts are
        // read.
        waitFor { rows.adapter?.itemCount == 3 && rows.findViewHolderForAdapterPosition(0) != null }
        // total is the count shown for chapter 1: 12 short, 11 long or 5 past-paper questions in
        // these tests.
        assertEquals(listOf("1.", "Physical Quantities and Measurement", total), texts(rows.findViewHolderForAdapterPosition(0)!!.itemView))
        rows.tapRow(0)
        val questions = next(chapters, ShortQuestionActivity::class.java)
        // loaded defaults to one page of ten; the past-paper case expects all 5 at once.
        waitFor { questions.adapter.itemCount == loaded }
        return questions
    }

    @Test
    fun chapterShortQuestionsAreListedWithTheirAnswers() {
        val list = openChapterOne("SHORT QUESTIONS", "short1@test.example", "12")
        assertEquals("SHORT QUESTIONS", list.binding.header.titleTV.text.toString())
        assertEquals("Physics - Physical Quantities and Measurement", list.binding.chatperNameTV.text.toString())
        // The tap queues the viewer intent, which next reads after the row texts are checked.
        list.binding.questionRecyclerview.tapRow(0)
        val firstRow = list.binding.questionRecyclerview.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(firstRow).containsAll(listOf("Q1.", "Define physics.")))
        assertTrue(list.adapter.getItems().all { it.shortQueAnswer.isNotEmpty() })
        // The tap opens the viewer on that question, with its answer.
        val viewer = next(list, QuestionViewerActivity::class.java)
        idleLater()
        assertEquals(0, viewer.binding.viewpager.currentItem)
        assertTrue(answerShown(viewer).contains("Physics is the branch of science"))
    }

    @Test
    fun longQuestionOpensInTheViewerAndStepsForward() {
        val list = openChapterOne("LONG QUESTIONS", "long1@test.example", "11")
        assertEquals("LONG QUESTIONS", list.binding.header.titleTV.text.toString())
        // Tapping row 1 should open the viewer on page 1, not page 0.
        list.binding.questionRecyclerview.tapRow(1)
        val viewer = next(list, QuestionViewerActivity::class.java)
        idleLater()
        assertEquals("LONG QUESTIONS", viewer.binding.header.titleTV.text.toString())
        assertEquals(1, viewer.binding.viewpager.currentItem)
        val second = list.adapter.getItems()[1]
        assertEquals(second.shortQueAnswer, answerOf(viewer, 1))
        // Steps from page 1 to 2, where the back arrow is shown; two back taps reach page 0, where
        // it hides.
        viewer.binding.forwardImageview.performClick()
        idleLater()
        assertEquals(2, viewer.binding.viewpager.currentItem)
        assertEquals(View.VISIBLE, viewer.binding.backImageview.visibility)
        viewer.binding.backImageview.performClick()
        viewer.binding.backImageview.performClick()
        assertEquals(0, viewer.binding.viewpager.currentItem)
        assertEquals(View.GONE, viewer.binding.backImageview.visibility)
    }

    @Test
    fun draggingToTheEndOfTheListFetchesTheNextTen() {
        val list = openChapterOne("SHORT QUESTIONS", "paging1@test.example", "12")
        val rv = list.binding.questionRecyclerview
        // A layout pass alone fetches nothing: only a drag arms paging.
        rv.scrollToPosition(9)
        idleLater()
        assertEquals(10, list.adapter.itemCount)
        rv.scrollToPosition(0)
        idleLater()
        drag(rv)
        // 10 loaded plus the remaining 2 gives the chapter's total of 12.
        waitFor { list.adapter.itemCount == 12 }
        assertEquals(12, list.totalQuestion)
        // All twelve are in: a further drag adds nothing.
        drag(rv)
        idleLater()
        assertEquals(12, list.adapter.itemCount)
        // Numbering is 1-based, so row 11 is "Q12.".
        assertEquals("Q12.", rv.rowTexts(11).first())
    }

    @Test
    fun aPageThatFailedIsAskedForAgainOnTheNextDrag() {
        val list = openChapterOne("SHORT QUESTIONS", "paging2@test.example", "12")
        val rv = list.binding.questionRecyclerview
        // While the server is stopped, the drag's page request fails and a toast shows; afterwards
        // a new server starts on the same port.
        TestServer.whileStopped {
            drag(rv)
            waitFor { ShadowToast.getTextOfLatestToast() != null }
        }
        rv.scrollToPosition(0)
        idleLater()
        // The failed page is requested again, and the list reaches all 12.
        drag(rv)
        waitFor { list.adapter.itemCount == 12 }
    }

    @Test
    fun viewerFetchesTheNextPageAtTheEndOfTheLoadedList() {
        val list = openChapterOne("SHORT QUESTIONS", "viewer1@test.example", "12")
        // Row 8 is tapped so that one forward step lands on row 9, the last loaded question.
        list.binding.questionRecyclerview.tapRow(8)
        val viewer = next(list, QuestionViewerActivity::class.java)
        // The viewer starts with the ten questions that the list has loaded.
        assertEquals(10, viewer.list.size)
        var inserted = 0
        viewer.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += itemCount }
        })
        viewer.binding.forwardImageview.performClick()
        // The last loaded question is showing: the next page is asked for and appended.
        waitFor { viewer.list.size == 12 }
        // Two inserted items show that the page was appended rather than the list replaced.
        assertEquals(2, inserted)
        viewer.binding.forwardImageview.performClick()
        idleLater()
        // Page 10 is the first question of the second page.
        assertEquals(10, viewer.binding.viewpager.currentItem)
        assertEquals(answerOf(viewer, 10), viewer.list[10].shortQueAnswer)
        // The last of the chapter's twelve: no way forward.
        viewer.binding.forwardImageview.performClick()
        assertEquals(11, viewer.binding.viewpager.currentItem)
        assertEquals(View.GONE, viewer.binding.forwardImageview.visibility)
        // No toast confirms that no request failed at the end of the chapter.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun viewerAsksAgainForAPageThatFailed() {
        val list = openChapterOne("SHORT QUESTIONS", "viewer2@test.example", "12")
        lateinit var viewer: QuestionViewerActivity
        TestServer.whileStopped {
            // Row 9 is the last loaded question, so the viewer asks for the next page as it opens,
            // and that request fails while the server is down.
            list.binding.questionRecyclerview.tapRow(9)
            viewer = next(list, QuestionViewerActivity::class.java)
            waitFor { ShadowToast.getTextOfLatestToast() != null }
        }
        // After the restart, a forward tap asks for the failed page again.
        viewer.binding.forwardImageview.performClick()
        waitFor { viewer.list.size == 12 }
    }

    @Test
    fun pastPaperChoiceListsOnlyPastPaperQuestionsWithTheirYears() {
        val list = openChapterOne("SHORT QUESTIONS", "pastpaper1@test.example", "5", row = 1, loaded = 5)
        // The test expects type code 1 for the past-paper row.
        assertEquals(1, list.typeCode)
        list.binding.questionRecyclerview.scrollToPosition(0)
        waitFor { list.binding.questionRecyclerview.findViewHolderForAdapterPosition(0) != null }
        val first = (list.binding.questionRecyclerview.findViewHolderForAdapterPosition(0) as ShortQuestionsAdapter.MyQuestionHolder).binding
        assertEquals(View.VISIBLE, first.horizontalPastPaperSV.visibility)
        // The chip group lists the question's years, here only "2019".
        assertEquals(listOf("2019"), texts(first.chipGroup))
    }

    private fun drag(rv: RecyclerView) {
        // All events share one down time t; the moves are 10 ms apart.
        val t = SystemClock.uptimeMillis()
        val x = rv.width / 2f
        // The press starts 10 px above the bottom edge.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, rv.height - 10f, 0))
        for (i in 1..10)
            // Each move is 80 px higher, so the finger rises 800 px in ten steps and the list
            // scrolls toward its end.
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, rv.height - 10f - i * 80f, 0))
        // The release point is 810 px above the bottom: the 10 px start offset plus the 800 px
        // travel.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, rv.height - 810f, 0))
    }

    private fun RecyclerView.rowTexts(position: Int): List<String> {
        scrollToPosition(position)
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return texts(findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun answerShown(viewer: QuestionViewerActivity) = answerOf(viewer, viewer.binding.viewpager.currentItem)

    /** The HTML the pager page at [position] loaded into its answer WebView. */
    private fun answerOf(viewer: QuestionViewerActivity, position: Int): String {
        // The pager's first child is cast to the RecyclerView that holds its pages.
        val pages = viewer.binding.viewpager.getChildAt(0) as RecyclerView
        waitFor { pages.findViewHolderForAdapterPosition(position) != null }
        val holder = pages.findViewHolderForAdapterPosition(position) as com.dorvimex.prep.view.adapters.ViewpagerAdapter.MyQuestionHolder
        // Idles so that the delayed loading of the answer has run before the WebView is read.
        idleLater()
        val html = shadowOf(holder.binding.answerWebview).lastLoadDataWithBaseURL.data
        // Only the body is kept; substringAfter returns the whole string if there is no <body>
        // tag.
        return html.substringAfter("<body>").substringBefore("</body>")
    }
}
