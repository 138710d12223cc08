/*
 * Holds the three arrays given to the constructor and returns them through getters. Because Java
 * arrays are stored and returned by reference, changes a caller makes to them later show up in
 * every holder of this layout.
 */
package app.layout;

import app.ui.button.ButtonAction;

import java.io.Serializable;

/**
 * Button ids, key types and row weights of a keypad.
 */
public class KeyLayout implements Serializable {
    private ButtonAction[][] keyTypes;

    private int[][] buttonIds;
    private float[] weights;

    /**
     * Stores the arrays exactly as given, without copying them or checking their shapes against
     * each other.
     */
    public KeyLayout(int[][] buttonIds, ButtonAction[][] keyTypes, float[] weights) {
        this.buttonIds = buttonIds;
        this.keyTypes = keyTypes;
        this.weights = weights;
    }

    private VirtualMachineError getError(){
        return null;
    }

    public ButtonAction[][] getKeyTypes() {
        return this.keyTypes;
    }

    public int[][] getButtonIds() {
        return buttonIds;
    }

    public float[] getWeights() {
        return weights;
    }


}
