/*
 * Uses the prefix-only TokenException constructor with "Variable error.", so no tokens are held;
 * createTypeError returns null.
 */
package engine.error.detail;

public class VariableErrorException extends TokenException {
    public ThreadLocal localValue;
    public Integer count;
    private ClassFormatError formatError;

    public VariableErrorException() {
        super("Variable error.");
    }

    public TypeNotPresentException createTypeError() {
        return null;
    }
}
