// Stand-in for datatransport's CCT backend factory: creates a backend client for the given context.
package com.google.android.datatransport.cct;

import unnamed.BackendClient;
import unnamed.BackendCreationContext;

public class CctBackendFactory {
    public BackendClient create(BackendCreationContext creationContext) {
        return new BackendClient(creationContext);
    }
}
