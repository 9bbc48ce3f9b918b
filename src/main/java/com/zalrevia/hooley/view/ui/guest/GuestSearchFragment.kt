/*
 * Runs event search for a guest user: creating the view loads the user's recent search history
 * into a tappable list, and typing plus Enter, or tapping a recent term, sends an event search.
 * Every network call passes this fragment as its ResponseHandler with a request code, and
 * onSuccess branches on that code: 1 fills the history, 2 and 3 concern the search, 10 clears the
 * history. A filter screen opens as a target fragment and hands its choices back through
 * onActivityResult, which repeats the search with a SearchFilter attached. Like, share, attend and
 * follow taps on results only show the guest-user dialog.
 */
package com.zalrevia.hooley.view.ui.guest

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.requestmodel.RemoveAllSearchesRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SearchEventRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserSearchesHistory
import com.zalrevia.hooley.data.model.responsemodel.NearByEventListFeedModel
import com.zalrevia.hooley.data.model.responsemodel.SearchEventModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.GuestSearchFragmentBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.DialogGuestUser
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.YesNoDialog
import com.zalrevia.hooley.utilities.extentions.onClickDialog
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.notifications.NotificationMainFragment
import com.zalrevia.hooley.view.ui.main.search.FilterSearchFragment
import com.zalrevia.hooley.view.ui.main.search.adapter.AdapterRecentSearch
import com.zalrevia.hooley.view.ui.main.search.adapter.AdapterSearchEventResult
import retrofit2.Call
import retrofit2.Response

/**
 * Implements the click, text, key, network-callback, yes/no-dialog and adapter listener interfaces
 * itself, so every listener registered below is this same instance.
 */
class GuestSearchFragment : BaseFragment(), View.OnClickListener, TextWatcher, AdapterRecentSearch.IRecentHistoryListener, View.OnKeyListener, ResponseHandler, onClickDialog, AdapterSearchEventResult.IEventSearchListener {

    lateinit var binding: GuestSearchFragmentBinding

    lateinit var filterSearchFragment: FilterSearchFragment

    private lateinit var adapterRecentSearch: AdapterRecentSearch
    private lateinit var adapterEvent: AdapterSearchEventResult
    /**
     * Shared with AdapterRecentSearch, which is built over this list object, so it is cleared and
     * refilled in place rather than replaced.
     */
    private var searchStringsList: ArrayList<String> = ArrayList()
    /**
     * Holds listingResult followed by mostRelevant from the latest search, and the position passed
     * to onClickItem(Int) indexes into it, so its order must match the adapter's rows.
     */
    private var searchList: ArrayList<NearByEventListFeedModel.EventDetail> = ArrayList()
    private var selectedList: ArrayList<Category> = ArrayList()
    /**
     * Rebuilt after each filter result from the ids of the active categories in selectedList, and
     * sent as the first SearchFilter argument.
     */
    private var selectedTypesIdList: ArrayList<Int> = ArrayList()
    private var selectedPos: Int = 0
    /**
     * doSearch only sends a request while this is true; nothing in this class sets it to false.
     */
    private var isEvents = true
    /**
     * Set by the search response when mostRelevant is not empty, and passed to
     * AdapterSearchEventResult when it is created.
     */
    private var isRecent: Boolean = false
    var mList = ArrayList<FriendsTable>()
    /**
     * Kept as a string for the filter screen and converted with toInt() when a filtered search is
     * built, so it must hold digits.
     */
    var ageId: String = "1"
    /**
     * onCreateView adds 1 to this list, and a filter result replaces it.
     */
    var eventType_ = ArrayList<Int>()
    /**
     * Both dates are overwritten only when the filter result carries them, so an earlier value
     * survives a result that omits it.
     */
    var endDate: String? = null
    var startDate: String? = null
    private val REQUEST_CODE_FILTER = 1000;


