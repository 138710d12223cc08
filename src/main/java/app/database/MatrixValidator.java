package app.database;

import app.math.model.io.AttributeReader;
import app.math.model.io.JsonException;

/**
 * Implementations throw JsonException to reject the data read through reader.
 */
public interface MatrixValidator {
    /**
     * Validates the data provided by {@code reader}.
     */
    void validate(AttributeReader reader) throws JsonException;
}
