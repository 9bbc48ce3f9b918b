/*
 * Gives read and write access to the fragment's objectMapResponse through a bound property
 * reference, with the same logic as the free-click reference; each call casts the stored receiver
 * to NearByMapFragment.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.nearbymap

import com.zalrevia.hooley.data.model.responsemodel.NearByEventMapFeedModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class PaidClickedObjectMapResponseReference(fragment: NearByMapFragment) : MutablePropertyReference0(fragment) {
    override fun get(): Any? {
        return (this.receiver as NearByMapFragment).objectMapResponse
    }

    /**
     * The cast fails for null or any other type, so only a map feed model is ever stored.
     */
    override fun set(value: Any?) {
        (this.receiver as NearByMapFragment).objectMapResponse = value as NearByEventMapFeedModel
    }

    override fun getOwner(): KDeclarationContainer {
        return NearByMapFragment::class
    }

    override val name: String
        get() = "objectMapResponse"

    /**
     * Names the getter and its return type in JVM descriptor form.
     */
    override fun getSignature(): String {
        return "getObjectMapResponse()Lcom/zalrevia/hooley/data/model/responsemodel/NearByEventMapFeedModel;"
    }
}
