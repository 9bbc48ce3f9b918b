/*
 * Walks the create form's pickers under Robolectric against the local server, then checks what the
 * preview shows. It covers wallpapers from the app's gallery and the phone's photos, the date-time
 * dialog, the event-type search and the geofence place search. Geocoder is shadowed by
 * PlaceGeocoder, whose shared known map each test fills with the addresses it needs. Autocomplete
 * is given its search result before the place field is tapped. Opening, waiting, clicking and row
 * layout come from instances of the sibling test classes. The second test requires a paid event's
 * place to be in the phone's country before ticket setup opens.
 */
package com.zalrevia.hooley.createevent

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.gson.Gson
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.discover.AppSession
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.CreateEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.CreateEventOptionsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.hooleygallery.HooleyGalleryFragment
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Locale
import javax.imageio.ImageIO

/** The create form's pickers: wallpapers from the app's gallery and the phone, dates, event type and place, up to the preview. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CreateEventPickersTest.PlaceGeocoder::class])
class CreateEventPickersTest {

    /** Stand-in for the device's geocoder: it knows the addresses the test gives it. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        companion object {
            /**
             * One map serves every shadowed Geocoder, keyed by the exact latitude and longitude
             * pair.
             */
            val known = HashMap<Pair<Double, Double>, Address>()
        }

        /**
         * Returns the registered address for an exact coordinate match, or an empty list;
         * maxResults does not change the result. For example, (37.80, -122.40) gives the Pier 9
         * address once it has been put in known.
         */
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
                listOfNotNull(known[latitude to longitude])
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            LocalServer.stop()
        }
    }

    private fun idleUntil(done: () -> Boolean) = CreateEventScreensTest().idleUntil(done)

    /**
     * These helpers delegate to new instances of the sibling test classes.
     */
    private fun open(fragment: Fragment, tag: String): HooleyMain = CreateEventScreensTest().open(fragment, tag)

    private fun click(view: View) = CreateEventFlowTest().click(view)

    private fun row(list: RecyclerView, position: Int): View = CreateEventFlowTest().row(list, position)

    private fun HooleyMain.screen(tag: String): View = supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    /** Opens the form's media choices from the given button and takes the choice at [choice]. */
    private fun HooleyMain.chooseMedia(button: Int, choice: Int) {
        // The button opens MoreDialogeFragment, and choice is the row position in its sheet.
        // Below, 0 leads to the app gallery and 3 to the phone's photos.
        click(findViewById(button))
        click(row(screen("MoreDialogeFragment").findViewById(R.id.rvSheetItems), choice))
    }

    /**
     * Opens the field's dialog, sets the date and the hour with minute 0, and confirms with tvSet.
     * The month is zero-based as in DatePicker.updateDate, so 4 is May, which matches the "May 01"
     * checked later.
     */
    private fun HooleyMain.pickDate(field: Int, year: Int, month: Int, day: Int, hour: Int) {
        click(findViewById(field))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<DatePicker>(R.id.dpDate).updateDate(year, month, day)
        dialog.findViewById<TimePicker>(R.id.tpTime).apply { this.hour = hour; minute = 0 }
        click(dialog.findViewById(R.id.tvSet))
    }

    @Test
    fun wallpapersDatesTypeAndPlacePickedOnTheFormReachThePreview() {
        val host = CreateEventTest.member("Wren", "wren.p@example.org")
        CreateEventTest.save(CreateEventTest.form("Last summer", true)) // its cover is what the gallery offers
        // The host's static data is stored as JSON under static_model before the form opens.
        ZalreVia.db.putString("static_model", Gson().toJson(ZalreVia.restClient.getStaticData(host, "1").execute().body()!!))
        Constants.EVENT_TYPE = "1"
        val main = open(CreateEventFragment.newInstance(false, "", false, false), "CreateEventFragment")
        // Granted up front so no permission request stops the pickers.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS)
        main.findViewById<EditText>(R.id.edEventName).setText("Pier party")
        main.findViewById<EditText>(R.id.edEventDetails).setText("Music by the water")

        // A wallpaper from the app's gallery.
        main.chooseMedia(R.id.img_cvr, 0)
        val gallery = main.supportFragmentManager.findFragmentByTag("HooleyGalleryFragment") as HooleyGalleryFragment
        val grid = gallery.requireView().findViewById<RecyclerView>(R.id.rvHooleyGallery)
        idleUntil { (grid.adapter?.itemCount ?: 0) > 0 }
        // The gallery mixes item types; the first item of type 1 is picked, and its URL must be
        // the saved event's cover.
        val image = gallery.galleryFinalArrayList.indexOfFirst { it.type == 1 }
        assertEquals("http://127.0.0.1/wallpaper.jpg", gallery.galleryFinalArrayList[image].imageUrl)
        click(row(grid, image).findViewById(R.id.ivHooleyGallery))
        // One chosen image out of four allowed.
        assertEquals("You have selected 1/4 Photos", gallery.requireView().findViewById<TextView>(R.id.labelmorePhotos).text.toString())
        click(gallery.requireView().findViewById(R.id.btnDone))
        assertEquals(1, main.findViewById<ViewPager>(R.id.vpWallPaper).adapter!!.count)

        // A second one from the phone's photos.
        val photo = File.createTempFile("phone", ".jpg").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", this) }
        main.chooseMedia(R.id.ivAddNew, 3)
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The result carries the file path under "images", and it becomes the form's second
        // wallpaper.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("images", arrayOf(photo.path)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, main.findViewById<ViewPager>(R.id.vpWallPaper).adapter!!.count)

        // Start at 20:00 and end at 23:00 on 1 May 2031; only the start text is checked.
        main.pickDate(R.id.esdCalender, 2031, 4, 1, 20)
        main.pickDate(R.id.eedCalender, 2031, 4, 1, 23)
        assertEquals("May 01, 2031 \u2022 08:00 PM", main.findViewById<TextView>(R.id.tvEventStartDate).text.toString())

        // The event type through the search's suggestions.
        click(main.findViewById(R.id.llETypes))
        // Two seconds of looper time let delayed work on the type screen run before searching.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val types = main.screen("eventtypes")
        // "nigh" leaves Nightlife as the only suggestion.
        types.findViewById<EditText>(R.id.edtSearch).setText("nigh")
        val suggestions = types.findViewById<RecyclerView>(R.id.rvAutoComplete)
        assertEquals(1, suggestions.adapter!!.itemCount)
        click(row(suggestions, 0).findViewById(R.id.rlMain))
        click(types.findViewById(R.id.tvDone))
        assertEquals("Nightlife", main.findViewById<TextView>(R.id.tvEventTypes).text.toString())

        // The place: searched on the geofence screen, drawn as a circle.
        Autocomplete.setSearchResult(Place("pier9", "Pier 9", LatLng(37.80, -122.40), "Pier 9, The Embarcadero"))
        // The address is put in known before the place is picked, so the shadowed lookup finds it.
        PlaceGeocoder.known[37.80 to -122.40] = Address(Locale.US).apply {
            setAddressLine(0, "Pier 9, The Embarcadero"); locality = "San Francisco"; adminArea = "California"
        }
        click(main.findViewById(R.id.llLocation))
        val map = main.screen("GeofenceFragment")
        // Tapping the name takes the place set on Autocomplete; a circle is then drawn and Done
        // returns to the form.
        click(map.findViewById(R.id.tvLocationName))
        click(map.findViewById(R.id.llDrawCircle))
        click(map.findViewById(R.id.tvDone))
        assertEquals("Pier 9, The Embarcadero", main.findViewById<TextView>(R.id.tvLocationName).text.toString())

        click(main.findViewById(R.id.tvPreview))
        val preview = main.screen("PreviewEventFragment")
        assertEquals("Pier party", preview.findViewById<TextView>(R.id.tvEventName).text.toString())
        assertEquals("Pier 9, The Embarcadero", preview.findViewById<TextView>(R.id.tvEventAddress).text.toString())
        val date = preview.findViewById<TextView>(R.id.tvEventDate).text.toString()
        // Only " 1, 2031" is checked in the preview's own date format; the full text is the
        // failure message.
        assertTrue(date, date.contains(" 1, 2031"))
        assertTrue(preview.findViewById<TextView>(R.id.tvEventCategory).text.toString().contains("Nightlife"))
        assertEquals(2, preview.findViewById<ViewPager>(R.id.vpWallPaper).adapter!!.count)
    }

    /** Where the device's geocoder puts a point: an address line and its country. */
    private fun place(lat: Double, lon: Double, line: String, country: String) {
        // Puts an address line and a country in known, replacing any earlier entry for the same
        // point.
        PlaceGeocoder.known[lat to lon] = Address(Locale.US).apply { setAddressLine(0, line); countryName = country }
    }

    @Test
    fun aPaidEventsPlaceInThePhonesCountryGoesOnToTicketSetup() {
        CreateEventTest.member("Pim", "pim.p@example.org")
        AppSession.at(37.77, -122.42) // the phone's position, as the location service keeps it
        place(37.77, -122.42, "Mission St, San Francisco", "United States")
        // Personal and then Paid lead on to the create form, which is then found by its tag.
        val main = open(CreateEventOptionsFragment(), "CreateEventOptionsFragment")
        click(main.findViewById(R.id.ll_personal))
        click(main.findViewById(R.id.llPaid))
        val form = main.supportFragmentManager.findFragmentByTag("CreateEventFragment") as CreateEventFragment
        // The cover and the event type as their screens hand them back (see CreateEventTest).
        form.onActivityResult(963, Activity.RESULT_OK, Intent().putStringArrayListExtra("Image", arrayListOf("http://127.0.0.1/w.jpg")))
        form.onActivityResult(1000, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("selected", ArrayList<Category>())
                .putStringArrayListExtra("added", arrayListOf("Gala")))
        main.findViewById<EditText>(R.id.edEventName).setText("Bay gala")
        main.findViewById<EditText>(R.id.edEventDetails).setText("Black tie")
        main.pickDate(R.id.esdCalender, 2031, 4, 1, 20)

        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS)
        click(main.findViewById(R.id.llLocation))
        val map = main.screen("GeofenceFragment")
        // A place in France while the phone's position is registered in the United States.
        Autocomplete.setSearchResult(Place("louvre", "Louvre", LatLng(48.86, 2.34), "Rue de Rivoli, Paris"))
        place(48.86, 2.34, "Rue de Rivoli, Paris", "France")
        click(map.findViewById(R.id.tvLocationName))
        click(map.findViewById(R.id.llDrawCircle))
        click(map.findViewById(R.id.tvDone))
        // The place is refused with a toast asking for an address in the current country.
        assertEquals(main.getString(R.string.str_select_current_country_address), ShadowToast.getTextOfLatestToast())

        // A place in the phone's country; this time only the search and Done are clicked.
        Autocomplete.setSearchResult(Place("pier9", "Pier 9", LatLng(37.80, -122.40), "Pier 9, The Embarcadero"))
        place(37.80, -122.40, "Pier 9, The Embarcadero", "United States")
        click(map.findViewById(R.id.tvLocationName))
        click(map.findViewById(R.id.tvDone))
        assertEquals("Pier 9, The Embarcadero", main.findViewById<TextView>(R.id.tvLocationName).text.toString())
        click(main.findViewById(R.id.tvPreview))
        // For a paid event, publish on the preview leads to ticket setup.
        click(main.screen("PreviewEventFragment").findViewById(R.id.btnPublish))
        assertNotNull(main.supportFragmentManager.findFragmentByTag("EventTicketSetupFragment"))
    }
}
