package org.syntax.engine.text.token;

/**
 * Stand-in for the tokenizer library's line: the first of its tokens.
 */
public class LineInfo {
    private TokenNode firstToken;

    public TokenNode getFirstToken() {
        return firstToken;
    }

    public void setFirstToken(TokenNode token) {
        firstToken = token;
    }
}
