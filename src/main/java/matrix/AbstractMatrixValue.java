/*
 * Base for matrix-valued tokens: each subclass supplies the backing Matrix2 through getMatrix and
 * defines setAssociativity to load new contents, and every other method reads shape and cells
 * through getMatrix. Values come in through setHeldValue, which forwards to setAssociativity. They
 * go out through getHeldValue, the row and column accessors, the two brace-style printers and the
 * flattening to a vector. Serialization adds a token class tag on top of the Token fields.
 * Comparison walks the cells pairwise after the base token check. Column count is read from row 0,
 * so shape queries assume rows of equal length.
 */
package matrix;

import app.expr.DataMap;
import app.expr.Expression;
import app.expr.Matrix2;
import engine.config.EvaluateConfig;
import app.formula2.ExprPrinter;
import math.token.TokenType;
import editor.token.Token;
import symbolic.constants.ValueHolder;
import calc.vector.VectorFactory;
import calc.vector.VectorToken;

import java.io.InvalidObjectException;

public abstract class AbstractMatrixValue extends Token implements ValueHolder {

    public InvalidObjectException invalidStateError;


    public AbstractMatrixValue(DataMap fromMap) {
        super(fromMap);
    }

    protected AbstractMatrixValue(TokenType type) {
        this("", type);
    }

    protected AbstractMatrixValue(String symbol, TokenType type) {
        super(symbol, type);
        // Only the symbol-and-type path sets precedence here; the DataMap constructor does not.
        precedence = 290;
    }

    @Override
    public String getSymbol() {
        // Appends the current shape to the base symbol, e.g. base "MatA" with 2 rows of 3 gives
        // "MatA[2×3]"; an empty matrix shows "[0×0]" because getColumnCount returns 0 when there
        // are no rows.
        return String.format("%s[%d×%d]", super.getSymbol(),getRowCount(), getColumnCount());
    }


    @Override
    public boolean isConstant() {
        return true;
    }

    @Override
    public boolean isConversion() {
        return true;
    }

    @Override
    public boolean isNumber() {
        return false;
    }

    public int getRowCount(){
        return getMatrix().getRowCount();
    }

    public String format(EvaluateConfig config){
        // An empty matrix prints as "{}" without touching row 0.
        if(getRowCount()==0)
            return "{}";
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        for(int r = 0; r< getMatrix().getRowCount(); r++){
            builder.append('{');
            // Each row is bounded by its own length, so rows of differing length print as they
            // stand; a 2×2 matrix of a, b, c, d comes out as {{a,b},{c,d}}.
            for(int c = 0; c< getMatrix().getRow(r).length; c++){
                if(c!=0)
                    builder.append(",");
                builder.append(ExprPrinter.print(getMatrix().getRow(r)[c], config));
            }
            builder.append("}");
            // Commas go only between rows, none after the last.
            if(r!= getMatrix().getRowCount()-1)
                builder.append(',');
        }
        return builder.append('}').toString();
    }

    public void setElement(int row, int column) {
        // Hands both arguments to Matrix2.resize; no cell value is passed in.
        getMatrix().resize(row,column);
    }

    public abstract void setAssociativity(Matrix2 m);

    @Override
    public void writeTo(DataMap data) {
        super.writeTo(data);
        data.put("tokenClass", "matrix");
    }

    @Override
    public void setHeldValue(Object newValue) {
        // A value that is not a Matrix2 fails the cast with ClassCastException before
        // setAssociativity runs.
        setAssociativity((Matrix2) newValue);
    }

    public Expression[] getRow(int r){
        // Valid rows are 0 to getRowCount()-1; negatives and anything past the end raise
        // IllegalArgumentException.
        if(r<0||r>= getMatrix().getRowCount())
            throw new IllegalArgumentException("Not enough rows, max size of row is "+ getMatrix().getRowCount());
        return getMatrix().getRow(r);
    }

    public Expression[] getColumn(int c){
        // Width is taken from row 0, and each row is then indexed at c, so every row must hold at
        // least c+1 cells.
        if(c<0||c>= getMatrix().getRow(0).length)
            throw new IllegalArgumentException("Not enough columns");
        // Collects cell c of each row into a fresh array, e.g. c=1 on {{a,b},{c,d}} gives [b,d].
        Expression[] e = new Expression[getMatrix().getRowCount()];
        for(int i = 0; i< getMatrix().getRowCount(); i++){
            e[i] = getMatrix().getRow(i)[c];
        }
        return e;
    }

    @Override
    public int compareTokens(Token token) {
        if (super.compareTokens(token)!=0) return super.compareTokens(token);
        if(!(token instanceof AbstractMatrixValue))
            return -1;
        AbstractMatrixValue other = (AbstractMatrixValue) token;
        // After the base check, any difference in type, shape or a single cell yields -1, and only
        // a full cell-by-cell match yields 0. The result tells equal from unequal but gives no
        // order between two different matrices.
        if(getRowCount()!=other.getRowCount()||getColumnCount()!=other.getColumnCount()) return -1;
        for(int r = 0; r<getRowCount(); r++){
            for(int c = 0; c<getColumnCount(); c++){
                if(getMatrix()
                        .getCell(r, c)
                        .compareWith(other
                                .getMatrix()
                                .getCell(r, c)
                        )!=0) return -1;
            }
        }
        return 0;
    }

    @Override
    public int compareTo(Object o) {
        // An argument that is not a Token throws ClassCastException.
        return compareTokens((Token) o);
    }

    public abstract Matrix2 getMatrix();

    @Override
    public Object getHeldValue() {
        return getMatrix();
    }

    @Override
    public String getHeldName() {
        // Returns the raw symbol field, without the dimension suffix that getSymbol adds.
        return symbol;
    }

    /**
     * Taken from row 0, as in getColumn and getSymbol; 0 when there are no rows.
     */
    public int getColumnCount() {
        if(getRowCount()==0)
            return 0;
        return getMatrix().getRow(0).length;
    }

    public int[] getDimensions() {
        return getMatrix().getShape();
    }

    @Override
    public String toString() {
        // Same layout as format, but printed with ExprPrinter's default settings instead of an
        // EvaluateConfig.
        if(getRowCount()==0)
            return "{}";
        StringBuilder builder = new StringBuilder();
        builder.append('{');
        for(int r = 0; r< getMatrix().getRowCount(); r++){
            builder.append('{');
            for(int c = 0; c< getMatrix().getRow(r).length; c++){
                if(c!=0)
                    builder.append(",");
                builder.append(ExprPrinter.print(getMatrix().getRow(r)[c]));
            }
            builder.append("}");
            if(r!= getMatrix().getRowCount()-1)
                builder.append(',');
        }
        return builder.append('}').toString();
    }

    // Flattens the cells row by row into a single-row vector.
    public VectorToken toDoubleMatrix(){
        // Sized as getRowCount times a width read from row 0. Each row is copied at offset row
        // times m.getColumns(), so for a 2×3 matrix row 1 fills indices 3 to 5 of the 6 slots.
        Expression[] values = new Expression[getRowCount()*getColumnCount()];
        Matrix2 m = getMatrix();
        for(int row = 0; row<m.getRows(); row++){
            Expression[] r = m.getRow(row);
            System.arraycopy(r, 0, values, row * m.getColumns(), r.length);
        }
        return VectorFactory.fromCells(new Expression[][]{values});
    }
}
