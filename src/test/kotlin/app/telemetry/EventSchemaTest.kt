/*
 * Checks EventSchema.validateParams, which returns null for an unknown event or for params that
 * break a rule, and otherwise returns a map holding only the schema's params, with counts clamped.
 */
package app.telemetry

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EventSchemaTest {
    @Test
    fun unknownEventsAndMissingRequiredParamsAreRejected() {
        assertNull(EventSchema.validateParams("no_such_event", mapOf<String, Any>()))
        // project_deleted requires project_id, while app_open takes no params and yields an empty
        // map.
        assertNull(EventSchema.validateParams("project_deleted", mapOf<String, Any>()))
        assertEquals(mapOf<String, Any>(), EventSchema.validateParams("app_open", mapOf<String, Any>()))
    }

    @Test
    fun eachRuleChecksItsType() {
        // Each rule rejects the wrong value or type: the space and "!" in the id, an Int id, the
        // method "email", the string "yes", and a count given as a String.
        assertNull(EventSchema.validateParams("project_deleted", mapOf("project_id" to "bad id!")))
        assertNull(EventSchema.validateParams("project_deleted", mapOf("project_id" to 7)))
        assertNull(EventSchema.validateParams("login_success", mapOf("method" to "email")))
        assertNull(EventSchema.validateParams("pano_deleted", mapOf("pre_telemetry" to "yes")))
        assertNull(EventSchema.validateParams("project_created", mapOf("project_id" to "p1", "scene_count" to "3")))
    }

    @Test
    fun keepsOnlySchemaParamsAndClampsCounts() {
        // "extra" is dropped and 250L is clamped to 100. That 100 is expected as an Int, because a
        // Long 100 would not equal it in map equality.
        val params = EventSchema.validateParams("project_created", mapOf("project_id" to "p_1-A", "scene_count" to 250L, "extra" to 1))
        assertEquals(mapOf("project_id" to "p_1-A", "scene_count" to 100), params)
        // -4 is clamped up to 0.
        assertEquals(mapOf("scene_count" to 0), EventSchema.validateParams("project_created", mapOf("project_id" to "p", "scene_count" to -4))!!.filterKeys { it == "scene_count" })
    }
}
