// Stand-in for the IntelliJ Platform's threading: Swing's event thread as the EDT, read and write actions.
package com.intellij.openapi.application

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.swing.Swing
import kotlinx.coroutines.withContext
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

private val lock = ReentrantReadWriteLock()

/** The event dispatch thread. */
val Dispatchers.EDT: CoroutineDispatcher
   get() = Swing

/** Runs [action] under the read lock. */
suspend fun <T> readAction(action: () -> T): T = lock.read(action)

/** Runs [action] on the EDT under the write lock. */
suspend fun <T> writeAction(action: () -> T): T = withContext(Dispatchers.EDT) { lock.write(action) }
