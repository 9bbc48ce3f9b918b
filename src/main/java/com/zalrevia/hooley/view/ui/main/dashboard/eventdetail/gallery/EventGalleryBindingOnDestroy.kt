/*
 * Exposes the binding property of one EventGalleryFragment as a Kotlin mutable property reference,
 * so get and set read and write that fragment's field directly.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery

import com.zalrevia.hooley.databinding.FragmentEventGalleryBinding

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class EventGalleryBindingOnDestroy(f: EventGalleryFragment) :
        MutablePropertyReference0(f) {
    override fun get(): Any = (receiver as EventGalleryFragment).binding

    /**
     * Casting a null value to the non-null binding type throws, so this reference can only assign
     * a real binding.
     */
    override fun set(value: Any?) = run { (receiver as EventGalleryFragment).binding = value as FragmentEventGalleryBinding }

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(EventGalleryFragment::class.java)

    override val name: String get() = "binding"

    /**
     * This name and JVM getter signature identify the property to Kotlin reflection.
     */
    override fun getSignature(): String = "getBinding()Lcom/zalrevia/hooley/databinding/FragmentEventGalleryBinding;"
}
