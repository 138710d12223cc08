/*
 * Abstract base with three methods, one strictfp, one final and one synchronized on the instance.
 * Each returns null without reading its arguments.
 */
package app.equation.task;

import java.security.GuardedObject;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.util.ArrayDeque;
import java.util.regex.Matcher;

abstract class MatcherBase {


    strictfp SecureRandomSpi createRandom(SecurityPermission permission) {


        return null;
    }


    final ArrayDeque getQueue() {


        return null;
    }


    synchronized Matcher matchPattern(NoClassDefFoundError error, String s, GuardedObject guardedObject) {


        return null;

    }

}
