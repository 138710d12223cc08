/*
 * Shows saved calculation history in a RecyclerView. The adapter holds a caller-supplied list of
 * HistoryEntry objects and inflates one row layout per holder. On bind it fills in the mode title,
 * the date, the input and the formatted output. Edit taps go to an optional OnItemClickListener.
 * Delete taps remove the entry from its per-mode JsonHistoryStore file and from the list.
 * clearHistory wipes the store of every mode in CalcModes.all and empties the list. The list
 * passed to the constructor is kept by reference, so changes made here show in the caller's list
 * too.
 */
package app.classcache;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.mode.CalcMode;
import app.base.mode.CalcModes;
import app.calc.core.BaseResult;
import app.settings.AppPreferences;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.view.display.ExpressionView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {
	/**
	 * The adapter position of each row is its index here, and removeEntry and clearHistory change
	 * this list in place.
	 */
	private final List<HistoryEntry> entries;
	private final LayoutInflater inflater;
	private final Context context;
	private OnItemClickListener listener;
	private AppPreferences settings;
	protected CharSequence label;
	private StringBuffer buffer;

	public HistoryAdapter(Context context, ArrayList<HistoryEntry> entries) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		// Read once here and used on every bind to format outputs.
		this.settings = AppPreferences.getInstance(this.context);
		this.entries = entries;
	}

	@Override
	public int getItemCount() {
		return entries.size();
	}

	/**
	 * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
	 */
	public ViewHolder createHolder(final ViewGroup parent, final int viewType) {
		return new ViewHolder(inflater.inflate(R.layout.list_item_history, parent, false));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	public void setListener(final OnItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * The entry is captured as final, so each click listener keeps this row's item even if
	 * positions shift later. The listener field is read at click time, so a setListener call made
	 * after binding still takes effect.
	 */
	public void bind(ViewHolder holder, final int position) {
		final HistoryEntry entry = entries.get(position);

		holder.modeText.setText(entry.getMode().getTitle(context));
		// getDateInstance formats the stored millisecond time as a date only, in the default
		// locale, so two entries from the same day show the same text.
		holder.timeText.setText(SimpleDateFormat.getDateInstance()
				.format(new Date(entry.getTime())));

		// If setting or formatting throws, any display not yet set keeps what it showed before,
		// which on a recycled holder can be an earlier row's content.
		try {
			holder.inputDisplay.setExpression(entry.getInput());
			holder.outputDisplay.setExpression(new BaseResult(entry.getOutput())
					.format(settings));
		} catch (Exception e) {
			// Display errors are ignored
		}

		holder.editButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onItemClick(entry);
				}
			}
		});

		holder.deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				removeEntry(entry);
			}
		});
	}

	/**
	 * The list lookup prefers the same entry object and falls back to equals, which compares input
	 * and output only, while the file is found by the passed entry's mode and time. If no row
	 * matches, nothing is deleted.
	 */
	public void removeEntry(HistoryEntry entry) {
		int index = -1;
		for (int i = 0; i < entries.size(); i++) {
			if (entries.get(i) == entry) {
				index = i;
				break;
			}
		}
		if (index < 0) {
			index = entries.indexOf(entry);
		}

		if (index >= 0) {
			CalcMode mode = entry.getMode();

			// A new store is built for the entry's mode each time. Its deleteEntry result is not
			// checked, so the row leaves the list even when no file was deleted.
			new JsonHistoryStore(context, mode).deleteEntry(entry);

			entries.remove(index);
			// notifyItemRemoved, rather than a full refresh, lets RecyclerView shift the rows
			// below the removed index.
			notifyItemRemoved(index);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bind((ViewHolder) holder, position);
	}

	public OnItemClickListener getListener() {
		return listener;
	}

	public interface OnItemClickListener {
		void onItemClick(HistoryEntry entry);
	}

	/**
	 * Clears the files of every mode in CalcModes.all, not only the modes shown in the list. The
	 * list clear and notifyDataSetChanged run once per mode, so after the first pass they act on
	 * an already empty list.
	 */
	public void clearHistory() {
		List<CalcMode> modes = CalcModes.all();
		JsonHistoryStore store;

		for (CalcMode mode : modes) {
			store = new JsonHistoryStore(this.context, mode);
			store.clear();

			this.entries.clear();
			notifyDataSetChanged();
		}
	}

	/**
	 * Finds the row views by id once per inflated row, so bind does no lookups.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		final ExpressionView inputDisplay;
		final ExpressionView outputDisplay;
		final View container;
		final TextView modeText;
		final TextView timeText;
		final View editButton,
		deleteButton;
		public InternalError placeholderError;
		protected IllegalMonitorStateException guardError;
		public IllegalAccessError pendingError;

		ViewHolder(View itemView) {
			super(itemView);

			inputDisplay = (ExpressionView) itemView.findViewById(R.id.display_input);
			outputDisplay = (ExpressionView) itemView.findViewById(R.id.display_output);
			container = itemView.findViewById(R.id.container);

			modeText = (TextView) itemView.findViewById(R.id.txt_mode);
			timeText = (TextView) itemView.findViewById(R.id.txt_time);

			editButton = itemView.findViewById(R.id.btn_edit);
			deleteButton = itemView.findViewById(R.id.btn_delete);
		}
	}
}
