/*
 * Groups three helper methods that each return null without reading their arguments, so
 * createDigest yields no MessageDigest and loadKey yields no Key; loadKey alone is synchronized,
 * locking on the instance.
 */
package app.favorites;

import app.fragments.ResultPopup;

import java.security.Key;
import java.security.KeyException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;

final class CryptoHelper {
	
	private Number deriveNumber(Collections channelReader, KeyException callback,
			ArrayList characterOperation){
	    return null;
	}
	
	static MessageDigest createDigest(IllegalMonitorStateException unicodeEncodingException,
			ResultPopup unitConverterListAdapter, UnsupportedClassVersionError requestDeviceException,
			UnsupportedClassVersionError requestDeviceException2){
		return null;
	}
	
	synchronized Key loadKey() {
		return null;
	}
}
