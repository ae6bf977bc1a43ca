// Stand-in for kotlinx.coroutines.channels.BufferedChannel (obfuscated s7.e_2; n = receive), the same as s7.i_2.
package s7

typealias e_2 = i_2
