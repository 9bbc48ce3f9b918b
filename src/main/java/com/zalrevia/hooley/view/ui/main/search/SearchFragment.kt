/*
 * Runs a search screen where the user looks up events or other users by typed text, reuses or
 * clears recent search terms, and narrows event searches through a filter screen. onCreateView
 * wires listeners, shows the pre-search panel and asks for recent searches; from then on,
 * observers on SearchViewModel and DashboardViewModel make the UI changes. Enter, a recent-term
 * tap or the users tab calls doSearch, which queries events or users depending on isEvents;
 * responses fill searchList or mList and rebuild or refresh the matching adapter. Event results
 * arrive in pages of 20 through a scroll listener that raises skip and sets isFetch, so the next
 * response is appended. The filter screen replies through onActivityResult, which builds
 * searchFilter and restarts the event search at the first page.
 */
package com.zalrevia.hooley.view.ui.main.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.requestmodel.Friends
import com.zalrevia.hooley.data.model.requestmodel.SearchEventRequestModel
import com.zalrevia.hooley.data.model.responsemodel.NearByEventListFeedModel
import com.zalrevia.hooley.databinding.FragmentSearchBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.onClickDialog
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.shareEvent
import com.zalrevia.hooley.utilities.extentions.YesNoDialog
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import com.zalrevia.hooley.view.ui.main.notifications.NotificationMainFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.zalrevia.hooley.view.ui.main.search.adapter.AdapterRecentSearch
import com.zalrevia.hooley.view.ui.main.search.adapter.AdapterSearchEventResult
import com.zalrevia.hooley.view.ui.main.search.adapter.AdapterSearchUserResult
import com.zalrevia.hooley.view.viewmodel.dashboard.DashboardViewModel
import com.zalrevia.hooley.view.viewmodel.search.SearchViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is the listener for clicks, text changes, key presses, the yes/no dialog and the
 * row callbacks of all three adapters, so every view and adapter action comes back into a method
 * here.
 */
class SearchFragment : BaseFragment(), View.OnClickListener,
    TextWatcher, AdapterRecentSearch.IRecentHistoryListener, View.OnKeyListener ,
