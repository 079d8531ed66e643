package app.update

/** The app-update check's source of the installed app, the Play update manager and the dispatcher. */
typealias AppUpdateRepository = app.holder.ContextHolder