    /**
     * Order matters: the filter button stays hidden until a search returns results, the pre-search
     * panel is shown, and only then is the history requested, since its response builds the
     * recent-search adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.guest_search_fragment, container, false)
        eventType_.add(1)
        binding.llFilter.visibility = View.GONE
        setListener()
        setViews()
        getRecentSearches()
        return binding.root
    }

    private fun setListener() {
        binding.llBack.setOnClickListener(this)
        binding.rlClearSearch.setOnClickListener(this)
        binding.llFilter.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.edtSearch.addTextChangedListener(this)
        binding.edtSearch.setOnKeyListener(this)

    }

    /**
     * The response arrives in onSuccess with request code 1, identified by the stored auth id and
     * guest flag.
     */
    private fun getRecentSearches() {
        showLoader(BaseActivity.activity)
        RestCaller(this,
                ZalreVia.restClient.getUserSearchHistory(ZalreVia.db.getString("user_auth_id"),
                        ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), 1)
    }

    /**
     * Builds a new adapter and layout manager on every search response instead of notifying the
     * old adapter, so the current isRecent value is passed in each time.
     */
    private fun setEventAdapter() {
        binding.rlPostContent.visibility = View.VISIBLE
        binding.rvEvents.visibility = View.VISIBLE
        var layoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvEvents.layoutManager = layoutManager
        adapterEvent = AdapterSearchEventResult(searchList, isRecent)
        adapterEvent.mListener = this
        binding.rvEvents.adapter = adapterEvent
    }

    /**
     * Runs only after the user confirms the YesNoDialog (via onClickYes), and its response is
     * handled under request code 10.
     */
    private fun removeAllSearches() {
        showLoader(BaseActivity.activity)
        RestCaller(this,
                ZalreVia.restClient.removeAllUserSearches(
                        RemoveAllSearchesRequestModel(ZalreVia.db.getString("user_auth_id"),
                                ZalreVia.db.getBoolean("IS_GUEST_LOGIN"))),
                10)
    }

    /**
     * The adapter wraps searchStringsList directly, which is why the clear under code 10 only
     * needs notifyDataSetChanged.
     */
    private fun setPreviousSearchAdapter() {
        var layoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvRecentSearches.layoutManager = layoutManager

        adapterRecentSearch = AdapterRecentSearch(searchStringsList)
        adapterRecentSearch.setMyListener(this)
        binding.rvRecentSearches.adapter = adapterRecentSearch
    }

    private fun setViews() {
        binding.rlPostContent.visibility = View.GONE
        binding.llPreContent.visibility = View.VISIBLE
    }

    /**
     * v is unwrapped with !!, so this expects a non-null view.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> BaseActivity.activity.onBackPressed()
            R.id.llNotification -> {
                addFragment(R.id.container,
                        NotificationMainFragment(),
                        "NotificationMainFragment")
            }
            R.id.rlClearSearch -> {
                // Confirming calls back onClickYes on this fragment, which clears the history on
                // the server.
                YesNoDialog(BaseActivity.activity, "Are you sure you want to clear all searches?", "No", this)
            }
            R.id.ivAdd -> {
                binding.edtSearch.setText("")
            }
            R.id.llFilter -> {
                openFilterFragment()
            }
        }
    }

    /**
     * Passes the current query, age id, event types and categories, so the filter screen opens on
     * the choices already in use.
     */
    private fun openFilterFragment() {
        filterSearchFragment = FilterSearchFragment.newInstance(binding.edtSearch.text.toString(),
                ageId,
                eventType_,
                selectedList)

        // The filter result is matched in onActivityResult by this request code.
        filterSearchFragment.setTargetFragment(this, REQUEST_CODE_FILTER)
        addFragment(R.id.container, filterSearchFragment,
                "filterSearchFragment")
    }

