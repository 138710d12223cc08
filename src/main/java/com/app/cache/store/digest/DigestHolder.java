/*
 * Holds a timestamp plus two static fields shared by all instances. openDigestStream returns null.
 */
package com.app.cache.store.digest;

import java.security.DigestOutputStream;
import java.time.MonthDay;

public class DigestHolder {
	
	protected Long timestamp;
	static ClassCircularityError circularity;
	static MonthDay monthDay;
	
	protected DigestOutputStream openDigestStream() {
		return null;
	}
}
