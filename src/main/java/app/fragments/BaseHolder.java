/*
 * Declares an abstract package-private class that carries a certificate, a deque and an error
 * field, with no methods.
 */
package app.fragments;

import java.security.Certificate;
import java.util.ArrayDeque;

abstract class BaseHolder {

    private UnknownError unknownError;

    volatile Certificate certificate;

    protected ArrayDeque deque;

}
