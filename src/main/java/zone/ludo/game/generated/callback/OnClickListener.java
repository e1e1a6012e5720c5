/*
 * Forwards Android view clicks to one shared listener, tagged with a fixed integer id so that
 * listener can tell its callers apart.
 */
package zone.ludo.game.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener listener;
    public final int callbackId;

    public OnClickListener(final Listener listener, final int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(android.view.View view) {
        // Passes the id fixed at construction together with the clicked view.
        listener._internalCallbackOnClick(callbackId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View view);
    }
}
