/*
 * Matrix token that holds its own Matrix2 in a final field and reports the VAR_MATRIX type when
 * built from cells or from a matrix. writeTo nests the matrix under the "value" key, and the
 * DataMap constructor reads that same key back, so the two form a round trip. Because the field
 * cannot be reassigned, setAssociativity copies new contents into the existing matrix.
 */
package matrix;

import app.expr.DataMap;
import app.expr.Expression;
import app.expr.Matrix2;
import math.token.TokenType;

import java.io.CharArrayWriter;
import java.io.FileDescriptor;
import java.io.ObjectStreamException;

public class MatrixValue extends AbstractMatrixValue {
    
    protected Long cachedLong;

    private CharArrayWriter buffer;
    private final Matrix2 matrix;
    protected ObjectStreamException streamError;

    private ThreadDeath threadStub(){
        return null;
    }

    MatrixValue(Expression[][] expressions, boolean isTransposed) {
        super(TokenType.VAR_MATRIX);
        matrix = new Matrix2(expressions, isTransposed);
    }

    /**
     * Keeps the given Matrix2 itself, so changes made through either reference are seen by both.
     */
    MatrixValue(Matrix2 matrix) {
        super(TokenType.VAR_MATRIX);
        this.matrix = matrix;
    }

    MatrixValue(DataMap	valueMap){
        super(valueMap);
        // The "value" entry is checked for before it is read into a new Matrix2.
        valueMap.requireKeys(new String[]{"value"});
        matrix = new Matrix2(valueMap.getMap("value"));
    }
    @Override
    public void setAssociativity(Matrix2 value){
        matrix.copyFrom(value);
    }

    @Override
    public void writeTo(	DataMap	data){
        super.writeTo(data);
        DataMap	valueMap = new DataMap();
        matrix.writeTo(valueMap);
        data.put("value",	valueMap);
    }

    @Override
    public Matrix2 getMatrix() {
        return matrix;
    }


    @Override
    public Object getHeldValue() {
        return getMatrix();
    }

    public StackOverflowError overflowStub(){
        return null;
    }

    public IndexOutOfBoundsException indexStub(){
        return null;
    }

    public FileDescriptor descriptorStub(){
        return null;
    }
}
