package app.database;

import android.content.Context;

import app.calc.format.ExpressionFormat;
import matrix.MatrixVariables;
import stats.core.StatVariables;
import symbolic.constants.SymbolicExpression;
import symbolic.constants.VariableRegistry;
import calc.vector.VectorFactory;
import app.expr.Expression;
import app.expr.Matrix2;

import com.soltavik.common.debug.Logger;
import com.soltavik.common.utils.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * A database that stores expressions and matrices as text and other objects
 * using Java Serialization.
 */
@SuppressWarnings({"WeakerAccess", "unused", "SameParameterValue"})
public class SerialDatabase {
    /**
     * The extension used by some of the storage files.
     */
    private static final String CLASS_EXTENSION = ".class";

    /**
     * The name of the storage file where variable A and related data is saved.
     */
    private static final String MAT_A_FILE = "mat_a.ncalc";

    /**
     * The name of the storage file where variable B and related data is saved.
     */
    private static final String MAT_B_FILE = "mat_b.ncalc";

    /**
     * The name of the storage file where variable C and related data is saved.
     */
    private static final String MAT_C_FILE = "mat_c.ncalc";

    /**
     * The name of the storage file where variable D and related data is saved.
     */
    private static final String MAT_D_FILE = "mat_d.ncalc";

    /**
     * The name of the storage file where variable Ans and related data is saved.
     */
    private static final String MAT_ANS_FILE = "mat_ans.ncalc";

    /**
     * The name of the storage file where variable A and related data is saved.
     */
    private static final String VEC_A_FILE = "vec_a.ncalc";

    /**
     * The name of the storage file where variable B and related data is saved.
     */
    private static final String VEC_B_FILE = "vec_b.ncalc";

    /**
     * The name of the storage file where variable C and related data is saved.
     */
    private static final String VEC_C_FILE = "vec_c.ncalc";

    /**
     * The name of the storage file where variable D and related data is saved.
     */
    private static final String VEC_D_FILE = "vec_d" + CLASS_EXTENSION;

    /**
     * The name of the storage file where variable Ans and related data is saved.
     */
    private static final String VEC_ANS_FILE = "vec_ans.ncalc";

    /**
     * The file where single-variable all those related data is saved.
     */
    private static final String STAT_1_FILE = "stat_1" + CLASS_EXTENSION;

    /**
     * The file where paired-variable all those related data is saved.
     */
    private static final String STAT_2_FILE = "stat_2" + CLASS_EXTENSION;

    private static final String TAG = "JavaSerialDatabase";

    /**
     * The application context that will be required for creation of internal
     * directories and files.
     */
    private final Context context;

    // Keeps only the context. Paths are resolved on each call, so any instance built on the same
    // context reads and writes the same files.
    public SerialDatabase(final Context context) {
        this.context = context;
    }

    /**
     * Deserializes the object image represented by {@code (stream)} into a
     * class of type {@code (T)}. Expressions and matrices are parsed from
     * text; other objects use Java Serialization.
     *
     * @param stream The input stream encoding the value to deserialize.
     * @param clazz  The class representing the type to create.
     * @param <T>    The generic type to create.
     * @return The created object.
     */
    private <T> T deserialize(final InputStream stream,
                              final Class<T> clazz)
            throws IOException, ClassNotFoundException {
        // Expressions and matrices are stored as text and parsed back. The test is an exact class
        // match on the requested type; any other type goes through Java Serialization.
        if (clazz.equals(Expression.class)) {
            String text = StreamUtils.readString(stream);

            return (T) ExpressionFormat.parseExpression(text);
        }

        if (clazz.equals(Matrix2.class)) {
            String text = StreamUtils.readString(stream);

            return (T) ExpressionFormat.parseMatrix(text);
        }

        final ObjectInputStream objectInputStream;

        // The ObjectInputStream constructor reads the serialization header at once, so a text file
        // fails here, before readObject.
        objectInputStream = new ObjectInputStream(stream);

        // The cast to T is unchecked. A wrong stored type surfaces as ClassCastException where the
        // caller uses the result.
        final T object = (T) objectInputStream.readObject();

        // This also closes the underlying stream. readFile closes it again, which FileInputStream
        // treats as a no-op.
        objectInputStream.close();

        return object;
    }

