/*
 * Shows an event's chat stream and, on a second tab, a web feed in a WebView. onCreate reads the
 * launching intent, registers a local broadcast receiver, applies the theme, wires listeners,
 * configures the WebView and requests the chat stream as request 1. Network results come back
 * through the ResponseHandler callbacks, keyed by request code: 1 loads the stream and 2 is the
 * send issued by postComment. The server load, the broadcast receiver and postComment all write
 * into mList. Each one then calls setList to format times and insert date headers before the
 * adapter refreshes. The tab clicks flip isTwitter and isChat, which decide whether a chat
 * response is shown and whether the WebView is revealed when a page finishes.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.feed

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.SendStreamMessageRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GetChatStreamModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEventChatBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.feed.adapter.AdapterEventChat
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import retrofit2.Call
import retrofit2.Response

/**
 * Acts as its own click listener, text watcher, network response handler and chat-item listener,
 * so every callback is routed back into this instance and its shared mList.
 */
class EventChatActivity : AppCompatActivity(), View.OnClickListener, TextWatcher, ResponseHandler, AdapterEventChat.ChatItemClickListener {


    lateinit var binding: FragmentEventChatBinding
    /**
     * Set when the launching intent carries a non-empty "twitter" extra or the social tab is
     * picked; while true, onSuccess discards chat-stream results.
     */
    var isTwitter = false
    /**
     * Read only by the WebView client: the feed is made visible on page finish only while this is
     * false.
     */
    private var isChat = true
    /**
     * Holds both message rows (type 0) and date-header rows (type 1); the adapter is given this
     * same list, so in-place edits followed by notifyDataSetChanged update the screen.
     */
    var mList = ArrayList<GetChatStreamModel.ChatStream>()
    /**
     * Stays null until setAdapter runs on a non-empty load or on the first message added to an
     * empty list.
     */
    var adapter: AdapterEventChat? = null

    companion object {
        lateinit var activity: Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_event_chat)


        // Any non-empty value turns on isTwitter, which setListener reads below to open the social
        // tab straight away.
        var mType = intent.getStringExtra("twitter")!!

        if (mType.length > 0) {
            isTwitter = true
        }


        binding.tvToolbarTitle.text = EventDetailMainFragment.eventName

