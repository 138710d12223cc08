/*
 * Generic expression-tree node holding one token value, an ordered child list and a parent link.
 * addChild and insertChild set that link, while removeChild leaves it untouched. Nodes compare by
 * token, then by child count, then child by child. Recursive scans find decimal literals or
 * division, and the protected checks throw token exceptions when an argument has the wrong shape.
 * divide and multiply return a new operation node with this node and another as its children. The
 * type tests are instanceof checks against subclasses.
 */
package math.expr.tree;

import calc.operator.BinaryOperator;
import calc.operator.MathConfig;
import calc.token.NumberToken;
import editor.token.Token;
import engine.config.EvaluateConfig;
import engine.error.detail.ArgumentCountException;
import engine.error.detail.TokenException;
import math.token.TokenType;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;

public class Node2<E extends Token> implements Operand, Comparable {

    protected Node2<? extends Token> parent;
    protected final E value;
    protected final ArrayList<Node2<? extends Token>> children;

    public Node2(E value) {
        this.value = value;
        this.children = new ArrayList<>();
    }

    /**
     * Neither node is copied: both are attached to the new division node, which becomes their
     * parent, with this as the first child and other as the second.
     */
    public Node2 divide(Node2 other, int scale, RoundingMode roundingMode) {
        OperationNode divide = new OperationNode(MathConfig.division());
        divide.addChild(this);
        divide.addChild(other);
        return divide;
    }

    //  <editor-fold defaultstate="collapsed" desc=" Output ">
    public String renderChildren(int startIndex, EvaluateConfig evaluateConfig) {
        // Joins the rendered children from startIndex onward with commas and no trailing comma;
        // e.g. children a,b,c with startIndex 1 give "b,c", and a start at or past the end gives
        // "".
        StringBuilder tmp = new StringBuilder();
        int stop = this.children.size();
        for (int i = startIndex; i < stop; i++) {
            String t = this.children.get(i).render(evaluateConfig);
            tmp.append(t);
            if (i != stop - 1) {
                tmp.append(',');
            }
        }
        return tmp.toString();
    }

    @Override
    public String render(EvaluateConfig evaluateConfig) {
        // Only the token's text is used here; children are not rendered.
        return value.toString();
    }

    public String renderAll(EvaluateConfig config) {
        return renderChildren(0, config);
    }

    //</editor-fold>
    public boolean isFunList() {
        return (value.getType() == TokenType.FUN_LIST);
    }

    /**
     * The removed node keeps its parent link to this node.
     */
    public void removeChild(int i) {
        this.children.remove(i);
    }

    /**
     * Later children shift one place right; the index must lie between 0 and the child count, or
     * ArrayList throws.
     */
    public void insertChild(int i, Node2<? extends Token> node2) {
        this.children.add(i, node2);
        node2.parent = this;
    }

    public void addChild(Node2<? extends Token> child) {
        children.add(child);
        child.parent = this;
    }

    /**
     * Goes through addChild, so each added node gets this node as its parent.
     */
    public void addChildren(ArrayList<Node2<E>> children) {
        for (int i = 0; i < children.size(); i++) {
            addChild(children.get(i));
        }
    }

    /**
     * The child at index must be a ListNode, or the cast fails, and it must hold a bracket token;
     * then every element of that list must report isConstant.
     */
    protected final void clearOperands(int index) {
        ListNode node = (ListNode) getChildren().get(index);
        requireBraces(index);
        ArrayList<Node2<? extends Token>> children = node.getChildren();
        for (int i = 0; i < children.size(); i++) {
            node.requireVariable(i);
        }
    }

    /**
     * Passes only when the child's token is constant; otherwise it throws error code 1.
     */
    protected final void requireVariable(int index) {
        Node2<? extends Token> node = getChildren().get(index);
        if (node.getValue().isConstant()) {
            return;
        }
        throw new TokenException(1, "Variable ERROR", node.getValue());
    }

    public void setParent(Node2<? extends Token> parent1) {
        this.parent = parent1;
    }

    public boolean isSpecialForm(EvaluateConfig config) {
        return false;
    }

    public ArrayList<Node2<? extends Token>> getChildren() {
        return this.children;
    }

    public boolean needsGrouping(EvaluateConfig config) {
        return false;
    }

    /**
     * Throws error code 2 unless the child's token is a bracket.
     */
    protected final void requireBraces(int index) {
        Node2<? extends Token> node = getChildren().get(index);
        if (node.getValue().isBracket()) {
            return;
        }
        throw new TokenException(2, "Argument error, { } expected", node.getValue());
    }

