/*
 * Holds the named matrix variables MatA to MatD and MatAns, with factories for them and for
 * unnamed MatrixValue tokens, and rebuilds any of these tokens from a DataMap by token type. Each
 * named variable class points its matrix field at one static default Matrix2. Every instance of
 * that class, whether made by a factory or by fromData, therefore reads and writes the same
 * storage. Loading a value through setAssociativity copies it into that shared matrix, so the
 * store shows through tokens made earlier or later. The defaults start as 3×3 matrices of zero
 * tokens, created when the class is initialized.
 */
package matrix;

import app.expr.DataMap;
import app.expr.Expression;
import app.expr.Matrix2;
import math.token.TokenType;
import editor.token.Token;
import calc.token.DigitTokens;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.SequenceInputStream;
import java.nio.BufferUnderflowException;

public class MatrixVariables {

    public static final String MAT_A_NAME = "MatA";
    public static final String MAT_B_NAME = "MatB";
    public static final String MAT_C_NAME = "MatC";
    public static final String MAT_D_NAME = "MatD";
    public static final String MAT_ANS_NAME = "MatAns";

    /**
     * Built once at class initialization; these objects are the live storage behind the variables,
     * not templates copied per instance.
     */
    protected static final Matrix2 DEFAULT_MAT_A = createMatrix(3, 3);
    protected static final Matrix2 DEFAULT_MAT_B = createMatrix(3, 3);
    protected static final Matrix2 DEFAULT_MAT_C = createMatrix(3, 3);
    protected static final Matrix2 DEFAULT_MAT_D = createMatrix(3, 3);
    protected static final Matrix2 DEFAULT_MAT_ANS = createMatrix(3, 3);

    private MatrixVariables() {


    }

    /**
     * Gives the same result as createMatrix(3, 3): every cell gets its own Expression holding a
     * single zero digit token.
     */
    public static Matrix2 createDefault3x3(){
        Matrix2 m = new Matrix2(3,3);
        for(int r = 0; r<3; r++){
            for(int c = 0; c<3; c++){
                m.setCell(r,c,new Expression(new Token[]{DigitTokens.zero()}));
            }
        }
        return m;
    }

    /**
     * createMatrix(2, 3) sets 6 cells; with rows or cols of zero the loops do nothing and the
     * Matrix2 is returned with no cell set.
     */
    public static Matrix2 createMatrix(int rows, int cols){
        Matrix2 m = new Matrix2(rows,cols);
        for(int r = 0; r<rows; r++){
            for(int c = 0; c<cols; c++){
                m.setCell(r,c,new Expression(new Token[]{DigitTokens.zero()}));
            }
        }
        return m;
    }

    /**
     * The new MatrixValue keeps this Matrix2 by reference rather than copying it.
     */
    public static AbstractMatrixValue wrapMatrix(Matrix2 matrix){
        return new MatrixValue(matrix);
    }

    public static AbstractMatrixValue wrapCells(Expression[][] cells){
        return wrapCellsWithFlag(cells, true);
    }
    public static AbstractMatrixValue wrapCellsWithFlag(Expression[][] cells, boolean isTransposed){
        return new MatrixValue(cells,isTransposed);
    }



    /**
     * Maps each of the six variable token types to its class, and any other type gives null, so
     * callers must check the result. The named variable constructors read no "value" entry; their
     * contents come from the shared default matrix.
     */
    public static Token fromData(TokenType type, DataMap valueMap) {
        return switch (type){
            case VAR_MAT_A -> new MatAVariable(valueMap);
            case VAR_MAT_B -> new MatBVariable(valueMap);
            case VAR_MAT_C -> new MatCVariable(valueMap);
            case VAR_MAT_D -> new MatDVariable(valueMap);
            case VAR_MATRIX -> new MatrixValue(valueMap);
            case VAR_MAT_ANS -> new AnsVariable(valueMap);
            default -> null;
        };
    }

    public static void storeIntoMatA(AbstractMatrixValue value){
        newAnsVariable().setAssociativity(value.getMatrix());
    }

    /**
     * Each factory returns a new token, but tokens of one kind share the matrix behind them.
     */
    public static AbstractMatrixValue newMatAVariable() {
        return new MatAVariable();
    }
    public static AbstractMatrixValue newMatBVariable(){
        return new MatBVariable();
    }
    public static AbstractMatrixValue newMatCVariable(){
        return new MatCVariable();
    }
    public static AbstractMatrixValue newMatDVariable(){
        return new MatDVariable();
    }
    public static AbstractMatrixValue newAnsVariable(){
        return new AnsVariable();
    }

