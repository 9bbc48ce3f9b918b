/*
 * Wraps NearByMapFragment.objectMapResponse as a bound mutable property reference, so callers can
 * read and assign it through the reflection interface; get and set both cast the bound receiver
 * back to the fragment.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.nearbymap

import com.zalrevia.hooley.data.model.responsemodel.NearByEventMapFeedModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class FreeClickedObjectMapResponseReference(fragment: NearByMapFragment) : MutablePropertyReference0(fragment) {
    override fun get(): Any? {
        return (this.receiver as NearByMapFragment).objectMapResponse
    }

    /**
     * A null value or a value of another type makes the cast throw before anything is assigned.
     */
    override fun set(value: Any?) {
        (this.receiver as NearByMapFragment).objectMapResponse = value as NearByEventMapFeedModel
    }

    override fun getOwner(): KDeclarationContainer {
        return NearByMapFragment::class
    }

    override val name: String
        get() = "objectMapResponse"

    override fun getSignature(): String {
        return "getObjectMapResponse()Lcom/zalrevia/hooley/data/model/responsemodel/NearByEventMapFeedModel;"
    }
}
