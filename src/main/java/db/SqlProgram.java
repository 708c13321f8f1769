package db;

import java.io.Closeable;

/**
 * 可以绑定值的 SQL 程序。
 */
public interface SqlProgram extends Closeable {
    /** Bind a string to the given index. */
    void bindString(int index, String value);

    /** Bind a double to the given index. */
    void bindDouble(double value, int index);

    /** Bind a blob to the given index. */
    void bindBlob(int index, byte[] value);

    /** Bind a null to the given index. */
    void bindNull(int index);

    /** Bind a long to the given index. */
    void bindLong(long value, int index);
}
