// The onboarding constants under the top-level names the onboarding jobs (SequenceJob, ItemJob) read; they are
// held by OnboardingKt, which is a Java class here.
@file:JvmName("OnboardingValues")

package app.ui3

@Suppress("UNCHECKED_CAST")
internal val servers: List<Location>
    get() = OnboardingKt.servers as List<Location>

internal val easeOut: v0.r_2
    get() = OnboardingKt.easeOut

internal val easeInOut: v0.r_2
    get() = OnboardingKt.easeInOut
