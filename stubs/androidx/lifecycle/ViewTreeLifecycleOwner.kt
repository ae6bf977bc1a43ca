// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner's Kotlin extensions; the owners are kept by
// androidx.lifecycle.p0_2.
@file:JvmName("ViewTreeLifecycleOwner")

package androidx.lifecycle

import android.view.View

fun View.setViewTreeLifecycleOwner(owner: t_2?) = p0_2.c(this, owner)

fun View.findViewTreeLifecycleOwner(): t_2? = p0_2.a(this)
