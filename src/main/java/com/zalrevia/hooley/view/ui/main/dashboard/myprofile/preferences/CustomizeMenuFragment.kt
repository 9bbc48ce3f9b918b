/*
 * Lets the user choose and order the main-menu entries. It loads the user's active and inactive
 * entries from the server and shows them in two RecyclerViews. Adapter callbacks move entries
 * between the lists, and a drag gesture reorders the active list. On save it posts every entry
 * with its new position. customList and optionalList are the shared state that both adapters are
 * built over, and the request codes 1 (load) and 2 (save) route each RestCaller callback to the
 * matching branch.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.MenuListItem
import com.zalrevia.hooley.data.model.requestmodel.UpdateMenuRequestModel
import com.zalrevia.hooley.data.model.responsemodel.customMenu.CustomMenuItem
import com.zalrevia.hooley.data.model.responsemodel.customMenu.CustomMenuResponse
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentCustomizeMenuBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.adapter.MainMenuAdapter
import retrofit2.Call
import retrofit2.Response
import java.util.Collections

/**
 * Acts as the listener for both adapters and as the ResponseHandler for both network calls.
 */
class CustomizeMenuFragment : BaseFragment(), MainMenuAdapter.AddRemoveMenuInterface, ResponseHandler {
    lateinit var binding: FragmentCustomizeMenuBinding
    lateinit var customAdapter: MainMenuAdapter
    lateinit var optionalAdapter: MainMenuAdapter

    /**
     * Active entries in display order; drag-reorders swap items directly in this list.
     */
    private var customList = ArrayList<CustomMenuItem>()
    /**
     * Inactive entries, shown under tv3 only while this list is non-empty.
     */
    private var optionalList = ArrayList<CustomMenuItem>()

