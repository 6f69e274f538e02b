// Stand-in for DataStore's renamed protobuf preferences message.
package androidx.datastore.preferences.protobuf;

public class d {
}
