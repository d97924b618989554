/*
 * Checks that UncaughtExceptionDispatcher is registered as a CoroutineExceptionHandler service,
 * and that it acts as its own context element under that handler's key.
 */
package app.crash

import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineExceptionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UncaughtExceptionDispatcherTest {

    @Test
    fun coroutinesFindItAsAnExceptionHandler() {
        // kotlinx.coroutines loads its global handlers this way.
        val handlers = ServiceLoader.load(CoroutineExceptionHandler::class.java,
            CoroutineExceptionHandler::class.java.classLoader).toList()
        // single fails if the dispatcher is registered zero times or more than once.
        val dispatcher = handlers.single { it is UncaughtExceptionDispatcher }
        assertEquals(CoroutineExceptionHandler.Key, dispatcher.key)
        assertTrue(dispatcher[CoroutineExceptionHandler.Key] === dispatcher)
    }
}
