/*
 * Two constants in declaration order, so Phone has ordinal 0 and Code has ordinal 1.
 */
package app.ui;

public enum VerifyMethod {
    Phone, Code
}
