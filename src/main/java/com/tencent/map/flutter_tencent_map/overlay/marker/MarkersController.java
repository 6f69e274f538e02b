/*
 * Bridges Dart marker commands to Tencent Map SDK markers and sends SDK marker events back to
 * Dart. doMethodCall sends "markers#update" to the add, change and remove helpers and sends the
 * info-window commands to the controller stored for the id. Two maps share state: idToController
 * is keyed by the Dart marker id, and sdkIdToDartId turns an SDK marker id back into that Dart id.
 * The listeners registered in the constructor use sdkIdToDartId, so a marker only produces events
 * once both maps hold its entries. A change to clockwise, collision relation or collision types
 * removes and recreates the SDK marker; other changes are written into the existing controller.
 */
package com.tencent.map.flutter_tencent_map.overlay.marker;

import android.os.Handler;
import android.os.Looper;

import com.tencent.map.flutter_tencent_map.MyMethodCallHandler;
import com.tencent.map.flutter_tencent_map.utils.ConvertUtil;
import com.tencent.map.flutter_tencent_map.utils.PluginLog;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MethodCall;
import unnamed.MethodChannel;
import unnamed.MethodResult;

/**
 * 标记控制器管理器。
 *
 * <p>管理所有标记控制器的生命周期，处理标记的添加、修改、删除。
 * <p>处理 SDK 事件（点击、拖动等）并转发到 Dart 层。
 */
public class MarkersController implements MyMethodCallHandler {

    /**
     * Carries both the replies to Dart calls and the outgoing "marker#..." and "infoWindow#onTap"
     * events.
     */
    private final MethodChannel methodChannel;
    private final TencentMap tencentMap;
    private final int mapId;
    /**
     * Owns one controller per live Dart marker id. Each put or remove here is paired with the
     * matching entry in sdkIdToDartId so events resolve to the current marker.
     */
    private final Map<String, TencentMarkerController> idToController = new HashMap<>();
    /**
     * Maps the SDK marker id to the Dart id. An SDK id changes when a marker is rebuilt, so the
     * old key is dropped and the new one added.
     */
    private final Map<String, String> sdkIdToDartId = new HashMap<>();

    /**
     * 构造标记控制器管理器。
     *
     * @param methodChannel Flutter 方法通道
     * @param tencentMap 腾讯地图实例
     * @param mapId 地图 ID（用于日志）
     */
    public MarkersController(MethodChannel methodChannel, TencentMap tencentMap, int mapId) {
        this.methodChannel = methodChannel;
        this.tencentMap = tencentMap;
        this.mapId = mapId;
        // Listeners are registered once, before any marker exists. Events for markers that are not
        // yet in sdkIdToDartId are ignored by the handlers.
        setupListeners();
    }

    @Override
    public void doMethodCall(MethodCall call, MethodResult result) {
        // Unknown method names fall to notImplemented. Each known branch replies success even when
        // some of its markers were skipped.
        switch (call.method) {
                case "markers#update":
                    // Any of the three arguments that is missing or is not a List is skipped, so a
                    // call may carry only removals, for example.
                    Object markersToAdd = call.argument("markersToAdd");
                    Object markersToChange = call.argument("markersToChange");
                    Object markerIdsToRemove = call.argument("markerIdsToRemove");
                    
                    // Adds run before changes and changes run before removals. An id in both
                    // markersToAdd and markerIdsToRemove therefore ends up removed, and an id
                    // added and changed in one call gets the change applied to the new marker.
                    if (markersToAdd instanceof List) {
                        addMarkers((List<Map<String, Object>>) markersToAdd);
                    }
                    if (markersToChange instanceof List) {
                        changeMarkers((List<Map<String, Object>>) markersToChange);
                    }
                    if (markerIdsToRemove instanceof List) {
                        removeMarkers((List<String>) markerIdsToRemove);
                    }
                    
                    result.success(null);
                    break;
                    
                case "markers#showInfoWindow":
                    // A null markerId makes the helper return early. An id with no controller does
                    // nothing, and Dart still gets success.
                    showInfoWindow(call.argument("markerId"));
                    result.success(null);
                    break;
                    
                case "markers#hideInfoWindow":
                    hideInfoWindow(call.argument("markerId"));
                    result.success(null);
                    break;
                    
                default:
                    result.notImplemented();
        }
    }

