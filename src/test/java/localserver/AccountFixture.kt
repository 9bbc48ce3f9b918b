/*
 * Lets tests read the server's Store while holding its lock, finding accounts by email, guests by
 * device and phone checks by message id. Every read goes through read, so none of them sees the
 * store while another thread that holds the same lock is changing it.
 */
package localserver

/** Reads back, for tests, what the app's sign-in and profile calls left on the running server stand-in. */
object AccountFixture {

    private fun <T> read(block: (Store) -> T): T {
        val store = LocalServer.store()
        synchronized(store) { return block(store) }
    }

    private fun user(store: Store, email: String): Store.User =
            store.userByEmail(email) ?: throw AssertionError("no account for $email")

    /** The live session token of the account, or null. */
    fun token(email: String): String? = read { user(it, email).token }

    fun passwordResetRequested(email: String): Boolean = read { user(it, email).passwordResetRequested }

    fun profileSetupDone(email: String): Boolean = read { user(it, email).profileSetupDone }

    /** The guest account's id for the device, or -1. */
    fun guestId(deviceId: String): Int = read { it.guestByDevice(deviceId)?.id ?: -1 }

    /** The code sent for a pending phone check. */
    fun phoneCode(apiMessageId: String): String = read { it.phoneChecks[apiMessageId]!!.code }

    /** Whether the user (a guest too) has bookmarked the event. */
    fun bookmarked(eventId: Int, userId: Int): Boolean = read { it.events[eventId]!!.bookmarked.contains(userId) }
}
