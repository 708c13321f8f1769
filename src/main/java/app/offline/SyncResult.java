/*
 * Five sync outcomes as plain constants, with no data or behavior.
 */
package app.offline;

public enum SyncResult {
    Success,
    TransientFailure,
    FeatureUnavailable,
    NotSignedIn,
    Cancelled;

    SyncResult() {
    }
}
