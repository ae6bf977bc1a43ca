// Stand-in for the spring spec (androidx.compose.animation.core.SpringSpec) the library's animated drags take.
package spring

/** A spring: its damping ratio and stiffness; nothing is drawn, so animations jump to their end. */
class SpringSettings(val dampingRatio: Float = 1f, val stiffness: Float = 1500f)
