/*
 * Names five outcomes of applying a setting, from NOT_APPLICABLE through MIXED.
 */
package app.capture;

public enum ApplyStatus {
    NOT_APPLICABLE,
    UNVERIFIED,
    APPLIED,
    NOT_APPLIED,
    MIXED
}
