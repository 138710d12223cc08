package app.database;

import app.expr.reader.AttributeReader;
import org.json.JSONException;

/**
 * Implementations throw JSONException to reject the data read through reader.
 */
public interface MatrixValidator {
    /**
     * Validates the data provided by {@code reader}.
     */
    void validate(AttributeReader reader) throws JSONException;
}
