package app.ui;

import app.offline.RowAction;

/** The switch map of showPackageItem's action area: EXPORT draws the 导出 pill (1), RETRY the retry icon (2). */
public final class PackageActionMappings {
    public static final int[] $SwitchMap$app$offline$RowAction;

    static {
        int[] map = new int[RowAction.values().length];
        map[RowAction.EXPORT.ordinal()] = 1;
        map[RowAction.RETRY.ordinal()] = 2;
        $SwitchMap$app$offline$RowAction = map;
    }

    private PackageActionMappings() {}
}
