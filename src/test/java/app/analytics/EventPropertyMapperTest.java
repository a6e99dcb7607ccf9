/*
 * Robolectric tests, needed because Bundle is an Android class. They cover how EventPropertyMapper
 * turns analytics properties into a Bundle and into JSON. They also check that
 * SegmentEnrichmentPlugin leaves a track event's plain number and string properties unchanged.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.segment.analytics.kotlin.core.TrackEvent;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventPropertyMapperTest {
    @Test
    public void bundleWidensNumbersSanitizesKeysAndDropsNulls() {
        Map<String, Object> properties = new LinkedHashMap<>();
        // The key is expected to come out as "Screen_Home_Page", and the 150-character value is
        // expected to be cut to 100.
        properties.put("Screen: Home-Page", "x".repeat(150));
        properties.put("count", 3);
        properties.put("enrolled", true);
        properties.put("ratio", 0.5f);
        properties.put("missing", null);

        Bundle bundle = EventPropertyMapper.INSTANCE.toBundle(properties);

        assertEquals(100, bundle.getString("Screen_Home_Page").length());
        // Numbers are widened: Integer 3 reads back as 3L, boolean true as 1L and Float 0.5 as a
        // double.
        assertEquals(3L, bundle.getLong("count"));
        assertEquals(1L, bundle.getLong("enrolled"));
        assertEquals(0.5, bundle.getDouble("ratio"), 0.0);
        // A null value leaves no key at all in the Bundle.
        assertFalse(bundle.containsKey("missing"));
    }

    @Test
    public void jsonKeepsTypesAndCutsLongKeys() {
        Map<String, Object> properties = new LinkedHashMap<>();
        // The 50-character key is expected to be cut to 40 in JSON. Types and insertion order are
        // kept, so 7 stays a number and false a boolean.
        properties.put("k".repeat(50), 7L);
        properties.put("flag", false);

        String json = EventPropertyMapper.INSTANCE.toJson(properties).toString();

        assertEquals("{\"" + "k".repeat(40) + "\":7,\"flag\":false}", json);
    }

    @Test
    public void theEnrichmentPluginKeepsATrackEventsNumbersAndStringsAsTheyAre() {
        Map<String, JsonElement> properties = new LinkedHashMap<>();
        properties.put("n", JsonElementKt.JsonPrimitive(5));
        properties.put("s", JsonElementKt.JsonPrimitive("a"));
        TrackEvent event = new TrackEvent(new JsonObject(properties), "Video: Loaded");

        // execute changes the event in place. The event name "Video: Loaded" is not part of the
        // properties being compared.
        new SegmentEnrichmentPlugin().execute(event);

        assertEquals("{\"n\":5,\"s\":\"a\"}", event.getProperties().toString());
    }
}
