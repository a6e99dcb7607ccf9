/*
 * Parses a JSON array of sampling rules into an immutable rule set. parse calls parseRules, drops
 * null entries and returns the shared EMPTY set when no rule survives or any Throwable escapes.
 * parseRules normalizes service, name and resource through StringNormalizer, defaults tags to an
 * empty map and defaults the rate to 1.0. It accepts rates only from 0 to 1 inclusive.
 */
package trace.sampling;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import logging.ErrorLogger;
import textutil.StringNormalizer;

public final class SamplingRuleSet {

  public static final SamplingRuleSet EMPTY = new SamplingRuleSet(Collections.EMPTY_LIST);
  public static final ErrorLogger logger = new ErrorLogger();
  public final List rules;

  public SamplingRuleSet(List rules) {
    // This is an unmodifiable view over the given list; parse hands it a freshly built list, so no
    // other code holds that backing list.
    this.rules = Collections.unmodifiableList(rules);
  }

  public static SamplingRuleSet parse(String samplingRuleString) {
    // Starts from EMPTY, so an empty array, all-invalid rules or an exception all yield the same
    // shared instance.
    SamplingRuleSet result = EMPTY;
    try {
      List<SamplingRule> rules = parseRules(samplingRuleString);
      if (rules != null && !rules.isEmpty()) {
        List<SamplingRule> localRules = new ArrayList<>(rules.size());
        for (SamplingRule rule : rules) {
          if (rule != null) {
            localRules.add(rule);
          }
        }
        if (!localRules.isEmpty()) {
          result = new SamplingRuleSet(localRules);
        }
      }
    } catch (Throwable t) {
      logger.getClass();
    }
    return result;
  }

  public static List<SamplingRule> parseRules(String input) {
    List<SamplingRule> deserializedRules = new LinkedList<>();

    ArrayList<JsonElement> objs = JsonParser.parseString(input).d().b;

    // An empty array yields an immutable empty list, which parse turns into EMPTY.
    if (objs.isEmpty()) {
      return Collections.emptyList();
    }

    for (int i = 0; i < objs.size(); i++) {
      JsonObject ruleObj = objs.get(i).e();
      SamplingRuleJson supportedSamplingRule = SamplingRuleJson.fromJson(ruleObj);

      String service = StringNormalizer.normalize(supportedSamplingRule.service);
      String name = StringNormalizer.normalize(supportedSamplingRule.name);
      String resource = StringNormalizer.normalize(supportedSamplingRule.resource);
      Map<String, String> tags = supportedSamplingRule.tags;
      // A rule without tags gets an empty map, so SamplingRule never receives null tags.
      if (tags == null) {
        tags = Collections.emptyMap();
      }
      SamplingRule deserializedRule = null;
      // With no sample_rate field, the rule applies at the full rate 1.0.
      double sampleRate = 1.0;
      if (supportedSamplingRule.sampleRate != null) {
        // an invalid sample rate leaves a null entry, which parse drops
        try {
          sampleRate = Double.parseDouble(supportedSamplingRule.sampleRate);
        } catch (NumberFormatException nfe) {
          logger.getClass();
          // Exactly one entry is added per input element, so list positions match the array order.
          deserializedRules.add(null);
          continue;
        }
        // The bounds are inclusive: "0" and "1" pass, while "1.5" or "-0.1" are rejected.
        if (sampleRate < 0 || sampleRate > 1.0) {
          logger.getClass();
          deserializedRules.add(null);
          continue;
        }
      }
      deserializedRule = new SamplingRule(service, name, resource, tags, sampleRate);
      deserializedRules.add(deserializedRule);
    }
    return deserializedRules;
  }
}
