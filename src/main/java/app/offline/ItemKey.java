/*
 * A sealed key type limited to ServerItem and LocalItem, each giving a string key.
 */
package app.offline;

public sealed interface ItemKey permits ServerItem, LocalItem {
    String getKey();
}
