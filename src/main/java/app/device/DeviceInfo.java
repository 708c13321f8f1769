package app.device;

/** The OS version (first) and device model (second) that each telemetry event carries. */
public final class DeviceInfo {
    public final Object first;
    public final Object second;

    public DeviceInfo(String first, int kind, String second) {
        this.first = first;
        this.second = second;
    }
}
