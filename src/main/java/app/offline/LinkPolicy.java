/*
 * Three link-handling constants with no fields or methods: ALLOW, OPEN_EXTERNAL and BLOCK.
 */
package app.offline;

public enum LinkPolicy {
    ALLOW,
    OPEN_EXTERNAL,
    BLOCK
}
