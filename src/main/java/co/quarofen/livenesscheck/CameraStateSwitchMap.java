/*
 * A lookup table sized to the number of CameraState constants, in which a constant's position maps
 * to an int case label.
 */
package co.quarofen.livenesscheck;

import co.quarofen.livenesscheck.camera.CameraState;

// Maps enum constants to switch case labels.
public final class CameraStateSwitchMap {
    public static final int[] $SwitchMap$co$invoid$livenesscheck$camera$CameraState = new int[CameraState.values().length];

    static {
        // Positions 1 to 5 map to themselves, while position 0 and any position past 5 keep the
        // default 0.
        $SwitchMap$co$invoid$livenesscheck$camera$CameraState[1] = 1;
        $SwitchMap$co$invoid$livenesscheck$camera$CameraState[2] = 2;
        $SwitchMap$co$invoid$livenesscheck$camera$CameraState[3] = 3;
        $SwitchMap$co$invoid$livenesscheck$camera$CameraState[4] = 4;
        $SwitchMap$co$invoid$livenesscheck$camera$CameraState[5] = 5;
    }
}
