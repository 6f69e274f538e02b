// Stand-in for Play services' RemoteCreator.RemoteCreatorException, under the top-level name that the code imports.
package com.google.android.gms.dynamic;

public class RemoteCreator$RemoteCreatorException extends Exception {
    public RemoteCreator$RemoteCreatorException(String message) {
        super(message);
    }

    public RemoteCreator$RemoteCreatorException(String message, Throwable cause) {
        super(message, cause);
    }
}
