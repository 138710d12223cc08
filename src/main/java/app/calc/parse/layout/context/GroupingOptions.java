package app.calc.parse.layout.context;

/**
 * The number-format symbols that the formula layout puts between and in place of tokens.
 */
public class GroupingOptions {

    private final Character groupSeparator;
    private final Character fractionGroupSeparator;
    private final boolean indianGrouping;
    private final char decimalSeparator;
    private final String divisionSymbol;

    /**
     * A null separator means that digits of that side are not grouped.
     */
    public GroupingOptions(Character groupSeparator, Character fractionGroupSeparator,
                           boolean indianGrouping, char decimalSeparator, String divisionSymbol) {
        this.groupSeparator = groupSeparator;
        this.fractionGroupSeparator = fractionGroupSeparator;
        this.indianGrouping = indianGrouping;
        this.decimalSeparator = decimalSeparator;
        this.divisionSymbol = divisionSymbol;
    }

    /**
     * Separator between blocks of integer digits, or null for none.
     */
    public Character groupSeparator() {
        return groupSeparator;
    }

    /**
     * Separator between blocks of three digits after the decimal separator, or null for none.
     */
    public Character fractionGroupSeparator() {
        return fractionGroupSeparator;
    }

    /**
     * Whether integer blocks after the first are two digits long (12,34,567).
     */
    public boolean isIndianGrouping() {
        return indianGrouping;
    }

    /**
     * The symbol shown for a decimal separator token.
     */
    public char decimalSeparator() {
        return decimalSeparator;
    }

    /**
     * The symbol shown for a division operator.
     */
    public String divisionSymbol() {
        return divisionSymbol;
    }
}
