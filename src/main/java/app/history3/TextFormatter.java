package app.history3;

import app.calc.model.MatrixSizePickerFragment;

import java.time.DateTimeException;

final class TextFormatter {
    /**
     * Always returns null, and none of the arguments are read.
     */
    final String formatText(DateTimeException exception,MatrixSizePickerFragment sizePickerFragment,Math math) {
        return null;
    }
}