    override fun afterTextChanged(s: Editable?) {
        checkAndSet()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Tints the icons by whether the box has text: non-empty gives an orange search icon and a
     * black clear icon, empty turns both to avatar_inner.
     */
    private fun checkAndSet() {
        if (!TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity,
                    R.color.orange))
            binding.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.activity,
                    R.color.app_black))
        } else {
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity,
                    R.color.avatar_inner))
            binding.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.activity,
                    R.color.avatar_inner))
        }
    }

    /**
     * setText fires afterTextChanged first, so the icon tints update before the search request
     * goes out.
     */
    override fun onClickItem(position: Int, item: String) {
        binding.edtSearch.setText(item)
        doSearch()
    }

    /**
     * Reacts only to key-down. Enter or D-pad center is consumed even with an empty box, so no
     * default action runs, while every other key returns false and is handled normally.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                    if (binding.edtSearch.text.toString().length > 0) {
                        hideKeyboard(BaseActivity.activity)
                        doSearch()
                    }
                    return true
                }
                else -> return false
            }
        }
        return false
    }

    /**
     * Switches to the results panel before the request, so the history handler can tell that a
     * search is underway. The query is trimmed, a missing stored position is sent as 0.0, 0.0, no
     * filter is attached, and the reply is handled as code 3.
     */
    private fun doSearch() {
        showLoader(BaseActivity.activity)
        if (isEvents) {
            binding.rlPostContent.visibility = View.VISIBLE
            binding.llPreContent.visibility = View.GONE
            showLoader(BaseActivity.activity)
            RestCaller(this,
                    ZalreVia.restClient.searchEvent(SearchEventRequestModel(ZalreVia.db.getString("user_auth_id"),
                            binding.edtSearch.text.toString().trim(),
                            ZalreVia.db.getDouble("current_lat", 0.0),
                            ZalreVia.db.getDouble("current_lang", 0.0),
                            true,
                            100,
                            0,
                            null)

                    ), 3)
        }

    }


    //Get result from Filter fragment

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Ignores results from other request codes and cancelled filter screens.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FILTER) {

            selectedList.clear()

            // The extras for selected, eventType and eventAge are unwrapped with !!, so the filter
            // screen must always return them.
            selectedList = data!!.getParcelableArrayListExtra<Category>("selected")!!

            eventType_ = data.getIntegerArrayListExtra("eventType")!!

            ageId = data.getStringExtra("eventAge")!!

            // Both dates must have arrived in this result or an earlier one, because they are
            // unwrapped with !! when the filter request is built below.
            if (data.getStringExtra("startDate") != null) {
                startDate = data.getStringExtra("startDate")
            }

            if (data.getStringExtra("endDate") != null) {
                endDate = data.getStringExtra("endDate")
            }


            selectedTypesIdList.clear()

            // Example: categories with ids 4 (active), 7 (inactive) and 9 (active) give
            // selectedTypesIdList = [4, 9].
            for (i in selectedList.indices) {
                if (selectedList[i].isActive) {
                    selectedTypesIdList.add(selectedList[i].id!!)
                }
            }
            showLoader(BaseActivity.activity)

            // Same request as doSearch plus a SearchFilter, and it uses request code 3, so its
            // results go through the same handler.
            RestCaller(this@GuestSearchFragment,
                    ZalreVia.restClient.searchEvent(SearchEventRequestModel(ZalreVia.db.getString("user_auth_id"),
                            binding.edtSearch.text.toString().trim(),
                            ZalreVia.db.getDouble("current_lat", 0.0),
                            ZalreVia.db.getDouble("current_lang", 0.0),
                            true,
                            100,
                            0,
                            SearchEventRequestModel.SearchFilter(
                                    selectedTypesIdList,
                                    eventType_,
                                    DateUtils.getPromoteEventDate(startDate!!),
                                    DateUtils.getPromoteEventDate(endDate!!),
                                    ageId.toInt()))

                    ), 3)
        }

    }

    override fun onClickYes() {
        removeAllSearches()
    }

    /**
     * The loader is dismissed once for every response, and the branch is then chosen by the
     * request code.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)

        if (reqCode == 1) {

            var searchHistory = response!!.body()!! as GetUserSearchesHistory
            // With an empty history the list is hidden and the no-result view is shown, but the
            // adapter is still built over the unchanged list.
            if (searchHistory.searchList.size > 0) {
                binding.llRecentMain.visibility = View.VISIBLE
                binding.llNoResult.visibility = View.GONE
                searchStringsList.clear()
                for (i in 0 until searchHistory.searchList.size) {
                    searchStringsList.add(searchHistory.searchList[i])
                }
            } else {
                binding.llRecentMain.visibility = View.GONE
                binding.llNoResult.visibility = View.VISIBLE
            }
            // If a search already switched to the results panel before the history arrived, the
            // search is sent again.
            if (binding.rlPostContent.visibility == View.VISIBLE) {
                doSearch()
            }
            setPreviousSearchAdapter()
        } else if (reqCode == 2) {

            // The body is cast and then unused, and the search is repeated with the untrimmed
            // query text.
            var generalModel = response!!.body()!! as GeneralModel

            binding.rlPostContent.visibility = View.VISIBLE
            binding.llPreContent.visibility = View.GONE
            showLoader(BaseActivity.activity)
            RestCaller(this@GuestSearchFragment,
                    ZalreVia.restClient.searchEvent(SearchEventRequestModel(ZalreVia.db.getString("user_auth_id"),
                            binding.edtSearch.text.toString(),
                            ZalreVia.db.getDouble("current_lat", 0.0),
                            ZalreVia.db.getDouble("current_lang", 0.0),
                            true,
                            100,
                            0,
                            null)

                    ), 3)
        } else if (reqCode == 3) {

            var searchResult = response!!.body()!! as SearchEventModel
            searchList.clear()
            searchList.addAll(searchResult.listingResult)
            // Example: 3 listing results and 2 most-relevant ones give searchList a size of 5 with
            // isRecent true, so the filter button is shown.
            if (searchResult.mostRelevant.size > 0) {
                isRecent = true
                searchList.addAll(searchResult.mostRelevant)
            } else {
                isRecent = false
            }
            if (searchList.size > 0) {
                binding.llFilter.visibility = View.VISIBLE
            } else {
                binding.llFilter.visibility = View.GONE
            }
            setEventAdapter()

        } else if (reqCode == 10) {
            dismissLoader(BaseActivity.activity)

            // Unlike the other branches, this one uses a safe call on the response, but the cast
            // to GeneralModel still expects a body.
            var generalModel = response?.body() as GeneralModel
            // On success the list is emptied in place and the no-result view is shown. Otherwise
            // the server's exception text, which must not be null, is shown as a toast.
            if (generalModel.success) {
                binding.llRecentMain.visibility = View.GONE
                binding.llNoResult.visibility = View.VISIBLE
                searchStringsList.clear()
                adapterRecentSearch.notifyDataSetChanged()
            } else {
                showToastMessage(BaseActivity.activity, generalModel.exception!!)

            }
        }
    }

    /**
     * Failures for every request code share this handler: the loader is dismissed and the error
     * message, which must be present, is toasted.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showToastMessage(BaseActivity.activity, error!!.msg)
    }

    /**
     * The throwable and its message are both unwrapped with !!.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showToastMessage(BaseActivity.activity, t!!.message!!)
    }

    /**
     * Token expiry only dismisses the loader, and no other action is taken here.
     */
    override fun onTokenExpire() {
        dismissLoader(BaseActivity.activity)
    }

    /**
     * Like, share, attend and follow all show the guest-user dialog and ignore the position.
     */
    override fun onClickLike(position: Int) {
        DialogGuestUser(BaseActivity.activity)
    }

    override fun onClickShare(position: Int) {
        DialogGuestUser(BaseActivity.activity)
    }

    override fun onClickAttend(position: Int) {
        DialogGuestUser(BaseActivity.activity)
    }

    override fun onClickFollow(position: Int) {
        DialogGuestUser(BaseActivity.activity)
    }

    /**
     * Opens the guest event detail for the tapped row, using its name and id from searchList at
     * the same position.
     */
    override fun onClickItem(position: Int) {
        (BaseActivity.activity as BaseActivity).callFragment(R.id.container,
                EventDetailMainGuests.newInstance(searchList[position].eventName.toString(),
                        searchList[position].eventId.toString(),
                        false
                ),
                "EventDetailMainFragment")
    }
}