AdapterSearchUserResult.IUserSearchListener ,
onClickDialog ,
    AdapterSearchEventResult.IEventSearchListener{
    private lateinit var searchViewModel: SearchViewModel
    private lateinit var dashboardViewModel: DashboardViewModel
    lateinit var binding: FragmentSearchBinding
    private lateinit var adapterRecentSearch: AdapterRecentSearch
    private lateinit var adapterUser: AdapterSearchUserResult
    private lateinit var adapterEvent: AdapterSearchEventResult

    /**
     * Categories last returned by the filter screen; they are passed back into
     * FilterSearchFragment.newInstance so the filter reopens with them, and the ids of the active
     * ones feed selectedTypesIdList.
     */
    private var selectedList = ArrayList<Category>()
    /**
     * Event type ids for the filter; onCreateView adds 1 as a default, and onActivityResult
     * replaces the whole list with the "eventType" extra.
     */
    var eventType_: ArrayList<Int> = ArrayList()
    /**
     * Cached filter screen; openFilterFragment builds it only when null, so onClickItem and
     * onActivityResult rebuild it to carry the current search text.
     */
    private var filterSearchFragment: FilterSearchFragment? = null
    /**
     * Set as the target request code so that onActivityResult can tell a reply from the filter
     * screen.
     */
    private val REQUEST_CODE_FILTER = 1000
    /**
     * Backing list shared with AdapterRecentSearch; the code clears and refills it in place so the
     * adapter sees the change.
     */
    private var searchStringsList = ArrayList<String>()
    /**
     * True sends doSearch to the event search and false to the user search; only the two tab
     * clicks change it.
     */
    private var isEvents = true
    /**
     * Whether the last user search succeeded; passed with mList into the AdapterSearchUserResult
     * constructor.
     */
    private var isUser:Boolean=false
    /**
     * Row of mList whose friend action is in flight; the accept and add-friend observers update
     * the status at this index.
     */
    private var selectedPos:Int=0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        searchViewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
        dashboardViewModel = ViewModelProviders.of(this).get(DashboardViewModel::class.java)
        // Default event type before any filter has been applied.
        eventType_.add(1)
        setListener()
        setViews()
        setUIObservers()
        // The observers are registered before this request is sent.
        getRecentSearches()
        return binding.root
    }

    private fun setUIObservers() {

        // Copies the recent terms, switches between the recent panel and the no-result panel, and
        // always rebuilds the recent adapter and resets the tab highlight to events.
        searchViewModel.recentEventSearchResponse.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                dismissLoader(BaseActivity.activity)
                if (it.searchList.size > 0) {
                    binding.llRecentMain.visibility = View.VISIBLE
                    binding.llNoResult.visibility = View.GONE
                    searchStringsList.clear()
                    for (i in 0 until it.searchList.size) {
                        searchStringsList.add(it.searchList[i])
                    }
                } else {
                    binding.llRecentMain.visibility = View.GONE
                    binding.llNoResult.visibility = View.VISIBLE
                }

                // rlPostContent becomes visible only in doSearch, so this reruns the current text
                // as a fresh search (isFetch false, so the list is replaced, not appended) once
                // results are already on screen.
                if (binding.rlPostContent.visibility==View.VISIBLE) {
                    isFetch=false
                    doSearch()
                }
                // Only recolours the tabs and shows rvEvents; isEvents is left unchanged.
                eventsSelected()


                setPreviousSearchAdapter()
            }
        })

        // On success the selected row becomes "friend" and only that row is redrawn; on failure,
        // exception must be non-null because of the !!.
        searchViewModel.acceptDeclineResponse.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
            if (it.success) {
                mList[selectedPos].status="friend"
                adapterUser.notifyItemChanged(selectedPos)
            } else {
                showToastMessage(BaseActivity.activity, it.exception!!)
            }
        })

        // Clears the shared list in place and notifies the existing adapter, then shows the
        // no-result panel.
        searchViewModel.removeSearches.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
            if (it.success) {
                binding.llRecentMain.visibility = View.GONE
                binding.llNoResult.visibility = View.VISIBLE
                searchStringsList.clear()
                adapterRecentSearch.notifyDataSetChanged()
            } else {
                showToastMessage(BaseActivity.activity, it.exception!!)
            }
        })

        // Setting loading to false reopens scroll paging. Whether the page is appended or replaces
        // the list depends on isFetch, as set by the caller of doSearch.
        searchViewModel.searchResponse.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)

            loading=false

            // itemSize changes only for a non-empty page: a page of 20 keeps paging possible, a
            // page of 7 stops it, and an empty page leaves the previous size.
            if (it.listingResult.size>0){
                itemSize=it.listingResult.size
            }

            // Scroll-triggered page: both result lists are added to the end of searchList, and the
            // existing adapter is notified.
            if(isFetch){
                searchList.addAll(it.listingResult)
                if (it.mostRelevant.size>0){
                    isRecent=true
                    searchList.addAll(it.mostRelevant)
                }else{
                    isRecent=false
                }
                // The adapter keeps the isRecent value it was built with; only the list contents
                // change here.
                adapterEvent.notifyDataSetChanged()
            }else{
                // New search: the list is cleared and refilled, then a new adapter is built so it
                // receives the current isRecent.
                searchList.clear()
                if (it.listingResult.size>0) {
                    searchList.addAll(it.listingResult)
                }

                if (it.mostRelevant.size>0){
                    if (it.mostRelevant.size>0){
                        isRecent=true
                        searchList.addAll(it.mostRelevant)
                    }else{
                        isRecent=false
                    }
                }else{
                    isRecent=false
                }
                setEventAdapter()
            }
            // The no-event panel shows only when both result lists are empty.
            if (it.listingResult.size == 0 && it.mostRelevant.size == 0){
                binding.rlNoEvent.visibility = View.VISIBLE
            }else{
                binding.rlNoEvent.visibility = View.GONE
            }
        })
        // The user list is always replaced, never appended, and the adapter is rebuilt because
        // isUser is a constructor argument.
        searchViewModel.hooleyUsersResponse.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
            if (it.success){
                if (mList.size>0){
                    mList.clear()
                }
                mList.addAll(it.inviteList)
                isUser=true
                setUserAdapter()
            }else{
                if (mList.size>0){
                    mList.clear()
                }
                isUser=false
                // On failure the list holds exactly one empty FriendsTable, built with isUser
                // false.
                mList.add(FriendsTable())
                setUserAdapter()
            }
        })

        // On success the row at selectedPos becomes "pendingsent" and only that row is redrawn.
        searchViewModel.addFriendRequestResponse.observe(
            viewLifecycleOwner, Observer {
                dismissLoader(BaseActivity.activity)
                if (it.success) {
                    mList[selectedPos].status="pendingsent"
                    adapterUser.notifyItemChanged(selectedPos)
                } else {
                    showToastMessage(BaseActivity.activity, it.exception!!)
                }
            })

        // Any emitted value adds one share to the row remembered by onClickShare in listPosition.
        dashboardViewModel.shareEventResponse.observe(
            viewLifecycleOwner, Observer {
                searchList[listPosition].sharesCounts += 1
                adapterEvent.notifyDataSetChanged()
            })

        // loading is not reset here, so scroll paging stays paused until searchResponse next
        // fires.
        searchViewModel.failureMessage.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)

            showToastMessage(BaseActivity.activity, it)
        })
    }

    /**
     * The loader stays up until the recent-search observer or the failure observer dismisses it.
     */
    private  fun getRecentSearches(){
        showLoader(BaseActivity.activity)
        searchViewModel.getRecentSearches()
    }
    /**
     * Offset and page size sent to searchEvent; take stays 20 and the scroll listener adds 20 to
     * skip, so pages start at 0, 20, 40 and so on.
     */
    var skip:Int=0
    var take:Int=20
    /**
     * Size of the last non-empty event page; the scroll listener requests more only while it is at
     * least 20.
     */
    private var itemSize:Int=0
    /**
     * Whether the last response carried mostRelevant items; it is given to the event adapter's
     * constructor.
     */
    private var isRecent=false
    /**
     * Builds a new layout manager and adapter over searchList and adds a scroll listener to
     * rvEvents each time it runs.
     */
    private fun setEventAdapter() {
        binding.rvEvents.layoutManager = LinearLayoutManager(BaseActivity.activity)
        adapterEvent = AdapterSearchEventResult(searchList,isRecent)
        adapterEvent.mListener = this
        binding.rvEvents.adapter = adapterEvent
        setRecyclerListener()
    }
