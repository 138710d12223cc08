package app.calc.model;

/**
 * Interface for callback methods involving the matrix editor.
 */
public interface DisplayCallbacks {
    /**
     * Clears the matrix editor.
     */
    void clearCells();

    //region Matrix-output operations
    void selectCell();

    /**
     * Structural edits of the matrix shown in the editor.
     */
    void insertRow();

    void deleteRow();

    void insertColumn();

    void deleteColumn();

    /**
     * Cell selection without a caller-specified position.
     */
    void selectCellDefault();
    //endregion
}
