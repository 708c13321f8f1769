// Facade for the minified name of Kotlin's Lazy.
package v4;

import kotlin.Lazy;

public interface e_2 extends Lazy<Object> {}
