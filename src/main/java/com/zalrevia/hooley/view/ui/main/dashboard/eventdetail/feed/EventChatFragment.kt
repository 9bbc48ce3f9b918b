/*
 * Shows an event's chat stream and, on a second tab, a social feed page in a WebView. Chat pages
 * are requested with skip and take under request code 1 and merged into mList sorted by
 * messageTime. Scrolling up at the top raises skip by 20 and prepends older messages. Posting
 * sends request code 2 and appends the message locally at once, and messages pushed by other users
 * arrive through the local broadcast "ChatStreamMessage" and are appended the same way. After each
 * change setDate rebuilds the date header items in mList, and newInstance must run before the view
 * is created because the event fields live in the companion object.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.feed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.feed.adapter.AdapterEventChat
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import retrofit2.Call
import retrofit2.Response

/**
 * Acts as its own click listener, text watcher, REST response handler and chat item listener, so
 * every callback lands on this one object and shares its fields.
 */
class EventChatFragment : BaseFragment(), View.OnClickListener, TextWatcher, ResponseHandler, AdapterEventChat.ChatItemClickListener {

    /**
     * Page size sent with each chat request; reset to 20 when the social tab is chosen.
     */
    var take = 20

    /**
     * Offset for chat paging. Each scroll-up fetch adds 20 and an empty older page takes 20 back.
     * For example, skip 40 returning nothing goes back to 20, and the next scroll-up asks for 40
     * again.
     */
    var skip = 0

    lateinit var binding: FragmentEventChatBinding

    /**
     * True while the social tab is shown. onSuccess then drops chat responses, which keeps a late
     * chat reply from filling the hidden list.
     */
    var isTwitter = false

    /**
     * Read in onPageFinished: the WebView is only revealed when this is false, which happens only
     * after the social tab is chosen.
     */
    private var isChat = true

    /**
     * Refreshed on every scroll event; only pastVisibleItems decides whether older messages are
     * fetched.
     */
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0

    /**
     * Holds both messages (type 0) and date headers (type 1), oldest first. The adapter is built
     * on this same list, so every change here needs a notify call.
     */
    var mList = ArrayList<GetChatStreamModel.ChatStream>()

