package app.observers;

import androidx.emoji2.text.EmojiCompat;

/**
 * The delayed step LifecycleHelper kind 0 posts once the first activity resumes (as emoji2's
 * EmojiCompatInitializer does): loads the emoji font if EmojiCompat has been configured.
 */
public final class DelayedTask implements Runnable {
    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load();
        }
    }
}