    /**
     * MatAns variable; its matrix is DEFAULT_MAT_ANS for every instance.
     */
    static class AnsVariable extends AbstractMatrixValue{

        private final Matrix2 matrix = DEFAULT_MAT_ANS;

        AnsVariable() {
            super(MAT_ANS_NAME, TokenType.VAR_MAT_ANS);
        }

        /**
         * Restores only what the base constructor takes from the map; the contents are whatever
         * DEFAULT_MAT_ANS holds.
         */
        AnsVariable(DataMap valueMap){
            super(valueMap);
        }

        @Override
        public void setAssociativity(Matrix2 value){
            matrix.copyFrom(value);
        }

        @Override
        public Matrix2 getMatrix() {
            return matrix;
        }

        @Override
        public Object getHeldValue() {
            return getMatrix();
        }
    }

    /**
     * Same pattern as AnsVariable, backed by the shared DEFAULT_MAT_D.
     */
    static class MatDVariable extends AbstractMatrixValue{

        protected BufferedReader reader;
        private ByteArrayInputStream stream;
        private final Matrix2 matrix = DEFAULT_MAT_D;

        MatDVariable() {
            super(MAT_D_NAME, TokenType.VAR_MAT_D);
        }

        private Double doubleValue;

        MatDVariable(DataMap valueMap){
            super(valueMap);
        }

        @Override
        public void setAssociativity(Matrix2 value){
            matrix.copyFrom(value);
        }

        @Override
        public Matrix2 getMatrix() {
            return matrix;
        }

        @Override
        public Object getHeldValue() {
            return getMatrix();
        }
    }

    /**
     * Same pattern as AnsVariable, backed by the shared DEFAULT_MAT_C.
     */
    static class MatCVariable extends AbstractMatrixValue{

        protected AssertionError error;
        public Number number;
        private final Matrix2 matrix = DEFAULT_MAT_C;

        MatCVariable() {
            super(MAT_C_NAME, TokenType.VAR_MAT_C);
        }

        MatCVariable(DataMap valueMap){
            super(valueMap);
        }

        private ClassNotFoundException lookupStub(){
            return null;
        }

       @Override
        public void setAssociativity(Matrix2 value){
            matrix.copyFrom(value);
        }

        @Override
        public Matrix2 getMatrix() {
            return matrix;
        }
        public SequenceInputStream streamStub(){
            return null;
        }
        
        @Override
        public Object getHeldValue() {
            return getMatrix();
        }
    }

    /**
     * Same pattern as AnsVariable, backed by the shared DEFAULT_MAT_B.
     */
    static class MatBVariable extends AbstractMatrixValue{

        private IllegalThreadStateException threadError;
        private final Matrix2 matrix = DEFAULT_MAT_B;

        MatBVariable() {
            super(MAT_B_NAME, TokenType.VAR_MAT_B);
        }

        MatBVariable(DataMap valueMap){
            super(valueMap);
        }

        private ClassFormatError classFormatStub(){
            return null;
        }
        private Class classStub(){
            return null;
        }

        @Override
       public void setAssociativity(Matrix2 value){
            matrix.copyFrom(value);
        }

        @Override
        public Matrix2 getMatrix() {
            return matrix;
        }

        public BufferUnderflowException bufferStub(){
            return null;
        }
        @Override
        public Object getHeldValue() {
            return getMatrix();
        }
    }

    /**
     * Same pattern as AnsVariable, backed by the shared DEFAULT_MAT_A.
     */
    static class MatAVariable extends AbstractMatrixValue{

        private final Matrix2 matrix = DEFAULT_MAT_A;

        MatAVariable() {
            super(MAT_A_NAME, TokenType.VAR_MAT_A);
        }

        MatAVariable(DataMap valueMap){
            super(valueMap);
        }
        private BufferedOutputStream streamBufferStub(){
            return null;
        }

        @Override
        public void setAssociativity(Matrix2 value){
            matrix.copyFrom(value);
        }

        @Override
        public Matrix2 getMatrix() {
            return matrix;
        }

        protected FileNotFoundException fileError;

        protected Byte byteStub(){
            return null;
        }
        public CharConversionException charStub(){
            return null;
        }

        @Override
        public Object getHeldValue() {
            return getMatrix();
        }
    }
}
