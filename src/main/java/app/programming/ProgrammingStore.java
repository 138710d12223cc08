/*
 * Maps each ProgrammingEditor to a JSON object holding "input" and "result" strings, through the
 * fromJson and toJson hooks of JsonFileStore. Saving reads each editor's current or pending text,
 * and loading rebuilds unbound editors.
 */
package app.programming;

import app.database.JsonFileStore;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

class ProgrammingStore extends JsonFileStore<ProgrammingEditor> {

    ProgrammingStore(File file) {
        super(file);
    }

    @Override
    protected ProgrammingEditor fromJson(JSONObject json) {
        return parseEditor(json);
    }

    /**
     * Both keys are required. A missing key throws JSONException, which is rethrown unchecked
     * because fromJson declares no checked exception.
     */
    protected ProgrammingEditor parseEditor(JSONObject json) {
        try {
            String input = json.getString("input");
            String result = json.getString("result");
            return new ProgrammingEditor(input, result);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void toJson(ProgrammingEditor item, JSONObject json) throws JSONException {
        writeEditor(item, json);
    }

    protected void writeEditor(ProgrammingEditor editor, JSONObject json) throws JSONException {
        json.put("input", editor.getInputText());
        json.put("result", editor.getResultText());
    }

    protected Cloneable getCloneable() {
        return null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