        // Listens for local "ChatStreamMessage" broadcasts; the matching unregister is in
        // onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
                IntentFilter("ChatStreamMessage"))

        setTheme()
        // Must run after isTwitter is decided above, because it may trigger the social-tab click.
        setListener()
        setWebView()
        // Always requested, even when opening on the social tab; onSuccess then drops the result
        // because isTwitter is true.
        getEventChatStream()


    }


    private fun setTheme() {
        // A theme value of 1 gets dark status-bar icons; any other value clears that flag.
        if (ZalreVia.db.getInt("type_theme") == 1) {
            var decorView: View = window.decorView
            var uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // Assigning the single flag replaces every other system UI flag on the decor view.
            decorView.systemUiVisibility = uiOptions

        } else {
            var decorView: View = window.decorView
            var uiOptions = decorView.systemUiVisibility
            // Masks out only the light-status-bar bit, leaving the other current flags untouched.
            uiOptions = uiOptions and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            decorView.systemUiVisibility = uiOptions

        }
    }

    private fun setTextField() {
        if (EventDetailMainFragment.isAttended || EventDetailMainFragment.isFollowed) {
            binding.rlRound.isEnabled = true
            binding.edtComments.isEnabled = true
        } else {
            binding.rlRound.isEnabled = false
            binding.edtComments.isEnabled = false
        }
    }

    /**
     * Turns a "messagesalert" broadcast into a new message row. Its timestamps are taken from the
     * current device time via DateUtils.localToGMT, not from the broadcast.
     */
    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            // Extract data included in the Intent
            val extras = intent.extras
            if (extras!!.getString("tag") == "messagesalert") {
                var mSaveData = GetChatStreamModel.ChatStream()

                mSaveData.type = 0


                mSaveData.fullName = intent.extras!!.getString("fullName")
                mSaveData.messageTime = DateUtils.localToGMT()
                mSaveData.messageParseTime = DateUtils.localToGMT()
                mSaveData.profilePic = intent.extras!!.getString("profilePic")
                mSaveData.senderId = intent.extras!!.getString("userId")
                mSaveData.messageText = intent.extras!!.getString("body")

                mSaveData.messageTime = DateUtils.localToGMT()


                mSaveData.messageParseTime = DateUtils.localToGMT()


                // Appended unformatted; setList then fills in its display time and adds a day
                // header if it falls on a new day after the previous message.
                mList.add(mSaveData)
                setList()
                binding.rvChat.scrollToPosition(mList.size - 1)


                // A size of one means the list was empty, so no adapter may exist yet and one is
                // built instead of notified.
                if (mList.size == 1) {
                    setAdapter()
                } else {
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    private fun getEventChatStream() {
        showLoader(this)
        // Request code 1 ties this call to the branch-1 handling in onSuccess, onFailure and
        // onApiCrash; the last two arguments are fixed at 0 and 200.
        RestCaller(this@EventChatActivity, ZalreVia.restClient.getChatStream(ZalreVia.db.getString("user_auth_id"), EventDetailMainFragment.eventId, 0, 200), 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::binding.isInitialized) {
            binding.unbind()
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
        Util.hideKeyboard(HooleyMain.mActivity)

    }

    private fun checkText() {
        // Empty text disables the post button and shows the grey outline; any text enables it with
        // the orange outline and tint.
        if (!TextUtils.isEmpty(binding.edtComments.text.toString())) {
            binding.btnPostComment.isEnabled = true
            binding.rlRound.background = ContextCompat.getDrawable(this@EventChatActivity, R.drawable.bg_orange_round_hollow)
            binding.btnPostComment.backgroundTintList = ContextCompat.getColorStateList(this@EventChatActivity, R.color.orange)
            binding.btnPostComment.setTextColor(ContextCompat.getColorStateList(this@EventChatActivity, android.R.color.white))

        } else {
            binding.btnPostComment.isEnabled = false
            binding.rlRound.background = ContextCompat.getDrawable(this@EventChatActivity, R.drawable.bg_round_hollow)
            binding.btnPostComment.backgroundTintList = ContextCompat.getColorStateList(this@EventChatActivity, R.color.btn_post)
            binding.btnPostComment.setTextColor(ContextCompat.getColorStateList(this@EventChatActivity, R.color.base_color))
        }
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                dismissLoader(this@EventChatActivity)
                // On the social tab the chat result is ignored, but the loader above is still
                // dismissed.
                if (!isTwitter) {
                    val text = response?.body() as GetChatStreamModel
                    if (text.success) {


                        if (text.chatStreamList.size == 0) {
                            binding.tvNoData.visibility = View.VISIBLE
                            binding.tvNoData.text = "No comments found"
                        } else {
                            binding.tvNoData.visibility = View.GONE

                            // Each successful load replaces the list, so switching back to the
                            // chat tab rebuilds it from the server.
                            mList.clear()
                            mList.addAll(text.chatStreamList)

                            // Copies the raw server time into messageParseTime because setList
                            // overwrites messageTime with a formatted string; later setList passes
                            // parse this copy.
                            for (i in mList.indices) {
                                mList[i].messageParseTime = mList[i].messageTime
                            }


                            // setList only inserts headers between two messages, so the header for
                            // the first message's day has to be added here at index 0.
                            val date = DateUtils.getLocalDate(mList[0].messageParseTime!!)

                            var mSaveData = GetChatStreamModel.ChatStream()

                            mSaveData.messageTime = date
                            mSaveData.type = 1
                            mList.add(0, mSaveData)


                            setList()
                            // Builds a fresh adapter on every load, replacing any earlier one.
                            setAdapter()
                        }
                    } else {
                        showToastMessage(this, text.exception!!)
                    }
                }
            }
            // The posted message is already shown locally, so the send result only dismisses the
            // loader.
            2 -> {
                dismissLoader(this@EventChatActivity)
            }
            else -> {

            }
        }
    }


    // Formats message times and inserts a date header wherever two consecutive messages fall on different days
    private fun setList() {

        // A manual index is used because the list grows during the walk. Example: messages A (day
        // 1) and B (day 2). At i=0 they differ by a day, so a header for day 2 goes in at index 1
        // and i jumps to 2. That lands on B, which is last and is formatted by the lone-message
        // branch.
        var i = 0
        while (i < mList.size) {

            // Header rows are skipped; they already carry their date in messageTime.
            if (mList[i].type != 1) {

                // Pairs are only compared when the next row is a message. A message followed by an
                // existing header, or the last row, is just formatted. Because of this, rerunning
                // setList adds no duplicate headers.
                if (i + 1 != mList.size && mList[i + 1].type != 1) {

                    val currentDate = DateUtils.getLocalDate(mList[i].messageParseTime!!)
                    val nextDate = DateUtils.getLocalDate(mList[i + 1].messageParseTime!!)

                    if (DateUtils.getDayDiffrenece(currentDate, nextDate) >= 1) {

                        var mSaveData = GetChatStreamModel.ChatStream()

                        mSaveData.messageTime = nextDate
                        mSaveData.type = 1
                        // Every message is reformatted from messageParseTime on each pass, so
                        // calling setList again after appending gives the same text for older
                        // rows.
                        mList[i].messageTime = DateUtils.convertIn12HourFormatWithMinute(currentDate)
                        mList[i].type = 0
                        mList.add(i + 1, mSaveData)
                        // Skips over the header just inserted so the walk resumes at the next
                        // message.
                        i += 2

                    } else {


                        mList[i].messageTime = DateUtils.convertIn12HourFormatWithMinute(currentDate)
                        mList[i].type = 0
                        i += 1
                    }
                } else {
                    mList[i].messageTime = DateUtils.convertIn12HourFormatWithMinute(DateUtils.getLocalDate(mList[i].messageParseTime!!))
                    mList[i].type = 0
                    i += 1
                }
            } else {
                i += 1
            }

        }

    }

    /**
     * Installs a new layout manager and adapter each call, registers this activity for item clicks
     * and scrolls to the newest row.
     */
    private fun setAdapter() {
        binding.rvChat.layoutManager = LinearLayoutManager(this)
        adapter = AdapterEventChat(mList)
        adapter!!.mListener = this
        binding.rvChat.adapter = adapter
        binding.rvChat.scrollToPosition(mList.size - 1)
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                dismissLoader(this@EventChatActivity)

                // Only the stream load reports failures to the user; a failed send (code 2) just
                // dismisses the loader.
                showToastMessage(this@EventChatActivity, error!!.msg)
            }
            2 -> {
                dismissLoader(this@EventChatActivity)
            }
        }
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                dismissLoader(this@EventChatActivity)

                // Falls back to the throwable's string form when it has no message.
                showToastMessage(this@EventChatActivity, t?.message ?: t.toString())
            }
            2 -> {
                dismissLoader(this@EventChatActivity)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> {
                onBackPressed()

            }
            R.id.btnPostComment -> {
                postComment()
            }
            R.id.llChat -> {

                // Returning to chat clears isTwitter so the reload below is actually displayed,
                // and hides the WebView.
                isTwitter = false
                isChat = true
                binding.rlBottom.visibility = View.VISIBLE
                binding.rvChat.visibility = View.VISIBLE
                binding.wvFeed.visibility = View.GONE

                binding.tvItem1.setTextColor(ContextCompat.getColor(this@EventChatActivity, R.color.orange))
                binding.tvItem2.setTextColor(ContextCompat.getColor(this@EventChatActivity, R.color.paragraph_custom))

                getEventChatStream()
            }
            R.id.llSocial -> {

                isTwitter = true
                isChat = false
                // The WebView is not shown here; onPageFinished reveals it once the page has
                // loaded and isChat is false.
                binding.tvNoData.visibility = View.GONE

                binding.rlBottom.visibility = View.GONE
                binding.rvChat.visibility = View.GONE
                getTwitterTweets()
                dismissLoader(this@EventChatActivity)

                binding.tvItem1.setTextColor(ContextCompat.getColor(this@EventChatActivity, R.color.paragraph_custom))
                binding.tvItem2.setTextColor(ContextCompat.getColor(this@EventChatActivity, R.color.orange))
            }
        }
    }

    private fun postComment() {

        // The text is read here and at the local copy below, before the field is cleared further
        // down; clearing first would send an empty message.
        RestCaller(this@EventChatActivity, ZalreVia.restClient.sendTextEventChatStream(SendStreamMessageRequestModel(ZalreVia.db.getString("user_auth_id"), EventDetailMainFragment.eventId, binding.edtComments.text.toString())), 2)
        binding.tvNoData.visibility = View.GONE

        hideKeyboard(binding.root)
        var mSaveData = GetChatStreamModel.ChatStream()

        mSaveData.messageText = binding.edtComments.text.toString()
        mSaveData.senderId = ZalreVia.db.getString("user_auth_id")
        mSaveData.type = 0
        mSaveData.fullName = ZalreVia.db.getString("full_name")
        mSaveData.profilePic = ZalreVia.db.getString("user_avatar")
        mSaveData.messageTime = DateUtils.localToGMT()
        mSaveData.messageParseTime = DateUtils.localToGMT()


        // Shown immediately without waiting for the server, with the user's own stored name,
        // avatar and id.
        mList.add(mSaveData)
        setList()
        binding.rvChat.scrollToPosition(mList.size - 1)
        // Clearing the field fires afterTextChanged, which disables the post button again through
        // checkText.
        binding.edtComments.setText("")


        if (mList.size == 1) {
            setAdapter()
        } else {
            adapter!!.notifyDataSetChanged()
        }
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    private fun getTwitterTweets() {
        showLoader(this)

        var mUrl = ""
        // The dark parameter is the inverse of the theme check in setTheme: theme 1 asks for the
        // light feed.
        if (ZalreVia.db.getInt("type_theme") != 1) {
            mUrl = Constants.TWITTER_URL + EventDetailMainFragment.eventId + "&isDark=true"
        } else {
            mUrl = Constants.TWITTER_URL + EventDetailMainFragment.eventId + "&isDark=false"
        }
        binding.wvFeed.loadUrl(mUrl)
    }

    private fun setListener() {
        binding.btnPostComment.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.llChat.setOnClickListener(this)
        binding.llSocial.setOnClickListener(this)
        binding.btnPostComment.setOnClickListener(this)
        binding.edtComments.addTextChangedListener(this)

        // performClick runs the llSocial branch of onClick, so the activity opens on the feed tab.
        if (isTwitter) {
            binding.tvNoData.visibility = View.GONE

            binding.llSocial.performClick()

        }
    }

    private fun setWebView() {


        // JavaScript and DOM storage are enabled for the loaded feed page; mixed content is always
        // allowed.
        binding.wvFeed.settings.javaScriptEnabled = true
        binding.wvFeed.settings.domStorageEnabled = true
        binding.wvFeed.settings.setAppCacheEnabled(true)
        binding.wvFeed.settings.loadsImagesAutomatically = true
        binding.wvFeed.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        // Legacy WebView property for inverted rendering; ignored where the class is unavailable
        try {
            val webSettingsClass = classLoader.loadClass("android.webkit.WebSettingsClassic")
            val forceDarkMethod = webSettingsClass.getMethod("setProperty", String::class.java, String::class.java)
            forceDarkMethod.invoke(binding.wvFeed.settings, "inverted", "true")
            forceDarkMethod.invoke(binding.wvFeed.settings, "inverted_contrast", "1")
        } catch (ignored: Exception) {
        }

        // Every finished page dismisses the loader, but the WebView is only revealed while the
        // social tab is active.
        binding.wvFeed.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                dismissLoader(this@EventChatActivity)

                if (!isChat) {
                    binding.wvFeed.visibility = View.VISIBLE

                    // wvBg stays visible for 250 ms after the WebView is shown, then is hidden.
                    Handler().postDelayed({ binding.wvBg.visibility = View.GONE }, (250).toLong())

                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Re-evaluates the post button after every edit, including the programmatic clear in
     * postComment.
     */
    override fun afterTextChanged(s: Editable?) {
        checkText()
    }


    /**
     * The position indexes mList, headers included; the tapped row's senderId must be a numeric
     * string because it is converted with toInt.
     */
    override fun onItemClick(position: Int) {

        var avatarList = ArrayList<com.zalrevia.hooley.data.model.responsemodel.WhosHereModel.User>()

        addFragment(R.id.container, ViewAvatarFragment.newInstance(avatarList, mList[position].senderId!!.toInt(), false, true), "ViewAvatarFragment")
    }

    fun addFragment(containerId: Int, fragment: Fragment, tag: String?) {
        // Switches the window to resize for the keyboard before the fragment is added.
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val transaction = supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_enter, R.anim.slide_in_exit, R.anim.slide_pop_enter, R.anim.slide_pop_exit)
                .add(containerId, fragment, tag)
        // With a tag, the fragment goes onto the back stack, so Back removes it rather than
        // closing the activity; without one it is only added.
        if (tag != null) {
            transaction.addToBackStack(tag).commit()
        } else {
            transaction.commit()
        }
    }
}
