/*
 * Implements a bound, mutable Kotlin property reference to
 * EventDetailGuestFragment.adapterEventPager, which reads and writes that property on the fragment
 * given as the receiver. The name, owner class and JVM getter signature describe the property to
 * Kotlin reflection.
 */
package com.zalrevia.hooley.view.ui.guest

import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound property reference to EventDetailGuestFragment.adapterEventPager
internal class AdapterEventPagerReference(fragment: EventDetailGuestFragment) : MutablePropertyReference0(fragment) {
    public override fun get(): Any? {
        return (receiver as EventDetailGuestFragment).adapterEventPager
    }

    /**
     * The value is cast to AdapterEventSliderPager, so passing any other type fails the cast
     * before the property is written.
     */
    public override fun set(value: Any?) {
        (receiver as EventDetailGuestFragment).adapterEventPager = value as AdapterEventSliderPager
    }

    override val name: String
        get() = "adapterEventPager"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(EventDetailGuestFragment::class.java)
    }

    override fun getSignature(): String {
        return "getAdapterEventPager()Lcom/zalrevia/hooley/view/ui/main/dashboard/eventdetail/detail/adapter/AdapterEventSliderPager;"
    }
}
