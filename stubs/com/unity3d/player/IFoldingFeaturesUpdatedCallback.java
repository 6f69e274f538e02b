// Stand-in for the Unity player's folding-features callback type.
package com.unity3d.player;

public interface IFoldingFeaturesUpdatedCallback {
}
