// Stand-in for foundation's selection boundary function (internal to foundation) under its
// minified name: a(info, offset) is the range, a TextRange packed start and end, the selection
// snaps to around offset.
package o0;

public interface j_2 {
    long a(i2.k_2 info, int offset);
}
