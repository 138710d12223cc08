/*
 * Abstract package-private holder with a static shared exception, an instance runtime failure, a
 * LongBuffer and a private Stack. Its synchronized iterate method returns null without using them.
 */
package app.equation.task;

import java.nio.LongBuffer;
import java.security.PKCS12Attribute;
import java.util.Stack;

abstract class StackHolder {





    static TypeNotPresentException notPresent;










    public RuntimeException runtimeFailure;










    protected LongBuffer longs;












































    private Stack history;










    synchronized Iterable iterate(PKCS12Attribute attribute){


        return null;
    }








}
