/*
 * Wraps the library's source root fixture for a module fixture, using a new temporary path fixture
 * when no path fixture is given.
 */
package dev.j_a.ide.lsp.testFramework.compatibility

import com.intellij.openapi.module.Module
import com.intellij.psi.PsiDirectory
import com.intellij.testFramework.junit5.fixture.TestFixture
import com.intellij.testFramework.junit5.fixture.sourceRootFixture as libSourceRootFixture
import dev.j_a.ide.lsp.testFramework.fixtures.tempPathFixture
import java.nio.file.Path

/**
 * Provides a compatibility wrapper for the `sourceRootFixture` function.
 */
fun TestFixture<out Module>.sourceRootFixture(
   isTestSource: Boolean = false,
   pathFixture: TestFixture<out Path> = tempPathFixture()
): TestFixture<PsiDirectory> {
   // The import alias keeps the library function apart from this extension of the same name.
   return libSourceRootFixture(isTestSource, pathFixture)
}
