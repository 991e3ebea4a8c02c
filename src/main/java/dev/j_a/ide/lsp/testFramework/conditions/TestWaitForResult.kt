package dev.j_a.ide.lsp.testFramework.conditions

import dev.j_a.ide.lsp.testFramework.TestTimeouts
import kotlin.time.Duration

/**
 * Variant of [TestWaitFor] that returns a result for waiting in tests.
 *
 * @see TestWaitFor
 */
interface TestWaitForResult<T> {
   /**
    * Releases the latch and allows execution to proceed.
    *
    * @param value The result value.
    */
   fun proceed(value: T)

   /**
    * Blocks the test until execution is allowed to proceed.
    *
    * @return The result value.
    * @throws TimeoutException If the specified timeout is exceeded.
    */
   fun await(): T

   /**
    * @param action Performs an action once the wait in [await] has ended.
    * @return The current instance, for method chaining.
    */
   fun withOnComplete(action: Runnable): TestWaitForResult<T>

   /**
    * T is limited to non-null types. Since await returns only after proceed stored a value, it
    * never yields the empty initial reference.
    */
   companion object {
      /**
       * Creates a [TestWaitForResult] with a specified timeout.
       *
       * @param timeout Timeout for waiting on the [await] method.
       * @return A new instance of [TestWaitForResult].
       */
      fun <T: Any> create(timeout: Duration = TestTimeouts.DEFAULT): TestWaitForResult<T> = DefaultTestWaitForWithResult(timeout)
   }
}
