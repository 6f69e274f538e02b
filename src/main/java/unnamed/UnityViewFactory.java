package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.mellatra.mellatra.UnityHolder;

/**
 * Makes the "mellatra/unity-view" platform view: the Unity player's frame layout. Creating it
 * creates the player the first time and starts it for display; disposing it only hides it, so the
 * player lives on for the next view.
 */
public final class UnityViewFactory extends PlatformViewFactory {
    private final Activity activity;

    public UnityViewFactory(Activity activity) {
        super(StandardMessageCodec.INSTANCE);
        this.activity = activity;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        final FrameLayout view = UnityHolder.INSTANCE.view(activity);
        UnityHolder.INSTANCE.startForVisible(activity);
        return new PlatformView() {
            @Override
            public View getView() {
                return view;
            }

            @Override
            public void dispose() {
                UnityHolder.INSTANCE.hideView();
            }
        };
    }
}
