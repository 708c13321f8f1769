// Stand-in for ui-text's Android SegmentFinder (Android-only) under its minified name: from an
// offset, c = previous start boundary, d = next end boundary, f = next start, g = previous end;
// -1 when there is none.
package p1;

public interface e_2 {
    int c(int offset);

    int d(int offset);

    int f(int offset);

    int g(int offset);
}
