/*
 * Pairs a one-shot latch with a stored value, so a test can block until another thread hands over
 * a result and then return it. Completion actions run after each await, even on timeout.
 */
package dev.j_a.ide.lsp.testFramework.conditions

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration

/**
 * Default implementation of [TestWaitForResult].
 *
 * @param timeout Timeout for waiting on the [TestWaitForResult.await] method.
 */
internal class DefaultTestWaitForWithResult<T>(
   private val timeout: Duration,
) : TestWaitForResult<T> {
   private val onCompleteListeners = CopyOnWriteArrayList<Runnable>()
   private val latch = CountDownLatch(1)
   private val result = AtomicReference<T>()

   override fun proceed(value: T) {
      // The value is set before the count-down, so a waiter released by the latch sees it. A later
      // proceed overwrites the value but leaves the latch open.
      result.set(value)
      latch.countDown()
   }

   override fun await(): T {
      try {
         if (!latch.await(timeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)) {
            throw TimeoutException("TestWaitForResult timed out")
         }

         return result.get()
      } finally {
         onCompleteListeners.forEach { it.run() }
      }
   }

   override fun withOnComplete(action: Runnable): TestWaitForResult<T> {
      onCompleteListeners.add(action)
      return this
   }
}
