// Facade for kotlinx.coroutines' ContextScope under the alias name LaunchAction2 gives it: a
// CoroutineScope.
package app.tasks;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
