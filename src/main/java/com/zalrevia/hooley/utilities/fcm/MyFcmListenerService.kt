/*
 * Receives Firebase Cloud Messaging pushes and turns each data payload into a local broadcast,
 * stored flags and, when the rules allow, a system notification that opens HooleyMain.
 * onMessageReceived passes messages that carry data to handleNotification. handleNotification
 * first handles any notification payload (badge count, a "Notification" broadcast, isShow) and
 * then calls handleSilentPush inside a try block. handleSilentPush switches on the data "tag" to
 * fill an Intent with extras and broadcast it, then builds a PendingIntent and a notification
 * whose id comes from counter or createID. The fields isShow, friendId and counter live on the
 * service instance and carry state from one message to the next, so the order in which messages
 * arrive affects what is shown.
 */
package com.zalrevia.hooley.utilities.fcm

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.view.ui.main.HooleyMain

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus

class MyFcmListenerService : FirebaseMessagingService() {

    /**
     * In-process broadcaster used for every in-app broadcast; it stays null until onCreate runs.
     */
    private var broadcaster: LocalBroadcastManager? = null

    companion object {
        private var TAG = MyFcmListenerService::class.java.simpleName
    }

    /**
     * Decides whether handleSilentPush posts a notification. Only handleNotification and the
     * messagesalert branch set it; for other messages it keeps the value left by the previous
     * message.
     */
    private var isShow: Boolean = false
    internal var message: String? = null
    lateinit var notificationManager: NotificationManager
    internal var title: String? = null
    internal var tag: String = ""
    /**
     * Sender id of the current chat message. It is reset to empty at the start of each
     * handleSilentPush and set only by messagesalert with a friendId, where it selects both the
     * notification id and the suppression rule.
     */
    private var friendId: String = ""
    /**
     * Per-instance id source that starts at 10 and grows by one for several tags. It is used as
     * the id only for chat messages with a friendId; for example, one friendsalert after start
     * makes the next such chat use 11.
     */
    private var counter: Int = 10

    /**
     * The service lifecycle runs onCreate before any onMessageReceived on the same instance, which
     * the non-null assertions on broadcaster depend on.
     */
    override fun onCreate() {
        broadcaster = LocalBroadcastManager.getInstance(this)
    }


