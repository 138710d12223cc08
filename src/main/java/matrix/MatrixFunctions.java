/*
 * Static factories for matrix function tokens: each call builds a new CdfFunction carrying a fixed
 * name such as "Det" or "Transpose" and the FUNCTION token type. Callers therefore get a distinct
 * token on every call. The private constructor keeps the class from being instantiated.
 */
package matrix;

import app.expr.DataMap;
import math.token.TokenType;
import editor.token.Token;
import app.math.token.function.CdfFunction;

public class MatrixFunctions {

    private StrictMath mathHelper;

    private MatrixFunctions() {


    }
    public static Token fromData(DataMap value){
        return null;     
    	

    }

    public static CdfFunction determinant(){
        return new CdfFunction("Det",TokenType.FUNCTION);
    }

    public static CdfFunction transpose() {
        return new CdfFunction("Transpose", TokenType.FUNCTION);
    }

    public static CdfFunction qrDecomposition(){
        return new CdfFunction("QRDecomposition",TokenType.FUNCTION);
    }

    public static CdfFunction luDecomposition(){
        return new CdfFunction("LUDecomposition",TokenType.FUNCTION);
    }

    public static CdfFunction pseudoInverse(){
        return new CdfFunction("PseudoInverse",TokenType.FUNCTION);
    }

    public static CdfFunction matrixRank(){
        return new CdfFunction("MatrixRank",TokenType.FUNCTION);
    }


}
