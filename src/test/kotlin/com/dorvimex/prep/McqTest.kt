/*
 * Drives the MCQ screens end to end under Robolectric. Each test prepares the app and a student,
 * loads subjects, and walks from the category list through the subject list into a chapter list,
 * the test builder or the question screen. The helpers chain these hops: row lays out and returns
 * a list item to click, follow takes the activity the last click started, checks its class and
 * builds it, and openSubject and openFirstChapter stack those two. Server traffic is checked by
 * counting matching lines in TestServer's log, so some counts depend on requests made earlier in
 * the same test. Results passed between screens are delivered by hand with receiveResult, child
 * first and then parent.
 */
package com.dorvimex.prep

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.prep.models.Resource
import com.dorvimex.prep.utils.SingletonClass
import com.dorvimex.prep.view.activites.mcqs.McqsSubjectsActivity
import com.dorvimex.prep.view.activites.mcqs.createTest.CreateTestActivity
import com.dorvimex.prep.view.activites.mcqs.mcq.McqActivity
import com.dorvimex.prep.view.activites.mcqs.mcq.McqViewModel
import com.dorvimex.prep.view.activites.mcqs.mcq_category.McqCategoryActivity
import com.dorvimex.prep.view.activites.notepad.NotePadActivity
import com.dorvimex.prep.view.activites.result.McqResultActivity
import com.dorvimex.prep.view.activites.subjects.SubjectsActivity
import com.google.android.material.chip.Chip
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The row at [pos] once the list has laid it out. */
private fun row(rv: RecyclerView, pos: Int): View {
    // A RecyclerView only has holders for laid-out positions, so the list is scrolled to pos
    // first. findViewHolderForAdapterPosition returns null until layout has run.
    rv.scrollToPosition(pos)
    var holder: RecyclerView.ViewHolder? = null
    // The holder is fetched again inside the condition because layout after the scroll may come
    // later. The !! below throws if it is still null when waitFor returns.
    waitFor { holder = rv.findViewHolderForAdapterPosition(pos); holder != null }
    return holder!!.itemView
}

/**
 * Takes the intent the last click started, asserts it targets cls, and builds cls with that same
 * intent. This keeps the extras and runs the whole create-start-resume setup.
 */
private fun <T : Activity> follow(from: Activity, cls: Class<T>): ActivityController<T> {
    // nextStartedActivity removes the intent from the shadow's queue, so each started activity can
    // be followed only once.
    val next: Intent = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, next.component!!.className)
    return Robolectric.buildActivity(cls, next).setup()
}

/** Dashboard MCQs card -> the category at [category] -> the subject (Physics unless named). */
private fun <T : Activity> openSubject(category: Int, cls: Class<T>, subject: String = "Physics"): ActivityController<T> {
    // The category screen is built directly with CAT_TYPE "MCQs". In these tests category 0 and
    // category 1 lead to chapter lists, and category 2 leads to the test builder.
    val intent = Intent(RuntimeEnvironment.getApplication(), McqCategoryActivity::class.java).putExtra("CAT_TYPE", "MCQs")
    val categories = Robolectric.buildActivity(McqCategoryActivity::class.java, intent).setup().get()
    row(categories.binding.catRecyclerView, category).performClick()
    val subjects = follow(categories, SubjectsActivity::class.java).get()
    // The subject row's position comes from matching its text in the singleton's subjectsList, so
    // that list must already be filled by loadSubjects.
    row(subjects.binding.subjectRecyclerView, SingletonClass.getInstance().subjectsList.indexOfFirst { it.text == subject }).performClick()
    return follow(subjects, cls)
}

/**
 * Opens chapter 0 of a chapter list and returns the question screen once its first question is
 * set.
 */
private fun openFirstChapter(chapters: McqsSubjectsActivity): McqActivity {
    // chapterList fills asynchronously. Clicking before it has rows would find no holder at
    // position 0.
    waitFor { chapters.chapterList.isNotEmpty() }
    row(chapters.binding.subjectsRV, 0).performClick()
    val mcq = follow(chapters, McqActivity::class.java).get()
    // currentMcq is set only after the questions arrive. Callers read the bindings straight away,
    // so they need this wait.
    waitFor { mcq.currentMcq != null }
    return mcq
}

