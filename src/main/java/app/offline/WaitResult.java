/*
 * An enum of three wait outcomes: OK, NO_PROGRESS and TOTAL_TIMEOUT.
 */
package app.offline;

public enum WaitResult {
    OK,
    NO_PROGRESS,
    TOTAL_TIMEOUT
}
