// Stand-in for Compose's Android DialogProperties (Android-only) under its minified name: the
// decompiled code passes it along and calls none of its members.
package D1;

public final class C_2 {}
