package app.chat2;

import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;

/**
 * The result is cast to String, logged, and forwarded unchanged. Posting to the view runs
 * ChatFragment.onChatButtonResult later, not inside this callback.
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
        View view = this.view;
        ChatFragment fragment = this.fragment;
        view.post(() -> fragment.onChatButtonResult(view, str));
    }
}
