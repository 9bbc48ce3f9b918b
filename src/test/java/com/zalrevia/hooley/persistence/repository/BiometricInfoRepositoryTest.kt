/*
 * Checks that a biometric sign-in written through BiometricInfoRepository can be read back, and
 * that an update is visible on the next read. Every read runs on a single-thread executor and is
 * polled until the expected email shows up or a minute passes. The polling is needed because the
 * written row may only appear after a delay.
 */
package com.zalrevia.hooley.persistence.repository

import com.zalrevia.hooley.persistence.tables.BiometricInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/**
 * The biometric sign-in is stored, replaced and read back through Room. Reads run off the main
 * thread, as the screens do.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricInfoRepositoryTest {

    private val io = Executors.newSingleThreadExecutor()

    @Test
    fun storesUpdatesAndReadsBack() {
        val repository = BiometricInfoRepository(RuntimeEnvironment.getApplication())

        repository.insertAllBiometricData(BiometricInfoModel("ann@example.org", "secret-1"))
        assertEquals("secret-1", awaitEmail(repository, "ann@example.org").password)

        // The update passes a different email. The following read waits for a row with that email
        // and the new password, so the single row that allBiometricData returns must now be the
        // updated one.
        repository.updateBiometricData("bob@example.org", "secret-2")
        assertEquals("secret-2", awaitEmail(repository, "bob@example.org").password)
    }

    private fun awaitEmail(repository: BiometricInfoRepository, email: String): BiometricInfoModel {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            // get() blocks until the query has run on io. A null row, or a row with another email,
            // means the write has not shown up yet, so the loop sleeps 20 ms and asks again.
            val model: BiometricInfoModel? = io.submit<BiometricInfoModel?> { repository.allBiometricData }.get()
            if (model != null && model.email == email) {
                return model
            }
            Thread.sleep(20)
        }
        // fail always throws. The throw after it only lets the function end without returning a
        // model.
        fail("no row with $email")
        throw AssertionError()
    }
}
