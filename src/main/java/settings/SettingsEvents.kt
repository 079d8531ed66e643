package settings

/*
 * The events of the settings screens that ForwardingCollector filters by kind (8 to 11).
 */

interface SettingsUpdate

interface SettingsResult

interface SettingsChange

interface SettingsError
