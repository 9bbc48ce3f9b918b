/*
 * Wraps one EventDetailFragment as a mutable property reference, so its adapterEventPager can be
 * read and assigned through Kotlin reflection. get and set cast the stored receiver back to
 * EventDetailFragment. name, getSignature and getOwner describe the property to the reflection
 * API.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound property reference to EventDetailFragment.adapterEventPager
internal class EventDetailFragmentOnDestroy1(fragment: EventDetailFragment) : MutablePropertyReference0(fragment)
{
	override fun get(): Any? {
		return (this.receiver as EventDetailFragment).adapterEventPager
	}

	override val name: String get() {
		return "adapterEventPager"
	}

	override fun getSignature(): String {
		return "getAdapterEventPager()Lcom/zalrevia/hooley/view/ui/main/dashboard/eventdetail/detail/adapter/AdapterEventSliderPager;"
	}

	/**
	 * The cast rejects null or any other type with an exception before the field is assigned.
	 */
	override fun set(value: Any?) {
		(this.receiver as EventDetailFragment).adapterEventPager = (value as AdapterEventSliderPager)
	}

	override fun getOwner(): KDeclarationContainer {
		return Reflection.getOrCreateKotlinClass(EventDetailFragment::class.java)
	}

}
