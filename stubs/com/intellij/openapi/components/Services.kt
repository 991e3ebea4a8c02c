// Stand-in for the IntelliJ Platform's service lookup: one instance per service class per project.
package com.intellij.openapi.components

import com.intellij.openapi.project.Project

/** The project's instance of service [T]. */
inline fun <reified T : Any> Project.service(): T = getService(T::class.java)
