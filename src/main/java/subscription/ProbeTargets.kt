@file:JvmName("ProbeTargets")

package subscription

import com.bellavan.app.tunnel.BellaVanService

/** What the tunnel's health probe requests, first one first. */
val probeTargets: List<String>
    get() = BellaVanService.PROBE_TARGETS
