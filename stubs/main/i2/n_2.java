// Stand-in for media3's ParsableByteArray (media3 is not served) under its minified name, the
// members the decompiled code calls: F = setPosition, a = bytesLeft, g = readInt, t =
// readUnsignedByte, e = readBytes.
package i2;

public final class n_2 {
    public final byte[] data;
    private int position;

    public n_2(byte[] data) {
        this.data = data;
    }

    public void F(int position) {
        this.position = position;
    }

    public int a() {
        return data.length - position;
    }

    public int g() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8 | data[position + 3] & 0xFF;
        position += 4;
        return value;
    }

    public int t() {
        return data[position++] & 0xFF;
    }

    public void e(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
