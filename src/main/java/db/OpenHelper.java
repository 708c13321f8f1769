package db;

import app.font.SqliteDatabase;

import java.io.Closeable;

/**
 * 实际操作底层数据库的组件，用于获取 {@link SqliteDatabase} 以执行读取或编辑操作。
 */
public interface OpenHelper extends Closeable {
    /**
     * 底层 {@link SqliteDatabase} 实例。
     */
    SqliteDatabase getDatabase();

    /**
     * 启用或禁用数据库的预写式日志记录。
     *
     * @param enabled true 表示启用预写式日志记录，false 表示禁用。
     */
    void setWriteAheadLoggingEnabled(boolean enabled);
}
