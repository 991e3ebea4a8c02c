/*
 * Checks TestWaitFor and TestWaitForResult from the caller's side: a proceed call on another
 * thread lets a blocked await return, await with a timeout and no proceed throws TimeoutException
 * yet still runs the onComplete action, and await returns the value handed to proceed.
 */
package dev.j_a.ide.lsp.testFramework.conditions

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.util.concurrent.TimeoutException
import kotlin.concurrent.thread
import kotlin.time.Duration.Companion.milliseconds

class TestWaitForTest {
   @Test
   fun `proceed from another thread releases await`() {
      val waitFor = TestWaitFor.create()
      thread { waitFor.proceed() }
      waitFor.await()
   }

   @Test
   fun `await times out and still runs the completion action`() {
      var completed = false
      // Nothing ever calls proceed here, so the 10 ms timeout is the only way await can end.
      val waitFor = TestWaitFor.create(10.milliseconds).withOnComplete { completed = true }
      assertThrows<TimeoutException> { waitFor.await() }
      assertTrue(completed)
   }

   @Test
   fun `await returns the value passed to proceed`() {
      val waitFor = TestWaitForResult.create<String>()
      thread { waitFor.proceed("done") }
      assertEquals("done", waitFor.await())
   }
}
