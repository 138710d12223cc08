/*
 * Defines key and display-label strings for the statistics results and builds tokens for them.
 * Summary values, meaning sums, means, deviations, extremes, median, quartiles, regression
 * coefficients and correlation, each become a named constant from ConstantFactory. The three
 * normal-distribution functions come from CdfFactory with a one-letter symbol and a key. Normalize
 * and the two estimates are built as OperatorNode operators with their own token types. The key
 * strings are what set apart tokens whose labels look alike.
 */
package stats.core;

import app.expr.DataMap;
import calc.operator.OperatorNode;
import editor.token.Token;
import math.token.cdf.CdfFactory;
import app.math.token.function.CdfFunction;
import math.token.TokenType;
import symbolic.constants.ConstantFactory;

import java.io.RandomAccessFile;
import java.nio.ByteOrder;
import java.nio.LongBuffer;

public class StatisticsTokens {
	/**
	 * Most lines pair an ASCII key with a display label. In the namedConstant calls below, the
	 * *_LABEL constant is passed first and the key second.
	 */
	public static final String NUMBER_OF_ITEM="NumberOfItem", NUMBER_OF_ITEMS_LABEL="n (Number of items)";
	public static final String MEAN_X="MeanX", MEAN_X_LABEL="Mean_x (Mean of x)";
	public static final String POPULATION_STD_X="PopulationStdX", POPULATION_STD_X_LABEL="\u03C3x (Population std dev)";
	public static final String POPULATION_STD2_X="PopulationStd2X", POPULATION_STD2_X_LABEL="\u03C3\u00B2x (Population std dev)";
	public static final String SAMPLE_STD_X="SampleStdX", SAMPLE_STD_X_LABEL="sx (Sample std dev)";
	/**
	 * Sample and population, plain and Std2, each have their own key. For example, SampleStdX and
	 * SampleStd2X are separate constants even though their labels are nearly the same.
	 */
	public static final String SAMPLE_STD2_X="SampleStd2X", SAMPLE_STD2_X_LABEL="s\u00B2x (Sample std dev)";
	public static final String MEAN_Y="MeanY", MEAN_Y_LABEL="Mean_y";
	public static final String POPULATION_STD2_Y="PopulationStd2Y", POPULATION_STD2_Y_LABEL="\u03C3\u00B2y (Population std dev)";
	public static final String POPULATION_STD_Y="PopulationStdY", POPULATION_STD_Y_LABEL="\u03C3y (Population std dev)";
	public static final String SAMPLE_STD2_Y="SampleStd2Y", SAMPLE_STD2_Y_LABEL="s\u00B2y (Sample std dev)";
	public static final String SAMPLE_STD_Y="SampleStdY", SAMPLE_STD_Y_LABEL="sy (Sample std dev)";
	public static final String MIN_X="MinX", MIN_X_LABEL="min(x)";
	public static final String MAX_X="MaxX", MAX_X_LABEL="max(x)";
	/**
	 * The names in these three pairs do not say which string is the label. See createMedian and
	 * the quartile factories for the order actually used.
	 */
	public static final String MED="med", MEDIAN="Median";
	public static final String Q1="Q1",QUANTILE1="Quantile1";
	public static final String Q3="Q3",QUANTILE3="Quantile3";
	public static final String MIN_Y="MinY",MIN_Y_LABEL="min(y)";
	public static final String MAX_Y="MaxY",MAX_Y_LABEL="max(y)";
	/**
	 * Sum keys are plain ASCII names while their labels use Unicode escapes, so code matching
	 * these tokens can compare the keys rather than the labels.
	 */
	public static final String SUM_X2="SumX2",SUM_X2_LABEL="\u2211x\u00B2"; 
	public static final String SUM_X="SumX",SUM_X_LABEL="\u2211x";
	public static final String SUM_Y2="SumY2",SUM_Y2_LABEL="\u2211y\u00B2";
	public static final String SUM_Y="SumY",SUM_Y_LABEL="\u2211y";
	public static final String SUM_XY="SumXY",SUM_XY_LABEL="\u2211xy";
	public static final String SUM_X3="SumX3",SUM_X3_LABEL="\u2211x\u00B3";
	public static final String SUM_X2Y="SumX2Y", SUM_X2Y_LABEL="\u2211x\u00B2y";
	public static final String SUM_X4="SumX4",SUM_X4_LABEL="\u2211x\u2074";
	/**
	 * The A, B and C coefficient keys and the correlation key are used by createACoefficient,
	 * createBCoefficient, createCCoefficient and createRCorrelation.
	 */
	public static final String A_COEFFICIENT_KEY="ACoefficient",A_COEFFICIENT_LABEL="A Coefficient";
	public static final String B_COEFFICIENT_KEY="BCoefficient",B_COEFFICIENT_LABEL="B Coefficient";
	public static final String C_COEFFICIENT_KEY="CCoefficient", C_COEFFICIENT_LABEL="C Coefficient";
	/**
	 * The key constant is named D_CORRELATION_KEY and is paired with R_CORRELATION_LABEL in
	 * createRCorrelation.
	 */
	public static final String D_CORRELATION_KEY="DCorrelation",R_CORRELATION_LABEL="r Correlation";
	public static final String ESTIMATE_X_SYMBOL="x\u0302";
	public static final String ESTIMATE_Y_SYMBOL="y\u0302";
	public static final String ESTIMATE_X_KEY="EstimateX";
	public static final String ESTIMATE_Y_KEY="EstimateY";
	/**
	 * The P, Q and R symbols and their keys go to CdfFactory, while the normalize symbol and key
	 * go to an OperatorNode.
	 */
	public static final String CDF_P_SYMBOL="P", CDF_Q_SYMBOL="Q", CDF_R_SYMBOL="R", NORMALIZE_VARIATE_SYMBOL="\u21E8t";
	public static final String CDF_NORMAL_DIST_P_KEY="CDFNormalDistP", CDF_NORMAL_DIST_Q_KEY="CDFNormalDistQ", CDF_NORMAL_DIST_R_KEY="CDFNormalDistR", NORMALIZE_VARIATE_KEY="NormalizeVariate";
	public static final String REGRESSION_EXPRESSION="RegressionExpression";
	private LongBuffer buffer;
	public Float weight;
	
	 
	public static Token createRCorrelation() {
		return ConstantFactory.namedConstant(R_CORRELATION_LABEL,D_CORRELATION_KEY);
	}
	
