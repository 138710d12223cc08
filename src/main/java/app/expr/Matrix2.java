/*
 * Stores a rectangular grid of Expression cells in an Expression[][] array, built from sizes,
 * number arrays or a DataMap, with cell access, row insertion and removal, resizing, and a DataMap
 * round trip through writeTo and the DataMap constructor. The row count comes from the array
 * length and the column count from row 0, so every row must keep that length. Many members hand
 * out or take in the live array or share rows, so an edit through one matrix can show in another.
 */
package app.expr;

import calc.token.DigitTokens;
import calc.token.NumberToken;
import editor.token.Token;
import app.serial.TokenDeserializer;
import app.serial.TokenSerializer;
import app.serial.UnknownTokenException;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A matrix of expressions, stored as rows of equal length.*/
public class Matrix2 implements Serializable, Cloneable {

    /**Cells, indexed by row and then by column*/
    private Expression[][] cells;

    /**Will create a mxn matrix and fill it with empty expressions*/
    public Matrix2(int m, int n) {
        // Array.newInstance with both sizes gives a full m by n array; each slot then gets its own
        // empty Expression so no cell starts null.
        int [] size = {m, n};
        this.cells = (Expression[][]) Array.newInstance(Expression.class, size);

        for(int i = 0; i < m; i++)
            for (int s = 0; s< n; s++)
                cells[i][s] = new Expression();
    }

    /**Loads a matrix written by writeTo*/
    public Matrix2(DataMap map){
        TokenDeserializer initializer = new TokenDeserializer();

        // Missing keys are caught here with UnknownTokenException before any getter runs.
        map.requireKeys("row", "col", "value");

        int rows = map.getInt("row");
        int cols= map.getInt("col");
        List valuesMap = map.getItems("value");

        Expression[][] vals = (Expression[][]) Array.newInstance(Expression.class, new int[]{rows, cols});

        for(int p = 0; p< rows; p++){
            // "value" must hold a List per row and a DataMap per cell, the shape writeTo produces;
            // other types raise UnknownTokenException, and a row shorter than col raises
            // IndexOutOfBoundsException from get.
            if(!(valuesMap.get(p) instanceof List)) throw new UnknownTokenException(map);
            List row = (List) valuesMap.get(p);
            for(int t = 0; t< cols; t++){
                if(!(row.get(t) instanceof DataMap)) throw new UnknownTokenException(map);
                vals[p][t] = initializer.deserialize((DataMap) row.get(t));
            }
        }
        cells = vals;
    }

    /**Each cell holds the number at the same place*/
    public Matrix2(double[][] from) {
        int m = from.length;
        // The column count is read from row 0, so an empty array throws
        // ArrayIndexOutOfBoundsException here, unlike the int[][] constructor, and a shorter later
        // row fails inside the loop.
        int n = from[0].length;

        this.cells = (Expression[][]) Array.newInstance(Expression.class, new int[] {m, n});
        for(int i = 0; i< m; i++){
            for(int p = 0; p< n; p++){
                cells[i][p] = new Expression(
                        new NumberToken(from[i][p])
                );
            }
        }
    }

    /**Each cell holds the number at the same place; an empty array gives a 0x0 matrix*/
    public Matrix2(int[][] from) {
        if(from.length == 0){
            this.cells = (Expression[][]) Array.newInstance(Expression.class, new int[]{0, 0});
        } else {
            int m = from.length;
            int n = from[0].length;

            this.cells = (Expression[][]) Array.newInstance(Expression.class, new int[] {m, n});
            for(int i = 0; i< m; i++){
                for(int p = 0; p< n; p++){
                    cells[i][p] = new Expression(
                            new NumberToken(from[i][p])
                    );
                }
            }
        }
    }

    public Matrix2(Expression[][] from, boolean clone){
        // clone copies only the outer array; rows and expressions stay shared with the caller.
        this.cells = clone? from.clone() : from;
    }

    public Expression getCell(int row, int col){
        return cells[row][col];
    }

    public void setCell(int row, int col, Expression expr){
        // Stores what simplified returns, not expr itself; putCell stores expr as given.
        cells[row][col] = expr.simplified();
    }

    public void setCellFromList(int row, int col, List<Token> tokens){
        cells[row][col] = new Expression(tokens);
    }

    public void insertRow(int index, Expression[] elements) {
        // An empty matrix takes its width from elements, otherwise the current column count; index
        // may range from 0 to the row count.
        Expression[][] newCells = new Expression[cells.length + 1][(cells.length == 0)? elements.length : getColumns()];
        System.arraycopy(cells, 0, newCells, 0, index);
        System.arraycopy(cells, index, newCells, index + 1, cells.length - index);
        Expression[] newRow = new Expression[newCells[0].length];
        // Copies exactly as many elements as there are columns, so with 3 columns a 4-element row
        // loses its last element and a 2-element row throws.
        System.arraycopy(elements, 0, newRow, 0, newRow.length);
        newCells[index] = newRow;

        cells = newCells;
    }

    public void copyFrom(Matrix2 other){
        if(other == null) return;
        // Only the outer array is copied; rows stay shared with other until either side replaces a
        // row.
        cells = other.cells.clone();
    }

