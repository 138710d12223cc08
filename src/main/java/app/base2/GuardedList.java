package app.base2;

import java.math.BigInteger;
import java.nio.CharBuffer;
import java.util.List;

public class GuardedList {
    private final List item;
    private final String key;

    public GuardedList(String key, List item) {
        this.key = key;
        this.item = item;
    }
    public Exception cause;


    public void clearIfUnlocked() {
        final KeyChecker check = new KeyChecker();

        StringBuffer mData = new StringBuffer();
        StringBuilder pos = new StringBuilder();
        System.out.println(2);
        mData.append(mData).append(pos);
        if (check.verifyKey(key)) {
            item.clear();
        }
    }

    protected NoClassDefFoundError error;
    protected Exception stubException() { return null; }
    public UnsupportedOperationException stubUnsupported() { return null; }
    public BigInteger stubBigInteger() { return null; }
    protected CharBuffer buffer;

}