/**
 * The question and explanation are WebViews. Their HTML is read back from the shadow's last
 * loadDataWithBaseURL call, so checks use contains instead of equality.
 */
private fun shown(view: WebView): String = shadowOf(view).lastLoadDataWithBaseURL.data

/**
 * Texts of the year chips, in their child order in the chip group.
 */
private fun chips(mcq: McqActivity) = (0 until mcq.binding.chipGroup.childCount).map { (mcq.binding.chipGroup.getChildAt(it) as Chip).text.toString() }

/** Pixels of [color] in what [view] draws. */
private fun inked(view: View, color: Int): Int {
    // Needs a laid-out view, because createBitmap rejects a zero width or height.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val pixels = IntArray(view.width * view.height)
    bitmap.getPixels(pixels, 0, view.width, 0, 0, view.width, view.height)
    // Counts exact ARGB matches only. Anti-aliased edge pixels are not counted, which is why
    // callers use a loose threshold.
    return pixels.count { it == color }
}

/**
 * Counts log lines that contain the fragment. A short fragment such as "&Type=0&option=a" matches
 * attempts on every question.
 */
private fun logged(part: String) = TestServer.server.log().count { it.contains(part) }

@RunWith(RobolectricTestRunner::class)
class McqTest {
    @Test
    fun chapterAnswerShowsVerdictAndComesBack() {
        prepareApp()
        val user = newStudent()
        loadSubjects()
        val chapters = openSubject(0, McqsSubjectsActivity::class.java)
        var mcq = openFirstChapter(chapters.get())
        assertEquals("Physical Quantities and Measurement", mcq.binding.chapterTV.text.toString())
        assertTrue(shown(mcq.binding.questionTV).contains("The SI unit of length is:"))
        assertEquals("1/12", mcq.binding.subjectTV.text.toString())
        // Option 0 is the right answer to the first question, so the card shows the correct
        // verdict. Each click sends its own QuestionAttempt request carrying the option letter.
        row(mcq.binding.optionRV, 0).performClick()
        assertEquals(View.VISIBLE, mcq.binding.answerCV.visibility)
        assertEquals("Correct Answer", mcq.binding.correctTV.text.toString())
        waitFor { logged("QuestionAttempt?questionId=m1&UserId=${user.userId}&Type=0&option=a") == 1 }
        // The same question can be answered again. The new choice replaces the verdict and sends a
        // second request with option=b.
        row(mcq.binding.optionRV, 1).performClick()
        assertEquals("Incorrect Answer", mcq.binding.correctTV.text.toString())
        assertEquals("Correct Option is 'A' ", mcq.binding.correctAnswerTV.text.toString())
        mcq.binding.infoIV.performClick()
        assertTrue(shown(ShadowDialog.getLatestDialog().requireViewById<WebView>(R.id.explainTextTV)).contains("Length is a base quantity"))
        waitFor { logged("QuestionAttempt?questionId=m1&UserId=${user.userId}&Type=0&option=b") == 1 }
        mcq.binding.headerView.backIV.performClick()
        assertTrue(mcq.isFinishing)

        // Pausing and resuming reloads the chapter counts. Both answers went to question m1, so
        // the attempted count is 1.
        chapters.pause().resume()
        waitFor { row(chapters.get().binding.subjectsRV, 0).requireViewById<TextView>(R.id.attemptedQuestionsTV).text == "1" }
        // Reopening the chapter restores the stored attempt: the card is visible and the verdict
        // follows the last answer, b.
        mcq = openFirstChapter(chapters.get())
        assertEquals(View.VISIBLE, mcq.binding.answerCV.visibility)
        assertEquals("Incorrect Answer", mcq.binding.correctTV.text.toString())
    }