    /**
     * Only messages with a non-empty data map are processed. A message with only a notification
     * payload is just logged here, and FCM displays such messages itself while the app is in the
     * background.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e("FCM", "FROM : " + remoteMessage.from)

        if (remoteMessage.data.isNotEmpty()) {
            Log.d("FCM", "Message data : " + remoteMessage.data)
            handleNotification(remoteMessage)
        }

        if (remoteMessage.notification != null) {
            Log.d("FCM", "Message body : " + remoteMessage.notification!!.body)
        }

    }

    private fun handleNotification(mMessage: RemoteMessage) {
        Log.e("Tag", "Json == >> " + mMessage.data.toString())
        var intent = Intent(this, HooleyMain::class.java)
        if (mMessage.notification != null) {
            Log.e("Tag", "Notification Body: " + mMessage.notification!!.body!!)
            intent.putExtra("Title", mMessage.notification!!.title)
            intent.putExtra("Body", mMessage.notification!!.body)
            intent.putExtra("Tag", mMessage.notification!!.tag)
            // message notification

            title = mMessage.notification!!.title
            message = mMessage.notification!!.body
            tag = mMessage.notification!!.tag ?: ""
            if (!TextUtils.isEmpty(tag))
                tag = ""
            ZalreVia.db.putString("type_notification", tag)

            var intent = Intent("Notification")
            // badge must be a decimal integer string, because Integer.parseInt throws
            // NumberFormatException otherwise, and this step is outside the try block below.
            if (mMessage.data["badge"] != null) {
                ZalreVia.db.putInt("unread_notification_count", Integer.parseInt(mMessage.data["badge"]!!))
            }
            // Tells receivers of the "Notification" action that a notification payload arrived,
            // after the unread count has been stored.
            broadcaster!!.sendBroadcast(intent)
            isShow = true
        }

        // silent notification
        if (mMessage.data.isNotEmpty()) {
            Log.e(TAG, "Data Payload: " + mMessage.data.toString());
            // Any exception in handleSilentPush, such as a missing eventId reaching the !! in the
            // eventalertslive branch, is logged and ends handling without a notification.
            try {
                handleSilentPush(mMessage)
            } catch (e: Exception) {
                Log.e(TAG, "Exception: " + e.message);
            }

        } else {
            Log.e(TAG, " NO Data Payload: ");
        }
    }

    /**
     * Each tag branch picks the intent: some keep the HooleyMain activity intent, others replace
     * it with an action intent for a local receiver. The same intent is broadcast and later
     * wrapped in the notification's PendingIntent. A tag that matches no branch sends no broadcast
     * but can still produce a notification.
     */
    private fun handleSilentPush(mMessage: RemoteMessage) {
        var intent = Intent(this, HooleyMain::class.java)
        friendId = ""
        when (mMessage.data["tag"]) {
            "eventannouncement" -> {
                // While the app is in the foreground, the announcement goes to receivers of the
                // "Announcement" action instead of HooleyMain.
                if (applicationInForeground()) {
                    intent = Intent("Announcement")
                }
                counter++
                intent.putExtra("tag", mMessage.data["tag"])
                intent.putExtra("eventId", mMessage.data["eventId"])
                intent.putExtra("eventName", mMessage.data["eventName"])
                intent.putExtra("address", mMessage.data["address"])
                intent.putExtra("imageUrl", mMessage.data["imageUrl"])
                intent.putExtra("detailMessage", mMessage.data["detailMessage"])
                intent.putExtra("startTime", mMessage.data["startTime"])
                intent.putExtra("endTime", mMessage.data["endTime"])
                intent.putExtra("badge", mMessage.data["badge"])
                broadcaster!!.sendBroadcast(intent)
            }

            "friendsalert" -> {
                counter++
                intent.putExtra("tag", mMessage.data["tag"])
                intent.putExtra("userId", mMessage.data["userId"])
                intent.putExtra("badge", mMessage.data["badge"])
                broadcaster!!.sendBroadcast(intent)
            }
            "messagesalert" -> {
                // A chat with a friendId is a direct message. Without one it becomes a
                // "ChatStreamMessage" broadcast, and it is never notified because isShow becomes
                // false.
                if (mMessage.data["friendId"] != null) {
                    // If the sender is the user whose chat is stored as RECEIVER_ID (compared
                    // ignoring case), the intent becomes a "Message" broadcast for that chat's
                    // receiver.
                    if (mMessage.data["friendId"].equals(ZalreVia.db.getString("RECEIVER_ID"), true))
                        intent = Intent("Message")
                    intent.putExtra("tag", mMessage.data["tag"])
                    friendId = mMessage.data["friendId"]!!
                    intent.putExtra("friendId", mMessage.data["friendId"])
                    intent.putExtra("friendName", mMessage.data["body"])
                    intent.putExtra("threadId", mMessage.data["threadId"])
                    intent.putExtra("badge", mMessage.data["badge"])
                    intent.putExtra("profilePic", mMessage.data["profilePic"])
                    isShow = true
                } else {
                    isShow = false
                    intent = Intent("ChatStreamMessage")
                    intent.putExtra("eventId", mMessage.data["eventId"])
                }
                intent.putExtra("userId", mMessage.data["userId"])
                intent.putExtra("body", mMessage.data["body"])
                intent.putExtra("tag", mMessage.data["tag"])
                intent.putExtra("fullName", mMessage.data["fullName"])
                intent.putExtra("profilePic", mMessage.data["profilePic"])
                intent.putExtra("badge", mMessage.data["badge"])
                // The !! holds because this branch runs only when tag is "messagesalert".
                ZalreVia.db.putString("type_notification", mMessage.data["tag"]!!)
                intent.putExtra("sentTime", mMessage.data["sentTime"])
                if (mMessage.data["mediaUrl"] != null)
                    intent.putExtra("mediaUrl", mMessage.data["mediaUrl"])
                if (mMessage.data["thumbnailUrl"] != null)
                    intent.putExtra("thumbnailUrl", mMessage.data["thumbnailUrl"])
                if (mMessage.data["isImage"] != null)
                    // isImage and isVideo become Boolean extras that are true only for the string
                    // "true" in any letter case.
                    intent.putExtra("isImage", if (mMessage.data["isImage"].equals("true", true)) true else false)
                if (mMessage.data["isVideo"] != null)
                    intent.putExtra("isVideo", if (mMessage.data["isVideo"].equals("true", true)) true else false)

                broadcaster!!.sendBroadcast(intent)
            }
            "whosherealert" -> {
                intent = Intent("ChatStreamMessage")
                intent.putExtra("tag", mMessage.data["tag"])
                intent.putExtra("eventId", mMessage.data["eventId"])
                intent.putExtra("badge", mMessage.data["badge"])
                broadcaster!!.sendBroadcast(intent)
            }
            "eventalerts" -> {
                counter++
                intent.putExtra("tag", mMessage.data["tag"])
                intent.putExtra("eventId", mMessage.data["eventId"])
                intent.putExtra("badge", mMessage.data["badge"])
                broadcaster!!.sendBroadcast(intent)
            }
            "eventalertslive" -> {
                counter++
                intent.putExtra("tag", mMessage.data["tag"])
                intent.putExtra("eventId", mMessage.data["eventId"])
                intent.putExtra("badge", mMessage.data["badge"])
                // Live event alerts are also posted on the default EventBus; a missing eventId
                // throws here.
                EventBus.getDefault().post(MessageEvent("eventId", mMessage.data["eventId"]!!, true))
                broadcaster!!.sendBroadcast(intent)
            }
            "mediaalert" -> {
                counter++
                intent.putExtra("tag", mMessage.data["tag"])
                intent.putExtra("eventId", mMessage.data["eventId"])
                intent.putExtra("mediaId", mMessage.data["mediaId"])
                intent.putExtra("badge", mMessage.data["badge"])
                broadcaster!!.sendBroadcast(intent)
            }
            "ticketalert" -> {
                intent.putExtra("tag", mMessage.data["tag"])
                intent.putExtra("eventId", mMessage.data["eventId"])
                intent.putExtra("badge", mMessage.data["badge"])
                broadcaster!!.sendBroadcast(intent)
            }
            "gifttickets" -> {
                intent.putExtra("tag", mMessage.data["tag"])
                intent.putExtra("eventId", mMessage.data["eventId"])
                intent.putExtra("badge", mMessage.data["badge"])
                broadcaster!!.sendBroadcast(intent)
            }
            "eventgalleryalert" -> {
                intent = Intent("ChatStreamMessage")
                intent.putExtra("tag", mMessage.data["tag"])
                intent.putExtra("eventId", mMessage.data["eventId"])
                intent.putExtra("badge", mMessage.data["badge"])
                broadcaster!!.sendBroadcast(intent)
            }
            "updateannouncement" -> {
                counter++
                intent.putExtra("tag", mMessage.data["tag"])
                intent.putExtra("eventId", mMessage.data["eventId"])
                intent.putExtra("badge", mMessage.data["badge"])
                broadcaster!!.sendBroadcast(intent)
            }
            "ticketsale" -> {
                intent.putExtra("tag", mMessage.data["tag"])
                intent.putExtra("eventId", mMessage.data["eventId"])
                intent.putExtra("badge", mMessage.data["badge"])
                broadcaster!!.sendBroadcast(intent)
            }
            "ticketscannedalert" -> {
                intent = Intent("ticketscannedalert")
                intent.putExtra("tag", mMessage.data["tag"])
                intent.putExtra("ticketId", mMessage.data["ticketId"])
                broadcaster!!.sendBroadcast(intent)
            }
        }
        // The flag is added after the switch, so every tag's intent carries it into the
        // notification's PendingIntent, including intents already broadcast.
        intent.putExtra("isFromNotification", true)
        ZalreVia.db.putBoolean("is_from_notification", true)
        // Only a messagesalert with a friendId uses counter as the id; every other case uses
        // createID. For example, eventalerts gets createID(), while messagesalert with friendId
        // "7" and counter 12 gets 12.
        val notificationId = if (mMessage.data["tag"] !in listOf("eventalerts", "eventannouncement") && !TextUtils.isEmpty(friendId)) counter else createID()
        // The request code equals the notification id. FLAG_UPDATE_CURRENT replaces the extras of
        // an existing matching PendingIntent, so a repeated id reuses one pending intent carrying
        // the latest extras.
        val pintent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val channelName = getString(R.string.channel_name)
        val notificationBuilder = NotificationCompat.Builder(this, "Notification")
            .setSmallIcon(R.drawable.ic_app_icon_foreground)
            .setContentTitle(mMessage.notification?.title)
            .setContentText(mMessage.notification?.body)
            .setAutoCancel(true)
            .setSound(null)
            .setContentIntent(pintent)

        notificationBuilder.color = resources.getColor(R.color.orange)
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From Android 8.0 a notification needs a channel, so the builder's "Notification" channel
        // id is replaced by "Hooley_01". Creating a channel that already exists does not reset its
        // importance or sound, so these settings take effect only the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId("Hooley_01")

            val notificationChannel = NotificationChannel("Hooley_01", channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.setSound(null, null)
            // Configure the notification channel.
            notificationChannel.enableLights(false)
            notificationChannel.lightColor = Color.BLUE
            notificationChannel.enableVibration(false)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // eventalerts are skipped when Constants.EVENTID equals the message's eventId, and
        // announcements show only while the app is not in the foreground. Other tags are skipped
        // only when friendId equals the stored RECEIVER_ID; an empty friendId always notifies.
        if (isShow) {
            when (mMessage.data["tag"]) {
                "eventalerts" -> {
                    if (Constants.EVENTID != mMessage.data["eventId"]) {
                        notificationManager.notify(notificationId, notificationBuilder.build())
                    }
                }
                "eventannouncement" -> {
                    if (!applicationInForeground()) {
                        notificationManager.notify(notificationId, notificationBuilder.build())
                    }
                }
                else -> {
                    if (!TextUtils.isEmpty(friendId)) {
                        if (!friendId.equals(ZalreVia.db.getString("RECEIVER_ID"), true)) {
                            notificationManager.notify(notificationId, notificationBuilder.build())
                        }
                    } else {
                        notificationManager.notify(notificationId, notificationBuilder.build())
                    }
                }
            }
        }
    }

    /**
     * Builds the id from day of month and time. The 31st at 23:59:59 gives "31235959" = 31235959,
     * which fits in an Int, and the 5th at 09:30:07 gives 5093007. Two messages in the same second
     * get the same id, so the later notify replaces the earlier notification.
     */
    fun createID(): Int {
        val now = Date()
        val id = SimpleDateFormat("ddHHmmss", Locale.US).format(now)
        return Integer.parseInt(id)
    }

    /**
     * Treats the app as foreground only when the first entry of runningAppProcesses has this
     * package's name and foreground importance; later entries are not checked.
     */
    private fun applicationInForeground(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val services = activityManager.runningAppProcesses

        return services[0].processName.equals(packageName, false) && services[0].importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}
