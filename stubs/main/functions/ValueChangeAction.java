// Facade for Kotlin's Function1 under the alias name the decompiled code gives it (a value's
// handler; raw, as the code hands it on where any Function1 is expected).
package functions;

@SuppressWarnings("rawtypes")
public interface ValueChangeAction extends kotlin.jvm.functions.Function1 {
}
