package dev.j_a.ide.lsp.testFramework

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Defines standardized timeouts for test cases.
 */
object TestTimeouts {
   /**
    * Default timeout for most test cases.
    */
   val DEFAULT: Duration = 1.toDuration(DurationUnit.MINUTES)
}
