/*
 * Contract for an analytics plugin. It reports its stage, may transform or replace each event in
 * execute, gets settings updates with a reason, and carries a settable context.
 */
package app.analytics2;

import com.segment.analytics.kotlin.core.BaseEvent;
import com.segment.analytics.kotlin.core.Settings;

import org.json.JSONException;

public interface Plugin {
    PluginType getType();

    BaseEvent execute(BaseEvent event) throws JSONException;

    void update(Settings settings, UpdateReason type);


    qb.f_2 getContext();

    void setContext(qb.f_2 context);

}