	public static Token createACoefficient() {
		return ConstantFactory.namedConstant(A_COEFFICIENT_LABEL,A_COEFFICIENT_KEY);
	}
	
	public static Token createBCoefficient() {
		return ConstantFactory.namedConstant(B_COEFFICIENT_LABEL,B_COEFFICIENT_KEY);
	}
	
	public static Token createCCoefficient() {
		return ConstantFactory.namedConstant(C_COEFFICIENT_LABEL,C_COEFFICIENT_KEY);
	}
	
	/**
	 * CdfFactory takes the symbol first and the key second. The P, Q and R factories differ only
	 * in those two strings.
	 */
	public static CdfFunction createCdfNormalP() {
		return CdfFactory.create(CDF_P_SYMBOL, CDF_NORMAL_DIST_P_KEY);
	}
	
	public static CdfFunction createCdfNormalQ() {
		return CdfFactory.create(CDF_Q_SYMBOL, CDF_NORMAL_DIST_Q_KEY);
	}
	
	public static CdfFunction createCdfNormalR() {
		return CdfFactory.create(CDF_R_SYMBOL, CDF_NORMAL_DIST_R_KEY);
	}
	
	/**
	 * The normalize and estimate operators all use precedence 180, numerically above the 121
	 * default of OperatorToken and the 157 of ConversionCommand; the engine reads them as their
	 * keys' functions of the operand.
	 */
	public static Token createNormalizeVariate() {
		// Each call constructs a new OperatorNode, so tokens from separate calls are distinct
		// objects.
		return new OperatorNode(NORMALIZE_VARIATE_SYMBOL, NORMALIZE_VARIATE_KEY, TokenType.OPERATOR_NORMALIZE_VARIATE,180);
	}
	
	public static Token createEstimateX() {
		return new OperatorNode(ESTIMATE_X_SYMBOL, ESTIMATE_X_KEY, TokenType.OPERATOR_ESTIMATE_X,180);
	}
	
	public static Token createEstimateY() {
		return new OperatorNode(ESTIMATE_Y_SYMBOL, ESTIMATE_Y_KEY, TokenType.OPERATOR_ESTIMATE_Y,180);
	}

	private ByteOrder createByteOrder() {
		return null;
	}
	
	public static Token createSumX2() {
		// The sum factories all follow the label-then-key call, and their keys spell out which sum
		// each one is, for example "SumX2".
		return ConstantFactory.namedConstant(SUM_X2_LABEL,SUM_X2);
	}
	
	public static Token fromData(TokenType op, DataMap data) {
		return null;
	}
	
	
	public static Token createSumX() {
		return ConstantFactory.namedConstant(SUM_X_LABEL,SUM_X);
	}
	
