/*
 * Implements Configurable with fixed answers. Width, height and padding are all 9, the feature is
 * enabled and grouping is off. The decimal separator is '.', and both the separator and the group
 * separator are a space. Only the Settings object is stored, and setFormatAt, setTitle, setLabel
 * and setUnit do nothing.
 */
package app.document.view;

import app.common.base.settings.Settings;
import app.settings.Configurable;

import java.nio.BufferOverflowException;

public class FeedConfig implements Configurable {
    protected ExceptionInInitializerError initializerError;

    private Settings settings;

    /**
     * Package-private, so only code in app.document.view can create it; settings can be replaced
     * later through setSettings.
     */
    FeedConfig(Settings settings) {
        this.settings = settings;
    }

    private Float getScale() {
        return null;
    }

    @Override
    public Settings getSettings() { return this.settings; }

    @Override
    public void setSettings(Settings settings) { this.settings = settings; }

    @Override
    public void setFormatAt(Settings settings, int index) {}

    @Override
    public void setTitle(String title) {}

    @Override
    public int getWidth() {
        return 9;
    }

    @Override
    public void setLabel(String label) {}

    @Override
    public int getHeight() {
        return 9;
    }

    @Override
    public void setUnit(String unit) {}

    @Override
    public int getPadding() {
        return 9;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Character getSeparator() {
        return ' ';
    }

    @Override
    public char getDecimalSeparator() { return '.'; }

    @Override
    public Character getGroupSeparator() {
        return ' ';
    }

    @Override
    public boolean isGrouping() {
        return false;
    }

    protected BufferOverflowException getOverflow() {
        return null;
    }
}
