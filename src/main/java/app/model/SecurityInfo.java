/*
 * Plain holder of three public fields with no behavior of its own.
 */
package app.model;

import java.security.CodeSource;
import java.security.Permission;
import java.util.regex.Matcher;

public class SecurityInfo {
    public CodeSource codeSource;
    public Permission permission;
    public Matcher matcher;
}