    /**
     * 添加标记列表。
     */
    private void addMarkers(List<Map<String, Object>> markerUpdates) {
        // The guard stops the log string from being built when logging is off. The other helpers
        // use the same pattern.
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Android addMarkers: mapId=" + mapId + ", count=" + markerUpdates.size());
        }
        for (Map<String, Object> markerMap : markerUpdates) {
            String markerId = (String) markerMap.get("markerId");
            // An entry without a markerId cannot be tracked, so no SDK marker is created for it.
            if (markerId == null) continue;

            // 使用 TencentMarkerBuilder 解析 markerMap
            TencentMarkerBuilder markerBuilder = new TencentMarkerBuilder();
            // The shared parser writes each property through the sink interface into the builder.
            // The builder puts most of them into MarkerOptions and keeps the fixing point in its
            // own fields for the steps below.
            ConvertUtil.interpretMarkerOptions(markerMap, markerBuilder);
            com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions markerOptions = markerBuilder.build();
            
            // 使用 SDK 的 addMarker(MarkerOptions) 创建标记
            com.tencent.tencentmap.mapsdk.maps.model.Marker marker = tencentMap.addMarker(markerOptions);
            // If the SDK returns no marker, nothing is stored for this id. A later change or
            // remove for it is then a no-op.
            if (marker == null) {
                continue;
            }
            
            // 应用未在 MarkerOptions 中设置的属性
            // 这些属性在创建后仍需要设置
            
            // 1. clickable（MarkerOptions 没有此方法，需要在创建后设置）
            if (markerMap.containsKey("clickable")) {
                // Only a real Boolean is applied. Any other value leaves the SDK default
                // clickability.
                Object clickableObj = markerMap.get("clickable");
                if (clickableObj instanceof Boolean) {
                    marker.setClickable((Boolean) clickableObj);
                }
            }
            
            // 2. scale（MarkerOptions 没有此方法，需要在创建后设置）
            if (markerMap.containsKey("scale")) {
                Object scaleObj = markerMap.get("scale");
                if (scaleObj instanceof List) {
                    List<?> scaleList = (List<?>) scaleObj;
                    // Scale is an [x, y] list and entries after the second are ignored. For
                    // example, [1.5, 2] becomes setScale(1.5f, 2.0f), while a one-element list
                    // leaves scale unchanged.
                    if (scaleList.size() >= 2) {
                        float xScale = ConvertUtil.toFloat(scaleList.get(0));
                        float yScale = ConvertUtil.toFloat(scaleList.get(1));
                        marker.setScale(xScale, yScale);
                    }
                }
            }
            
            // 3. fixingPoint（在创建后单独设置）
            if (markerBuilder.isFixingPointEnable()) {
                // The fixing point is switched on only when the map enabled it. Coordinates are
                // applied only if the map also gave a point, so enabling without a point keeps the
                // marker's own coordinates.
                marker.setFixingPointEnable(true);
                if (markerBuilder.hasFixingPoint()) {
                    marker.setFixingPoint(markerBuilder.getFixingPointX(), markerBuilder.getFixingPointY());
                }
            }
            
            // Create controller
            TencentMarkerController controller = new TencentMarkerController(marker);
            
            // 应用额外的属性（clockwise, collisionRelation, collisionTypes）
            if (markerMap.containsKey("clockwise")) {
                // These three values are stored on the controller because changeMarkers compares
                // new values against them to decide whether the marker must be rebuilt.
                Object clockwiseObj = markerMap.get("clockwise");
                if (clockwiseObj instanceof Boolean) {
                    controller.setClockwise((Boolean) clockwiseObj);
                }
            }
            // The raw value goes through parseCollisionRelation, so 1 means TOGETHER and any other
            // number means ALONE.
            if (markerMap.containsKey("collisionRelation")) {
                com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionRelation relation = 
                    parseCollisionRelation(
                    markerMap.get("collisionRelation"));
                controller.setCollisionRelation(relation);
            }
            // A value that is not a list, or an empty list, becomes a single NONE entry through
            // parseCollisionTypes.
            if (markerMap.containsKey("collisionTypes")) {
                com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionItem[] types = 
                    parseCollisionTypes(markerMap.get("collisionTypes"));
                controller.setCollisions(types);
            }
            
            // Store the controller
            idToController.put(markerId, controller);
            // The reverse entry lets tap, drag, info-window and collision callbacks report this
            // Dart id.
            sdkIdToDartId.put(marker.getId(), markerId);
        }
    }

    /**
     * 改变标记列表。
     */
    private void changeMarkers(List<Map<String, Object>> markerUpdates) {
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Android changeMarkers: mapId=" + mapId + ", count=" + markerUpdates.size());
        }
        for (Map<String, Object> markerMap : markerUpdates) {
            String markerId = (String) markerMap.get("markerId");
            // Changes never create markers. An id without a controller, whether never added or
            // failed at add, is skipped.
            if (markerId == null) continue;

            TencentMarkerController controller = idToController.get(markerId);
            if (controller == null) {
                // Marker doesn't exist, skip change (it should have been added first)
                continue;
            }
            
            // 检查哪些属性需要重建 marker
            boolean needsRebuild = false;
            
            // 1. 检查 clockwise
            if (markerMap.containsKey("clockwise")) {
                // A rebuild is needed only when a value really differs from the stored one. A
                // clockwise value that is not a Boolean is ignored, and the later checks are
                // skipped once a rebuild is already decided.
                Object clockwiseObj = markerMap.get("clockwise");
                if (clockwiseObj instanceof Boolean) {
                    boolean newClockwise = (Boolean) clockwiseObj;
                    if (newClockwise != controller.getClockwise()) {
                        needsRebuild = true;
                    }
                }
            }
            
            // 2. 检查 collisionRelation
            if (!needsRebuild && markerMap.containsKey("collisionRelation")) {
                com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionRelation newRelation = 
                    parseCollisionRelation(markerMap.get("collisionRelation"));
                // Enum constants are compared by identity. For example, if the stored relation is
                // ALONE and the incoming value is 1 (TOGETHER), the marker is rebuilt.
                if (newRelation != controller.getCollisionRelation()) {
                    needsRebuild = true;
                }
            }
            
            // 3. 检查 collisionTypes
            if (!needsRebuild && markerMap.containsKey("collisionTypes")) {
                com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionItem[] newTypes = 
                    parseCollisionTypes(markerMap.get("collisionTypes"));
                // Array equality is left to the controller. For example, stored [MARKER] against
                // incoming [1, 0], which is [MARKER, POI], triggers a rebuild.
                if (!controller.collisionItemsEquals(newTypes)) {
                    needsRebuild = true;
                }
            }
            
            // On a rebuild, the new marker is built only from this update's map, so any property
            // missing from it takes the builder default (position 0,0, for example) rather than
            // the old marker's value. Without a rebuild, the parser writes straight into the
            // existing controller and the SDK id stays the same.
            if (needsRebuild) {
                // 需要重建 marker
                // 1. 保存旧 marker 的 ID 和 InfoWindow 显示状态
                String oldSdkId = controller.getMarker().getId();
                // The info-window state is read before the old marker is removed, because it
                // cannot be queried after the marker is gone.
                boolean wasInfoWindowShown = controller.getMarker().isInfoWindowShown();
                
                // 2. 删除旧 marker 并从 sdkIdToDartId 移除
                controller.remove();
                // Dropping the old SDK id means late callbacks from the removed marker no longer
                // resolve to this Dart id.
                sdkIdToDartId.remove(oldSdkId);
                
                // 3. 使用 TencentMarkerBuilder 解析更新后的 markerMap
                // 注意：这里使用更新后的 markerMap，包含新的 clockwise、collisionRelation、collisionTypes 等属性
                TencentMarkerBuilder markerBuilder = new TencentMarkerBuilder();
                // The same post-creation steps used by addMarkers follow, because clickable, scale
                // and fixing point cannot go through MarkerOptions.
                ConvertUtil.interpretMarkerOptions(markerMap, markerBuilder);
                com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions markerOptions = markerBuilder.build();
                
                // 4. 创建新标记
                com.tencent.tencentmap.mapsdk.maps.model.Marker newMarker = tencentMap.addMarker(markerOptions);
                // If creation fails, the else branch also removes the Dart id from idToController.
                // The marker is then gone on both sides, and later changes or removals for this id
                // do nothing.
                if (newMarker != null) {
                    // 5. 应用未在 MarkerOptions 中设置的属性
                    if (markerMap.containsKey("clickable")) {
                        Object clickableObj = markerMap.get("clickable");
                        if (clickableObj instanceof Boolean) {
                            newMarker.setClickable((Boolean) clickableObj);
                        }
                    }
                    
                    if (markerMap.containsKey("scale")) {
                        Object scaleObj = markerMap.get("scale");
                        if (scaleObj instanceof List) {
                            List<?> scaleList = (List<?>) scaleObj;
                            if (scaleList.size() >= 2) {
                                float xScale = ConvertUtil.toFloat(scaleList.get(0));
                                float yScale = ConvertUtil.toFloat(scaleList.get(1));
                                newMarker.setScale(xScale, yScale);
                            }
                        }
                    }
                    
                    // 6. 应用 fixingPoint 属性
                    if (markerBuilder.isFixingPointEnable()) {
                        newMarker.setFixingPointEnable(true);
                        if (markerBuilder.hasFixingPoint()) {
                            newMarker.setFixingPoint(markerBuilder.getFixingPointX(), markerBuilder.getFixingPointY());
                        }
                    }
                    
                    // 7. 创建新的 controller 并应用额外属性
                    TencentMarkerController newController = new TencentMarkerController(newMarker);
                    
                    // 8. 应用额外的属性（clockwise, collisionRelation, collisionTypes）
                    if (markerMap.containsKey("clockwise")) {
                        Object clockwiseObj = markerMap.get("clockwise");
                        if (clockwiseObj instanceof Boolean) {
                            newController.setClockwise((Boolean) clockwiseObj);
                        }
                    }
                    if (markerMap.containsKey("collisionRelation")) {
                        com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionRelation relation = 
                            parseCollisionRelation(markerMap.get("collisionRelation"));
                        newController.setCollisionRelation(relation);
                    }
                    if (markerMap.containsKey("collisionTypes")) {
                        com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionItem[] types = 
                            parseCollisionTypes(markerMap.get("collisionTypes"));
                        newController.setCollisions(types);
                    }
                    
                    // 9. 更新映射（确保旧 ID 已移除，新 ID 已添加）
                    idToController.put(markerId, newController);
                    // The new SDK id is registered before the info window is shown again, so a tap
                    // on the restored window already resolves.
                    sdkIdToDartId.put(newMarker.getId(), markerId);
                    
                    // 10. 恢复 InfoWindow 显示状态
                    if (wasInfoWindowShown) {
                        // Only a window that was open before the rebuild is reopened, so it is not
                        // lost when a collision setting changes.
                        newMarker.showInfoWindow();
                    }
                } else {
                    // 如果创建失败，确保从 map 中移除（避免留下无效的 controller）
                    idToController.remove(markerId);
                }
            } else {
                // 可以直接更新的属性
                ConvertUtil.interpretMarkerOptions(markerMap, controller);
            }
        }
    }

    /**
     * 移除标记列表。
     */
    private void removeMarkers(List<String> markerIdsToRemove) {
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Android removeMarkers: mapId=" + mapId + ", count=" + markerIdsToRemove.size());
        }
        for (String markerId : markerIdsToRemove) {
            // Removing from idToController first returns the controller. Ids that are unknown or
            // already removed give null and are skipped.
            TencentMarkerController controller = idToController.remove(markerId);
            if (controller != null) {
                // The SDK id is read while the marker still exists, then the reverse entry is
                // removed before the marker itself.
                sdkIdToDartId.remove(controller.getMarker().getId());
                controller.remove();
            }
        }
    }

    /**
     * 显示信息窗。
     */
    private void showInfoWindow(String markerId) {
        // A null id is ignored, and an untracked id does nothing. The same holds in
        // hideInfoWindow.
        if (markerId == null) return;
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Android markers#showInfoWindow: mapId=" + mapId + ", markerId=" + markerId);
        }
        TencentMarkerController controller = idToController.get(markerId);
        if (controller != null) {
            controller.getMarker().showInfoWindow();
        }
    }

    /**
     * 隐藏信息窗。
     */
    private void hideInfoWindow(String markerId) {
        if (markerId == null) return;
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Android markers#hideInfoWindow: mapId=" + mapId + ", markerId=" + markerId);
        }
        TencentMarkerController controller = idToController.get(markerId);
        if (controller != null) {
            controller.getMarker().hideInfoWindow();
        }
    }

    /**
     * 设置监听器。
     */
    private void setupListeners() {
        // 设置点击地图时隐藏 InfoWindow
        tencentMap.setOnTapMapViewInfoWindowHidden(true);
        
        // 转发标记点击事件
        tencentMap.setOnMarkerClickListener(marker -> onMarkerTapped(marker));

        // 标记拖动事件
        tencentMap.setOnMarkerDragListener(new TencentMap.OnMarkerDragListener() {
            // Each drag phase is forwarded under its own event name with the marker's current
            // position.
            @Override
            public void onMarkerDrag(com.tencent.tencentmap.mapsdk.maps.model.Marker marker) {
                sendDragEvent("marker#onDrag", marker);
            }

            @Override
            public void onMarkerDragEnd(com.tencent.tencentmap.mapsdk.maps.model.Marker marker) {
                sendDragEvent("marker#onDragEnd", marker);
            }

            @Override
            public void onMarkerDragStart(com.tencent.tencentmap.mapsdk.maps.model.Marker marker) {
                sendDragEvent("marker#onDragStart", marker);
            }
        });

        // 信息窗口点击
        tencentMap.setOnInfoWindowClickListener(new TencentMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(com.tencent.tencentmap.mapsdk.maps.model.Marker marker) {
                try {
                    // Info windows of markers not created through this class have no Dart id and
                    // produce no event.
                    String markerId = sdkIdToDartId.get(marker.getId());
                    if (markerId != null) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("markerId", markerId);
                        if (PluginLog.isEnabled()) {
                            PluginLog.d("[FlutterTencentMap] Event Android→Dart: mapId=" + mapId + ", infoWindow#onTap, markerId=" + markerId);
                        }
                        // No reply handler is passed, so results and errors from Dart are not
                        // observed. The same holds for the other events.
                        methodChannel.invokeMethod("infoWindow#onTap", data, null);
                    }
                } catch (Exception e) {
                    // Exceptions are caught so an SDK callback never throws. They are logged only
                    // when logging is enabled and are otherwise lost.
                    if (PluginLog.isEnabled()) {
                        PluginLog.w("[FlutterTencentMap] Error in event infoWindow#onTap: " + e.getMessage());
                    }
                }
            }

            // Only the marker-level click is forwarded, so the click coordinates are unused.
            @Override
            public void onInfoWindowClickLocation(int width, int height, int x, int y) {
                // 不需要处理
            }
        });

        // 碰撞状态监听（兼容旧版本 SDK）
        try {
            // NoSuchMethodError is caught so an SDK build without this method still works. The
            // listeners registered earlier stay in place, and only collision events are lost.
            tencentMap.setOnMarkerCollisionStatusListener(new TencentMap.OnMarkerCollisionStatusListener() {
                @Override
                public void onCollisionHidden(com.tencent.tencentmap.mapsdk.maps.model.Marker marker,
                                             List<com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionRelationUnit> unitList) {
                    // The SDK's hidden and shown callbacks map to isHidden true and false. The
                    // unit list is not forwarded.
                    sendCollisionEvent(marker, true);
                }

                @Override
                public void onCollisionShown(com.tencent.tencentmap.mapsdk.maps.model.Marker marker,
                                            List<com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionRelationUnit> unitList) {
                    sendCollisionEvent(marker, false);
                }
            });
        } catch (NoSuchMethodError e) {
            // 旧版本 SDK 可能不支持此监听器，忽略
        }
    }

    /**
     * 处理标记点击事件。
     *
     * <p>这里只负责将点击事件转发到 Dart 层。
     */
    private boolean onMarkerTapped(com.tencent.tencentmap.mapsdk.maps.model.Marker marker) {
        // Every path returns false, so the SDK's default tap handling still runs. Markers without
        // a Dart id produce no event.
        try {
            String markerId = sdkIdToDartId.get(marker.getId());
            if (markerId != null) {
                Map<String, Object> data = new HashMap<>();
                data.put("markerId", markerId);
                if (PluginLog.isEnabled()) {
                    PluginLog.d("[FlutterTencentMap] Event Android→Dart: mapId=" + mapId + ", marker#onTap, markerId=" + markerId);
                }
                methodChannel.invokeMethod("marker#onTap", data, null);
                // 返回 false 表示不拦截事件，让默认行为（显示/隐藏 InfoWindow）继续执行
                return false;
            }
        } catch (Exception e) {
            if (PluginLog.isEnabled()) {
                PluginLog.w("[FlutterTencentMap] Error in event marker#onTap: " + e.getMessage());
            }
        }
        return false;
    }

    /**
     * Position is sent as a two-element double array, latitude first. For example, a marker at
     * 39.9, 116.4 sends [39.9, 116.4].
     */
    private void sendDragEvent(String eventType, com.tencent.tencentmap.mapsdk.maps.model.Marker marker) {
        try {
            String markerId = sdkIdToDartId.get(marker.getId());
            if (markerId != null) {
                Map<String, Object> data = new HashMap<>();
                data.put("markerId", markerId);
                data.put("position", new double[]{
                    marker.getPosition().latitude,
                    marker.getPosition().longitude
                });
                if (PluginLog.isEnabled()) {
                    PluginLog.d("[FlutterTencentMap] Event Android→Dart: mapId=" + mapId + ", " + eventType + ", markerId=" + markerId);
                }
                methodChannel.invokeMethod(eventType, data, null);
            }
        } catch (Exception e) {
            if (PluginLog.isEnabled()) {
                PluginLog.w("[FlutterTencentMap] Error in event " + eventType + ": " + e.getMessage());
            }
        }
    }

    /**
     * Unlike the other events, the collision event is posted to the main looper before
     * invokeMethod is called. The payload and Dart id are captured before posting.
     */
    private void sendCollisionEvent(com.tencent.tencentmap.mapsdk.maps.model.Marker marker, boolean isHidden) {
        try {
            String markerId = sdkIdToDartId.get(marker.getId());
            if (markerId != null) {
                Map<String, Object> data = new HashMap<>();
                data.put("markerId", markerId);
                data.put("isHidden", isHidden);
                // 切换到主线程发送
                new Handler(Looper.getMainLooper()).post(() -> sendCollisionStatus(markerId, isHidden, data));
            }
        } catch (Exception e) {
            if (PluginLog.isEnabled()) {
                PluginLog.w("[FlutterTencentMap] Error in event marker#onCollisionStatus: " + e.getMessage());
            }
        }
    }

    /**
     * 发送碰撞状态事件。
     */
    private void sendCollisionStatus(String markerId, boolean isHidden, Map<String, Object> data) {
        // This runs on the main thread through the Handler post in sendCollisionEvent.
        if (PluginLog.isEnabled()) {
            PluginLog.d("[FlutterTencentMap] Event Android→Dart: mapId=" + mapId + ", marker#onCollisionStatus, markerId=" + markerId + ", hidden=" + isHidden);
        }
        methodChannel.invokeMethod("marker#onCollisionStatus", data, null);
    }

    /**
     * 解析碰撞关系参数。
     *
     * @param relationObj 碰撞关系值（1=TOGETHER，其他=ALONE）
     * @return 碰撞关系枚举值
     */
    public static com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionRelation parseCollisionRelation(Object relationObj) {
        // The value becomes an int through ConvertUtil.toInt. Only 1 maps to TOGETHER, so 0, 2 or
        // any other result maps to ALONE.
        int index = ConvertUtil.toInt(relationObj);
        return (index == 1) ?
                com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionRelation.TOGETHER :
                com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionRelation.ALONE;
    }

    /**
     * 解析碰撞类型列表。
     *
     * @param typesObj 碰撞类型列表（1=MARKER，其他=POI）
     * @return 碰撞类型数组
     */
    public static com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionItem[] parseCollisionTypes(Object typesObj) {
        // A missing, non-list or empty value gives a one-element NONE array. Otherwise each
        // element maps in order, 1 to MARKER and any other value to POI, so [1, 0, 3] gives
        // [MARKER, POI, POI].
        if (!(typesObj instanceof List)) {
            return new com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionItem[] { com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionItem.NONE };
        }
        List<?> typesList = (List<?>) typesObj;
        if (typesList.isEmpty()) {
            return new com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionItem[] { com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionItem.NONE };
        }
        com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionItem[] types = new com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionItem[typesList.size()];
        for (int i = 0; i < typesList.size(); i++) {
            int value = ConvertUtil.toInt(typesList.get(i));
            types[i] = (value == 1) ?
                    com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionItem.MARKER :
                    com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionItem.POI;
        }
        return types;
    }
}
