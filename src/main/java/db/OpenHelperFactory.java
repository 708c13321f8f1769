package db;

/**
 * 创建 {@link OpenHelper} 实例的工厂接口。
 */
public interface OpenHelperFactory {
    /**
     * Builds one helper for the given configuration, which it must not modify.
     */
    OpenHelper create(OpenHelperConfig configuration);
}
