/*
 * A chat screen between the signed-in user and one friend, driven by MessageViewModel LiveData. On
 * view creation the fragment asks the view model to create a thread for friendId. The thread
 * response stores threadId and loads the first page of messages. The messages observer marks each
 * row as sender or receiver, sorts rows by messageTime, and either replaces mList (first load) or
 * puts older pages in front of it when the upward scroll listener has set isFetching. Sent text
 * and media go to the view model and are also added to mList at once, while incoming messages
 * arrive as local "Message" broadcasts between onStart and onStop. setDate keeps one date header
 * row per day in mList.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GetAllMessageModel
import com.zalrevia.hooley.databinding.FragmentChatDetailBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.processCapturedPhoto
import com.zalrevia.hooley.utilities.extentions.processCapturedVideo
import com.zalrevia.hooley.utilities.extentions.processGalleryPhoto
import com.zalrevia.hooley.utilities.extentions.showGallery
import com.zalrevia.hooley.utilities.extentions.showGalleryVideo
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.startCamera
import com.zalrevia.hooley.utilities.extentions.startVideoCamera
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.utilities.interfaces.ICallBackUri
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.adapter.AdapterMyChat
import com.zalrevia.hooley.view.ui.main.fullimage.FullImageFragment
import com.zalrevia.hooley.view.ui.main.fullimage.VideoPlayerFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewOtherProfileFragment
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.MessageViewModel

import java.io.IOException

/**
 * The fragment is its own click listener, text watcher and adapter media callback, so all input
 * paths end in methods of this class and change the shared mList.
 */
class ChatDetailFragment : BaseFragment(), View.OnClickListener, TextWatcher, AdapterMyChat.IChatListener {

