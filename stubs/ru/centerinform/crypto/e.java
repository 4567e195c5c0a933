/*
 * Stand-in for the crypto provider ru.centerinform.crypto, which can't be had here: a data's digest and signature.
 */
package ru.centerinform.crypto;

public class e {

	private final byte[] digest;

	private final byte[] signature;

	e(byte[] digest, byte[] signature) {
		this.digest = digest;
		this.signature = signature;
	}

	/** The digest. */
	public byte[] a() {
		return digest;
	}

	/** The signature. */
	public byte[] b() {
		return signature;
	}
}
