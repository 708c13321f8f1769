// Stand-in for androidx.core's FontsContractCompat.FontInfo (androidx.core is not served) under
// its minified name: c is the font's weight, d whether it is italic.
package N1;

public final class i_2 {
    public final int c;
    public final boolean d;

    public i_2(int weight, boolean italic) {
        this.c = weight;
        this.d = italic;
    }
}
