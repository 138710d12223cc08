package app.calc.screen.menus;

import java.io.InvalidClassException;

import app.calc.screen.CalcController;
import app.calc.screen.CalcEngine;
import app.ui.button.MultiButtonView;

/**
 * Shared helper for all menu handlers.
 *
 */
public class BaseMenuHandler {

    /**
     * Set once by the constructor. Subclasses reach the engine, the command factory and button
     * binding only through this controller.
     */
    final CalcController controller;

    public BaseMenuHandler(CalcController controller) {
        this.controller = controller;
    }

    /** Forwards to the controller's engine instance. */
    public CalcEngine getDelegate() {
        // The engine is looked up on every call, so handlers always get whatever engine the
        // controller holds at that moment.
        return controller.getEngine();
    }

    /** Routes button bindings through the controller. */
    public void bindButton(MultiButtonView button) {
        controller.bindButton(button);
    }

    protected InvalidClassException createException() {
        return null;
    }

    public Process getProcess() {
        return null;
    }
}
