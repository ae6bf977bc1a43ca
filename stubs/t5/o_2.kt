// Stand-in for androidx.work.impl.model.WorkSpec under its obfuscated name t5.o_2 (the tree's app.net.WorkSpec; used
// by Kotlin files only): c = workerClassName.
package t5

typealias o_2 = app.net.WorkSpec

/** workerClassName. */
val app.net.WorkSpec.c: String get() = workerClassName
