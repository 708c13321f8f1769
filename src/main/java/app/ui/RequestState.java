/*
 * Lists three request states in ordinal order: Idle, Waiting, InFlight.
 */
package app.ui;

public enum RequestState {
    Idle,
    Waiting,
    InFlight
}
