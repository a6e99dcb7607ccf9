/*
 * Handles a response in one of four ways, chosen by kind, and casts payload to the type that way
 * needs. Kinds 0 and 1 log one entry or a list of entries, but only when response.c is null and
 * the body's "success" flag is true. Kind 2 copies token and expiry fields from the body into a
 * j_2. Any other kind builds a LoginUser from response.b and either resumes the request's
 * continuation with that user or calls l(null).
 */
package app.login;

import Bc.n;

import app.media.MediaRequest;

import dto.LoginProvider;

import report.ListItem;

import session.Session;

import user.LoginUser;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import w8.T_2;
import w8.e0_2;
import w8.j_2;

public final class ResponseHandler implements T_2 {
    /**
     * Chooses the branch in a(); payload must match the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Object payload;

    public ResponseHandler(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void a(e0_2 response) {
        int kindValue = kind;
        Object payloadValue = payload;
        switch (kindValue) {
            case 0:
                {
                    RequestHolder holder = (RequestHolder) payloadValue;
                    try {
                        if (response.c == null) {
                            JSONObject body = response.d;
                            if (body != null && body.getBoolean("success")) {
                                EventLogger.log(holder.entry);
                            }
                        }
                    } catch (JSONException e) {}
                    return;
                }
            case 1:
                {
                    ArrayList list = (ArrayList) payloadValue;
                    try {
                        if (response.c == null) {
                            JSONObject body = response.d;
                            if (body != null && body.getBoolean("success")) {
                                // Unchecked cast: every element must be a ListItem. All entries
                                // are logged only after the single success check above passes.
                                for (ListItem item : (ArrayList<ListItem>) list) {
                                    EventLogger.log(item.entry);
                                }
                            }
                        }
                    } catch (JSONException e) {}
                    return;
                }
            case 2:
                {
                    j_2 info = (j_2) payloadValue;
                    JSONObject body = response.d;
                    // With a null body, info keeps its earlier values. Missing keys fall back to
                    // "" or 0, but graph_domain falls back to null.
                    if (body != null) {
                        info.a = body.optString("access_token");
                        info.b = body.optInt("expires_at");
                        info.c = body.optInt("expires_in");
                        info.d = body.optLong("data_access_expiration_time");
                        info.e = body.optString("graph_domain", null);
                    }
                    return;
                }
            default:
                {
                    MediaRequest request = (MediaRequest) payloadValue;
                    // A null request does nothing. Otherwise, a non-null response.c calls l(null)
                    // without building a user.
                    if (request != null) {
                        JSONObject json = response.b;
                        n continuation = (n) request.continuation;
                        if (response.c != null) {
                            continuation.l(null);
                        } else {
                            String name;
                            String email;
                            // Name and email each become "" when the JSON is null or optString
                            // yields null, so LoginUser never receives null strings.
                            LoginUser user =
                                    new LoginUser(
                                            ((Session) request.session).account.id,
                                            name =
                                                    (name = json != null ? json.optString("name") : null) == null ? "" : name,
                                            (email = json != null ? json.optString("email") : null) != null ? email : "",
                                            LoginProvider.FACEBOOK);
                            // The user is passed on only when z() returns true; otherwise l(null)
                            // is called and the user is dropped.
                            if (continuation.z()) {
                                continuation.resumeWith(user);
                            } else {
                                continuation.l(null);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
