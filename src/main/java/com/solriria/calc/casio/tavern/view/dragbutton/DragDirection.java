package com.solriria.calc.casio.tavern.view.dragbutton;

/**
 * The way a drag key was moved: not at all (a tap), or mostly left, right, up or down.
 */
public enum DragDirection {
    CENTER, LEFT, RIGHT, UP, DOWN
}