    /**
     * Writes {@code (object)} to the specified {@code (stream)}. Expressions
     * and matrices are written as text; other objects use Java Serialization,
     * in which case the stream is closed.
     *
     * @param stream The output stream to write the object image to.
     * @param object The object to serialize.
     */
    private void serialize(final OutputStream stream, final Object object)
            throws IOException {
        // The write side tests the object with instanceof. A text file must therefore be read back
        // by requesting Expression or Matrix2 exactly.
        if (object instanceof Expression) {
            // getBytes uses the platform default charset; the text is later read back from the
            // same files.
            stream.write(ExpressionFormat.printText(((Expression) object)).getBytes());
            return;
        }

        if (object instanceof Matrix2) {
            stream.write(ExpressionFormat.printMatrix((Matrix2) object).getBytes());
            return;
        }

        // Closing stream2 also closes the caller's stream. writeFile and writeVariable close it
        // again, which FileOutputStream treats as a no-op.
        final ObjectOutputStream stream2 = new ObjectOutputStream(stream);

        stream2.writeObject(object);
        stream2.flush();
        stream2.close();
    }

    /**
     * Saves the matrix variables A, B, C, D and Ans.
     */
    void saveMatrixVariables() {
        if (Logger.DEBUG) {
            Logger.debug(TAG, "saveMatrixVariable() called");
        }
        // Writes through a second instance. Paths depend only on the context, so the files are the
        // same as when writing through this one.
        final SerialDatabase database = new SerialDatabase(context);

        database.writeVariable(MAT_A_FILE, MatrixVariables.newMatAVariable ().getMatrix());
        database.writeVariable(MAT_B_FILE, MatrixVariables.newMatBVariable ().getMatrix());
        database.writeVariable(MAT_C_FILE, MatrixVariables.newMatCVariable ().getMatrix());
        database.writeVariable(MAT_D_FILE, MatrixVariables.newMatDVariable ().getMatrix());
        database.writeVariable(MAT_ANS_FILE, MatrixVariables.newAnsVariable ().getMatrix());
    }

    /**
     * Saves the vector variables A, B, C, D and Ans.
     */
    void saveVectorVariables() {
        if (Logger.DEBUG) {
            Logger.debug(TAG, "saveVectorVariable() called");
        }
        final SerialDatabase database = new SerialDatabase(context);

        // Each newVectorX call wraps that vector's shared default matrix, so this saves its
        // current cells. The cells are written as text even though VEC_D_FILE ends in .class.
        database.writeVariable(VEC_A_FILE, VectorFactory.newVectorA ().getMatrix());
        database.writeVariable(VEC_B_FILE, VectorFactory.newVectorB ().getMatrix());
        database.writeVariable(VEC_C_FILE, VectorFactory.newVectorC().getMatrix());
        database.writeVariable(VEC_D_FILE, VectorFactory.newVectorD().getMatrix());
        database.writeVariable(VEC_ANS_FILE, VectorFactory.newVectorAns().getMatrix());
    }

    /** Writes the data for all single-variable and paired-variable statistical
     * variables.
     */
    private void saveStatVariables() {
        // These names must match those read in restoreStatVariables.
        writeVariable(STAT_1_FILE, StatVariables.createSingleVarToken().getMatrix());
        writeVariable(STAT_2_FILE, StatVariables.createPairedVarToken().getMatrix());
    }

    /**
     * Loads an {@link Expression} object from the file with the specified
     * name.
     *
     * @param name The name of the file to load.
     * @return The loaded expression.
     */
    public Expression loadElement(final String name) {
        // name must include the extension. Variable files follow the pattern var_<key>.class.
        return readVariable(name, Expression.class);
    }