    /**Fills all the cells with copies of the same expression*/
    public void fill(Expression expr) {
        for(int i = 0; i< getRows(); i++)
            for (int s = 0; s< getColumns(); s++)
                cells[i][s] = expr.simplified();
    }

    /**
     * Writes "row", "col" and a "value" list of rows of per-cell maps, the form the DataMap
     * constructor reads back.
     */
    public void writeTo(DataMap map){
        TokenSerializer initializer = new TokenSerializer();

        map.put("row", getRows());
        map.put("col", getColumns());

        ArrayList<ArrayList<DataMap>> valuesMap = new ArrayList<>();

        for(int p = 0; p < getRows(); p++) {
            ArrayList<DataMap> row = new ArrayList<>();
            for(int t = 0; t < getColumns(); t++) {
                DataMap elemMap = new DataMap();
                initializer.serialize(getCell(p, t), elemMap);
                row.add(elemMap);
            }
            valuesMap.add(row);
        }

        map.put("value", valuesMap);
    }

    public void copyCells(Expression[][] cells2) {
        cells = cells2.clone();
    }

    public Expression[] getRow(int theRow){
        // Returns the live row, so writes to it change this matrix; getCells and cellsView
        // likewise return the live array.
        return cells[theRow];
    }

    public Expression[][] getCells() {
        return cells;
    }

    public int getRowCount() {
        return cells.length;
    }

    public void removeRow(int index) {
        // Every remaining row reference is carried over; removing the only row leaves 0 rows.
        Expression[][] newCells = new Expression[cells.length - 1][getColumns()];
        System.arraycopy(cells, 0, newCells, 0, index);
        System.arraycopy(cells, index + 1, newCells, index, cells.length - index - 1);
        cells = newCells;
    }

    /**Resizes to m rows and n columns; new cells hold empty expressions*/
    public void resize(int m, int n) {
        // Columns change first, then rows, so rows added later already have n columns; e.g. 2x2 to
        // 3x4 widens both rows to 4, keeping the old cells and adding two empty ones each, then
        // appends one row of 4 empty cells.
        int rows = getRows();
        if(getColumns() != n){ // resize all elements of each row if number of columns changed
            for(int row = 0; row < rows; row++){
                Expression[] saved = cells[row];

                cells[row] = new Expression[n];
                for(int col = 0; col < n; col++)
                    if(col >= saved.length) cells[row][col] = new Expression(); // new cells start empty
                    else cells[row][col] = saved[col];
            }
        }

        rows = getRows();
        if(m > rows){
            for(int i = 1; i <= m - rows; i++){
                Expression[] newRow = new Expression[n];
                for(int s = 0; s < newRow.length; s++) newRow[s] = Expression.empty();
                insertRow(getRows(), newRow);
            }
        } else if(m < rows){
            while (getRows() > m) removeRow(getRows() - 1);
        }

    }

    public void putCell(int row, int col, Expression expr) {
        cells[row][col] = expr;
    }

    public void shareFrom(Matrix2 other){
        if(other == null) return;
        cells = other.cells; // shares the same array
    }

    public void setCells(Expression[][] newCells){
        this.cells = newCells;
    }

    /**Replaces the content of every cell with a zero token*/
    public void reset() {
        for(Expression[] expressions : cells){
            for(Expression term : expressions) {
                // Mutates each Expression in place, so matrices sharing these cells through copy,
                // clone or shareFrom see the zeros too; a null cell raises NullPointerException.
                term.setTerm(DigitTokens.zero());
            }
        }
    }

    @Override
    public Object clone(){
        return copy();
    }

    /**@return [0, 0] if the matrix has no rows, else the number of rows and the length of the first row */
    public int [] getShape(){
        int rows = getRowCount();
        if(rows > 0) return new int[]{rows, getRow(0).length};
        else return new int[]{0, 0};
    }

    public Expression[][] cellsView(){
        return cells;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Matrix2)) return false;

        Matrix2 that = (Matrix2) o;

        // deepEquals compares each cell Expression by list equality, so separate matrices with
        // equal tokens are equal; hashCode uses the matching deep hash.
        return Arrays.deepEquals(this.getCells(), that.getCells());
    }

    public int getRows(){
        return getShape()[0];
    }

    public int getColumns(){
        return getShape()[1];
    }

    public Size toSize(){
        return new Size(getRows(), getColumns());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(getCells());
    }

    public Matrix2 copy(){
        try {
            // Object.clone copies only the cells reference, so the copy and this share one array
            // and every cell; the catch path prints the trace and returns null.
            return (Matrix2) super.clone();
        } catch (CloneNotSupportedException e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "ArrayExpression{" +
                "array=" + Arrays.deepToString(cells) +
                '}';
    }

    public static class Size{
        private final int rows, columns;

        public Size(int rows, int columns) {
            this.rows = rows;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object other){
            if (this == other) return true;
            if (!(other instanceof Size)) return false;

            Size size = (Size) other;

            if (rows != size.rows) return false;
            return columns == size.columns;

        }

        @Override
        public int hashCode() {
            // Combines both counts as 31 * rows + columns; 2 rows and 3 columns give 65.
            int result = rows;
            result = 31 * result + columns;
            return result;
        }
    }
}
