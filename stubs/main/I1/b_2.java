// Stand-in for androidx.core's FontResourcesParserCompat.FontFileResourceEntry (androidx.core is
// not served) under its minified name: a type of an abstract method, no member is called.
package I1;

public final class b_2 {}
