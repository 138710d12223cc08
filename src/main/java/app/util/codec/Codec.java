package app.util.codec;

import com.app.common.utils.StringUtils;

import java.io.InvalidClassException;
import java.math.BigInteger;

public class Codec {

  /**
   * Reads the bytes as big-endian two's complement and keeps the low 32 bits. An empty array
   * throws NumberFormatException.
   */
  public static int bytesToInt(byte[] b) {
    return new BigInteger(b).intValue();
  }

  public static String decodeString(String str) {
    // The platform default charset is used both to get the bytes and to rebuild the string.
    return new String(transformBytes(str.getBytes(), 0));
  }

  /**
   * Gives the minimal two's-complement form: 1 gives one byte, and 128 gives two (0x00, 0x80).
   */
  public static byte[] intToBytes(int i) {
    return BigInteger.valueOf(i).toByteArray();
  }

  public static byte[] transformBytes(byte[] b, int key) {
    return ByteTransform.forward(b, key);
  }

  public static String decodeWithKey(String text) {
    String decoded = new String(ByteTransform.forward(text, 0));
    return StringUtils.applyKey(decoded, "ncalc");
  }

  public static byte[] transformBytesReverse(byte[] b, int key) {
    return ByteTransform.reverse(b, key);
  }

  /**
   * Reverses the order of decodeWithKey: the key is applied first, then the reverse transform.
   */
  public static String encodeString(String str) {
    String encoded = StringUtils.applyKey(str, "ncalc");
    return new String(ByteTransform.reverse(encoded.getBytes(), 0));
  }

  protected InvalidClassException createFailure() {
    return null;
  }

  protected NumberFormatException createParseFailure() {
    return null;
  }

  public Exception getException() {
    return null;
  }

}