    @Test
    fun pastPaperQuestionShowsItsYears() {
        prepareApp()
        newStudent()
        loadSubjects()
        val chapters = openSubject(1, McqsSubjectsActivity::class.java).get()
        waitFor { chapters.chapterList.isNotEmpty() }
        // This past-paper chapter shows a total of 5 questions.
        assertEquals("/5", row(chapters.binding.subjectsRV, 0).requireViewById<TextView>(R.id.totalQuestionsTV).text)
        val mcq = openFirstChapter(chapters)
        assertEquals(listOf("2019"), chips(mcq))
        // The second question has two years, listed in this order.
        mcq.binding.nextQuestionIV.performClick()
        assertEquals(listOf("2018", "2021"), chips(mcq))
    }

    @Test
    fun testOfTwoAnsweredOneRightOneLeft() {
        prepareApp()
        val user = newStudent()
        loadSubjects()
        val create = openSubject(2, CreateTestActivity::class.java).get()
        waitFor { create.chapterList.isNotEmpty() }
        row(create.binding.chaptersRV, 0).requireViewById<CheckBox>(R.id.chapterCB).performClick()
        create.binding.noOfMcqET.setText("2")
        create.binding.createTestBT.performClick()
        // The test is started for a result. Robolectric does not launch it, so it is built by hand
        // from the captured intent.
        val testRequest = shadowOf(create).nextStartedActivityForResult.intent
        val mcq = Robolectric.buildActivity(McqActivity::class.java, testRequest).setup().get()
        waitFor { mcq.currentMcq != null }
        assertEquals("1/2", mcq.binding.subjectTV.text.toString())
        // right is the index of the option flagged isAnswer. (right + 1) % 4 picks a different
        // option and wraps 3 to 0, which assumes four options.
        val right = mcq.currentMcq!!.answerArr.indexOfFirst { it.isAnswer }
        val answersBefore = logged("POST /api/El/QuestionAttemptTest")
        row(mcq.binding.optionRV, right).performClick()
        // During a test no verdict is shown. The result later counts this question right, so the
        // first choice is the one that stands.
        row(mcq.binding.optionRV, (right + 1) % 4).performClick()
        assertEquals(View.GONE, mcq.binding.answerCV.visibility)
        mcq.binding.nextQuestionIV.performClick()
        assertEquals("2/2", mcq.binding.subjectTV.text.toString())
        // Only one attempt is posted for the question, and it goes out after moving on. It is
        // counted against the log total taken before the clicks.
        waitFor { logged("POST /api/El/QuestionAttemptTest") == answersBefore + 1 }

        mcq.binding.endTestCV.performClick()
        val resultRequest = shadowOf(mcq).nextStartedActivityForResult.intent
        val result = Robolectric.buildActivity(McqResultActivity::class.java, resultRequest).setup().get()
        waitFor { result.binding.scoreTV.text.isNotEmpty() }
        // One question was answered correctly and the other was left unanswered, which gives 1/2.
        assertEquals("1", result.binding.correctCountTV.text.toString())
        assertEquals("0", result.binding.wrongCountTV.text.toString())
        assertEquals("1", result.binding.unAttemptedCountTV.text.toString())
        assertEquals("Score : 1/2", result.binding.scoreTV.text.toString())

        result.binding.reviewTV.performClick()
        // The review choice is handed back to the question screen by hand. It returns to question
        // 1 in review mode with the end-test bar hidden, and the summary has been fetched exactly
        // once.
        shadowOf(mcq).receiveResult(resultRequest, shadowOf(result).resultCode, shadowOf(result).resultIntent)
        assertEquals("1/2", mcq.binding.subjectTV.text.toString())
        assertEquals("Correct Answer", mcq.binding.correctTV.text.toString())
        assertEquals(View.GONE, mcq.binding.endTestCL.visibility)
        assertEquals(1, logged("GetRandomTestSummary?userId=${user.userId}"))

        // Back from review opens the result screen again, and Exit finishes the question screen.
        // Its result is then passed to the builder, which finishes too.
        mcq.onBackPressed()
        val again = Robolectric.buildActivity(McqResultActivity::class.java, shadowOf(mcq).nextStartedActivityForResult.intent).setup().get()
        again.binding.exitBT.performClick()
        shadowOf(mcq).receiveResult(resultRequest, shadowOf(again).resultCode, shadowOf(again).resultIntent)
        assertTrue(mcq.isFinishing)
        shadowOf(create).receiveResult(testRequest, shadowOf(mcq).resultCode, shadowOf(mcq).resultIntent)
        assertTrue(create.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun notepadDrawsAndClears() {
        prepareApp()
        newStudent()
        loadSubjects()
        val mcq = openFirstChapter(openSubject(0, McqsSubjectsActivity::class.java).get())
        mcq.binding.notePadTV.performClick()
        val pad = follow(mcq, NotePadActivity::class.java).get().binding.drawingView
        // One stroke: down at x 20, a move to 120, and up at 200, all at y 40.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 200f))
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 40f, 0))
        val primary = RuntimeEnvironment.getApplication().getColor(R.color.colorPrimaryVariant)
        // The stroke is expected in colorPrimaryVariant and must cover more than 100 pixels.
        assertTrue(inked(pad, primary) > 100)
        (pad.context as NotePadActivity).binding.refreshIV.performClick()
        assertEquals(0, inked(pad, primary))
    }

