package com.solriria.calc.casio.tavern.view.calcbutton;

import app.calc.keyboard.ButtonLabel;
import app.ui.button.ButtonDescriptor;
import app.ui.button.ButtonMode;
import app.ui.button.MultiButtonView;
import app.ui.button.MultiButtonViewImpl;

import java.util.ArrayList;

/**
 * A view that is a key: its commands and labels are kept by the MultiButtonViewImpl it holds.
 */
interface KeyView extends MultiButtonView {

    /** Returns what keeps the key's commands and labels. */
    MultiButtonViewImpl getKeyImpl();

    /** Adds commands to the key. */
    @Override
    default void addCommands(ButtonDescriptor... buttonDescriptors) {
        getKeyImpl().addCommands(buttonDescriptors);
    }

    /** Removes the key's commands. */
    @Override
    default void clear() {
        getKeyImpl().clear();
    }

    /** Runs the command of the current mode. */
    @Override
    default boolean executeCommand() {
        return getKeyImpl().executeCommand();
    }

    /** True when a command is chosen for the key's mode. */
    @Override
    default boolean isActive() {
        return getKeyImpl().isActive();
    }

    /** Selects the command of the given mode. */
    @Override
    default void selectMode(ButtonMode buttonMode) {
        getKeyImpl().selectMode(buttonMode);
    }

    /** Replaces the key's commands. */
    @Override
    default void setCommands(ArrayList<ButtonDescriptor> arrayList) {
        getKeyImpl().setCommands(arrayList);
    }

    /** Shows the labels on the key. */
    @Override
    default void setLabel(ButtonLabel buttonLabel) {
        getKeyImpl().setLabel(buttonLabel);
    }

    /** Scales the label text. */
    @Override
    default void setTextSizeScale(float f) {
        getKeyImpl().setTextSizeScale(f);
    }
}
