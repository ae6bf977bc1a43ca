// Stand-in for androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet (obfuscated p5.b_2): the app's
// own class under that name.
package p5

typealias b_2 = constraints.ConstraintsNotMet
