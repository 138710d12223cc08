/*
 * Final holder of a transient error, a transient private key and a public list. Each of its four
 * conversion methods returns null whatever it receives.
 */
package com.app.cache.store.zone;

import app.fragments.DecimalFormatDialog;

import java.math.BigDecimal;
import java.security.DigestInputStream;
import java.security.InvalidParameterException;
import java.security.PKCS12Attribute;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.SignedObject;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;

final class ListHolder {
	
	transient ArrayStoreException storeError;
	transient PrivateKey privateKey;
	/**
	 * Public and raw-typed, so any caller can insert elements of any type.
	 */
	public ArrayList items;
	
	/**
	 * Returns a null BigDecimal, so calling a method on the result throws NullPointerException.
	 */
	strictfp BigDecimal toDecimal(ClassCastException error) {
		return null;
	}
	strictfp DigestInputStream wrapSigned(SignedObject object, NoSuchMethodException error, PKCS12Attribute attribute) {
		return null;
	}

	strictfp InvalidParameterException zoneParam(ZoneId id, Iterable iterable, DecimalFormatDialog dialog) {
		return null;
	}

	/**
	 * Synchronized on this instance, and none of the three error arguments is read.
	 */
	synchronized LocalDateTime resolveDateTime(ProviderException error, ArithmeticException arithmeticError,
			NoClassDefFoundError classError) {
		return null;
	}
}
