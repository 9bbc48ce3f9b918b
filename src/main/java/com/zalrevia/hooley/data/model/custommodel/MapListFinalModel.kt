/*
 * Pairs one nearby event detail with an int type code.
 */
package com.zalrevia.hooley.data.model.custommodel

import com.zalrevia.hooley.data.model.responsemodel.NearByEventListFeedModel

class MapListFinalModel(var eventDetail: NearByEventListFeedModel.EventDetail, var type: Int)