    lateinit var binding: FragmentChatDetailBinding
    /**
     * The one list behind the chat: AdapterMyChat is given this same reference, so every change
     * here must be followed by a notify call. It holds messages in time order plus the header rows
     * that setDate inserts with adapterType 1.
     */
    private var mList: ArrayList<GetAllMessageModel.MessagesList> = ArrayList()
    lateinit var messageViewModel: MessageViewModel
    private var mediaUri: Uri? = null
    private var isVideo: Boolean = false
    private var mediaMoreDialog: MoreDialogeFragment? = null
    lateinit var adapter: AdapterMyChat
    /**
     * These three values are rewritten on every scroll, but only pastVisibleItems (the first
     * visible position) decides whether to page.
     */
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * take is the page size sent to the server, and skip is the offset. The scroll listener raises
     * skip by a literal 20, the same as take's starting value, and an empty older page lowers it
     * by 20 again.
     */
    var take = 20
    var skip = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_detail, container, false)
        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel::class.java)

        // Observers are registered before createThread runs, so the thread and message responses
        // have a handler when they arrive.
        setUIObserver()

        // isFetching both blocks new page requests and picks the prepend branch in the messages
        // observer, so it has to start false.
        binding.isFetching = false

        setListeners()
        setMoreMediaDialog()
        createThread()

        return binding.root
    }

    // set observer
    private fun setUIObserver() {

        // thread creation response
        messageViewModel.threadCreated.observe(viewLifecycleOwner, Observer { createThreadModel ->
            if (createThreadModel != null) {
                dismissLoader(BaseActivity.activity)
                // The server's thread id replaces the one passed to newInstance, and later sends
                // and page loads use it. A null threadId throws here.
                threadId = createThreadModel.threadId!!
                binding.tvToolbarTitle.text = createThreadModel.fullName
                // The first page uses isFirstTime true, so it shows the blocking loader and leaves
                // isFetching false; the response then goes to the replace branch.
                getAllMessages(true)
            }
        })
        // thread creation failure
        messageViewModel.threadCreatedFailure.observe(viewLifecycleOwner, Observer { error ->
            dismissLoader(BaseActivity.activity)
            showToastMessage(BaseActivity.activity, error)
        })
        // get all message list response
        messageViewModel.allMessagesResponse.observe(viewLifecycleOwner, Observer { getAllMessageModel ->
            dismissLoader(BaseActivity.activity)
            // Typing and the media button stay usable only while messages are accessible and the
            // thread isn't blocked.
            if (getAllMessageModel.isMessageAccessible && !getAllMessageModel.isBlocked) {
                binding.etMessage.isEnabled = true
                binding.rlCamera.isEnabled = true
            } else {
                binding.etMessage.isEnabled = false
                binding.rlCamera.isEnabled = false
            }

            val messageList = getAllMessageModel.messagesList!!

            if (messageList.size != 0) {

                binding.tvNoData.visibility = View.GONE

                // True only when the scroll listener asked for an older page, so these rows belong
                // before the ones already shown.
                if (binding.isFetching!!) {

                    val list: ArrayList<GetAllMessageModel.MessagesList> = ArrayList()
                    list.addAll(messageList)
                    // A row counts as the sender's own when senderId equals the stored
                    // user_auth_id parsed as an Int. A non-numeric stored value throws
                    // NumberFormatException.
                    for (item in list) item.adapterType = if (item.senderId == Integer.parseInt(ZalreVia.db.getString("user_auth_id"))) Constants.CONST_SENDER else Constants.CONST_RECEIVER
                    // The older page is sorted on its own and put at index 0, so it stays in front
                    // of the current rows, which are already in order.
                    mList.addAll(0, list.sortedBy { it.messageTime })
                    adapter.notifyDataSetChanged()
                    // setDate runs again because the prepended page can bring in new days or an
                    // earlier first row for a day whose header already exists.
                    setDate()
                    binding.isFetching = false

                } else {

                    // The first load replaces everything shown, including any header rows.
                    mList.clear()
                    for (k in 0 until messageList.size) {
                        if (messageList[k].senderId == Integer.parseInt(ZalreVia.db.getString("user_auth_id"))) {
                            messageList[k].adapterType = Constants.CONST_SENDER
                        } else {
                            messageList[k].adapterType = Constants.CONST_RECEIVER
                        }
                    }

                    mList.addAll(messageList.sortedBy { it.messageTime })

                    // setAdapter must come before setDate, because setDate calls
                    // adapter.notifyDataSetChanged and the lateinit adapter only exists after
                    // setAdapter.
                    setAdapter()
                    setDate()

                }
            } else {
                // An empty page while fetching means there is nothing older; on the first load it
                // means the thread has no messages. This undoes the skip += 20 from the
                // scroll listener so the next upward scroll asks for the same offset again.
                if (binding.isFetching!!) skip -= 20 else binding.tvNoData.visibility = View.VISIBLE
                // Resetting here lets the next upward scroll ask again.
                binding.isFetching = false
            }
        })
        // get all message list or send message failure
        messageViewModel.allMessageFailure.observe(viewLifecycleOwner, Observer { error ->
            dismissLoader(BaseActivity.activity)
            showToastMessage(BaseActivity.activity, error)
        })
    }

    // create thread
    private fun createThread() {
        // The loader is closed by either threadCreated or threadCreatedFailure.
        showLoader(BaseActivity.activity)
        messageViewModel.createThread(friendId)
    }

    // get all message
    private fun getAllMessages(isFirstTime: Boolean) {
        //FOR INITIAL OR UPDATED DATA
        if (isFirstTime) showLoader(BaseActivity.activity) else binding.isFetching = true

        // The server gets skip and take. For example, the second upward page asks with skip 40 and
        // take 20.
        messageViewModel.getAllMessages(threadId, skip, take)
    }

    // set on click listener
    private fun setListeners() {
        binding.tvToolbarTitle.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.rlCamera.setOnClickListener(this)
        binding.etMessage.addTextChangedListener(this)
        binding.btnSend.setOnClickListener(this)
    }

    // show dialog on media sent click
    private fun setMoreMediaDialog() {

        // The order matters: onImageSelected's index 0 to 3 follows these four entries.
        val mediaList: ArrayList<String> = ArrayList()
        mediaList.add("Photo Camera")
        mediaList.add("Photo Library")
        mediaList.add("Video Camera")
        mediaList.add("Video Library")

        // The dialog is built once and reused each time the camera button is tapped.
        mediaMoreDialog = MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(mediaList)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(index: Int, moreClickIndex: Int) {
                        // Each branch closes the dialog first. Library picks need CAMERA and
                        // WRITE_EXTERNAL_STORAGE granted too. If either permission is missing,
                        // only the permission request is made, so the user has to pick again after
                        // granting.
                        when (index) {
                            0 -> {
                                mediaMoreDialog!!.dismiss()
                                if (ContextCompat.checkSelfPermission(BaseActivity.activity, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                        ContextCompat.checkSelfPermission(BaseActivity.activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    // The request code sent with each launch is the one
                                    // onActivityResult uses to handle the result.
                                    startCamera(BaseActivity.activity, REQ_CODE_CAMERA)
                                } else {
                                    Permissions.requestPermission(BaseActivity.activity)
                                }
                            }
                            1 -> {
                                mediaMoreDialog!!.dismiss()
                                if (ContextCompat.checkSelfPermission(BaseActivity.activity, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                        ContextCompat.checkSelfPermission(BaseActivity.activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    showGallery(BaseActivity.activity, REQ_CODE_PHOTO_GALLERY)
                                } else {
                                    Permissions.requestPermission(BaseActivity.activity)
                                }
                            }
                            2 -> {
                                mediaMoreDialog!!.dismiss()
                                if (ContextCompat.checkSelfPermission(BaseActivity.activity, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                        ContextCompat.checkSelfPermission(BaseActivity.activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    startVideoCamera(BaseActivity.activity, REQ_CODE_VIDEO)
                                } else {
                                    Permissions.requestPermission(BaseActivity.activity)
                                }
                            }
                            3 -> {
                                mediaMoreDialog!!.dismiss()
                                if (ContextCompat.checkSelfPermission(BaseActivity.activity, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                        ContextCompat.checkSelfPermission(BaseActivity.activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    showGalleryVideo(BaseActivity.activity, REQ_CODE_VIDEO_GALLERY)
                                } else {
                                    Permissions.requestPermission(BaseActivity.activity)
                                }
                            }
                        }
                    }
                })
                .create()
    }

    override fun afterTextChanged(s: Editable) {
        // Every edit updates the send button state.
        checkText()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    // check message field for text
    private fun checkText() {
        // TextUtils.isEmpty checks only length, so text made only of spaces still enables sending.
        if (!TextUtils.isEmpty(binding.etMessage.text.toString())) {
            binding.btnSend.isEnabled = true
            binding.rlRound.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_orange_round_hollow)
            binding.btnSend.backgroundTintList = ContextCompat.getColorStateList(BaseActivity.activity, R.color.orange)
            binding.btnSend.setTextColor(ContextCompat.getColorStateList(BaseActivity.activity, android.R.color.white))
        } else {
            binding.btnSend.isEnabled = false
            binding.rlRound.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_round_hollow)
            binding.btnSend.backgroundTintList = ContextCompat.getColorStateList(BaseActivity.activity, R.color.grey_thin_seprator_color)
            binding.btnSend.setTextColor(ContextCompat.getColorStateList(BaseActivity.activity, R.color.base_color))
        }
    }

    /**
     * Each successful result turns the picked or captured media into a Uri through a callback and
     * then sends it with setMediaMessage. Any result other than RESULT_OK shows "Action
     * Cancelled", whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            REQ_CODE_CAMERA -> {
                processCapturedPhoto(BaseActivity.activity, object : ICallBackUri {
                    override fun imageUri(result: Uri?) {
                        mediaUri = result
                        isVideo = false
                        // A null Uri from the callback throws here, and nothing is sent.
                        setMediaMessage(mediaUri!!, isVideo)
                    }
                })
            }
            REQ_CODE_PHOTO_GALLERY -> {
                try {
                    // data!! throws if the picker returns no intent. Only an IOException is
                    // caught.
                    processGalleryPhoto(BaseActivity.activity, data!!, object : ICallBackUri {
                        override fun imageUri(result: Uri?) {
                            mediaUri = result
                            isVideo = false
                            setMediaMessage(mediaUri!!, isVideo)
                        }
                    })
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            REQ_CODE_VIDEO -> {
                processCapturedVideo(BaseActivity.activity, object : ICallBackUri {
                    override fun imageUri(result: Uri?) {
                        mediaUri = result
                        isVideo = true
                        setMediaMessage(mediaUri!!, isVideo)
                    }
                })
            }
            REQ_CODE_VIDEO_GALLERY -> {
                try {
                    // Video library picks use processGalleryPhoto too. Only isVideo = true marks
                    // the row and the upload as video.
                    processGalleryPhoto(BaseActivity.activity, data!!, object : ICallBackUri {
                        override fun imageUri(result: Uri?) {
                            mediaUri = result
                            isVideo = true
                            setMediaMessage(mediaUri!!, isVideo)
                        }
                    })
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else {
            Toast.makeText(BaseActivity.activity, "Action Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // store the id of the friend whose chat is open
        ZalreVia.db.putString("RECEIVER_ID", friendId)
        // Incoming messages are received only between onStart and onStop, and this registration is
        // undone in onStop.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(mMessageReceiver, IntentFilter("Message"))
    }

    // on activity exit
    override fun onStop() {
        super.onStop()

        // The isInitialized check stops an UninitializedPropertyAccessException if onStop runs
        // before onCreateView has set binding.
        if (this::binding.isInitialized) binding.unbind()

        Util.hideKeyboard(HooleyMain.mActivity)
        ZalreVia.db.putString("RECEIVER_ID", "")
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(mMessageReceiver)
    }

    // on click listener
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btnSend -> sendTextMessage()
            R.id.llBack -> BaseActivity.activity.onBackPressed()
            R.id.rlCamera -> {
                hideKeyboard(binding.root)

                // Showing a dialog instance that is already added would throw
                // IllegalStateException, so a quick second tap is ignored.
                if (!mediaMoreDialog!!.isAdded) {
                    mediaMoreDialog!!.show(HooleyMain.mActivity.supportFragmentManager)
                }
            }
            // friendId must be numeric. Otherwise parseInt throws before the profile opens.
            R.id.tvToolbarTitle -> addFragment(R.id.container, ViewOtherProfileFragment.newInstance(Integer.parseInt(friendId), false), "ViewOtherProfileFragment")
        }
    }

    // send media
    private fun setMediaMessage(mediaUri: Uri, video: Boolean) {

        // The upload starts and a local row is added right away with isUri and cameraUri set.
        // onClickMedia then opens the local file, not a server URL. This method does not call
        // setDate.
        messageViewModel.sendMediaMessage(threadId, mediaUri, video)
        binding.tvNoData.visibility = View.GONE

        val list = GetAllMessageModel.MessagesList()
        list.senderId = Integer.parseInt(ZalreVia.db.getString("user_auth_id"))
        list.adapterType = Constants.CONST_SENDER
        list.fullName = ZalreVia.db.getString("full_name")
        list.profilePic = ZalreVia.db.getString("user_avatar")
        list.messageTime = DateUtils.localToGMT()
        list.isUri = true
        list.cameraUri = mediaUri
        if (video)
            list.type = "video"
        else
            list.type = "image"
        mList.add(list)
        binding.rvChat.scrollToPosition(mList.size - 1)
        binding.etMessage.setText("")
        // When this is the first row, an empty first load never created the adapter, so setAdapter
        // makes it now. Otherwise the whole list is marked as changed.
        if (mList.size == 1)
            setAdapter()
        else
            adapter.notifyItemRangeChanged(0, mList.size)
    }

    // on receive message
    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // Missing extras make the !! reads in onMessageReceive throw NullPointerException.
                // Catching it drops a malformed broadcast instead of crashing.
                onMessageReceive(intent)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    // on receive message
    private fun onMessageReceive(intent: Intent) {

        val isImage = intent.extras!!.getBoolean("isImage")
        val isVideo = intent.extras!!.getBoolean("isVideo")
        val mediaUrl = intent.extras!!.getString("mediaUrl")
        val thumbnailUrl = intent.extras!!.getString("thumbnailUrl")
        // Broadcasts for other chats are ignored. The friend id is compared without regard to
        // case, after the media extras have been read.
        if (!friendId.equals(intent.extras!!.getString("friendId")!!, true)) return

        val list = GetAllMessageModel.MessagesList()
        list.profilePic = intent.extras!!.getString("profilePic")
        // userId must be a numeric string. A NumberFormatException is not caught by onReceive.
        list.senderId = Integer.parseInt(intent.extras!!.getString("userId")!!)
        list.adapterType = Constants.CONST_RECEIVER
        list.isUri = false
        // isImage is checked before isVideo. When neither is set, the payload is taken as text
        // from the body extra.
        if (isImage) {
            list.type = "image"
            list.mediaUrl = mediaUrl
            list.thumbnailUrl = thumbnailUrl
        } else if (isVideo) {
            list.type = "video"
            list.mediaUrl = mediaUrl
        } else {
            list.type = "text"
            val body = intent.extras!!.getString("body")
            // The body is split at the first ":" only and everything after it is shown. For
            // "Name:hi" the text is "hi", and for "Name:a:b" it is "a:b". An empty text is
            // dropped, so "Name:" yields one piece and the broadcast is ignored.
            val messageArray = body!!.split(":".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (messageArray.size == 1) return
            list.messageText = messageArray[1]
        }
        // The row is stamped with the time it was received, converted by DateUtils.localToGMT, not
        // with a time from the broadcast.
        list.messageTime = DateUtils.localToGMT()
        binding.tvNoData.visibility = View.GONE
        mList.add(mList.size, list)
        binding.rvChat.scrollToPosition(mList.size - 1)
        binding.etMessage.setText("")
        if (mList.size == 1)
            setAdapter()
        else
            adapter.notifyItemRangeChanged(0, mList.size)
    }

    // send text message
    private fun sendTextMessage() {
        // The text is sent as typed and read again for the local row before the field is cleared.
        // checkText keeps the send button disabled when the field is empty.
        messageViewModel.sendTextMessage(threadId, binding.etMessage.text.toString())
        binding.tvNoData.visibility = View.GONE
        val list = GetAllMessageModel.MessagesList()
        list.messageText = binding.etMessage.text.toString()
        list.senderId = Integer.parseInt(ZalreVia.db.getString("user_auth_id"))
        list.adapterType = Constants.CONST_SENDER
        list.fullName = ZalreVia.db.getString("full_name")
        list.profilePic = ZalreVia.db.getString("user_avatar")
        list.messageTime = DateUtils.localToGMT()
        list.type = "text"
        mList.add(list)
        binding.rvChat.scrollToPosition(mList.size - 1)
        binding.etMessage.setText("")
        if (mList.size == 1)
            setAdapter()
        else
            adapter.notifyItemRangeChanged(0, mList.size)

        // Unlike the media and receive paths, a sent text runs setDate, so the first message of a
        // new day gets a header.
        setDate()
    }

    // set adapter
    private fun setAdapter() {
        // A new layout manager and adapter are made on each call. The adapter wraps mList itself,
        // not a copy made here.
        val layoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvChat.layoutManager = layoutManager
        adapter = AdapterMyChat(mList)
        adapter.setMyListener(this)
        binding.rvChat.adapter = adapter

        // Scrolling to the last position puts the newest message at the bottom of the screen.
        binding.rvChat.scrollToPosition(mList.size - 1)

        setRecyclerListener()
    }

    override fun onClickMedia(position: Int) {
        // Rows with isUri set were sent from this device, so they open cameraUri. Server rows use
        // mediaUrl for video and thumbnailUrl for images. A missing URL throws at the !!.
        if (mList[position].type == "video") {
            if (mList[position].isUri) {
                addFragment(R.id.container, VideoPlayerFragment.newInstance("", mList[position].cameraUri), "VideoPlayerActivity")
            } else {
                addFragment(R.id.container, VideoPlayerFragment.newInstance(mList[position].mediaUrl!!, null), "VideoPlayerActivity")
            }
        } else {
            if (mList[position].isUri)
                addFragment(R.id.container, FullImageFragment.newInstance("", mList[position].cameraUri, true), "FullImageFragment")
            else
                addFragment(R.id.container, FullImageFragment.newInstance(mList[position].thumbnailUrl!!, null, false), "FullImageFragment")
        }
    }

    // scroll listener for pagination
    private fun setRecyclerListener() {

        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // A page is requested when scrolling up (dy < 0), the first row is visible and no
            // request is pending. getAllMessages(false) sets isFetching, which blocks repeat
            // requests until the response clears it. For example, skip goes from 0 to 20, and if
            // that page is empty it goes back to 0.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (dy < 0 && pastVisibleItems == 0 && !binding.isFetching!!) {

                    skip += 20
                    getAllMessages(false)

                }
            }
        })
    }

    // set date diff into message list
    private fun setDate() {

        // Rows are grouped by the text before "T" in messageTime. A header row stores only that
        // date text, and splitting text with no "T" gives the whole text back, so each header
        // falls into its own day's group. Keys keep the order in which they first appear.
        val grouped = mList.groupBy { it.messageTime!!.split("T")[0] }

        for (i in 0 until grouped.size) {
            val date = grouped.keys.toList()[i]

            var exists = -1
            //date adapter check
            for (j in 0 until mList.size) {
                // A row with adapterType 1 is an existing header for this date.
                if (mList[j].messageTime!!.split("T")[0] == date && mList[j].adapterType == 1) {
                    exists = j
                    break
                }
            }

            var pos = -1
            //get first message of this date
            for (j in 0 until mList.size) {
                // pos is the first row of the date, which can be its old header. The header is
                // always found here first, so pos is never greater than exists.
                if (mList[j].messageTime!!.split("T")[0] == date) {
                    pos = j
                    break
                }
            }

            if (exists >= 0)
                mList.removeAt(exists)

            val tempList = GetAllMessageModel.MessagesList()
            tempList.messageText = ""
            tempList.senderId = Integer.parseInt(ZalreVia.db.getString("user_auth_id"))
            tempList.adapterType = 1
            tempList.fullName = ""
            tempList.profilePic = ""
            tempList.messageTime = date
            tempList.type = "text"

            // Removing the old header and inserting a new one at pos keeps exactly one header in
            // front of each day. For example, [H1, m1, m2(day 2)] becomes [H1, m1, H2, m2]: day 1
            // removes H1 and puts it back at 0, and day 2 inserts at 2.
            mList.add(pos, tempList)

        }

        // Headers are added and moved without item-level notifications, so the whole list is
        // refreshed at once.
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * These values are static, so every ChatDetailFragment shares them, and each newInstance
         * call replaces them. Reading friendId or friendName before newInstance throws
         * UninitializedPropertyAccessException.
         */
        private var threadId: String = ""
        lateinit var friendId: String
        lateinit var friendName: String
        lateinit var instance: ChatDetailFragment

        /**
         * These distinct codes tell onActivityResult which of the four media sources produced a
         * result.
         */
        const val REQ_CODE_CAMERA = 5050
        const val REQ_CODE_PHOTO_GALLERY = 3051
        const val REQ_CODE_VIDEO = 2050
        const val REQ_CODE_VIDEO_GALLERY = 4656

        /**
         * Stores the chat partner and thread id in the shared fields above, then returns a new
         * fragment that is also kept in instance.
         */
        fun newInstance(fId: String, fName: String, tId: String): ChatDetailFragment {
            instance = ChatDetailFragment()

            friendId = fId
            friendName = fName
            threadId = tId

            return instance
        }
    }
}
