/*
 * Four actions that can be applied to a task: delete, retry, open, export.
 */
package app.offline;

public enum TaskAction {
    DELETE,
    RETRY,
    OPEN,
    EXPORT;

    TaskAction() {
    }
}
