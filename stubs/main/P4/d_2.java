// Facade for the minified name of Kotlin's KProperty.
package P4;

public interface d_2 extends kotlin.reflect.KProperty<Object> {}
