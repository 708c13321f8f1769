/*
 * Marker interface for invite outcomes; GeneratedResult implements it.
 */
package app.offline;

public interface InviteOutcome {
}
