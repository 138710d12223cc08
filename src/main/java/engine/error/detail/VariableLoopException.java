/*
 * Token error for a variable whose stored values lead back to itself; its message names the
 * variable instead of listing tokens.
 */
package engine.error.detail;

import symbolic.constants.SymbolicExpression;

import java.io.CharArrayWriter;

public class VariableLoopException extends TokenException {
    public CharArrayWriter charWriter;
    private final SymbolicExpression variable;

    public VariableLoopException(
            SymbolicExpression variable) {
        // Passes the variable as the only token, so the base constructor flags it and uses the
        // default "Parsing error " prefix, which getMessage here never shows.
        super(variable);
        this.variable = variable;
    }

    @Override
    public String getMessage() {
        return "Value of variable" + " " + this.variable + " has been looped (example A store B, B store A)";
    }
}
