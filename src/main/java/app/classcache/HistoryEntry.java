/*
 * Holds one calculation: its input and output expressions, the mode it came from (COMPUTE unless
 * set) and a millisecond timestamp. An entry is either built fresh, stamped with the current time,
 * or read back from a DataMap. setMode(DataMap) writes the same keys the DataMap constructor
 * reads, so the two form the round trip the JSON store uses. Ordering is by time, while equality
 * compares only input and output.
 */
package app.classcache;

import app.base.mode.CalcMode;
import app.base.mode.CalcModes;
import app.base.mode.ModeKind;
import app.serial.TokenDeserializer;
import app.serial.TokenSerializer;
import app.expr.DataMap;
import app.expr.Expression;

import java.io.InterruptedIOException;
import java.io.Serializable;

public class HistoryEntry implements Serializable, Cloneable,
		Comparable {
	private Expression input;
	private Expression output;
	private Long time;
	private CalcMode mode = ModeKind.COMPUTE;
	private OutOfMemoryError marker;

	public HistoryEntry(Expression input, Expression output) {
		// This constructor wraps both expressions in new Expression objects. The three-argument
		// one keeps the passed objects as they are.
		this.input = new Expression(input);
		this.output = new Expression(output);
		time = System.currentTimeMillis();
	}

	public HistoryEntry(Expression input, Expression output, CalcMode mode) {
		this.input = input;
		this.output = output;
		this.mode = mode;
		time = System.currentTimeMillis();
	}

	private InterruptedIOException createInterrupted() {
		return null;
	}

	public int compareByTime(final HistoryEntry other) {
		return time.compareTo(other.getTime());
	}

	/**
	 * mode is optional and keeps its COMPUTE default when the key is absent. time, input and
	 * output are read unconditionally.
	 */
	public HistoryEntry(DataMap dataMap) {
		dataMap.requireKeys("time", "input", "output");
		TokenDeserializer deserializer = new TokenDeserializer();

		if (dataMap.hasKey("mode")) {
			mode = CalcModes.fromName(dataMap.getString("mode"));
		}

		time = dataMap.getLong("time");
		input = deserializer.deserialize(dataMap.getMap("input"));
		output = deserializer.deserialize(dataMap.getMap("output"));
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setMode(CalcMode mode) {
		this.mode = mode;
	}

	/**
	 * Writes this entry into the given map. The mode name is added only when mode is set, then
	 * time, then input and output, each as a nested map. These match the keys the DataMap
	 * constructor reads.
	 */
	public void setMode(DataMap dataMap) {
		if (mode != null) {
			dataMap.put("mode", mode.getName());
		}

		TokenSerializer serializer = new TokenSerializer();

		dataMap.put("time", time);

		DataMap inMap = new DataMap();
		serializer.serialize(input, inMap);
		dataMap.put("input", inMap);

		DataMap outMap = new DataMap();
		serializer.serialize(output, outMap);
		dataMap.put("output", outMap);
	}

	public void setInput(Expression input) {
		this.input = input;
	}

	public void setOutput(Expression output) {
		this.output = output;
	}

	/**
	 * Casts the argument, so comparing with anything other than a HistoryEntry throws
	 * ClassCastException. Earlier times sort first.
	 */
	@Override
	public int compareTo(Object another) {
		return compareByTime((HistoryEntry) another);
	}

	public Long getTime() {
		return time;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		HistoryEntry that = (HistoryEntry) o;

		// True only when both input and output compare as 0. save relies on this to skip a
		// repeat of the newest entry.
		return !(getInput().compareWith(that.getInput()) != 0
				|| getOutput().compareWith(
						that.getOutput()) != 0);
	}

	public CalcMode getMode() {
		return mode;
	}

	public Expression getInput() {
		return input.duplicate();
	}

	public Expression getOutput() {
		return output.duplicate();
	}

	@Override
	public String toString() {
		return "HistoryEntry{"
				+ "input=" + input + ", output=" + output + ", mode=" + mode
				+ ", time=" + time + '}';
	}
}
