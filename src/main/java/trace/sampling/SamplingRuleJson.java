/*
 * Carries one sampling rule's raw JSON fields as strings, plus a tag map. fromJson reads each
 * field through JsonFieldReader under snake_case keys such as sample_rate and target_span.
 * toString writes the non-null fields back under the same keys. The private constructor means
 * instances come only from fromJson.
 */
package trace.sampling;

import com.google.gson.JsonObject;

import java.util.HashMap;

import jsonutil.JsonFieldReader;
import jsonutil.MapJsonConverter;

public final class SamplingRuleJson {
  public String name;
  public String resource;
  public String sampleRate;
  public String service;
  public String targetSpan;
  public HashMap tags;

  private SamplingRuleJson() {}

  public static SamplingRuleJson fromJson(JsonObject obj) {
    SamplingRuleJson supportedSamplingRule = new SamplingRuleJson();
    supportedSamplingRule.name = JsonFieldReader.readString(obj, "name");
    supportedSamplingRule.resource = JsonFieldReader.readString(obj, "resource");
    // Kept as text here; SamplingRuleSet.parseRules parses it into a number and checks its range.
    supportedSamplingRule.sampleRate = JsonFieldReader.readString(obj, "sample_rate");
    supportedSamplingRule.service = JsonFieldReader.readString(obj, "service");
    supportedSamplingRule.targetSpan = JsonFieldReader.readString(obj, "target_span");
    // Tags are read through a dedicated reader rather than under a named key like the string
    // fields.
    supportedSamplingRule.tags = JsonFieldReader.readTags(obj);
    return supportedSamplingRule;
  }

  @Override
  public String toString() {
    JsonObject jObj = new JsonObject();
    // Null fields are omitted rather than written as JSON null, so a rule without resource prints
    // no resource key.
    if (this.name != null) {
      jObj.addProperty("name", this.name);
    }
    if (this.resource != null) {
      jObj.addProperty("resource", this.resource);
    }
    if (this.sampleRate != null) {
      jObj.addProperty("sample_rate", this.sampleRate);
    }
    if (this.service != null) {
      jObj.addProperty("service", this.service);
    }
    if (this.targetSpan != null) {
      jObj.addProperty("target_span", this.targetSpan);
    }
    if (this.tags != null) {
      // The tag map is converted by MapJsonConverter before being attached under "tags".
      jObj.k("tags", MapJsonConverter.toJson(this.tags));
    }
    return jObj.toString();
  }
}
