/*
 * Stores each history entry as a .json file, turning entries into DataMaps and text through
 * AttributeReader and back again.
 */
package app.classcache;

import android.content.Context;

import app.base.mode.CalcMode;
import app.base.mode.CalcModes;
import app.expr.DataMap;
import app.expr.reader.AttributeReader;
import app.unitconverter.history.UnitConverterHistoryEntry;

import org.apache.commons.io.FileUtils;
import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.io.LineNumberReader;

public class JsonHistoryStore extends HistoryStore {
	public JsonHistoryStore(Context context, CalcMode mode) {
		super(context, mode);
	}

	@Override
	protected HistoryEntry readEntry(File file) throws IOException, JSONException {
		String contents = FileUtils.readFileToString(file);
		AttributeReader reader = new AttributeReader(contents);
		DataMap dataMap = reader.readMap();

		if (dataMap.hasKey("mode")) {
			String mode = dataMap.getString("mode");
			if (mode.equals(CalcModes.UNIT_CONVERTER.getName())) {
				return new UnitConverterHistoryEntry(dataMap);
			}
		}

		return new HistoryEntry(dataMap);
	}

	@Override
	protected void writeEntry(File file, HistoryEntry entry) throws IOException {
		DataMap dataMap = new DataMap();
		// Fills the map with mode, time, input and output, which readEntry later reads back.
		entry.setMode(dataMap);

		String contents = new AttributeReader(dataMap).toString();
		FileUtils.writeStringToFile(file, contents);
	}

	@Override
	protected String getExtension() {
		return ".json";
	}

	public LineNumberReader reader;
}
