/*
 * Immutable settings handed to OpenHelperFactory.create: the context, database name and open
 * callback, plus two flags kept exactly as given.
 */
package db;

import android.content.Context;

import app.collections.Intrinsics;

import sqlite.SqliteOpenCallback;

/**
 * 构造数据库帮助器所需的配置信息。
 */
public final class OpenHelperConfig {
    /**
     * 应用程序上下文。
     */
    public final Context context;
    /**
     * 数据库名称。
     */
    public final String name;
    /**
     * 配置数据库所用的回调。
     */
    public final SqliteOpenCallback callback;
    public final boolean allowDataLoss;
    public final boolean useNoBackupDirectory;

    public OpenHelperConfig(Context context, String name, SqliteOpenCallback callback, boolean allowDataLoss, boolean useNoBackupDirectory) {
        // Only callback gets the not-null check, while context and name are stored unchecked and
        // may be null.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
