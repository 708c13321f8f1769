/*
 * Five retry states, in ordinal order Idle, TooManyFailures, SignedOut, MaxRun, Stalled.
 */
package app.offline;

public enum RetryState {
  Idle, TooManyFailures, SignedOut, MaxRun, Stalled;
}
