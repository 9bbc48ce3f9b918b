/*
 * Feeds a view pager from two parallel lists, pages and titles. addFragment always grows the two
 * together, so one index serves both.
 */
package com.zalrevia.hooley.view.ui.main.notifications.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pager adapter over a list of fragments, each added with its title. The pages keep the order in
 * which addFragment was called. Pages get setUserVisibleHint, which some of them read.
 */
class VPDashBoardAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    private val mFragmentList = ArrayList<Fragment>()
    private val mFragmentTitleList = ArrayList<String>()

    override fun getItem(position: Int): Fragment {
        // Returns the instance that was given to addFragment rather than creating a new one; a
        // position past the end of the list throws.
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun addFragment(fragment: Fragment, title: String) {
        mFragmentList.add(fragment)
        mFragmentTitleList.add(title)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitleList[position]
    }
}
