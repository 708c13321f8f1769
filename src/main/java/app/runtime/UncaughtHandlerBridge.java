/*
 * Acts as a coroutine exception handler element that, on older Android releases, passes uncaught
 * errors to the platform pre-handler. The first call looks up
 * Thread.getUncaughtExceptionPreHandler by reflection and caches the result, including a failed
 * lookup, in _preHandler. Later calls reuse that cache, invoke the getter and hand the throwable
 * and current thread to any handler it returns.
 */
package app.runtime;

import coroutines.ExceptionHandler;
import coroutines.ExceptionHandlerKey;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutinecontext.ContextElement;
import coroutinecontext.ExecutionContext;

/**
 * Below API 28, forwards the exception to the platform's uncaught-exception pre-handler, if one exists.
 */
public final class UncaughtHandlerBridge extends ContextElement implements ExceptionHandler {
    // Holds "this" until the pre-handler getter has been looked up, then the Method or null.
    private volatile Object _preHandler = this;

    @Override
    public final void dispatchUncaught(Throwable th, ExecutionContext context) throws IllegalAccessException, InvocationTargetException {
        Method declaredMethod;
        // From API 28 on, nothing is forwarded.
        if (Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Object obj = this._preHandler;
        Method method = null;
        // Any value other than this is the cached lookup result, possibly null.
        if (obj != this) {
            declaredMethod = (Method) obj;
        } else {
            try {
                Method candidate = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                // Only a public static method is kept, since it is invoked with a null receiver.
                if (Modifier.isPublic(candidate.getModifiers()) && Modifier.isStatic(candidate.getModifiers())) {
                    method = candidate;
                }
            } catch (Throwable e) {
                // Not available on this platform.
            }
            // Caching null too means a failed lookup is never retried.
            this._preHandler = method;
            declaredMethod = method;
        }
        Object result = null;
        if (declaredMethod != null) {
            result = declaredMethod.invoke(null, new Object[0]);
        }
        // A null or non-handler result is ignored, so the error is not forwarded.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = result instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) result : null;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
        }
    }

    public UncaughtHandlerBridge() {
        // Registers this element under the exception handler key of the execution context.
        super(ExceptionHandlerKey.INSTANCE);
    }
}
