/*
 * Inflates every layout registered in the generated DataBinderMapperImpl, first through
 * DataBindingUtil and then through the layout's own static inflate. It checks that the binding
 * class matches the layout name and that every public view field was bound. The layout list is
 * read by reflection from the mapper's private key map, so the test follows the generated code
 * rather than a hand-kept list. Fragments added by a layout's <fragment> tags are removed between
 * inflations.
 */
package com.zalrevia.hooley.databinding

import android.content.pm.PackageManager
import android.hardware.Camera
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalrevia.hooley.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import java.lang.reflect.Modifier

/** Every layout that DataBinderMapperImpl maps inflates into its own binding with all views found. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    /**
     * Kotlin runs init blocks and property initializers in the order written, so the camera
     * feature and camera 0 are registered before the activity below is built.
     */
    init {
        // the QR reader view of activity_scan_ticket needs a device with a camera
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val inflater: LayoutInflater = activity.layoutInflater
    /**
     * A FrameLayout set as the content view serves as the parent for inflation; the bindings are
     * never attached to it.
     */
    private val parent = FrameLayout(activity).also { activity.setContentView(it) }

    // a layout's <fragment> tags add fragments to the activity: cleared before the next inflate
    private fun dropFragments() {
        val fragments = activity.supportFragmentManager
        // Each fragment is removed with commitNow, so the manager is empty before the next layout
        // inflates.
        fragments.fragments.forEach { fragments.beginTransaction().remove(it).commitNow() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun mappedTags(): Map<String, Int> {
        // The nested lookup class holds the private static sKeys map from a tag, such as
        // layout/tour_one_0, to a layout id.
        val lookup = Class.forName("com.zalrevia.hooley.DataBinderMapperImpl\$InnerLayoutIdLookup")
        return lookup.getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>
    }

    /**
     * Turns a layout name into its binding class name: tour_one becomes TourOneBinding.
     */
    private fun className(layout: String) =
        layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"

    private fun assertAllFieldsSet(layout: String, binding: ViewDataBinding) {
        // DataBindingUtil returns the generated Impl subclass, TourOneBindingImpl for tour_one,
        // and its superclass declares the view fields.
        assertEquals(layout, className(layout) + "Impl", binding.javaClass.simpleName)
        for (field in binding.javaClass.superclass.declaredFields) {
            // Only public instance fields are checked, since those are the bound views; any field
            // left null fails with the layout and field name.
            if (!Modifier.isPublic(field.modifiers) || Modifier.isStatic(field.modifiers)) continue
            assertNotNull("$layout: ${field.name}", field.get(binding))
        }
    }

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val tags = mappedTags()
        // The number of mapped layouts is fixed at 228, so adding or removing a binding layout
        // means changing this number.
        assertEquals(228, tags.size)
        for ((tag, layoutId) in tags) {
            // Tags have the form layout/<name>_0, so stripping both ends leaves the layout name.
            val layout = tag.removePrefix("layout/").removeSuffix("_0")
            dropFragments()
            // attachToParent is false, so the parent only supplies layout params.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
            assertNotNull(layout, binding)
            assertAllFieldsSet(layout, binding!!)
            // Runs the binding expressions once with no variables set, which must not throw.
            binding.executePendingBindings()
            dropFragments()
            // the generated static inflate of the layout's own binding class gives the same kind
            val own = Class.forName("com.zalrevia.hooley.databinding.${className(layout)}")
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewDataBinding
            assertAllFieldsSet(layout, own)
        }
    }

    @Test
    fun unknownLayoutGivesNullAndWrongTagThrows() {
        val mapper = DataBinderMapperImpl()
        // A framework layout that the mapper does not know gives null.
        assertNull(mapper.getDataBinder(null, View(activity), android.R.layout.simple_list_item_1))
        val tagged = View(activity).apply { tag = "layout/tour_one_0" }
        // A view tagged for tour_one but inflated as tour_two must throw IllegalArgumentException;
        // the assertion message prints whatever was thrown.
        val error = runCatching { mapper.getDataBinder(null, tagged, com.zalrevia.hooley.R.layout.tour_two) }.exceptionOrNull()
        assertTrue(error.toString(), error is IllegalArgumentException)
    }
}
