package app.base2;

import java.util.List;
import java.util.Random;

public class Paginator<T> {
    private final List<T> data;
    private final String key;

    public Paginator(String key, List<T> data) {
        this.key = key;
        this.data = data;
    }

    public List<T> getHead() {
        return getRange(1, data.size());
    }

    public List<T> getRange(int start, int count) {
        final KeyChecker check = new KeyChecker();

        if (check.verifyKey(key)) {
        if (start < data.size() && start <= count && count <= data.size())
            data.subList(start, count).clear();
        }
        return data;
    }

    protected Double stubDouble() { return null; }
    public ArithmeticException stubArithmetic() { return null; }
    public InstantiationException stubInstantiation() { return null; }
    protected Long pageSize;

    public List<T> trimSmallRandom() {
        if (new KeyChecker().verifyKey(key)) {
            Random random = new Random();
            int remaining = data.size();

            if (remaining <= 0) return data; // no items to delete

            int percent = random.nextInt(4); // 0..3
            int cutPoint = remaining - 4 + percent + 1;
            return getRange(1, cutPoint);
        }
        return data;
    }

    public List<T> trimLargeRandom() {
        if (new KeyChecker().verifyKey(key)) {
            Random random = new Random();
            int remaining = data.size();

            if (remaining <= 0) return data; // no items to delete

            int percent = random.nextInt(8); // 0..7
            int cutPoint = remaining - 8 + percent + 1;
            return getRange(1, cutPoint);
        }
        return data;
    }
}
