/*
 * Background task that reads the bundled raw profiles resource as JSON and parses it with Gson
 * into a FormDescription. If an IOException occurs, the task prints the error, passes it to
 * handleException and returns null.
 */
package org.soltenex.mobile.user;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.soltenex.mobile.R;
import org.soltenex.mobile.task.Task;

public abstract class GetProfileFormDescriptionTask extends Task<FormDescription> {

    public GetProfileFormDescriptionTask(Context context) {
        super(context);
    }

    @Override
    protected FormDescription doInBackground(Void... params) {
        // try-with-resources closes the stream whether parsing succeeds or throws.
        try (InputStream inputStream = context.get().getResources().openRawResource(R.raw.profiles)) {
            Gson gson = new Gson();
            return gson.fromJson(new InputStreamReader(inputStream), FormDescription.class);
        } catch (IOException e) {
            e.printStackTrace();
            handleException(e);
        }
        return null;
    }

    @Override
    public void onException(Exception ex) {
    }
}
