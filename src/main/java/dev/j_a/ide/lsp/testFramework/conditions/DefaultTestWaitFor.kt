/*
 * Blocks a test on a one-shot latch until other code calls proceed, and throws TimeoutException
 * once the timeout passes. Registered completion actions run after every await, whether it
 * succeeds or times out.
 */
package dev.j_a.ide.lsp.testFramework.conditions

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.time.Duration

/**
 * Default implementation of [TestWaitFor].
 *
 * @param timeout Timeout for waiting on the [TestWaitFor.await] to succeed.
 */
internal class DefaultTestWaitFor(
   val timeout: Duration
) : TestWaitFor {
   private val listeners = CopyOnWriteArrayList<Runnable>()
   private val latch = CountDownLatch(1)

   override fun proceed() {
      latch.countDown()
   }

   override fun await() {
      try {
         // The timeout is truncated to whole milliseconds, so a duration under 1 ms waits zero.
         if (!latch.await(timeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)) {
            throw TimeoutException("TestWaitForResult timed out")
         }
      } finally {
         listeners.forEach { it.run() }
      }
   }

   override fun withOnComplete(action: Runnable): TestWaitFor {
      listeners.add(action)
      return this
   }
}
