package app.navigation

/** Asks the screen that hosts the setup steps to go back one step. */
object BackNavigationEvent
