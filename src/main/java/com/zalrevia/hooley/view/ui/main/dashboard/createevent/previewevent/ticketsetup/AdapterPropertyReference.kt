/*
 * Exposes the adapter property of one EventTicketSetupFragment as a Kotlin mutable property
 * reference. get and set read and write that fragment's field, while name, getOwner and
 * getSignature describe the property to Kotlin reflection.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.ticketsetup

import com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.ticketsetup.adapter.AdapterTicketSetup
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class AdapterPropertyReference(receiver: EventTicketSetupFragment) :
    MutablePropertyReference0(receiver) {

    public override fun get(): Any? {
        return (receiver as EventTicketSetupFragment).adapter
    }

    /**
     * A value that is not an AdapterTicketSetup throws ClassCastException. A null value also fails
     * the cast.
     */
    public override fun set(value: Any?) {
        (receiver as EventTicketSetupFragment).adapter = value as AdapterTicketSetup
    }

    override val name: String
        get() = "adapter"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(EventTicketSetupFragment::class.java)
    }

    override fun getSignature(): String {
        return "getAdapter()Lcom/zalrevia/hooley/view/ui/main/dashboard/createevent/previewevent/ticketsetup/adapter/AdapterTicketSetup;"
    }

}
