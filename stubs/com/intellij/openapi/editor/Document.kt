// Stand-in for the IntelliJ Platform's Document: the text of a file.
package com.intellij.openapi.editor

class Document(val text: String)
