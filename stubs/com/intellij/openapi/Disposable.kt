// Stand-in for the IntelliJ Platform's Disposable.
package com.intellij.openapi

fun interface Disposable {
   fun dispose()
}
