package dev.j_a.ide.lsp.testFramework.conditions

import dev.j_a.ide.lsp.testFramework.TestTimeouts
import kotlin.time.Duration

/**
 * Allows waiting in tests until another piece of code signals that
 * execution may proceed.
 *
 * Example usage in a test case:
 *
 * ```
 * val w = TestWaitFor.create()
 *
 * // Use `proceed` in callback.
 * invokeLater {
 *    updateData()
 *    w.proceed()
 * }
 * w.await()
 * ```
 */
interface TestWaitFor {
   /**
    * Releases the latch and allows execution to proceed.
    */
   fun proceed()

   /**
    * Blocks the test until execution is allowed to proceed.
    *
    * @throws TimeoutException If the specified timeout is exceeded.
    */
   fun await()

   /**
    * @param action Performs an action once the wait in [await] has ended.
    * @return The current instance, for method chaining.
    */
   fun withOnComplete(action: Runnable): TestWaitFor

   /**
    * Each instance is single-use. After the first proceed, every await returns at once, and each
    * await call runs all registered actions again, so repeated awaits repeat their side effects.
    */
   companion object {
      /**
       * Creates a `TestWaitFor`.
       *
       * @param timeout Timeout for waiting on the [await] method.
       * @return A new instance of `TestWaitFor`.
       */
      fun create(timeout: Duration = TestTimeouts.DEFAULT): TestWaitFor = DefaultTestWaitFor(timeout)
   }
}
