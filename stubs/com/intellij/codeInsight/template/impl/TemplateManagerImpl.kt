// Stand-in for the IntelliJ Platform's TemplateManagerImpl: the switch for template testing.
package com.intellij.codeInsight.template.impl

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer

object TemplateManagerImpl {
   /** Whether live templates run to the end in tests. */
   @Volatile
   var isTemplateTesting = false
      private set

   /** Turns template testing on until [parentDisposable] is disposed. */
   fun setTemplateTesting(parentDisposable: Disposable) {
      isTemplateTesting = true
      Disposer.register(parentDisposable) { isTemplateTesting = false }
   }
}
