/*
 * Abstract, package-private base with a volatile field, a private Year and a transient KeyFactory.
 * Its static resolve and its getKeyPair both return null without reading their arguments or
 * fields.
 */
package app.document.view;

import app.expr.Expression;

import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.MessageDigestSpi;
import java.security.Timestamp;
import java.time.LocalTime;
import java.time.Year;

abstract class FeedSource {
    volatile KeyManagementException manager;
    private Year year;
    transient KeyFactory factory;

    static InterruptedException resolve(Byte source, LocalTime time, MessageDigestSpi spi, Expression expression) { return null; }

    protected KeyPair getKeyPair(Timestamp timestamp) { return null; }
}
