/*
 * Writes events to the server's Store and reads them back, always while holding the store's lock,
 * with each helper a small block run by edit. event builds a whole event and returns its id. The
 * other setters take that id and change one field through on, so they must be called after event,
 * and an unknown id throws a NullPointerException from the !!. has and alert read back what the
 * app's own calls left on the event.
 */
package localserver

import java.time.LocalDateTime

/**
 * Puts events on the running server stand-in for tests, as a host's create-event call would leave
 * them, and reads back what the app's calls left on them.
 */
object EventFixture {

    private fun <T> edit(block: (Store) -> T): T {
        val store = LocalServer.store()
        synchronized(store) { return block(store) }
    }

    private fun on(eventId: Int, block: (Event) -> Unit) = edit { block(it.events[eventId]!!) }

    /** A public, published, free event of hostId's at a point, starting at startTime (UTC text), three hours long; its id. */
    fun event(hostId: Int, name: String, startTime: String, latitude: Double, longitude: Double): Int = edit { store ->
        val e = Event()
        // The id from nextId serves both as the map key and as part of the cover address.
        e.id = store.nextId()
        e.hostId = hostId
        e.name = name
        e.startTime = startTime
        // The end is the start plus three hours, parsed and written in Event.TIME's format;
        // plusHours rolls a late start over to the next day, so a 22:30 start ends at 01:30 the
        // following day.
        e.endTime = LocalDateTime.parse(startTime, Event.TIME).plusHours(3).format(Event.TIME)
        e.latitude = latitude
        e.longitude = longitude
        e.address = "$name street"
        e.covers.add(store.mediaBaseUrl + "cover-" + e.id)
        store.events[e.id] = e
        // As the block's last expression, the id is what edit and therefore event return.
        e.id
    }

    /** Sells tickets for the event (a paid event). */
    fun ticketed(eventId: Int) = on(eventId) { it.ticketSetup = true }

    /** Makes the user a co-host of the event (its staff), as the host's edit leaves it. */
    fun coHost(eventId: Int, userId: Int) = on(eventId) { it.coHosts.add(userId) }

    /** Keeps the event unpublished (its host's draft). */
    fun unpublished(eventId: Int) = on(eventId) { it.published = false }

    fun category(eventId: Int, categoryId: Int) = on(eventId) { it.categories.add(categoryId) }

    /** What attending and being invited, done on other screens, leave. */
    fun attend(eventId: Int, userId: Int) = on(eventId) { it.attending.add(userId) }

    /**
     * invited maps each invitee to the user who invited them, so inviting the same user again
     * keeps only the latest inviter.
     */
    fun invite(eventId: Int, userId: Int, byId: Int) = on(eventId) { it.invited[userId] = byId }

    fun exists(eventId: Int): Boolean = edit { it.events.containsKey(eventId) }

    /** Whether userId is among the event's attending, following or liking users. */
    fun has(eventId: Int, set: String, userId: Int): Boolean = edit {
        val e = it.events[eventId]!!
        // Any other set name throws an IllegalArgumentException naming it, so a misspelled name
        // fails the test instead of quietly reading false.
        when (set) {
            "attending" -> e.attending.contains(userId)
            "following" -> e.following.contains(userId)
            "liked" -> e.liked.contains(userId)
            else -> throw IllegalArgumentException(set)
        }
    }

    /** The user's alert time on the event, or null. */
    fun alert(eventId: Int, userId: Int): String? = edit { it.events[eventId]!!.alerts[userId] }
}
