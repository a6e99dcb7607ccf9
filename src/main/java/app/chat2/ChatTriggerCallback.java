package app.chat2;

import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;

import app.chat.DispatchTask;

/**
 * The result is cast to String, logged, and forwarded unchanged. Posting to the view runs the
 * DispatchTask later, not inside this callback.
 */
public final class ChatTriggerCallback implements ValueCallback {
    public final View view;
    public final ChatFragment fragment;

    public ChatTriggerCallback(View view, ChatFragment chatFragment) {
        this.view = view;
        this.fragment = chatFragment;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        ChatFragment.DiscoveryFragmentConstants discoveryFragmentConstants = ChatFragment.constants;
        Log.d("XpertChat", "Chat trigger result: " + str);
        this.view.post(new DispatchTask(this.fragment, this.view, str, 5));
    }
}
