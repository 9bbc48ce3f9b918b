/*
 * Callback contract for event dialog actions, where most methods receive the dialog's
 * DialogViewEventBinding together with an Int event id.
 */
package com.zalrevia.hooley.utilities.extentions

import com.zalrevia.hooley.databinding.DialogViewEventBinding

interface IEventInterface {
    fun onClickFollow(mBinding: DialogViewEventBinding, eventId: Int)

    /**
     * Unlike the other four methods, this one takes the event name and receives no binding.
     */
    fun onClickViewEvent(eventId: Int, eventName: String)

    fun onClickLike(mBinding: DialogViewEventBinding, eventId: Int)

    fun onClickAttend(mBinding: DialogViewEventBinding, eventId: Int)

    fun onClickShare(mBinding: DialogViewEventBinding, eventId: Int)

}
