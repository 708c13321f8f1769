/*
 * Four load policies as plain constants, with no data or behavior.
 */
package app.offline;

public enum LoadPolicy {
    LOAD,
    SYSTEM,
    BLOCK_INSECURE,
    BLOCK;

    LoadPolicy() {
    }
}
