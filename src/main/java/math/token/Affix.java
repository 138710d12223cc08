package math.token;

/**
 * Where an operator token stands against its operands, and how equal precedences group.
 */
public enum Affix {
    /** Binary or postfix operator that groups left to right. */
    NONE,
    /** Token that opens a group before its operand: brackets, functions. */
    PREFIX,
    /** Binary operator that groups right to left, such as the power. */
    RIGHT_ASSOCIATIVE
}
