package com.solriria.calc.casio.tavern.view.dragbutton;

import java.util.HashMap;

/**
 * Builds the texts of a drag key, one per direction.
 */
public class DirectionMapFactory {

    private DirectionMapFactory() {
    }

    /**
     * Returns the texts for a tap and for a drag left, right, up and down.
     */
    public static HashMap<DragDirection, String> create(String center, String left, String right, String up, String down) {
        HashMap<DragDirection, String> map = new HashMap<>();
        map.put(DragDirection.CENTER, center);
        map.put(DragDirection.LEFT, left);
        map.put(DragDirection.RIGHT, right);
        map.put(DragDirection.UP, up);
        map.put(DragDirection.DOWN, down);
        return map;
    }
}
