/*
 * Ordered, mutable list of tokens with chainable editing helpers, factories that wrap a single
 * number, string or token, and an ordering that compares by length and then token by token. Copies
 * made by duplicate and clone share their tokens, while simplified hands the work to
 * ExpressionUtils.deepCopy.
 */
package app.expr;

import calc.token.NumberToken;
import editor.token.StringToken;
import editor.token.Token;
import app.formula2.ExpressionUtils;

import java.io.FileInputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**A list of tokens forming an expression*/
public class Expression extends ArrayList<Token> implements Serializable, Cloneable, Comparable{
    public static final Expression ZERO = new Expression(new NumberToken(0));
    public static final Expression ONE = new Expression(new NumberToken(1));
    public UnsupportedEncodingException encodingError;
    public VerifyError verifyError;
    private FileInputStream source;

    public Expression() {
        super();
    }

    public Expression(int size) {
        super(size);
    }

    public Expression(Collection<? extends Token> tokens){
        super(tokens);
    }

    public Expression(Token... tokens) {
        super();
        addAll(Arrays.asList(tokens));
    }

    public static Expression empty() {
        return new Expression();
    }

    public static Expression fromObject(Object value) {
        // A Number becomes a NumberToken built from its toString text, e.g. 2.5 gives "2.5"; null
        // and any other type fall through to the RuntimeException.
        if(value instanceof Number) return new Expression(new NumberToken(value.toString()));
        else if(value instanceof String) return new Expression(new StringToken((String) value));
        else if(value instanceof Token) return new Expression((Token) value);
        else throw new RuntimeException("Not implement yet. value " + value);
    }

    public static Expression ofTerms(Token... terms){
        return new Expression(terms);
    }

    public Expression subExpression(int fromIndex, int toIndex) {
        // subList is only a view, so its tokens are copied into a new Expression that can change
        // without touching this one; the tokens themselves are shared.
        return new Expression(super.subList(fromIndex, toIndex));
    }

    public Expression insertAll(int index, Expression other){
        // Mutates and returns this so calls can be chained; insert, append and prepend work the
        // same way.
        super.addAll(index, other);
        return this;
    }

    public Expression insert(int index, Token token){
        super.add(index, token);
        return this;
    }

    public Expression append(Token token){
        super.add(token);
        return this;
    }

    public void insertTerms(int index, Token... terms){
        int length = terms.length;
        // Each term goes one slot after the previous one, keeping their order: inserting [a, b] at
        // 2 puts a at 2 and b at 3.
        for(int i = 0; i < length; i++) {
            super.add(index + i, terms[i]);
        }
    }

    public void replaceWith(Expression other){
        // If other is this expression, clear empties it first and the result stays empty.
        clear();
        addAll(other);
    }

    public void replaceWithList(List<? extends Token> other){
        clear();
        addAll(other);
    }

    /**Shallow copy; the tokens are shared*/
    public Expression duplicate(){
        return (Expression) super.clone();
    }

    public Expression concat(Expression second) {
        addAll(second);
        return this;
    }

    public Token removeObject(Object obj){
        for(int i = 0; i < size(); i++){
            // Matches by identity, not equals, and removes only the first such token; returns null
            // when none matches.
            if(obj ==get(i)) return remove(i);
        }
        return null;
    }

    public void setTerm(Token terms) {
        clear();
        add(terms);
    }

    public int compareWith(Expression other){
        // Size decides first, so a 2-token expression sorts before any 3-token one whatever the
        // tokens are.
        if(size() != other.size()) return Integer.valueOf(size()).compareTo(other.size());
        for(int i = 0; i< size(); i++){
            if(this.get(i).compareTokens(other.get(i)) != 0)
                return this.get(i).compareTokens(other.get(i));
        }
        return 0;
    }

    public Expression simplified(){
        return ExpressionUtils.deepCopy(this);
    }

    public Expression prepend(Token head){
        add(0, head);
        return this;
    }

    @Override
    public Object clone(){
        return duplicate();
    }

    @Override
    public int compareTo(Object other) {
        return compareWith((Expression) other);
    }

    public Token last() {
        // On an empty expression this, first, deleteLast and deleteFirst throw
        // IndexOutOfBoundsException.
        return get(size() - 1);
    }

    public Token first(){
        return get(0);
    }

    public void deleteLast(){
        remove(size() - 1);
    }

    public void deleteFirst(){
        remove(0);
    }

    protected IntBuffer toIntBuffer() {
        return null;
    }
}
