/*
 * Repeats an OfflinePackageScreens.showCoverImage call with the stored cover URL, cover path and
 * title each time h runs; kind is stored but not read.
 */
package app.ui;

/** The restart lambda of OfflinePackageScreens.showCoverImage (kind 2). */
public final class CoverLambda implements I4.e_2 {
    public final String coverUrl;
    public final String coverPath;
    public final String title;
    public final int bits;
    public final int kind;

    public CoverLambda(String coverUrl, String coverPath, String title, int bits, int kind) {
        this.coverUrl = coverUrl;
        this.coverPath = coverPath;
        this.title = title;
        this.bits = bits;
        this.kind = kind;
    }

    @Override
    public final Object h(Object object, Object object2) {
        // The second argument must be an Integer, which is unboxed and dropped; the stored bits
        // are passed to a0 with bit 0 set instead.
        u0.o_2 composer = (u0.o_2) object;
        ((Integer) object2).intValue();
        OfflinePackageScreens.showCoverImage(coverUrl, coverPath, title, composer, u0.d_2.a0(bits | 1));
        return v4.o_2.a;
    }
}
