package org.syntax.engine.text.token;

/**
 * Stand-in for the tokenizer library's token: its kind, where it starts in its line, its length
 * and the next token.
 */
public class TokenNode {
    public final int id;
    public final int offset;
    public final int length;
    public final TokenNode next;

    public TokenNode(int id, int offset, int length, TokenNode next) {
        this.id = id;
        this.offset = offset;
        this.length = length;
        this.next = next;
    }
}