/**
 * Dates from the filter screen; each is overwritten only when its extra is non-null, so an earlier
 * value survives a reply that lacks it.
 */
var startDate:String?=null
    var endDate:String?=null

    /**
     * Reached only through onClickYes after the confirmation dialog.
     */
    private fun removeAllSearches() {
        showLoader(BaseActivity.activity)
        searchViewModel.removeAllSearches()
    }


    /**
     * Re-enables the filter button that openFilterFragment disabled; the notification dot is shown
     * when the stored unread count is positive and is not hidden here.
     */
    override fun onResume() {
        super.onResume()
        binding.ivFilter.isEnabled = true
        if (ZalreVia.db.getInt("unread_notification_count") > 0) {
            binding.ivNotification.visibility = View.VISIBLE
        }
    }
    /**
     * The new adapter reads searchStringsList directly, so later in-place changes only need a
     * notify.
     */
    private fun setPreviousSearchAdapter() {
        binding.rvRecentSearches.layoutManager = LinearLayoutManager(BaseActivity.activity)
        adapterRecentSearch = AdapterRecentSearch(searchStringsList)
        adapterRecentSearch.setMyListener(this)
        binding.rvRecentSearches.adapter = adapterRecentSearch
    }

    /**
     * Starting state: the pre-search panel is shown and the result panel and bottom bar are
     * hidden.
     */
    private fun setViews() {
        binding.rlPostContent.visibility = View.GONE
        binding.llPreContent.visibility = View.VISIBLE
        binding.rlSearchBottom.visibility = View.GONE
    }

    /**
     * The search field gets both a TextWatcher, which tints the icons, and a key listener, which
     * runs the search on Enter.
     */
    private fun setListener() {
        binding.llNotification.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.rlClearSearch.setOnClickListener(this)
        binding.ivFilter.setOnClickListener(this)
        binding.llHome.setOnClickListener(this)
        binding.llEvents.setOnClickListener(this)
        binding.llUsers.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.edtSearch.addTextChangedListener(this)

        binding.edtSearch.setOnKeyListener(this)
    }

    override fun onClick(v: View?) {
        // v!! throws for a null view.
        when (v!!.id) {
            // Clearing the text fires afterTextChanged, which greys both icons.
            R.id.ivAdd -> {
                binding.edtSearch.setText("")
            }
            R.id.llNotification -> {
                addFragment(
                    R.id.container, NotificationMainFragment(),
                    "NotificationMainFragment"
                )
            }
            // The button is disabled so that a second tap cannot open the filter again; onResume
            // or onActivityResult turns it back on.
            R.id.ivFilter -> {
                openFilterFragment()
                binding.ivFilter.isEnabled = false
            }
            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }
            // Choosing Yes reaches onClickYes, which removes all searches.
            R.id.rlClearSearch -> {
                YesNoDialog(BaseActivity.activity, "Are you sure you want to clear all searches?","No",this)
            }
            R.id.llHome -> {
                callFragmentWithReplace(R.id.container, NearByEventsFragment(), null)
            }
            // Only switches the visible list; no new search runs, so rvEvents keeps the last event
            // results.
            R.id.llEvents -> {
                isEvents=true
                binding.ivFilter.visibility=View.VISIBLE
                eventsSelected()
            }
            // Runs a user search with the current text when the field is not empty; user searches
            // always ask for offset 0 and never page.
            R.id.llUsers -> {
                isEvents=false
                binding.ivFilter.visibility=View.GONE
                isFetch=false

                if (!TextUtils.isEmpty(binding.edtSearch.text.toString())){
                    doSearch()
                }
                usersSelected()
            }
        }
    }

    /**
     * A cached instance keeps the search text it was built with until onClickItem or
     * onActivityResult rebuilds it; the target fragment makes its reply arrive in onActivityResult
     * with REQUEST_CODE_FILTER.
     */
    private fun openFilterFragment() {
        if (filterSearchFragment == null) {
            filterSearchFragment = FilterSearchFragment.newInstance(
                binding.edtSearch.text.toString(), ageId, eventType_, selectedList
            )
        }
        filterSearchFragment!!.setTargetFragment(this, REQUEST_CODE_FILTER)
        addFragment(R.id.container, filterSearchFragment!!, "filterSearchFragment")
    }

    /**
     * Highlights the events tab, shows rvEvents and the filter button.
     */
    private fun eventsSelected() {
        binding.tvItem1.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        binding.tvItem2.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
        binding.rvEvents.visibility=View.VISIBLE
        binding.rvUsers.visibility=View.GONE
        binding.ivFilter.visibility=View.VISIBLE
    }

    /**
     * Highlights the users tab, shows rvUsers and hides the filter button.
     */
    private fun usersSelected() {
        binding.tvItem1.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
        binding.tvItem2.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        binding.rvEvents.visibility=View.GONE
        binding.rvUsers.visibility=View.VISIBLE
        binding.ivFilter.visibility=View.GONE
    }

    /**
     * Rebuilt on every user response because isUser is fixed when the adapter is created.
     */
    private fun setUserAdapter() {
        binding.rvUsers.layoutManager = LinearLayoutManager(BaseActivity.activity)
        adapterUser = AdapterSearchUserResult(mList,isUser)
        adapterUser.setMyListener(this)
        binding.rvUsers.adapter = adapterUser
    }

    override fun afterTextChanged(s: Editable?) {
        checkAndSet()
    }

    /**
     * Orange search icon and black clear icon when there is text; both use the avatar_inner colour
     * when empty.
     */
    private fun checkAndSet() {
        if (!TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            binding.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.app_black))
        } else {
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * A tapped recent term becomes the search text and a fresh search from offset 0 on whichever
     * tab is active; the filter screen is rebuilt so it carries that term.
     */
    override fun onClickItem(position: Int, item: String) {
        filterSearchFragment = FilterSearchFragment.newInstance(
            item,ageId, eventType_, selectedList)
        binding.edtSearch.setText(item)
        skip=0
        isFetch=false
        doSearch()
    }

    /**
     * Acts only on ACTION_DOWN, so one press searches once. Enter and DPAD center are consumed
     * even when the field is empty; other keys return false and pass on.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {

        if (event!!.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
        ) {
            if (binding.edtSearch.text.toString().isNotEmpty()) {
                hideKeyboard(BaseActivity.activity)
                skip = 0
                isFetch = false
                doSearch()
            }
            return true
        }
        return false
    }
/**
 * True only for scroll-triggered pages; it decides append or replace in searchResponse and whether
 * doSearch keeps searchFilter.
 */
var isFetch:Boolean=false
    /**
     * Sets loading so the scroll listener cannot start another page, then switches to the result
     * panels. Event searches send the raw text; user searches send it trimmed.
     */
    private fun doSearch(){
        loading=true
        showLoader(BaseActivity.activity)
        if (isEvents){
            binding.rlPostContent.visibility = View.VISIBLE
            binding.llPreContent.visibility = View.GONE
            binding.rlSearchBottom.visibility = View.VISIBLE
            showLoader(BaseActivity.activity)
            // A search started by typing or tapping drops the filter. For example, after a filter
            // is applied, scrolling loads page 2 with the filter, but pressing Enter searches
            // without it.
            if (!isFetch) searchFilter=null
            searchViewModel.searchEvent(binding.edtSearch.text.toString(),skip,take,searchFilter)
        }else{
            binding.rlPostContent.visibility = View.VISIBLE
            binding.llPreContent.visibility = View.GONE
            binding.rlSearchBottom.visibility = View.VISIBLE
            showLoader(BaseActivity.activity)
            searchViewModel.getUsersSearch(binding.edtSearch.text.toString().trim(),0)
        }
    }

    var totalItemCount:Int=0
    private var listPosition:Int=0
    var pastVisibleItems:Int=0
    var visibleItemCount:Int=0
    /**
     * Starts true, so scroll paging is blocked until the first searchResponse arrives.
     */
    var loading:Boolean=true

    private fun setRecyclerListener() {

        binding.rvEvents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount =
                        (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount =
                        (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Example: 5 visible children, first visible position 15, total 20, last page
                    // 20 items; 5 + 15 >= 20, so skip goes from 0 to 20. If the last page held 12
                    // items, no request is made.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount && itemSize >= 20) {
                        // Only one page request can run at a time: doSearch sets loading to true
                        // and searchResponse sets it to false.
                        if (!loading) {
                            loading = false
                            skip += 20
                            isFetch=true
                            doSearch()

                        }
                    }
                }
            }
        })
    }
    /**
     * Age choice as text from the "eventAge" extra, default "1"; it is converted with toInt when
     * searchFilter is built.
     */
    var ageId="1"
    /**
     * Any result re-enables the filter button. For an OK reply from the filter, the selected,
     * eventType and eventAge extras must be present because of the !!.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            binding.ivFilter.isEnabled = true

            if (requestCode == REQUEST_CODE_FILTER) {
                selectedList.clear()
                // The old list is cleared and then replaced by the new list from the intent.
                selectedList = data!!.getParcelableArrayListExtra("selected")!!
                eventType_ = data.getIntegerArrayListExtra("eventType")!!
                ageId = data.getStringExtra("eventAge")!!
                if (data.getStringExtra("startDate")!=null) {
                    startDate = data.getStringExtra("startDate")
                }
                if (data.getStringExtra("endDate")!=null) {
                    endDate = data.getStringExtra("endDate")
                }
                // Rebuilt from the active categories only: ids 3 (active), 5 (inactive) and 8
                // (active) give [3, 8].
                selectedTypesIdList.clear()

                for (i in 0 until selectedList.size) {
                    if (selectedList[i].isActive) {
                        selectedTypesIdList.add(selectedList[i].id!!)
                    }
                }

                filterSearchFragment = FilterSearchFragment.newInstance(
                    binding.edtSearch.text.toString(),ageId, eventType_, selectedList
                )


                showLoader(BaseActivity.activity)
                // This filtered search calls the view model directly instead of doSearch, so
                // loading and the panel visibility stay as they were. It starts again from the
                // first page and replaces the list. ageId must be numeric text.
                skip=0
                isFetch=false
                // Both dates must have been returned at least once, because of startDate!! and
                // endDate!!.
                searchFilter=SearchEventRequestModel.SearchFilter(selectedTypesIdList,eventType_,
                        DateUtils.getPromoteEventDate(startDate!!),DateUtils.getPromoteEventDate(endDate!!),ageId.toInt())
                searchViewModel.searchEvent(
                    binding.edtSearch.text.toString().trim(),skip,take,
                    searchFilter
                )
            }
        } else {
            binding.ivFilter.isEnabled = true
        }
    }
    private var selectedTypesIdList = ArrayList<Int>()
    /**
     * Null means an unfiltered event search; set only here and cleared by doSearch for non-paging
     * searches.
     */
    private var searchFilter: SearchEventRequestModel.SearchFilter? = null
    /**
     * Opens the avatar view with an empty list and the tapped row's userId.
     */
    override fun onClickUser(position: Int) {
        val list=ArrayList<com.zalrevia.hooley.data.model.responsemodel.WhosHereModel.User>()
        addFragment(
            R.id.container, ViewAvatarFragment.newInstance(
                list,mList[position].userId,false,true),"ViewAvatarFragment")
    }

    /**
     * Sends a one-element request for the tapped user and records the row for the add-friend
     * observer.
     */
    override fun onClickAddFriend(position: Int) {
        selectedPos=position
        val user= ArrayList<Friends>()
        user.add(
            Friends(
                mList[position].userId
            )
        )
        showLoader(BaseActivity.activity)
        searchViewModel.sendFriendRequest(
            user
        )
    }
    /**
     * Reports a share to DashboardViewModel; its response raises the share count of the row in
     * listPosition.
     */
    private fun shareEvent(shareMedia:String) {
        dashboardViewModel.shareEvent(
            shareMedia
        )
    }
    override fun onClickYes() {
        removeAllSearches()
    }

    /**
     * Records the row for the accept observer and sends true as the accept flag.
     */
    override fun onClickAccept(position: Int) {
        selectedPos=position
        showLoader(BaseActivity.activity)
        searchViewModel.acceptDeclineFriendRequest(mList[position].userId,true)
    }

    /**
     * Backing list shared with adapterUser; changes are made in place before the adapter is
     * rebuilt or notified.
     */
    var mList=ArrayList<FriendsTable>()

    /**
     * Sends the event id and current isLiked flag; no observer in this fragment updates searchList
     * afterwards.
     */
    override fun onClickLike(position: Int) {
        dashboardViewModel.likeEvent(searchList[position].eventId.toString(), searchList[position].isLiked)

    }

    /**
     * Remembers the row for the share-count observer and stores the id in Constants.EVENTID. The
     * link is EVENT_SHARE plus id, "-" and name with spaces as hyphens: id 42, "Summer Fest" gives
     * "42-Summer-Fest"; eventName and startTime must be non-null.
     */
    override fun onClickShare(position: Int) {
        listPosition = position
        Constants.EVENTID=searchList[position].eventId.toString()
        shareEvent(
            BaseActivity.activity,
            searchList[position].eventName!!, Constants.EVENT_SHARE + searchList[position].eventId + "-" +
                    searchList[position].eventName!!.replace(" ", "-"), DateUtils.formatDateNew(
                searchList[position].startTime!!
            ), Constants.search)
    }

    /**
     * Sends the event id and current isAttended flag; searchList is not updated here.
     */
    override fun onClickAttend(position: Int) {
        dashboardViewModel.attendEvent(searchList[position].eventId.toString(), searchList[position].isAttended)

    }

    /**
     * Sends the event id and current isFollowed flag; searchList is not updated here.
     */
    override fun onClickFollow(position: Int) {
        dashboardViewModel.followEvent(searchList[position].eventId.toString(), searchList[position].isFollowed)

    }

    /**
     * Stores two flags in ZalreVia.db before opening the event detail screen for the tapped row.
     */
    override fun onClickItem(position: Int) {
        ZalreVia.db.putInt("show_live_event_tab", 2)
        ZalreVia.db.putBoolean("const_from_success", false)
        addFragment(
            R.id.container, EventDetailMainFragment.newInstance(searchList[position].eventName.toString(),
               searchList[position].eventId.toString(),false),"EventDetailMainFragment")
    }

    /**
     * Backing list shared with adapterEvent; paging appends to it and new searches clear it in
     * place.
     */
    private var searchList = ArrayList<NearByEventListFeedModel.EventDetail>()

    /**
     * Bus messages arrive on the main thread: "Notification" shows the dot, "ClearAll" hides it,
     * and "share" reports a share with Constants.shareApp.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when {
            event.message == "Notification" -> {
                binding.ivNotification.visibility = View.VISIBLE
            }
            event.message == "ClearAll" -> {
                binding.ivNotification.visibility = View.GONE
            }
            event.message == "share" -> shareEvent(Constants.shareApp)
        }
    }

    /**
     * Registering in onStart and unregistering in onStop limits bus messages to the time the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
