/*
 * Final class holding a private Key and a private Month field.
 */
package com.soltavik.common.collect;

import java.security.Key;
import java.time.Month;

final class CollectKeys {
    private Key key;
    private Month month;
}
