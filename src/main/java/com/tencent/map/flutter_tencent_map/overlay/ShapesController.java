package com.tencent.map.flutter_tencent_map.overlay;

import com.tencent.map.flutter_tencent_map.MyMethodCallHandler;
import com.tencent.map.flutter_tencent_map.utils.ConvertUtil;
import com.tencent.map.flutter_tencent_map.utils.PluginLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntConsumer;
import java.util.function.Supplier;

import unnamed.MethodCall;
import unnamed.MethodChannel;
import unnamed.MethodResult;

/**
 * Adds, changes and removes the map's shapes of one kind for KINDs#update, as MarkersController does for
 * markers, and sends KIND#onTap. Each kind's controller supplies its name, how to add one of its SDK
 * overlays, the overlay's SDK id and removal, and how its option keys apply.
 */
public abstract class ShapesController<T> implements MyMethodCallHandler {

    private final MethodChannel methodChannel;
    private final int mapId;
    /** The kind's name as Dart spells it, e.g. "polygon"; its plural and id key follow from it. */
    private final String kind;
    private final String idKey;
    private final Supplier<T> add;
    private final Function<T, String> sdkId;
    private final Consumer<T> remove;
    /** Keyed by the Dart id; sdkIdToDartId maps each SDK id back, and both change together. */
    private final Map<String, T> idToShape = new HashMap<>();
    private final Map<String, String> sdkIdToDartId = new HashMap<>();

    protected ShapesController(MethodChannel methodChannel, int mapId, String kind, Supplier<T> add,
            Function<T, String> sdkId, Consumer<T> remove) {
        this.methodChannel = methodChannel;
        this.mapId = mapId;
        this.kind = kind;
        this.idKey = kind + "Id";
        this.add = add;
        this.sdkId = sdkId;
        this.remove = remove;
    }

    /** Applies the keys present in o to shape; a change holds only the keys that change. */
    protected abstract void apply(Map<String, Object> o, T shape);

    @Override
    @SuppressWarnings("unchecked")
    public void doMethodCall(MethodCall call, MethodResult result) {
        if (!(kind + "s#update").equals(call.method)) {
            result.notImplemented();
            return;
        }
        // The same order and rules as markers#update: add, change, remove, skipping an argument
        // that is not a List.
        Object toAdd = call.argument(kind + "sToAdd");
        Object toChange = call.argument(kind + "sToChange");
        Object idsToRemove = call.argument(kind + "IdsToRemove");
        if (toAdd instanceof List) {
            addShapes((List<Map<String, Object>>) toAdd);
        }
        if (toChange instanceof List) {
            changeShapes((List<Map<String, Object>>) toChange);
        }
        if (idsToRemove instanceof List) {
            removeShapes((List<String>) idsToRemove);
        }
        result.success(null);
    }

    private void addShapes(List<Map<String, Object>> updates) {
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Android add" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1)
                    + "s: mapId=" + mapId + ", count=" + updates.size());
        }
        for (Map<String, Object> map : updates) {
            String dartId = (String) map.get(idKey);
            if (dartId == null) continue;
            T shape = add.get();
            if (shape == null) continue;
            apply(map, shape);
            idToShape.put(dartId, shape);
            sdkIdToDartId.put(sdkId.apply(shape), dartId);
        }
    }

    /** Only the keys present in a change are applied. Unknown ids are skipped. */
    private void changeShapes(List<Map<String, Object>> updates) {
        for (Map<String, Object> map : updates) {
            T shape = idToShape.get((String) map.get(idKey));
            if (shape != null) {
                apply(map, shape);
            }
        }
    }

    private void removeShapes(List<String> ids) {
        for (String dartId : ids) {
            T shape = idToShape.remove(dartId);
            if (shape != null) {
                sdkIdToDartId.remove(sdkId.apply(shape));
                remove.accept(shape);
            }
        }
    }

    /** Sends KIND#onTap with the Dart id. Shapes this controller did not add raise no event. */
    protected void onTap(T shape) {
        String dartId = sdkIdToDartId.get(sdkId.apply(shape));
        if (dartId != null) {
            Map<String, Object> data = new HashMap<>();
            data.put(idKey, dartId);
            if (PluginLog.isEnabled()) {
                PluginLog.d("[FlutterTencentMap] Event Android→Dart: mapId=" + mapId + ", " + kind + "#onTap, "
                        + idKey + "=" + dartId);
            }
            methodChannel.invokeMethod(kind + "#onTap", data, null);
        }
    }

    /** Hands the key's value to set as an int (a colour or a z-index) when it is a Number. */
    protected static void applyInt(Map<String, Object> o, String key, IntConsumer set) {
        if (o.get(key) instanceof Number) {
            set.accept(ConvertUtil.toInt(o.get(key)));
        }
    }

    /** Hands the key's value, a width in logical pixels, to set in physical pixels when it is a Number. */
    protected static void applyWidth(Map<String, Object> o, String key, Consumer<Float> set) {
        if (o.get(key) instanceof Number) {
            set.accept(ConvertUtil.toPhysicalPixels(o.get(key)));
        }
    }

    /** Hands "visible" to set when it is a Boolean. */
    protected static void applyVisible(Map<String, Object> o, Consumer<Boolean> set) {
        if (o.get("visible") instanceof Boolean) {
            set.accept((Boolean) o.get("visible"));
        }
    }
}
