// Stand-in for the Flutter embedding's DartExecutor: holds the engine's messenger.
package io.flutter.embedding.engine.dart;

public class DartExecutor {
    public final DartMessenger binaryMessenger = new DartMessenger();
}
