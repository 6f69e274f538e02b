// Stand-in for Play services' sign-in button configuration (renamed zax): version, size, color scheme and scopes.
package com.google.android.gms.common.internal;

public class zax {
    public final int version;
    public final int buttonSize;
    public final int colorScheme;

    public zax(int version, int buttonSize, int colorScheme, Object[] scopes) {
        this.version = version;
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
    }
}
