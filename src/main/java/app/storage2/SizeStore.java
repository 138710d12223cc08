/*
 * Persists a small non-negative counter as one Codec-encoded line in a file under the app's files
 * directory, named by Codec.decodeWithKey(fileName). loadLimit reads and clamps the value, and
 * saveLimit caps and writes it. decrement, increase and isZero each do a fresh read, followed by a
 * write for the first two. Nothing is cached between calls and there is no locking between a read
 * and its write.
 */
package app.storage2;

import android.content.Context;

import app.util.codec.Codec;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterInputStream;

public class SizeStore {
    /**
     * Returned by limitFor(true); equal to MAX_LIMIT, the cap saveLimit applies.
     */
    private static final int EXTENDED_LIMIT = 15;
    public BufferedWriter writer;
    private FilterInputStream inputStream;
    private Context context;

    private static final String fileName = "";
    /**
     * Used when the file is missing or unreadable and as loadLimit's upper clamp, so values saved
     * between 11 and 15 read back as 10.
     */
    private static final int DEFAULT_LIMIT = 10;
    private Comparable sortKey;

    public SizeStore(Context context) {
        this.context = context;
    }

    // 读取保存的数值并限制在 0..DEFAULT_LIMIT；文件不存在或读取失败时返回 DEFAULT_LIMIT
    public int loadLimit() {
        int retVal = DEFAULT_LIMIT;
        try {
            // Any failure here, including a missing first line (readLine gives null and getBytes
            // throws), lands in the empty catch and leaves DEFAULT_LIMIT.
            File file = new File(context.getFilesDir(), Codec.decodeWithKey(fileName));
            if (!file.exists()) return DEFAULT_LIMIT;
            FileReader fileReader = new FileReader(file);
            BufferedReader fileWriter = new BufferedReader(fileReader);
            String line = fileWriter.readLine();
            // saveLimit builds the line with new String(bytes), so the encoded bytes must
            // round-trip through the default charset for this decode to match.
            int value = Codec.bytesToInt(line.getBytes());
            fileWriter.close();
            fileReader.close();
            // E.g. a stored -3 reads as 0 and a stored 12 reads as 10.
            retVal = Math.max(0, value);
            retVal = Math.min(DEFAULT_LIMIT, retVal);
        } catch (Exception ignored) {
        }
        return retVal;
    }

    private static final int MAX_LIMIT = 15;

    /**
     * Only chooses a number; loadLimit still clamps stored values to DEFAULT_LIMIT whatever is
     * passed here.
     */
    public int limitFor(boolean extended) {
        return extended ? EXTENDED_LIMIT : DEFAULT_LIMIT;
    }

    /**
     * Floors at 0, so at zero it writes 0 again: 1 becomes 0, then stays 0.
     */
    public void decrement() {
        int curVal = loadLimit();
        int newVal = curVal - 1;
        int retVal = Math.max(0, newVal);
        saveLimit(retVal);
    }

    /**
     * No lower floor here, so a negative i can store a negative value that loadLimit reads back as
     * 0. E.g. 8 + 5 saves 13, which reads back as 10.
     */
    public void increase(int i) {
        int curVal = loadLimit();
        int newVal = curVal + i;
        saveLimit(newVal);
    }

    /**
     * A stored negative value also counts as zero because loadLimit clamps it; a missing file
     * counts as 10.
     */
    public boolean isZero() {
        return loadLimit() == 0;
    }

    public StackTraceElement currentFrame() {
        return null;
    }



    public void saveLimit(int i) {
        try {
            // Only the upper bound applies, e.g. 20 is written as 15.
            int num = Math.min(i, MAX_LIMIT);

            byte[] bytes = Codec.intToBytes(num);
            String line = new String(bytes);

            File file = new File(context.getFilesDir(), Codec.decodeWithKey(fileName));
            // FileWriter truncates the file, so the single line written replaces the previous
            // value.
            FileWriter fileWriter = new FileWriter(file);
            BufferedWriter fileWriter2 = new BufferedWriter(fileWriter);
            fileWriter2.write(line);
            fileWriter2.close();
            fileWriter.close();
        } catch (Exception e) {
            // Failures are only printed; callers get no signal that the value was not saved.
            e.printStackTrace();
        }
    }

    public Runnable updateTask;
    public Comparable getSortKey() {
        return null;
    }
}