    @Test
    fun emptyChapterShowsNoPaper() {
        prepareApp()
        newStudent()
        loadSubjects()
        // Row 1 of the Mathematics chapters has no questions.
        val chapters = openSubject(0, McqsSubjectsActivity::class.java, "Mathematics").get()
        waitFor { chapters.chapterList.isNotEmpty() }
        assertEquals("/0", row(chapters.binding.subjectsRV, 1).requireViewById<TextView>(R.id.totalQuestionsTV).text)
        // Clicking an empty chapter shows a toast and starts nothing.
        row(chapters.binding.subjectsRV, 1).performClick()
        assertEquals("No paper found", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(chapters).nextStartedActivity)
    }

    @Test
    fun pagingPastTenFetchesTheNextPage() {
        prepareApp()
        val user = newStudent()
        loadSubjects()
        val mcq = openFirstChapter(openSubject(0, McqsSubjectsActivity::class.java).get())
        // An alpha of 0.3 marks an arrow that cannot be used. On question 1 that is the previous
        // arrow.
        assertEquals(0.3f, mcq.binding.previousQuestionIV.alpha, 0.01f)
        // Ten clicks reach question 11, past the first page of ten. This fetches the next page
        // exactly once, with start=10.
        repeat(10) { mcq.binding.nextQuestionIV.performClick() }
        waitFor { mcq.binding.subjectTV.text.toString() == "11/12" }
        assertEquals(1, logged("ChapterID=101&UserId=${user.userId}&Type=0&Tag=Prep&start=10"))
        repeat(2) { mcq.binding.nextQuestionIV.performClick() }
        assertEquals("12/12", mcq.binding.subjectTV.text.toString())
        // On the last question the next arrow is the dimmed one.
        assertEquals(0.3f, mcq.binding.nextQuestionIV.alpha, 0.01f)
        mcq.binding.previousQuestionIV.performClick()
        assertEquals("11/12", mcq.binding.subjectTV.text.toString())
    }

    @Test
    fun steppingBackWhileTheNextPageLoadsKeepsTheLoadedQuestions() {
        prepareApp()
        newStudent()
        loadSubjects()
        val mcq = openFirstChapter(openSubject(0, McqsSubjectsActivity::class.java).get())
        repeat(10) { mcq.binding.nextQuestionIV.performClick() }
        // Nine clicks back reach question 1 while page two is still loading.
        repeat(9) { mcq.binding.previousQuestionIV.performClick() }
        assertEquals("1/12", mcq.binding.subjectTV.text.toString())
        // Once the load ends, the list holds serial numbers 1 to 12 once each and in order, and
        // the screen shows 11/12.
        waitFor { mcq.binding.nextQuestionIV.isEnabled }
        assertEquals((1..12).toList(), mcq.mcqMainData!!.questions.map { it.serialNo })
        assertEquals("11/12", mcq.binding.subjectTV.text.toString())
    }

