/*
 * Checked exception type with no message, fields or behavior.
 */
package app.telemetry;

public final class ClientException extends Exception {}
