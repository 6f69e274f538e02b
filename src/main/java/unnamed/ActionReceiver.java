/*
 * Routes each broadcast to one of three behaviours chosen by the kind given at construction,
 * casting target to the type that behaviour expects. Kind 0 refreshes a Monitor. Kind 1 logs a
 * Bluetooth pairing request for the device a PairingHandler is tracking. Any other kind finishes a
 * WebViewActivity when the close action arrives. Kind and target must be paired correctly, because
 * a mismatched target fails with a ClassCastException on the first broadcast.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import io.flutter.plugins.urllauncher.WebViewActivity;

public final class ActionReceiver extends BroadcastReceiver {
    /**
     * kind picks the branch in onReceive, and target is cast to that branch's type, so callers
     * must pass matching values.
     */
    public ActionReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    public final Object target;

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ((Monitor) this.target).refresh();
                return;
            case 1:
                // The device that sent the pairing request is read from the standard extra and may
                // be null if the extra is absent.
                BluetoothDevice btDevice = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                PairingHandler handler = (PairingHandler) this.target;
                BluetoothDevice expectedDevice = handler.state.device;
                // Only requests from the tracked device are logged. Comparing addresses rather
                // than objects matches separate BluetoothDevice instances for the same hardware.
                // Requests that arrive while no device is tracked, or that come from another
                // device, are ignored silently.
                if (expectedDevice != null && btDevice != null && btDevice.getAddress().equals(expectedDevice.getAddress())) {
                    // A missing variant defaults to 0, which is labelled PAIRING_VARIANT_PIN, and
                    // a missing key is logged as -1.
                    int pairingVariant = intent.getIntExtra("android.bluetooth.device.extra.PAIRING_VARIANT", 0);
                    int pairingKey = intent.getIntExtra("android.bluetooth.device.extra.PAIRING_KEY", -1);
                    char[] charTable = CharTable.VALUES;
                    String variantName;
                    // Maps the variant integer to a readable label for the log. Values outside 0
                    // to 6 are labelled through ErrorFactory.surroundInt using the "UNKNOWN (" and
                    // ")" parts.
                    switch (pairingVariant) {
                        case 0:
                            variantName = "PAIRING_VARIANT_PIN";
                            break;
                        case 1:
                            variantName = "PAIRING_VARIANT_PASSKEY";
                            break;
                        case 2:
                            variantName = "PAIRING_VARIANT_PASSKEY_CONFIRMATION";
                            break;
                        case 3:
                            variantName = "PAIRING_VARIANT_CONSENT";
                            break;
                        case 4:
                            variantName = "PAIRING_VARIANT_DISPLAY_PASSKEY";
                            break;
                        case 5:
                            variantName = "PAIRING_VARIANT_DISPLAY_PIN";
                            break;
                        case 6:
                            variantName = "PAIRING_VARIANT_OOB_CONSENT";
                            break;
                        default:
                            variantName = ErrorFactory.surroundInt(pairingVariant, "UNKNOWN (", ")");
                            break;
                    }
                    handler.log(Log.DEBUG, "[Broadcast] Action received: " + "android.bluetooth.device.action.PAIRING_REQUEST" + ", pairing variant: " + variantName + " (" + pairingVariant + "); key: " + pairingKey);
                    return;
                }
                return;
            default:
                // The string literal is compared against the action, so a null action is simply
                // ignored instead of throwing. Any action other than "close action" is also
                // ignored.
                if ("close action".equals(intent.getAction())) {
                    ((WebViewActivity) this.target).finish();
                    return;
                }
                return;
        }
    }
}
