/*
 * Wraps nearby-event data under an int type. Depending on the constructor used, it holds one event
 * detail, a list of details or a bare id.
 */
package com.zalrevia.hooley.data.model.custommodel

import com.zalrevia.hooley.data.model.responsemodel.NearByEventListFeedModel

class NearByEventsFinalModel {
    var id: Int = 0
    var type: Int = 0
    /**
     * Only the single-detail constructor sets this, so reading it on an instance built by the
     * other two constructors throws UninitializedPropertyAccessException.
     */
    lateinit var eventDetail: NearByEventListFeedModel.EventDetail
    var eventDetailList: ArrayList<NearByEventListFeedModel.EventDetail> = ArrayList()

    constructor(type: Int, eventDetailModel: NearByEventListFeedModel.EventDetail) {
        this.type = type
        this.eventDetail = eventDetailModel
    }

    constructor(type: Int, eventDetailList: ArrayList<NearByEventListFeedModel.EventDetail>) {
        this.type = type
        this.eventDetailList = eventDetailList
    }

    constructor(type: Int, checkId: Int) {
        this.id = checkId
        this.type = type
    }
}
