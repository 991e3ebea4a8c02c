// Stand-in for the IntelliJ Platform's @TestApplication: sets up a test's fixtures and tears them down.
package com.intellij.testFramework.junit5

import com.intellij.testFramework.junit5.fixture.FixtureImpl
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.extension.BeforeEachCallback
import org.junit.jupiter.api.extension.ExtendWith
import org.junit.jupiter.api.extension.ExtensionContext
import org.junit.platform.commons.support.HierarchyTraversalMode.TOP_DOWN
import org.junit.platform.commons.support.ReflectionSupport

/** Sets up the fixtures in the test's fields before each test, and tears them down in reverse order after it. */
@Target(AnnotationTarget.CLASS)
@ExtendWith(TestApplicationExtension::class)
annotation class TestApplication

internal class TestApplicationExtension : BeforeEachCallback {
   override fun beforeEach(context: ExtensionContext) {
      val initialized = mutableListOf<FixtureImpl<*>>()
      context.getStore(ExtensionContext.Namespace.GLOBAL).put("fixtures", AutoCloseable {
         runBlocking { initialized.asReversed().forEach { it.tearDown() } }
      })
      runBlocking {
         for (field in ReflectionSupport.findFields(context.requiredTestClass, { true }, TOP_DOWN)) {
            field.isAccessible = true
            (field.get(context.requiredTestInstance) as? FixtureImpl<*>)?.init(initialized)
         }
      }
   }
}
