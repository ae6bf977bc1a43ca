package subscriptions

/** Marks the activity that hosts the app's screen (MainActivity); it declares nothing more. */
interface ActivityHost