    /**
     * Depth-first search: a literal whose text has '.', 'e' or 'E' (e.g. "2.5" or "1e3", but not
     * "12") or a fraction or division operation makes it return true. Literal values must be
     * NumberTokens.
     */
    protected boolean containsDecimalOrFraction(Node2<? extends Token> Node) {
        if (Node instanceof LiteralNode) {
            String text = ((NumberToken) Node.getValue()).getText();
            if (text.contains(".") || text.contains("e") || text.contains("E")) {
                return true;
            }
        }
        if ((Node instanceof OperationNode) && (Node.getValue().getType() == TokenType.OPERATOR_FRACTION || Node.getValue().getType() == TokenType.OPERATOR_DIV)) {
            return true;
        }
        Iterator<Node2<? extends Token>> it = Node.getChildren().iterator();
        while (it.hasNext()) {
            if (containsDecimalOrFraction(it.next())) {
                return true;
            }
        }
        return false;
    }

    public boolean isFunctionCall() {
        return this instanceof FormatContext;
    }

    /**
     * Any object that is not a Node2 makes the cast throw ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        return compareValue((Node2) o);
    }

    public int childCount() {
        return this.children.size();
    }

    /**
     * Same literal scan as containsDecimalOrFraction, but division and fraction nodes do not
     * count.
     */
    protected boolean containsDecimalLiteral(Node2<? extends Token> Node) {
        if (Node instanceof LiteralNode) {
            String text = ((NumberToken) Node.getValue()).getText();
            if (text.contains(".") || text.contains("e") || text.contains("E")) {
                return true;
            }
        }
        Iterator<Node2<? extends Token>> it = Node.getChildren().iterator();
        while (it.hasNext()) {
            if (containsDecimalLiteral(it.next())) {
                return true;
            }
        }
        return false;
    }

    public E getValue() {
        return this.value;
    }

    /**
     * E.g. n = 2 with three children throws ArgumentCountException(value, 2, 3).
     */
    protected final void checkArity(int n) {
        int cc = this.children.size();
        if (cc != n) {
            throw new ArgumentCountException(this.value, n, cc);
        }
    }

    /**
     * Pre-order walk that sets rationalize to false on every NumberToken in the subtree, this node
     * included.
     */
    protected void clearExactFlags(Node2<? extends Token> node) {
        Token value2 = node.getValue();
        if (value2 instanceof NumberToken) {
            ((NumberToken) value2).setRationalize(false);
        }
        Iterator<Node2<? extends Token>> it = node.getChildren().iterator();
        while (it.hasNext()) {
            clearExactFlags(it.next());
        }
    }

    public Node2<? extends Token> getParent() {
        return this.parent;
    }

    public Node2 multiply(Node2 node2) {
        OperationNode times = new OperationNode(MathConfig.multiplication());
        times.addChild(this);
        times.addChild(node2);
        return times;
    }

    /**
     * Returns the token's precedence.
     */
    public int getScale() {
        return this.value.getPrecedence();
    }

    /**
     * Lexicographic order: tokens first, then child count (a node with 2 children sorts before one
     * with 3 when tokens tie), then children from left to right, compared recursively.
     */
    public int compareValue(Node2<? extends Token> other) {
        if (this.value.compareTokens(other.value) != 0) {
            return this.value.compareTokens(other.value);
        }
        if (this.children.size() != other.children.size()) {
            return Integer.valueOf(this.children.size()).compareTo(Integer.valueOf(other.children.size()));
        }
        for (int i = 0; i < this.children.size(); i++) {
            if (((Node2) this.children.get(i)).compareValue((Node2) other.children.get(i)) != 0) {
                return ((Node2) this.children.get(i)).compareValue((Node2) other.children.get(i));
            }
        }
        return 0;
    }

    /**
     * Throws IndexOutOfBoundsException when the node has no children; getSecondChild needs at
     * least two.
     */
    public Node2<? extends Token> getFirstChild() {
        return this.children.get(0);
    }

    public Node2<? extends Token> getSecondChild() {
        return this.children.get(1);
    }

    public Token getFirstValue() {
        return this.children.get(0).getValue();
    }

    public E getTypedValue() {
        return this.value;
    }

    public Token getSecondValue() {
        return this.children.get(1).getValue();
    }

    /**
     * Throws ClassCastException unless the value is a BinaryOperator.
     */
    protected BinaryOperator getVariableValue() {
        return (BinaryOperator) this.value;
    }

    protected boolean hasTwoChildren() {
        return this.children.size() == 2;
    }

    public boolean isLiteral() {
        return this instanceof LiteralNode;
    }

    public boolean isList() {
        return this instanceof ListNode;
    }

    public boolean isOperator() {
        return this instanceof OperationNode;
    }

    public boolean isWrapper() {
        return this instanceof WrapperNode;
    }

    public boolean hasChildren() {
        return this.children.size() > 0;
    }

    public boolean isSpecial() {
        return false;
    }
}