    /**
     * Reads the content of the storage file specified {@code file} and creates
     * an instance of type {@code (T)} from the read information.
     *
     * @param file The file to use
     * @param type The class representation of the object's type. The generic
     *             version of this class is {@code (T)}.
     * @param <T>  The type string representation.
     * @return An instance of {@code (T)} created from the specified file and
     * type.
     */
    public <T> T readFile(final File file, final Class<T> type) {
        try (final FileInputStream stream = new FileInputStream(file)) {

        T object = deserialize(stream, type);

        stream.close();
        return object;
        } catch (IOException | ClassNotFoundException e) {
            // A missing or unreadable file reaches the caller unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the specified {@code name} from the application database
     * directory. This method will create the application database
     * directory if it does not exist and the object will be deserialized
     * into a instance of the generic type {@code (T)}.
     *
     * @param name The file name to use in reading from the specified
     *             {@code context}.
     * @param type The class representing the {@code type} to load the file
     *             into.
     * @param <T>  The generic representation value of this class.
     * @return The object that is read from the application database
     * directory.
     */
    public <T> T readVariable(final String name, final Class<T> type) {
        // fileFor creates the vars directory even when only reading. A missing file then throws
        // FileNotFoundException.
        return readFile(fileFor(name), type);
    }

    /**
     * Writes the specified {@code object} to {@code file}. Failures are
     * printed and otherwise ignored.
     *
     * @param file   The file.
     * @param object The object to write to the file.
     */
    public void writeFile(final File file, final Object object) {
        // FileOutputStream truncates an existing file on open. A failing serialize can leave it
        // empty or partial, and the failure is only printed.
        try (final FileOutputStream stream = new FileOutputStream(file)) {

            serialize(stream, object);

            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the specified {@code object} to the file named {@code name} in
     * the application database directory. This method will create the
     * application database directory if it does not exist.
     *
     * @param name The file name to use in writing to the specified
     *             {@code context}.
     * @param object The object to write into the application database
     *               directory.
     */
    public void writeVariable(final String name,
                              final Object object) {
        // Same truncate-then-write rule as writeFile. Errors are logged only when Logger.DEBUG is
        // set and otherwise dropped, so callers never learn a write failed.
        try (final FileOutputStream stream = new FileOutputStream(fileFor(name))) {

            serialize(stream, object);

            stream.close();
        } catch (Exception e) {
            if (Logger.DEBUG) {
                Logger.debugError(TAG, "writeObject: Write failed", e);
            }
        }
    }

    /**
     * Returns the file for the specified name.
     * <p>
     * The generated file will be in the variable directory, which is
     * created if it does not exist.
     * </p>
     *
     * @param name The name of the file.
     * @return The file to use representing the specified name.
     */
    private File fileFor(final String name) {
        File dataDirectory;

        // App-private files directory from the Android context; stored files live in its vars
        // subdirectory.
        dataDirectory = context.getFilesDir();
        dataDirectory = new File(dataDirectory, VARS_DIR);

        // The result is ignored; mkdirs also returns false when the directory already exists.
        dataDirectory.mkdirs();

        return new File(dataDirectory, name);
    }

    /**
     * Loads a matrix from the file with the specified {@code name} in the
     * application database directory.
     *
     * @param name The file name to read.
     * @return The matrix read from the application database directory.
     */
    public Matrix2 loadMatrix(final String name) {
        return readVariable(name, Matrix2.class);
    }

    /**
     * Restores all saved matrix, column vector and variables
     * from their hard file or permanent storage location.
     */
    public synchronized void restoreAll() {
        if (Logger.DEBUG) {
            Logger.debug(TAG, "restoreAlLVariable() called");
        }

        // Each step catches its own errors, so one missing or unreadable file never stops the
        // rest. The order matches saveAll.
        restoreVariableEntries();
        restoreMatrixVariables();
        restoreVectorVariables();
        restoreStatVariables();
    }

    /**
     * Restores all saved matrix variables from their hard file or permanent
     * storage location.
     */
    void restoreMatrixVariables() {
        // We restore all the variable matrices.
        try {
            // One try per variable. A missing or unreadable file leaves just that variable at its
            // current value, because setAssociativity is not reached.
            MatrixVariables.newMatAVariable().setAssociativity(
                loadMatrix(MAT_A_FILE));
        } catch (final Exception e) {
            e.printStackTrace();
        }
        try {
            MatrixVariables.newMatBVariable().setAssociativity(
                loadMatrix(MAT_B_FILE));
        } catch (final Exception e) {
            e.printStackTrace();
        }
        try {
            MatrixVariables.newMatCVariable().setAssociativity(
                loadMatrix(MAT_C_FILE));
        } catch (final Exception e) {
            e.printStackTrace();
        }
        try {
            MatrixVariables.newMatDVariable().setAssociativity(
                loadMatrix(MAT_D_FILE));
        } catch (final Exception e) {
            e.printStackTrace();
        }
        try {
            MatrixVariables.newAnsVariable().setAssociativity(
                loadMatrix(MAT_ANS_FILE));
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores all saved variables form their hard files of permanent storage
     * location.
     */
    private void restoreVariableEntries() {
        // Only names listed in VariableRegistry.variableNames are restored. Files for other names
        // stay on disk untouched.
        for (final String key: VariableRegistry.variableNames) {
            final SymbolicExpression variable =
                VariableRegistry.variableNamed(key);

            try {
                // Key x is read from vars/var_x.class and parsed as text, matching the names
                // saveVariableEntries writes.
                variable.setExpressionValue(loadElement(VAR_PREFIX + key +
                    CLASS_EXTENSION));
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restores all saved vector variables from their hard file or permanent
     * storage location.
     */
    private void restoreVectorVariables() {
        //  We now restore all the variables vectors.
        try {
            // VEC_D_FILE ends in .class but holds matrix text like the others; loadMatrix parses
            // it the same way.
            VectorFactory.newVectorA().setAssociativity(loadMatrix(VEC_A_FILE));
        } catch (final Exception e) {
            e.printStackTrace();
        }
        try {
            VectorFactory.newVectorB().setAssociativity(loadMatrix(VEC_B_FILE));
        } catch (final Exception e) {
            e.printStackTrace();
        }
        try {
            VectorFactory.newVectorC().setAssociativity(loadMatrix(VEC_C_FILE));
        } catch (final Exception e) {
            e.printStackTrace();
        }
        try {
            VectorFactory.newVectorD().setAssociativity(loadMatrix(VEC_D_FILE));
        } catch (final Exception e) {
            e.printStackTrace();
        }
        try {
            VectorFactory.newVectorAns().setAssociativity(loadMatrix(VEC_ANS_FILE));
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restore stat variables for the specified single and paired variables.
     */
    private void restoreStatVariables() {
        try {
            StatVariables.createSingleVarToken().setAssociativity(loadMatrix(STAT_1_FILE));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            StatVariables.createPairedVarToken().setAssociativity(loadMatrix(STAT_2_FILE));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Save all variables whether it is matrix, column vector or a saved
     * variables or statistical variable.
     */
    public synchronized void saveAll() {
        // Lock scope is this instance only, as in restoreAll.
        if (Logger.DEBUG) {
            Logger.debug(TAG, "saveAllVariable() called");
        }

        // Order mirrors restoreAll. Each writer swallows its own errors, so saveAll returns
        // normally even when files were not written.
        saveVariableEntries();
        saveMatrixVariables();
        saveVectorVariables();
        saveStatVariables();
    }

    private void saveVariableEntries() {
        if (Logger.DEBUG) {
            Logger.debug(TAG, "saveSingleVariable() called");
        }

        // Raw entries: a non-String key throws ClassCastException here and ends the loop. Entries
        // after it are not saved.
        for (final Map.Entry pairs : VariableRegistry.allEntries()) {
            String fileName;
            // Key x gives var_x.class, the same name restoreVariableEntries builds.
            fileName = VAR_PREFIX + (String) pairs.getKey() + CLASS_EXTENSION;

            writeVariable(fileName, pairs.getValue());
        }
    }

    // All stored files sit under filesDir/vars. File drops the trailing separator when this is
    // used as a path part.
    private static final String VARS_DIR = "vars" + File.separator;

    // Shared by save and restore of single variables; changing it leaves earlier files unread.
    private static final String VAR_PREFIX = "var_";
}
