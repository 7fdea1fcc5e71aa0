/*
 * Follows a push message through the app. The messaging service posts a notification, its tap
 * starts Splash, Splash opens the notification list, a row opens the detail pager, and a page's
 * attachment opens the file viewer or starts a download. Each hop reads the shadow's next started
 * intent and builds the next activity with it. Read and download marks are checked through exact
 * server log lines, and at the end through the notification list call itself.
 */
package com.dorvimex.prep

import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.prep.databinding.ItemNotificationDetailPagerBinding
import com.dorvimex.prep.models.notfication.NotificationModel
import com.dorvimex.prep.utils.SingletonClass
import com.dorvimex.prep.view.activites.mainActivity.MainActivity
import com.dorvimex.prep.view.activites.notification.NotificationActivity
import com.dorvimex.prep.view.activites.notification_detail.NotificationDetailActivity
import com.dorvimex.prep.view.activites.notification_detail.OpenFileActivity
import com.dorvimex.prep.view.activites.splash.SplashActivity
import com.dorvimex.prep.view.adapters.NotificationAdapter
import com.dorvimex.prep.view.adapters.NotificationPagerAdapter
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 18-19: push message -> Splash -> list -> detail pager -> attachment viewer. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    /**
     * These getters are recomputed on each access rather than stored once.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val st get() = SingletonClass.getInstance()
    private val downloads get() = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    /**
     * Creates the messaging service and feeds it a RemoteMessage built from the bundle. single()
     * fails unless exactly one notification was posted.
     */
    private fun push(data: Bundle): Notification {
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
        return shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
    }

    /** The way in: a push tap starts Splash, which opens the list; waits for the list. */
    private fun openList(tap: Intent): NotificationActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        val list = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        waitFor { list.notificationList.isNotEmpty() }
        return list
    }

    /**
     * The same extras the posted notification's tap carries: the hasNotification flag and the id.
     */
    private fun tap(id: String) = Intent(app, SplashActivity::class.java).putExtra("hasNotification", true).putExtra("NotificationID", id)

    /**
     * The row must already be laid out, or the !! throws.
     */
    private fun openDetail(list: NotificationActivity, position: Int): NotificationDetailActivity {
        list.binding.notificationRV.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return Robolectric.buildActivity(NotificationDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
    }

    private fun page(detail: NotificationDetailActivity, position: Int): ItemNotificationDetailPagerBinding {
        // Idling the main looper lets ViewPager2 lay out its pages. Its inner RecyclerView is
        // child 0.
        shadowOf(Looper.getMainLooper()).idle()
        val pages = detail.binding.viewpager.getChildAt(0) as RecyclerView
        return (pages.findViewHolderForAdapterPosition(position) as NotificationPagerAdapter.MyQuestionHolder).binding
    }

    /**
     * Matches the whole log line, including the 200 status. The status constant tells a read mark
     * from an attachment mark.
     */
    private fun marked(user: String, id: String, status: Int) = TestServer.server.log()
        .contains("GET /api/El/ReadNotification?UserID=$user&NotificaionID=$id&IsDownload=$status -> 200")

    @Test
    fun pushMessagePostsANotificationWhoseTapOpensTheList() {
        prepareApp()
        val user = newStudent().userId
        // The body's HTML tags are stripped in the notification text, so "<b>Out</b> now" becomes
        // "Out now".
        val posted = push(Bundle().apply { putString("title", "Date sheet"); putString("body", "<b>Out</b> now"); putString("Id", "n1") })
        assertEquals("Default channel", posted.channelId)
        assertEquals("Date sheet", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Out now", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        val tapped = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tapped.component!!.className)
        assertTrue(tapped.getBooleanExtra("hasNotification", false))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tapped).setup().get()
        val toList = shadowOf(splash).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, toList.component!!.className)
        // Splash forwards the id and sets fromSplash.
        assertTrue(toList.getBooleanExtra("fromSplash", false))
        assertEquals("n1", toList.getStringExtra("NotificationID"))

        val list = Robolectric.buildActivity(NotificationActivity::class.java, toList).setup().get()
        // Opening the list marks n1 read.
        waitFor { marked(user, "n1", st.READ_NOTIFICATION) }
        // Back from a list opened through Splash goes to MainActivity in a fresh task. Only those
        // two flag bits are compared.
        list.binding.headerV.backIV.performClick()
        val home = shadowOf(list).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        val cleared = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        assertEquals(cleared, home.flags and cleared)
    }

    @Test
    fun messageWithoutKeysStillPostsWithEmptyTexts() {
        prepareApp()
        // Missing keys still post a notification, with empty title, text and id.
        val posted = push(Bundle())
        assertEquals("", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("", shadowOf(posted.contentIntent).savedIntent.getStringExtra("NotificationID"))
    }

    @Test
    fun listShowsTheUsersNotificationsAndATapOpensTheDetail() {
        prepareApp()
        newStudent()
        val list = openList(tap("n1"))
        assertEquals(listOf("Class timetable", "Date sheet", "Welcome"), list.notificationList.map { it.notificationTitle })
        val row = (list.binding.notificationRV.findViewHolderForAdapterPosition(0) as NotificationAdapter.ViewHolde).binding
        assertEquals("Class timetable", row.titleTV.text.toString())
        // The expected date is formatted with the same pattern from seconds times 1000, in the
        // default time zone on both sides.
        assertEquals(SimpleDateFormat("dd-MM-yyyy").format(Date(1704441600L * 1000)), row.dateTV.text.toString())
        assertEquals("The new class timetable is attached.", row.bodyTV.text.toString().trim())
        assertEquals("Timetable.png", row.attachmentText.text.toString())
        // The first item's totalCount is stored in the pref. The -1 default makes a missing pref
        // fail.
        assertEquals(list.notificationList[0].totalCount, st.getMyIntPref(app, st.NOTIFICATION_COUNT_PREF, -1))

        val detail = openDetail(list, 1)
        // The pager opens on the tapped position.
        assertEquals(1, detail.binding.viewpager.currentItem)
        val shown = page(detail, 1)
        assertEquals("Date sheet", shown.titleTV.text.toString())
        assertEquals(View.VISIBLE, shown.attachmentCL.visibility)
        assertEquals("Date Sheet.pdf", shown.attachmentText.text.toString())
        // The same page reused for a notification without attachments hides the attachment.
        val pages = detail.binding.viewpager.getChildAt(0) as RecyclerView
        // Rebinding page 1's holder to item 2, which has no attachment, must hide the attachment.
        // shown is that same holder's binding.
        val holder = pages.findViewHolderForAdapterPosition(1) as NotificationPagerAdapter.MyQuestionHolder
        (pages.adapter as NotificationPagerAdapter).bindViewHolder(holder, 2)
        assertEquals(View.GONE, shown.attachmentCL.visibility)
    }

    @Test
    fun attachmentsOpenInTheViewer() {
        prepareApp()
        val user = newStudent().userId
        val detail = openDetail(openList(tap("n1")), 1)

        page(detail, 1).attachmentCL.performClick()
        val open = shadowOf(detail).nextStartedActivity
        assertEquals("Date Sheet.pdf", open.getStringExtra("FILE_NAME"))
        // The URL ends with the download endpoint and the server-side file name.
        assertTrue(open.getStringExtra("URL")!!.endsWith("api/Attachment/DownloadFileEx?filename=n1-datesheet.pdf"))
        val pdf = Robolectric.buildActivity(OpenFileActivity::class.java, open).setup().get()
        waitFor { pdf.binding.pdfView.pageCount > 0 }
        assertEquals(2, pdf.binding.pdfView.pageCount)
        assertEquals(View.VISIBLE, pdf.binding.downloadBtn.visibility)
        // Download saves it into Downloads at once: no storage permission is needed.
        pdf.binding.downloadBtn.performClick()
        assertEquals("Downloading...", ShadowToast.getTextOfLatestToast())
        // The download goes into Downloads under the shown name.
        assertTrue(shadowOf(downloads.getRequest(0)).destination.path!!.endsWith("/Download/Date Sheet.pdf"))
        // Downloading marks the attachment, which uses a different status from the read mark.
        waitFor { marked(user, "n1", st.READ_ATTECHMENT) }

        // The image of the first notification loads through Glide.
        detail.binding.backIV.performClick()
        page(detail, 0).attachmentCL.performClick()
        val image = Robolectric.buildActivity(OpenFileActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        waitFor { image.binding.downloadBtn.visibility == View.VISIBLE }
        assertNotNull(image.binding.imageView.drawable)

        // A picture named with the common .JPG suffix shows the same way.
        val jpg = Robolectric.buildActivity(OpenFileActivity::class.java, Intent(image.intent).putExtra("FILE_NAME", "Timetable.JPG")).setup().get()
        // The upper-case .JPG suffix is still shown as an image, and the viewer does not close.
        assertFalse(jpg.isFinishing)
        waitFor { jpg.binding.downloadBtn.visibility == View.VISIBLE }
        assertNotNull(jpg.binding.imageView.drawable)
    }

    @Test
    fun otherAttachmentsDownloadAtOnce() {
        prepareApp()
        newStudent()
        val detail = openDetail(openList(tap("n1")), 1)
        // The date sheet sent as a Word file.
        val sheet = Gson().toJson(detail.notificationList!![1]).replace("Date Sheet.pdf", "Date Sheet.docx")
        detail.notificationList!![1] = Gson().fromJson(sheet, NotificationModel::class.java)
        page(detail, 1).attachmentCL.performClick()
        assertEquals("Downloading...", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(downloads.getRequest(0)).destination.path!!.endsWith("/Download/Date Sheet.docx"))
    }

    @Test
    fun arrowsStayWithinTheListAndEveryPageShownIsMarkedRead() {
        prepareApp()
        val user = newStudent().userId
        val detail = openDetail(openList(tap("n1")), 1)
        // From page 1 only one page lies ahead, so two clicks stop at 2. Three clicks back from 2
        // stop at 0.
        repeat(2) { detail.binding.forwardIV.performClick() }
        assertEquals(2, detail.binding.viewpager.currentItem)
        assertEquals("Welcome", page(detail, 2).titleTV.text.toString())
        repeat(3) { detail.binding.backIV.performClick() }
        assertEquals(0, detail.binding.viewpager.currentItem)
        assertEquals("Class timetable", page(detail, 0).titleTV.text.toString())

        // Every page shown was marked read on the stand-in.
        val query = "${st.GET_NOTIFICATION}UserId=$user&Tag=Prep&OperatingSystem=0&Start=0&End=100"
        // Pages 1, 2 and 0 were all shown, so every notification in the fetched list must report
        // status 1.
        waitFor {
            runBlocking { st.getApiInterFace().getNotificationCall(query) }.body()!!.data.data.all { it.status == 1 }
        }
    }
}
