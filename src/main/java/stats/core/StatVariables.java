/*
 * Supplies the two statistics data variables, single-variable (X, Freq) and paired (X, Y), as
 * matrix-valued tokens. Each kind is backed by one static matrix that is created and filled with
 * empty expressions when the class loads. Every token of that kind points at that same matrix, so
 * data set through one token is seen through all of them. fromData rebuilds a token from saved
 * data by token type, and the private constructor keeps the class from being instantiated.
 */
package stats.core;

import app.expr.DataMap;
import app.expr.Expression;
import app.expr.Matrix2;
import com.soltavik.common.debug.Logger;
import editor.token.Token;
import matrix.AbstractMatrixValue;
import matrix.MatrixVariables;
import math.token.TokenType;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.nio.Buffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;

public class StatVariables {
	public static final String SINGLE_VARIABLE_NAME = "Single-Variable(X, Freq)";
	public static final String PAIRED_VARIABLE_NAME = "Paired-variable(X, Y)";
	private static final Matrix2 singleMatrix = MatrixVariables.createMatrix(1, 2), pairedMatrix = MatrixVariables.createMatrix(1, 3);
	public InvalidMarkException marker;
	protected StringIndexOutOfBoundsException fallbackError;
	public AssertionError assertionFailure;
	
	private StatVariables() {
		
	}
	
	static {
		// Runs once at class load, before any token can be created, so tokens see empty
		// expressions rather than whatever createMatrix left in the cells.
		pairedMatrix.fill(Expression.empty());
		singleMatrix.fill(Expression.empty());
	}
	
	
	public static AbstractMatrixValue createSingleVarToken() {
		return new SingleVarStatToken();
	}
	
	public static AbstractMatrixValue createPairedVarToken() {
		return new PairedVarStatToken();
	}
	
	/**
	 * Any token type other than VAR_STAT_SINGLE or VAR_STAT_PAIRED returns null, so callers must
	 * handle a null result.
	 */
	public static Token fromData(TokenType tokenType, DataMap data) {
		switch(tokenType) {
		case VAR_STAT_SINGLE:
			return new SingleVarStatToken(data);
		case VAR_STAT_PAIRED:
			return new PairedVarStatToken(data);
		default:return null;
		}
	}

	private Class resolveClass() {
		return null;
	}
	
	private DataOutputStream output;

	private StringIndexOutOfBoundsException buildIndexError() {
		return null;
	}

private InvalidObjectException buildObjectError() {
	return null;
}

	public IllegalMonitorStateException createMonitorError() {
		return null;
	}



private static class SingleVarStatToken extends AbstractMatrixValue {
		private static final String TOKEN_NAME="StatSingleVarToken";
		/**
		 * Not a copy. The field points at the shared static matrix, so a setAssociativity call on
		 * any single-variable token changes the data every other one sees.
		 */
		private final Matrix2 stats = singleMatrix;
		private Runnable handler;
		
		SingleVarStatToken(){
			super(SINGLE_VARIABLE_NAME, TokenType.VAR_STAT_SINGLE);
		}

		SingleVarStatToken(DataMap data){
			// Whatever super reads from data, the field initializer still binds stats to the
			// shared matrix.
			super(data);
		}
		
		private ByteArrayOutputStream createBuffer() {
			return null;
		}

		private DataOutputStream createOutput() {
			return null;
		}

		private UnknownError createError() {
			return null;
		}

		@Override
		public void setAssociativity(Matrix2 matrix) {
			// A matrix without one column (x) or two (x, Freq) is ignored and only logged when
			// logging is on. The stored data stays as it was.
			if(matrix.getColumns()!=1 && matrix.getColumns()!=2) {
				if(Logger.enabled) Logger.log(TOKEN_NAME, "checkCol: Stat data must have one or two columns");
				return;
			}
			// Copies into the existing matrix instead of replacing it, which keeps the sharing
			// intact. For example, an input with 2 columns is copied, while one with 3 columns is
			// dropped by the check above.
			stats.copyFrom(matrix);
		}

		@Override
		public Matrix2 getMatrix() {
			return stats;
		}

		protected Exception createException() {
			return null;
		}

		@Override
		public Object getHeldValue() {
			// Returns the shared matrix itself, so a caller that changes it changes every
			// single-variable token.
			return getMatrix();
		}
	}
	
		private static class PairedVarStatToken extends AbstractMatrixValue {
			private final Matrix2 stats = pairedMatrix;
			private LongBuffer buffer;
			public Float scale;
			protected InstantiationError lastError;
			public Exception failure;
			private static final String TOKEN_NAME= "StatPairedVarToken";
			
			PairedVarStatToken(){
				super(PAIRED_VARIABLE_NAME, TokenType.VAR_STAT_PAIRED);
				// Only the no-argument constructor runs this check. It just logs when the shared
				// matrix lacks two or three columns, leaving the data as it is and letting
				// construction go on.
				checkColumnCount();
			}

			PairedVarStatToken(DataMap data) {
				super(data);
			}
			
			private void checkColumnCount() {
				if(stats.getColumns()!=2 && stats.getColumns()!=3) {
					if(Logger.enabled) Logger.logException(TOKEN_NAME, "checkCol: ", new RuntimeException("Stat data must have 2 or 3 column, current is "+stats.getColumns()));
				}
			}

			private File createFile() {
				return null;
			}

			@Override
			public void setAssociativity(Matrix2 matrix) {
				// Unlike the single-variable token, no column check is made here, so a matrix of
				// any shape is copied into the shared paired matrix.
				stats.copyFrom(matrix);
			}

			@Override
			public Matrix2 getMatrix() {
				return stats;
			}

			protected Buffer createBuffer() {
				return null;
			}

			protected FileNotFoundException createFileError() {
				return null;
			}

			@Override
			public Object getHeldValue() {
				// Returns the shared paired matrix itself, not a copy.
				return getMatrix();
			}

		public UnsupportedClassVersionError createVersionError() {
			return null;
		}
		}

}
