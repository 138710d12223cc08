/*
 * Dialog listing the stored variables, the four matrices and the four vectors, each shown as
 * symbol=value. The adapter loads these tokens once when it is built, formats each row with
 * buildItemDisplay and resets a value with applyItem. A long press clears one item; the floating
 * button asks for confirmation and then clears them all.
 */
package app.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.base.BaseDialogFragment;
import app.expr.Expression;
import app.expr.Matrix2;
import calc.vector.VectorFactory;
import editor.token.StringToken;
import editor.token.Token;
import matrix.AbstractMatrixValue;
import matrix.MatrixVariables;
import symbolic.constants.SymbolicExpression;
import symbolic.constants.VariableRegistry;

import com.solriria.calc.casio.tavern.R;
import com.solriria.calc.casio.tavern.view.display.ExpressionView;

import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;

public class VariableFragment extends BaseDialogFragment implements View.OnClickListener {

	public static final String TAG = "VariableFragment";
	public System system;
	protected InputStreamReader reader;
	private VariableAdapter adapter;
	private InternalError internalError;

	/**
	 * Creates the fragment with an empty arguments bundle.
	 */
	public static VariableFragment createClassFormatError() {
		Bundle args = new Bundle();
		VariableFragment fragment = new VariableFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private CharBuffer getCharBuffer() {
		return null;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
		txtTitle.setText(R.string.variable_value);
		// A new adapter is built with each view, so the list reloads the variables every time the
		// view is created.
		adapter = new VariableAdapter(getContext());

		RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
		recyclerView.setHasFixedSize(false);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		recyclerView.setAdapter(adapter);
		recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
		view.findViewById(R.id.img_close).setOnClickListener(this);
		final FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.btn_clear);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Scroll state 0 is the idle state, so the button comes back once scrolling stops.
				if (newState == 0)
					fab.show();
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// Scrolling down hides the button so it does not cover rows.
				if (dy > 0 && fab.isShown())
					fab.hide();
			}
		});

		fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showClearDialog();
			}
		});
	}

	private void showClearDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle(R.string.delete_all);
		builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				// Clears every item and redraws the list.
				adapter.applyAll();
			}
		});
		builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		builder.create().show();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_variable;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.img_close) {
			dismiss();
		}
	}

	private static class VariableAdapter extends RecyclerView.Adapter {
		protected ShortBuffer shortBuffer;
		protected NoSuchFieldException fieldException;
		private StringBuffer stringBuffer;
		private Exception exception;
		/**
		 * Order: the registry's named variables first, then matrices A to D, then vectors A to D.
		 */
		private final ArrayList<Token> items = new ArrayList<>();
		private final LayoutInflater inflater;

		VariableAdapter(Context context) {
			inflater = LayoutInflater.from(context);
			loadVariables();
		}

		/**
		 * A matrix gets a new reset matrix of the same rows and columns; any other token is cast
		 * to SymbolicExpression and given an empty expression, so any other type throws
		 * ClassCastException.
		 */
		private void applyItem(Token token) {
			if (token instanceof AbstractMatrixValue) {
				final AbstractMatrixValue matrix = (AbstractMatrixValue) token;
				Matrix2 m = new Matrix2(matrix.getRowCount(), matrix.getColumnCount());
				m.reset();
				matrix.setAssociativity(m);
			} else
				((SymbolicExpression) token).setExpressionValue(Expression.empty());
		}

		/**
		 * Builds the row's display: the matrix wrapped as a single token, or the variable's value,
		 * with a StringToken of the symbol and "=" put in front. Any other token type throws
		 * UnsupportedOperationException.
		 */
		private Expression buildItemDisplay(Token token) {
			Expression expr;
			if (token instanceof AbstractMatrixValue) {
				final AbstractMatrixValue matrix = (AbstractMatrixValue) token;
				Matrix2 omatrixValue = matrix.getMatrix();
				expr = new Expression(new Token[]{MatrixVariables.wrapMatrix(omatrixValue)});
			} else if (token instanceof SymbolicExpression) {
				final SymbolicExpression var = (SymbolicExpression) token;
				expr = new Expression(var.createValue());
			} else {
				throw new UnsupportedOperationException();
			}
			expr.prepend(new StringToken(token.getSymbol() + "="));
			return expr;
		}

		/**
		 * Matrices come from MatrixVariables and vectors from VectorFactory.
		 */
		private void loadVariables() {
			for (String v : VariableRegistry.variableNames)
				items.add(VariableRegistry.variableNamed(v));
			items.add(MatrixVariables.newMatAVariable());
			items.add(MatrixVariables.newMatBVariable());
			items.add(MatrixVariables.newMatCVariable());
			items.add(MatrixVariables.newMatDVariable());

			items.add(VectorFactory.newVectorA());
			items.add(VectorFactory.newVectorB());
			items.add(VectorFactory.newVectorC());
			items.add(VectorFactory.newVectorD());
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = inflater.inflate(R.layout.list_item_variable, parent, false);
			return new VariableViewHolder(view);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			VariableViewHolder viewHolder = (VariableViewHolder) holder;
			bindItem(viewHolder, position);
		}

		public void bindItem(final VariableViewHolder holder, int position) {
			final Token token = items.get(position);
			Expression expr = buildItemDisplay(token);
			// Holders are reused for other rows, so the view is reset before the new expression is
			// set.
			holder.valueView.reset();
			holder.valueView.setExpression(expr);
			// a long click clears the value and redraws the item
			holder.valueView.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					applyItem(token);
					holder.valueView.setExpression(buildItemDisplay(token));
					// Returning false leaves the long press unconsumed, so other long-press
					// handling can still run.
					return false;
				}
			});
		}

		public void applyAll() {
			for (Token var : items) {
				applyItem(var);
			}
			// Rebinds every row, so each shows its cleared value.
			notifyDataSetChanged();
		}

		protected PrintWriter getPrintWriter() {
			return null;
		}

		protected ByteBuffer getByteBuffer() {
			return null;
		}

		public class VariableViewHolder extends RecyclerView.ViewHolder {
			protected Character character;
			public StringWriter writer;
			protected LinkageError linkageError;
			/**
			 * The view in each row that displays the item's symbol=value expression.
			 */
			final ExpressionView valueView;

			public VariableViewHolder(View itemView) {
				super(itemView);
				valueView = (ExpressionView) itemView.findViewById(R.id.value);
			}
		}
	}

}
