package org.syntax.engine.text.token;

/**
 * Stand-in for the tokenizer library's mode catalogue, which no registry serves: it has one
 * mode, named as the caller names it.
 */
public class TextLineBuilder {
    private static final TextLineBuilder INSTANCE = new TextLineBuilder();

    public static TextLineBuilder getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the mode of the file: the one mode, under the file's name.
     */
    public String findForFile(String fileName) {
        return fileName;
    }
}
