// Stand-in for the IntelliJ Platform's Disposer: a tree of disposables.
package com.intellij.openapi.util

import com.intellij.openapi.Disposable

object Disposer {
   private val children = HashMap<Disposable, MutableList<Disposable>>()

   fun newDisposable(): Disposable = object : Disposable {
      override fun dispose() {}
   }

   /** Disposes [child] when [parent] is disposed. */
   @Synchronized
   fun register(parent: Disposable, child: Disposable) {
      children.getOrPut(parent) { mutableListOf() } += child
   }

   /** Disposes the children registered on [disposable], last first, then [disposable] itself. */
   fun dispose(disposable: Disposable) {
      synchronized(this) { children.remove(disposable) }?.asReversed()?.forEach(::dispose)
      disposable.dispose()
   }
}
