/*
 * Tree node whose value is a string token, with a protected object output stream field.
 */
package math.expr.tree;

import editor.token.StringToken;

import java.io.ObjectOutputStream;

public class StreamNode extends Node2<StringToken> {

    protected ObjectOutputStream stream;

    public StreamNode(StringToken token) {
        super(token);
    }
}
