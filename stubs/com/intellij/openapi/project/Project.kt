// Stand-in for the IntelliJ Platform's Project: an open project that holds its services.
package com.intellij.openapi.project

import java.util.concurrent.ConcurrentHashMap

class Project {
   /** True until the project is disposed. */
   var isInitialized = true

   private val services = ConcurrentHashMap<Class<*>, Any>()

   /** The project's instance of [serviceClass], made on first use. */
   fun <T : Any> getService(serviceClass: Class<T>): T =
      serviceClass.cast(services.computeIfAbsent(serviceClass) { it.getDeclaredConstructor().newInstance() })
}