    /**
     * Stays null until setAdapter runs, which happens only once mList has content; later calls use
     * it with !!.
     */
    var adapter: AdapterEventChat? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_chat, container, false)

        this.setThemesAndWebView()
        this.setTextField()
        this.setListener()
        // setThemesAndWebView sets isTwitter before setListener reads it, so with a non-empty
        // twitter value the social tab opens first. This chat fetch still runs, but onSuccess
        // ignores its result while isTwitter is true.
        this.getEventChatStream(true)

        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // onStop can arrive before onCreateView has assigned the binding, and touching an
        // unassigned lateinit would throw.
        if (::binding.isInitialized)
            binding.unbind()

        LocalBroadcastManager
            .getInstance(context!!)
            .unregisterReceiver(mMessageReceiver)
        Util.hideKeyboard(HooleyMain.mActivity)
    }

    override fun onStart() {
        super.onStart()
        val manager = LocalBroadcastManager.getInstance(context!!)
        // Unregistering first keeps the same receiver from being listed twice, since
        // setThemesAndWebView may already have registered it.
        manager.unregisterReceiver(mMessageReceiver)
        manager.registerReceiver(mMessageReceiver, IntentFilter("ChatStreamMessage"))
    }

    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {

            if (intent.extras != null) {
                when {
                    intent.extras!!.getString("tag") == "messagesalert" -> {
                        // Messages from the current user are skipped because postComment has
                        // already appended them locally.
                        if (intent.extras!!.getString("userId") != ZalreVia.db.getString("user_auth_id")) {

                            val chatStream = GetChatStreamModel.ChatStream()
                            chatStream.type = 0
                            chatStream.fullName = intent.extras!!.getString("fullName")
                            chatStream.profilePic = intent.extras!!.getString("profilePic")
                            chatStream.senderId = intent.extras!!.getString("userId")
                            chatStream.messageText = intent.extras!!.getString("body")
                            // The time is stamped locally rather than read from the intent, so
                            // setDate groups the message under the date part before "T".
                            chatStream.messageTime = DateUtils.localToGMT()
                            mList.add(chatStream)
                            binding.rvChat.scrollToPosition(mList.size - 1)
                            // A size of 1 means the list was empty, so no adapter exists yet and
                            // setAdapter creates one.
                            if (mList.size == 1)
                                this@EventChatFragment.setAdapter()
                            else
                                adapter!!.notifyDataSetChanged()

                            setDate()
                        }
                    }
                }
            } else throw NullPointerException()
        }
    }


    private fun setThemesAndWebView() {

        binding.isFetching = false

        // twitter comes from the companion object; any non-empty value makes the social tab open
        // first.
        isTwitter = twitter.isNotEmpty()
        // type_theme 1 asks for dark status bar icons. Any other value clears that flag by and-ing
        // with its inverse, leaving the other flags untouched.
        if (ZalreVia.db.getInt("type_theme") == 1) {

            HooleyMain.mActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {

            HooleyMain.mActivity.window.decorView.systemUiVisibility =
                HooleyMain.mActivity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

        binding.tvToolbarTitle.text = eventName

        // Registered on every onCreateView and onStart and unregistered in onStop, so messages
        // only arrive while the view is set up.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(
            mMessageReceiver,
            IntentFilter("ChatStreamMessage")
        )

        binding.wvFeed.settings.javaScriptEnabled = true
        binding.wvFeed.settings.domStorageEnabled = true
        binding.wvFeed.settings.setAppCacheEnabled(true)
        binding.wvFeed.settings.loadsImagesAutomatically = true
        binding.wvFeed.settings.mixedContentMode = 0
        // Inverted rendering is only available through the hidden classic WebView settings
        try {
            val classType = BaseActivity.getActivity()
                .classLoader
                .loadClass("android.webkit.WebSettingsClassic")
            val m = classType.getMethod("setProperty", String::class.java, String::class.java)
            m.invoke(binding.wvFeed.settings, "inverted", "true")
            m.invoke(binding.wvFeed.settings, "inverted_contrast", "1")
        } catch (e: Exception) {
        }

    }

    private fun setListener() {
        binding.wvFeed.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                dismissLoader(HooleyMain.mActivity)
                if (!isChat) {
                    binding.wvFeed.visibility = View.VISIBLE
                    // The background view is hidden 250 ms after the page finishes, once the
                    // WebView has been made visible.
                    Handler().postDelayed({ binding.wvBg.visibility = View.GONE }, 250)
                }
            }
        }
        binding.btnPostComment.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.llChat.setOnClickListener(this)
        binding.llSocial.setOnClickListener(this)
        binding.btnPostComment.setOnClickListener(this)
        binding.edtComments.addTextChangedListener(this)
        if (isTwitter) {
            binding.tvNoData.visibility = View.GONE
            binding.llSocial.performClick()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.llBack -> BaseActivity.getActivity().onBackPressed()

            // Paging state is reset here, so the next chat fetch starts at offset 0 with 20 items,
            // and isFetching false makes onSuccess treat it as a fresh load.
            R.id.llSocial -> {
                binding.isFetching = false
                pastVisibleItems = 0
                visibleItemCount = 0
                totalItemCount = 0
                skip = 0
                take = 20
                isTwitter = true
                isChat = false
                binding.tvNoData.visibility = View.GONE
                binding.rlBottom.visibility = View.GONE
                binding.rvChat.visibility = View.GONE
                getTwitterTweets()
                dismissLoader(HooleyMain.mActivity)

                binding.tvItem1.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.paragraph_custom))
                binding.tvItem2.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.orange))

            }
            R.id.llChat -> {
                isTwitter = false
                isChat = true
                binding.rlBottom.visibility = View.VISIBLE
                binding.rvChat.visibility = View.VISIBLE
                binding.wvFeed.visibility = View.GONE
                binding.tvItem1.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.orange))
                binding.tvItem2.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.paragraph_custom))
                // With isFirstTime true the loader is shown and isFetching stays as it is, so a
                // fresh result replaces mList.
                getEventChatStream(true)
            }
            R.id.btnPostComment -> {
                postComment()
            }
        }
    }

    private fun postComment() {
        // Request code 2 only dismisses the loader in every callback. The message is appended
        // below without waiting, and it stays in mList even if the request fails.
        RestCaller(
            this@EventChatFragment,
            ZalreVia.restClient.sendTextEventChatStream(SendStreamMessageRequestModel(ZalreVia.db.getString("user_auth_id"), eventId, binding.edtComments.text.toString())),
            2
        )
        binding.tvNoData.visibility = View.GONE
        val chat = GetChatStreamModel.ChatStream()
        chat.messageText = binding.edtComments.text.toString()
        chat.senderId = ZalreVia.db.getString("user_auth_id")
        chat.type = 0
        chat.fullName = ZalreVia.db.getString("full_name")
        chat.profilePic = ZalreVia.db.getString("user_avatar")
        chat.messageTime = DateUtils.localToGMT()
        mList.add(chat)
        binding.rvChat.scrollToPosition(mList.size - 1)
        // Clearing the field fires afterTextChanged, which disables the post button again through
        // checkText.
        binding.edtComments.setText("")
        if (mList.size == 1)
            setAdapter()
        else
            adapter!!.notifyDataSetChanged()
        setDate()
    }


    private fun getTwitterTweets() {
        showLoader(HooleyMain.mActivity)
        // Theme 1 asks for isDark=false and any other theme for isDark=true. The event id here is
        // read from EventDetailMainFragment, not from this companion object.
        val url =
            if (ZalreVia.db.getInt("type_theme") != 1) Constants.TWITTER_URL + EventDetailMainFragment.eventId + "&isDark=true" else Constants.TWITTER_URL + EventDetailMainFragment.eventId + "&isDark=false"
        binding.wvFeed.loadUrl(url)
    }

    private fun setTextField() {
        // Comments can only be typed when EventDetailMainFragment reports the user as attending or
        // following.
        if (EventDetailMainFragment.isAttended || EventDetailMainFragment.isFollowed) {
            binding.rlRound.isEnabled = true
            binding.edtComments.isEnabled = true
        } else {
            binding.rlRound.isEnabled = false
            binding.edtComments.isEnabled = false
        }
    }

    private fun getEventChatStream(isFirstTime: Boolean) {
        // isFetching true marks an older-page request. onSuccess reads it to prepend rather than
        // replace, and the scroll listener reads it to avoid starting a second request.
        if (isFirstTime)
            showLoader(BaseActivity.getActivity())
        else
            binding.isFetching = true
        RestCaller(
            this@EventChatFragment,
            ZalreVia.restClient.getChatStream(ZalreVia.db.getString("user_auth_id"), eventId, skip, take),
            1
        )
    }

    override fun afterTextChanged(s: Editable?) {
        checkText()
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    private fun checkText() {
        // Text is checked as a string each time, so an empty field disables the button and
        // restores the neutral styling.
        if (!TextUtils.isEmpty(binding.edtComments.text.toString())) {
            binding.btnPostComment.isEnabled = true
            binding.rlRound.background =
                ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.bg_orange_round_hollow)
            binding.btnPostComment.backgroundTintList =
                ContextCompat.getColorStateList(HooleyMain.mActivity, R.color.orange)
            binding.btnPostComment.setTextColor(
                ContextCompat.getColorStateList(
                    HooleyMain.mActivity,
                    android.R.color.white
                )
            )
        } else {
            binding.btnPostComment.isEnabled = false
            binding.rlRound.background =
                ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.bg_round_hollow)
            binding.btnPostComment.backgroundTintList =
                ContextCompat.getColorStateList(HooleyMain.mActivity, R.color.btn_post)
            binding.btnPostComment.setTextColor(
                ContextCompat.getColorStateList(
                    HooleyMain.mActivity,
                    R.color.base_color
                )
            )
        }
    }

    override fun onSuccess(
        call: Call<*>?,
        response: Response<*>?,
        reqCode: Int
    ) {
        when (reqCode) {
            1 -> {
                dismissLoader(HooleyMain.mActivity)
                // The loader is dismissed first either way; while the social tab is active the
                // chat body is never read.
                if (!isTwitter) {
                    val data = response?.body() as GetChatStreamModel
                    if (data.success) {
                        if (data.chatStreamList.size != 0) {
                            binding.tvNoData.visibility = View.GONE
                            if (binding.isFetching!!) {
                                val list = ArrayList<GetChatStreamModel.ChatStream>()
                                list.addAll(data.chatStreamList)
                                // The older page is sorted ascending and inserted at index 0,
                                // ahead of what is already shown. For example, 20 shown plus 20
                                // fetched gives 40, with the new ones at positions 0 to 19.
                                mList.addAll(0, list.sortedBy { chatStream -> chatStream.messageTime })
                                adapter!!.notifyDataSetChanged()
                                setDate()

                                binding.isFetching = false
                            } else {
                                if (data.chatStreamList.size == 0) {
                                    binding.tvNoData.visibility = View.VISIBLE
                                    binding.tvNoData.text = "No comments found"
                                } else {
                                    // A fresh load replaces the whole list and builds a new
                                    // adapter, which also scrolls to the newest message.
                                    mList.clear()
                                    mList.addAll(data.chatStreamList.sortedBy { chatStream -> chatStream.messageTime })
                                    this@EventChatFragment.setAdapter()
                                    setDate()
                                }
                            }
                        } else {
                            // An empty page during an older fetch undoes the 20 added by the
                            // scroll listener.
                            if (binding.isFetching!!)
                                skip -= 20
                            binding.isFetching = false
                        }
                    }
                }
            }

            2 -> {
                dismissLoader(HooleyMain.mActivity)
            }
        }
    }

    override fun onFailure(
        call: Call<*>?,
        error: GenericResponse?,
        reqCode: Int
    ) {
        when (reqCode) {
            1 -> {
                dismissLoader(HooleyMain.mActivity)
                showToastMessage(HooleyMain.mActivity, error!!.msg)
            }
            2 -> {
                dismissLoader(HooleyMain.mActivity)
            }
        }
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    override fun onApiCrash(
        call: Call<*>?,
        t: Throwable?,
        reqCode: Int
    ) {
        when (reqCode) {
            1 -> {
                dismissLoader(HooleyMain.mActivity)
                // The crash message is shown with !!, so a throwable without a message throws
                // here.
                showToastMessage(HooleyMain.mActivity, t!!.message!!.toString())
            }
            2 -> {
                dismissLoader(HooleyMain.mActivity)
            }
        }
    }

    /**
     * setRecyclerListener is called from here, so upward paging starts only once the first list
     * has been shown.
     */
    private fun setAdapter() {

        binding.rvChat.layoutManager = LinearLayoutManager(HooleyMain.mActivity)
        adapter = AdapterEventChat(mList)
        adapter!!.mListener = this
        binding.rvChat.adapter = adapter
        binding.rvChat.scrollToPosition(mList.size - 1)
        setRecyclerListener()
    }

    // Puts a date header item (type 1) in front of the first message of each day
    private fun setDate() {
        // Groups items by the text before "T" in messageTime. Headers store the bare date key,
        // which has no "T", so they land in the same group as that day's messages.
        val groupByList: Map<String, List<GetChatStreamModel.ChatStream>> = mList.groupBy {
            it.messageTime!!.split("T")[0]
        }
        for (i1 in 0 until groupByList.size) {
            // Finds the existing header for this date, if any, so it can be replaced rather than
            // duplicated.
            val dateIndex = mList.indexOfFirst { chatStream ->
                chatStream.messageTime!!.split("T")[0] == ArrayList(groupByList.keys)[i1] && chatStream.type == 1
            }

            // Found before the removal below. With [header, m1, m2] both indexes are 0, so
            // removing and then inserting at 0 puts the new header back where the old one stood.
            val viewedMsgIndex = mList.indexOfFirst { chatStream ->
                chatStream.messageTime!!.split("T")[0].toString() == groupByList.keys.toList()[i1]
            }

            if (dateIndex >= 0)
                mList.removeAt(dateIndex)

            val feed = GetChatStreamModel.ChatStream()
            feed.messageText = ""
            feed.senderId = ZalreVia.db.getString("user_auth_id")
            feed.type = 1
            feed.fullName = ""
            feed.profilePic = ""
            // The header's time is the date key itself, which the adapter can show as the day
            // label.
            feed.messageTime = groupByList.keys.toList()[i1]
            mList.add(viewedMsgIndex, feed)
        }

        adapter!!.notifyDataSetChanged()
    }


    private fun setRecyclerListener() {
        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // dy below zero means scrolling toward older messages. A fetch starts only when
                // the first item is visible and no earlier fetch is still running.
                if (dy < 0) {
                    if (pastVisibleItems == 0) {
                        if (!binding.isFetching!!) {
                            skip += 20
                            getEventChatStream(false)

                        }
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Static state shared by every instance; each newInstance call overwrites the event fields
         * before returning the new fragment.
         */
        lateinit var instance: EventChatFragment

        lateinit var eventId: String
        var twitter = ""
        lateinit var eventName: String

        fun newInstance(eId: String, eName: String, twitter_: String): EventChatFragment {
            instance = EventChatFragment()
            eventId = eId
            eventName = eName
            twitter = twitter_
            return instance
        }
    }

    override fun onItemClick(position: Int) {
        val list = ArrayList<com.zalrevia.hooley.data.model.responsemodel.WhosHereModel.User>()
        // position indexes mList directly, including header items, which carry the current user's
        // id. senderId is parsed with toInt, which throws on text that is not a number.
        addFragment(R.id.container, ViewAvatarFragment.newInstance(list, mList[position].senderId!!.toInt(),
            false, true), "ViewAvatarFragment")
    }
}
