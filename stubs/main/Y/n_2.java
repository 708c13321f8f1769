// Stand-in for foundation's Android ContextMenuState.Status (Android-only) under its minified name:
// closed; Y.m_2 is the open one.
package Y;

public class n_2 {}
