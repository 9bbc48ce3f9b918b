/*
 * Orders host events by ascending startTime via its compareTo; a null event or startTime throws
 * NullPointerException.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myevent

import com.zalrevia.hooley.data.model.responsemodel.MyHostEventModel

object StartTimeComparator : Comparator<MyHostEventModel.HostEvents>{
    override fun compare(first: MyHostEventModel.HostEvents?, second: MyHostEventModel.HostEvents?): Int {
        return first!!.startTime!!.compareTo(second!!.startTime!!)
    }
}
