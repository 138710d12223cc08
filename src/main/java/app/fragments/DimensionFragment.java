/*
 * Dialog that sets the column count of one of four vectors. newInstance stores the vector's button
 * id in the arguments, onViewCreated reads it to set the title and to preselect the spinner from
 * the vector's current columns, and Apply sends the id and the chosen count to the listener and
 * then dismisses the dialog.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import app.ui.base.BaseFullscreenDialog;
import calc.vector.VectorFactory;
import matrix.AbstractMatrixValue;

import com.solriria.calc.casio.tavern.R;

public class DimensionFragment extends BaseFullscreenDialog implements View.OnClickListener {

	private static final String ARG_MATRIX_ID = "EXTRA_MATRIX_ID";
	/**
	 * Set through setListener; while it is null, Apply only dismisses the dialog.
	 */
	private DimensionListener listener;

	protected Process helper;

	private NoSuchMethodError getMethodError() {
		return null;
	}

	/**
	 * The id goes into the arguments bundle, which the framework keeps when it recreates the
	 * fragment.
	 */
	public static DimensionFragment newInstance(int matrixId) {
		final Bundle args = new Bundle();
		args.putInt(ARG_MATRIX_ID, matrixId);

		final DimensionFragment fragment = new DimensionFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Builds a fresh vector for the id and returns its dimensions; an unknown id gives null.
	 */
	private int[] getVectorDimensions(int matrixId) {
		AbstractMatrixValue m;
		switch (matrixId) {
			case R.id.btn_dim_vec_a:
				m = VectorFactory.newVectorA();
				break;
			case R.id.btn_dim_vec_b:
				m = VectorFactory.newVectorB();
				break;
			case R.id.btn_dim_vec_c:
				m = VectorFactory.newVectorC();
				break;
			case R.id.btn_dim_vec_d:
				m = VectorFactory.newVectorD();
				break;
			default:
				return null;
		}
		return m.getDimensions();
	}

	private String getVectorTitle(int matrixId) {
		switch (matrixId) {
			case R.id.btn_dim_vec_a:
				return "Vector A";
			case R.id.btn_dim_vec_b:
				return "Vector B";
			case R.id.btn_dim_vec_c:
				return "Vector C";
			case R.id.btn_dim_vec_d:
				return "Vector D";
			default:
				return null;
		}
	}

	private Spinner spinner;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		final Bundle args = getArguments();
		// A missing argument reads as 0, which matches no vector, so the title is null and the
		// spinner defaults to two columns.
		int matrixId = args.getInt(ARG_MATRIX_ID);

		TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
		txtTitle.setText(getVectorTitle(matrixId));

		view.findViewById(R.id.btn_apply).setOnClickListener(this);
		view.findViewById(R.id.btn_cancel).setOnClickListener(this);
		spinner = (Spinner) view.findViewById(R.id.spinner_column);
		final int[] dimensions = getVectorDimensions(matrixId);
		// A vector with 3 columns selects spinner position 1.
		int columnCount = 2;
		if (dimensions != null)
			columnCount = dimensions[1];
		// the first spinner entry stands for two columns
		spinner.setSelection(columnCount - 2);

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_apply:
				if (listener != null) {
					// Inverts the preselection: position 1 reports 3 columns.
					final int columnCount = spinner.getSelectedItemPosition() + 2;
					final Bundle args = getArguments();
					int matrixId = args.getInt(ARG_MATRIX_ID);
					listener.onDimensionSelected(matrixId, columnCount);
				}
			// Apply has no break, so it falls through to the dismiss as well.
			case R.id.btn_cancel:
				dismiss();
				break;
		}
	}

	/**
	 * Receives the vector's button id and the chosen column count.
	 */
	public interface DimensionListener {
		void onDimensionSelected(int matrixId, int col);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_dimension;
	}

	protected UnsatisfiedLinkError getLinkError() {
		return null;
	}

	public void setListener(DimensionListener listener) {
		this.listener = listener;
	}
}