    @Test
    fun attemptedQuestionRequestThatFailsIsReported() {
        prepareApp()
        newStudent()
        // The view model is built directly. whileStopped runs the block with the server down, so
        // the call ends in Resource.Failure.
        val viewModel = McqViewModel(RuntimeEnvironment.getApplication())
        TestServer.whileStopped {
            viewModel.makeGetAttemptedQuestionCall("m1", "0", "a")
            waitFor { viewModel.attemptedQuestionResponse.value is Resource.Failure }
        }
    }

    @Test
    fun resetClearsTheChapterAfterAsking() {
        prepareApp()
        val user = newStudent()
        loadSubjects()
        val mcq = openFirstChapter(openSubject(0, McqsSubjectsActivity::class.java).get())
        row(mcq.binding.optionRV, 0).performClick()
        mcq.binding.nextQuestionIV.performClick()
        row(mcq.binding.optionRV, 0).performClick()
        // The fragment matches both attempts, one on each of the first two questions.
        waitFor { logged("UserId=${user.userId}&Type=0&option=a") == 2 }
        // Reset asks first. Yes sends QuestionUnAttempt and reloads the first page, so the start=0
        // fetch appears twice: the first load and the reload.
        mcq.binding.resetTV.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Are you sure you want to reset your answers?", dialog.requireViewById<TextView>(R.id.sureTV).text.toString())
        dialog.requireViewById<View>(R.id.yesTV).performClick()
        waitFor { logged("UserId=${user.userId}&Type=0&Tag=Prep&start=0") == 2 && mcq.binding.progressV.progress.visibility == View.GONE }
        assertEquals(1, logged("QuestionUnAttempt?ChapterID=101&UserId=${user.userId}&Type=0"))
        assertEquals("1/12", mcq.binding.subjectTV.text.toString())
        assertEquals(View.GONE, mcq.binding.answerCV.visibility)
        assertTrue(mcq.mcqMainData!!.questions.all { it.attemptedOption == null })
    }

    @Test
    fun aReusedChapterRowShowsItsOwnTick() {
        prepareApp()
        newStudent()
        loadSubjects()
        val create = openSubject(2, CreateTestActivity::class.java).get()
        waitFor { create.chapterList.isNotEmpty() }
        // Simulates a recycled row: the holder is bound to chapter 0, ticked, then rebound to
        // chapter 1. The box must show chapter 1's state, while the selection keeps only chapter
        // 0.
        val holder = create.adapter.onCreateViewHolder(create.binding.chaptersRV, 0)
        create.adapter.onBindViewHolder(holder, 0)
        holder.binding.chapterCB.performClick()
        create.adapter.onBindViewHolder(holder, 1)
        assertFalse(holder.binding.chapterCB.isChecked)
        assertEquals(listOf(create.chapterList[0].chapterID), create.selectedChapterList)
    }

    @Test
    fun createTestChecksTheNumberAndChaptersAndBackAsks() {
        prepareApp()
        newStudent()
        loadSubjects()
        val create = openSubject(2, CreateTestActivity::class.java).get()
        waitFor { create.chapterList.isNotEmpty() }
        // The checks run in this order: empty text, not a number, zero, and then a valid number
        // with no chapter ticked. Each shows its toast and starts nothing.
        for ((text, message) in listOf(
            "" to "Please enter the number of questions",
            "2a" to "Please enter the valid number of questions",
            "0" to "Please enter the valid number of questions",
            "3" to "Please select at least one chapter",
        )) {
            create.binding.noOfMcqET.setText(text)
            create.binding.createTestBT.performClick()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        assertNull(shadowOf(create).nextStartedActivity)

        row(create.binding.chaptersRV, 0).requireViewById<CheckBox>(R.id.chapterCB).performClick()
        // With a chapter ticked and "3" still in the field, the test starts.
        create.binding.createTestBT.performClick()
        val mcq = Robolectric.buildActivity(McqActivity::class.java, shadowOf(create).nextStartedActivityForResult.intent).setup().get()
        waitFor { mcq.currentMcq != null }
        // Back during a test opens a confirm dialog, and the screen finishes only after Yes.
        mcq.onBackPressed()
        assertTrue(!mcq.isFinishing)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.yesTV).performClick()
        assertTrue(mcq.isFinishing)
    }
}
