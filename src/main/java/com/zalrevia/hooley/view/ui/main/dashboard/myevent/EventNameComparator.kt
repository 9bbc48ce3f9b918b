/*
 * Orders host events by eventName using String.compareTo, so uppercase sorts before lowercase; a
 * null event or name throws.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myevent

import com.zalrevia.hooley.data.model.responsemodel.MyHostEventModel

object EventNameComparator : Comparator<MyHostEventModel.HostEvents>{
    override fun compare(first: MyHostEventModel.HostEvents?, second: MyHostEventModel.HostEvents?): Int {
        return first!!.eventName!!.compareTo(second!!.eventName!!)
    }
}
