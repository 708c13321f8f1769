/*
 * Built-in table of 19 event names, each with the parameter rules it accepts, plus validateParams
 * to check a caller's params against it. For each declared key, a required value that is absent,
 * of the wrong type or outside its allowed content rejects the whole event. Numbers for
 * IntRangeRule are clamped into 0..100, and accepted values are copied in table key order.
 * Undeclared keys are dropped, and an unknown event name gives null.
 */
package app.telemetry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import w4.y_2;


/** 编进客户端的数据字典:事件名 {@code name} -> 允许的业务属性规则。 */
public abstract class EventSchema {
    /**
     * Event name to a map of parameter key to ParamRule; an empty map means the event carries no
     * parameters.
     */
    public static final Object EVENT_SCHEMAS;
    /**
     * One to 64 ASCII letters, digits, underscores or hyphens, e.g. proj_01-A passes while a.b or
     * a 65-character id fails.
     */
    public static final kotlin.text.Regex ID_REGEX;

    static {
        kotlin.Pair[] events = new kotlin.Pair[19];
        // Shared by every event whose only parameter is a required project_id.
        Map projectIdOnly = w4.x.F0(new kotlin.Pair("project_id", new ProjectIdRule()));
        // after_consent is optional (false), while pre_telemetry below is required (true).
        events[0] = new kotlin.Pair("app_open", w4.x.F0(new kotlin.Pair("after_consent", new BoolRule(false))));
        events[1] = new kotlin.Pair("login_success", w4.x.F0(new kotlin.Pair("method", new EnumRule(y_2.i0(new String[]{"sms", "onetap", "wechat"})))));
        events[2] = new kotlin.Pair("pano_capture_saved", w4.x.G0(new kotlin.Pair[]{
                new kotlin.Pair("mode", new EnumRule(y_2.i0(new String[]{"guided", "sweep"}))),
                new kotlin.Pair("output", new EnumRule(y_2.i0(new String[]{"4k", "8k"})))}));
        events[3] = new kotlin.Pair("pano_deleted", w4.x.F0(new kotlin.Pair("pre_telemetry", new BoolRule(true))));
        Map noParams = kotlin.collections.MapsKt.emptyMap();
        events[4] = new kotlin.Pair("pano_saved_to_album", noParams);
        events[5] = new kotlin.Pair("project_created", w4.x.G0(new kotlin.Pair[]{
                new kotlin.Pair("project_id", new ProjectIdRule()),
                new kotlin.Pair("scene_count", new IntRangeRule())}));
        events[6] = new kotlin.Pair("project_deleted", projectIdOnly);
        events[7] = new kotlin.Pair("project_publish", projectIdOnly);
        events[8] = new kotlin.Pair("project_unpublish", projectIdOnly);
        events[9] = new kotlin.Pair("editor_enter", projectIdOnly);
        events[10] = new kotlin.Pair("editor_feature_enter", w4.x.G0(new kotlin.Pair[]{
                new kotlin.Pair("project_id", new ProjectIdRule()),
                new kotlin.Pair("feature", new EnumRule(y_2.i0(new String[]{"hotspot", "scene_jump", "narration", "bgm", "initial_view", "scene_manage", "project_info"})))}));
        events[11] = new kotlin.Pair("project_preview_click", w4.x.G0(new kotlin.Pair[]{
                new kotlin.Pair("project_id", new ProjectIdRule()),
                new kotlin.Pair("entry", new EnumRule(y_2.i0(new String[]{"card", "editor"})))}));
        events[12] = new kotlin.Pair("share_panel_open", projectIdOnly);
        events[13] = new kotlin.Pair("copy_link_click", projectIdOnly);
        events[14] = new kotlin.Pair("offline_pkg_download_click", projectIdOnly);
        events[15] = new kotlin.Pair("profile_enter", noParams);
        events[16] = new kotlin.Pair("profile_info_enter", noParams);
        events[17] = new kotlin.Pair("offline_pkg_page_enter", noParams);
        events[18] = new kotlin.Pair("logout_click", noParams);
        EVENT_SCHEMAS = w4.x.G0(events);
        ID_REGEX = new kotlin.text.Regex("^[A-Za-z0-9_-]{1,64}$");
    }

    /**
     * 按数据字典校验 {@code name} 事件的 {@code params}。
     *
     * @return 过滤后的参数;事件未登记或参数不合规时返回 null。
     */
    public static LinkedHashMap validateParams(String name, Map params) {
        J4.j_2.e(params, "params");
        Map schema = (Map) ((Map) EVENT_SCHEMAS).get(name);
        if (schema == null) {
            return null;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Only schema keys are iterated, so extra keys in params are never read and never reach
        // the result.
        for (Map.Entry entry : (Set<Map.Entry>) schema.entrySet()) {
            String key = (String) entry.getKey();
            ParamRule paramRule = (ParamRule) entry.getValue();
            Object obj = params.get(key);
            // A null value counts as absent: app_open without after_consent passes with an empty
            // map, but pano_deleted without pre_telemetry gives null.
            if (obj == null) {
                if (paramRule.isRequired()) {
                    return null;
                }
            } else {
                if (paramRule instanceof ProjectIdRule) {
                    String text = obj instanceof String ? (String) obj : null;
                    obj = text != null ? text : null;
                    if (obj == null) {
                        return null;
                    }
                    // A non-string, or a string outside ID_REGEX, rejects the whole event.
                    if (!ID_REGEX.matches(text)) {
                        obj = null;
                    }
                    if (obj == null) {
                        return null;
                    }
                } else if (paramRule instanceof IntRangeRule) {
                    Number number = obj instanceof Number ? (Number) obj : null;
                    if (number == null) {
                        return null;
                    }
                    long longValue = number.longValue();
                    ((IntRangeRule) paramRule).getClass();
                    // Any Number is clamped rather than rejected, e.g. scene_count 250 becomes
                    // 100, -3 becomes 0, and 7.9 becomes 7 through longValue.
                    obj = Integer.valueOf((int) kotlin.ranges.RangesKt.coerceIn(longValue, 0L, 100L));
                } else if (paramRule instanceof BoolRule) {
                    // Only an actual Boolean passes; the string "true" is rejected.
                    obj = obj instanceof Boolean ? (Boolean) obj : null;
                    if (obj == null) {
                        return null;
                    }
                } else {
                    if (!(paramRule instanceof EnumRule)) {
                        // Reached only by a ParamRule type that none of the branches handle; it
                        // throws instead of passing the value through.
                        throw new M1.c_2(0);
                    }
                    String text = obj instanceof String ? (String) obj : null;
                    obj = text != null ? text : null;
                    if (obj == null) {
                        return null;
                    }
                    // Exact set membership, e.g. login_success with method sms passes but SMS
                    // fails.
                    if (!((EnumRule) paramRule).values.contains(obj)) {
                        obj = null;
                    }
                    if (obj == null) {
                        return null;
                    }
                }
                linkedHashMap.put(key, obj);
            }
        }
        return linkedHashMap;
    }
}