    /**
     * Each RecyclerView gets its own layout manager, because RecyclerView does not allow one
     * LinearLayoutManager to be attached to two views.
     */
    val manager: LinearLayoutManager = LinearLayoutManager(BaseActivity.activity)
    val customManager: LinearLayoutManager = LinearLayoutManager(BaseActivity.activity)
    /**
     * Rebuilt by updateList just before each save, and read again in the save response to cache
     * the active entries.
     */
    val requestList = arrayListOf<MenuListItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customize_menu, container, false)
        // The adapters are created only when this load succeeds, so the add/remove callbacks rely
        // on a successful load having happened.
        getCustomMenu()

        binding.llBack.setOnClickListener {
            BaseActivity.activity.onBackPressed()
        }

        binding.tvSave.setOnClickListener {
            saveMenu()
        }

        return binding.root
    }

    /**
     * updateList runs first so requestList holds the current order both for this request and for
     * the later onSuccess branch 2.
     */
    private fun saveMenu() {
        updateList()
        showLoader(BaseActivity.activity)
        RestCaller(this, ZalreVia.restClient
                .updateCustomMenu(UpdateMenuRequestModel(ZalreVia.db.getString("user_auth_id"), requestList)), 2)
    }

    /**
     * Positions are 1-based, with active entries first and inactive ones continuing after them.
     * For example, 3 active and 2 inactive entries get positions 1, 2, 3 and then 4, 5.
     */
    private fun updateList() {
        requestList.clear()
        for (i in 0 until customList.size) {
            requestList.add(MenuListItem(customList[i].id, customList[i].name, i + 1, customList[i].isActive))
        }

        if (optionalList.size > 0) {
            for (i in 0 until optionalList.size) {
                requestList.add(MenuListItem(optionalList[i].id, optionalList[i].name, customList.size + i + 1, optionalList[i].isActive))
            }
        }
    }

    private fun getCustomMenu() {
        showLoader(BaseActivity.activity)
        RestCaller(this, ZalreVia.restClient.getCustomMenu(ZalreVia.db.getString("user_auth_id")), 1)
    }

    /**
     * isActive is set from which response array an entry came from, whatever the item itself
     * carried. Each array is then sorted by position_item. If the active array is empty,
     * customList keeps its current contents.
     */
    private fun setLists(obj: CustomMenuResponse) {
        if (obj.active.size > 0) {
            customList.clear()
            customList.addAll(obj.active)
            for (i in 0 until customList.size) {
                customList[i].isActive = true
            }
            if (customList.size > 1)
                customList.sortBy { it.position_item }
        }
        setType(customList)
        setCustomAdapter()

        // With no inactive entries, the optional header and list are hidden.
        if (obj.deActive.size == 0) {
            binding.tv3.visibility = View.GONE
            binding.rvOptional.visibility = View.GONE
        } else {
            optionalList.clear()
            optionalList.addAll(obj.deActive)
            for (i in 0 until optionalList.size) {
                optionalList[i].isActive = false
            }
            if (optionalList.size > 1)
                optionalList.sortBy { it.position_item }
            setType(optionalList)
            binding.tv3.visibility = View.VISIBLE
            binding.rvOptional.visibility = View.VISIBLE
        }
        // This runs even when the section is hidden, so optionalAdapter is initialized before
        // onClickAdd or onClickRemove call notifyDataSetChanged on it.
        setOptionalAdapter()
    }

    /**
     * Maps the server display name to a type key, for example "My Events" becomes "myevents".
     * Names not listed leave type unchanged.
     */
    private fun setType(list: ArrayList<CustomMenuItem>) {
        for (i in 0 until list.size) {
            when (list.get(i).name) {
                "Nearby" -> list.get(i).type = "nearby"
                "Featured Events" -> list.get(i).type = "featured"
                "My Events" -> list.get(i).type = "myevents"
                "Media Stream" -> list.get(i).type = "media"
                "My Profile" -> list.get(i).type = "profile"
                "Create Event" -> list.get(i).type = "createevent"
                "Bookmarked" -> list.get(i).type = "bookmark"
                "Friends" -> list.get(i).type = "friends"


            }

        }
    }

    private fun setOptionalAdapter() {
        optionalAdapter = MainMenuAdapter(optionalList)
        binding.rvOptional.layoutManager = manager
        optionalAdapter.setMyListener(this)
        binding.rvOptional.adapter = optionalAdapter
    }

    private fun setCustomAdapter() {
        customAdapter = MainMenuAdapter(customList)
        binding.rvCustom.layoutManager = customManager
        customAdapter.setMyListener(this)
        binding.rvCustom.adapter = customAdapter

        // Allows vertical drag only. The swipe direction flags are 0, so onSwiped is never
        // triggered.
        val itemTouchHelperCallback: ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val sourcePosition = source.adapterPosition
                val targetPosition = target.adapterPosition
                // A drag across several rows fires onMove once per row crossed, so adjacent swaps
                // accumulate into the final order that updateList sends.
                Collections.swap(customList, sourcePosition, targetPosition)
                customAdapter.notifyItemMoved(sourcePosition, targetPosition)
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.rvCustom)
    }

    /**
     * The added entry goes to the end of the active list, so on save it gets the position after
     * all current active entries.
     */
    override fun onClickAdd(customMenuItem: CustomMenuItem) {
        customMenuItem.isActive = true
        customList.add(customMenuItem)
        optionalList.remove(customMenuItem)
        if (optionalList.size == 0) {
            binding.tv3.visibility = View.GONE
            binding.rvOptional.visibility = View.GONE
        } else {
            binding.tv3.visibility = View.VISIBLE
            binding.rvOptional.visibility = View.VISIBLE
        }
        customAdapter.notifyDataSetChanged()
        optionalAdapter.notifyDataSetChanged()

    }

    /**
     * isClicked is reset so the entry does not show its expanded delete state if it is added back
     * later.
     */
    override fun onClickRemove(customMenuItem: CustomMenuItem) {
        customMenuItem.isActive = false
        customMenuItem.isClicked = false
        customList.remove(customMenuItem)
        optionalList.add(customMenuItem)
        if (optionalList.size == 0) {
            binding.tv3.visibility = View.GONE
            binding.rvOptional.visibility = View.GONE
        } else {
            binding.tv3.visibility = View.VISIBLE
            binding.rvOptional.visibility = View.VISIBLE
        }
        customAdapter.notifyDataSetChanged()
        optionalAdapter.notifyDataSetChanged()
    }

    /**
     * Keeps at most one active entry in the clicked state. Tapping position 2 twice turns it on
     * and then off, and tapping another position clears position 2.
     */
    override fun onClickDelete(position: Int) {
        for (i in 0 until customList.size) {
            if (i != position) {
                customList.get(i).isClicked = false
            }
        }
        customList.get(position).isClicked = !customList.get(position).isClicked
        customAdapter.notifyDataSetChanged()
    }

    /**
     * Code 1 is the menu load and code 2 is the menu save.
     */
    override fun onSuccess(call: Call<*>, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                dismissLoader(BaseActivity.activity)
                // When isSuccessful is false, the lists and adapters are left unset.
                val obj = response?.body() as CustomMenuResponse
                if (obj.isSuccessful)
                    setLists(obj)
            }

            2 -> {
                dismissLoader(BaseActivity.activity)
                Log.d("TAG", Gson().toJson(requestList))
                // The active entries sent are stored as JSON under "custom_menu", as login stores them.
                ZalreVia.db.putString("custom_menu", Gson().toJson(requestList.filter { it.isActive }))
                // The cache above is written before this check, so it is updated even when the
                // server reports failure. The screen closes only on success.
                val successful = (response?.body() as GenericResponse).successful
                if (successful) {
                    showToastMessage(BaseActivity.activity, "Menu Updated")
                    BaseActivity.activity.onBackPressed()
                }
            }

        }
    }

    /**
     * Both requests handle failure the same way: hide the loader and show the server's message.
     */
    override fun onFailure(call: Call<*>, error: GenericResponse?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, error!!.msg)
            }

            2 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, error!!.msg)
            }
        }
    }

    /**
     * Same handling as onFailure, but the message shown comes from the thrown exception.
     */
    override fun onApiCrash(call: Call<*>, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, t!!.message!!)
            }

            2 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, t!!.message!!)
            }
        }
    }

    /**
     * Token expiry is handed to HooleyMain's logout, whichever request caused it.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }
}
