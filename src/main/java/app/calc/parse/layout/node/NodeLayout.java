package app.calc.parse.layout.node;

/**
 * A step run after a node is measured, which may change the node's bounds.
 */
public interface NodeLayout {

    void layout(ExprNode node);
}
