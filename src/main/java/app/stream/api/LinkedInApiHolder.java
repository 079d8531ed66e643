/*
 * Holds a LinkedInApi in a mutable field that stays null until assigned.
 */
package app.stream.api;

public final class LinkedInApiHolder {
    public LinkedInApi api;
}