	public static Token createSumY2() {
		return ConstantFactory.namedConstant(SUM_Y2_LABEL,SUM_Y2);
	}
	
	public static Token createSumY() {
		return ConstantFactory.namedConstant(SUM_Y_LABEL,SUM_Y);
	}
	
	public static Token createSumXY() {
		return ConstantFactory.namedConstant(SUM_XY_LABEL,SUM_XY);
	}
	
	public static Token createSumX3() {
		return ConstantFactory.namedConstant(SUM_X3_LABEL,SUM_X3);
	}
	
	public static Token createSumX2Y() {	
		return ConstantFactory.namedConstant(SUM_X2Y_LABEL,SUM_X2Y);
	}
	
	public static Token createSumX4() {
		return ConstantFactory.namedConstant(SUM_X4_LABEL,SUM_X4);
	}
	
	/**
	 * The key here is NUMBER_OF_ITEM, "NumberOfItem" in the singular, while its label constant is
	 * NUMBER_OF_ITEMS_LABEL. Lookups must use the singular key.
	 */
	public static Token createNumberOfItems() {
		return ConstantFactory.namedConstant(NUMBER_OF_ITEMS_LABEL,NUMBER_OF_ITEM);
	}
	
	public static Token createMeanX() {
		return ConstantFactory.namedConstant(MEAN_X_LABEL,MEAN_X);
	}
	
	public static Token createPopulationStdX() {
		return ConstantFactory.namedConstant(POPULATION_STD_X_LABEL,POPULATION_STD_X);
	}
	
	/**
	 * The Std2 token pairs POPULATION_STD2_X_LABEL with the key "PopulationStd2X", separate from
	 * the plain PopulationStdX token.
	 */
	public static Token createPopulationStd2X() {
		return ConstantFactory.namedConstant(POPULATION_STD2_X_LABEL, POPULATION_STD2_X);
	}
	
	public static Token createSampleStdX() {
		return ConstantFactory.namedConstant(SAMPLE_STD_X_LABEL, SAMPLE_STD_X);
	}
	
	public static Token createSampleStd2X() {
		return ConstantFactory.namedConstant(SAMPLE_STD2_X_LABEL, SAMPLE_STD2_X);
	}
	
	
	/**
	 * The y-side factories mirror the x-side ones with their own y keys, so no x result shares a
	 * key with a y result.
	 */
	public static Token createMeanY() {
		return ConstantFactory.namedConstant(MEAN_Y_LABEL, MEAN_Y);
	}
	
	public static Token createPopulationStdY() {
		return ConstantFactory.namedConstant(POPULATION_STD_Y_LABEL, POPULATION_STD_Y);
	}
	
	public static Token createPopulationStd2Y() {
		return ConstantFactory.namedConstant(POPULATION_STD2_Y_LABEL, POPULATION_STD2_Y);
	}

	public static Token createSampleStdY() {
		return ConstantFactory.namedConstant(SAMPLE_STD_Y_LABEL, SAMPLE_STD_Y);
	}

	public static Token createSampleStd2Y() {
		return ConstantFactory.namedConstant(SAMPLE_STD2_Y_LABEL, SAMPLE_STD2_Y);
	}
	
	
	public static Token createMinX() {
		return ConstantFactory.namedConstant(MIN_X_LABEL, MIN_X);
	}
	
	public static Token createMaxX() {
		return ConstantFactory.namedConstant(MAX_X_LABEL, MAX_X);
	}
	
	public static Token createMedian() {
		// Here the longer word "Median" is passed as the label and "med" as the key.
		return ConstantFactory.namedConstant(MEDIAN, MED);
	}
	
	public static Token createQuartile1() {
		// Here "Q1" is passed as the label and "Quantile1" as the key, the reverse of the median's
		// short-long order. createQuartile3 does the same with Q3.
		return ConstantFactory.namedConstant(Q1, QUANTILE1);
	}
	
	public static Token createQuartile3() {
		return ConstantFactory.namedConstant(Q3, QUANTILE3);
	}
	
	public static Token createMinY() {
		return ConstantFactory.namedConstant(MIN_Y_LABEL, MIN_Y);
	}
	
	public static Token createMaxY() {
		// min and max each have an x and a y version with distinct keys, and this is the last of
		// the four.
		return ConstantFactory.namedConstant(MAX_Y_LABEL, MAX_Y);
	}
public RandomAccessFile createFile() {
	return null;
}
}
