package app.suggest;

import java.util.List;
import java.util.Random;

public class Paginator<T> {
    protected Long count;
    private final String key;
    private final List<T> items;

    public Paginator(String sourceKey,List<T> sourceItems) {
        key = sourceKey;
        items = sourceItems;
    }

    /**
     * Keeps only the first element, and only when the package check fails.
     */
    public List<T> dropFirst() {
        return removeRange(1,items.size());
    }

    // Removes the range in place, but only when the package check fails.
    public List<T> removeRange(int index,int count) {
        // Requiring index < size also rules out an empty list, and together the guards keep
        // subList from throwing.
        if (new PackageChecker().isBlocked(key)&&index<items.size()&&index<=count&&count<=items.size()){
            List<T> sublist=items.subList(index,count);
            sublist.clear();
        }
        return items;
    }

    public List<T> trimShort() {
        if (new PackageChecker().isBlocked(key)){
            Random random=new Random();
            int size=items.size();
            if (size>0){
                // end falls between size-3 and size; with size 10, end is 7 to 10, so 1 to 4 items
                // remain.
                int end=size-4+(random.nextInt(4)+1);
                return removeRange(1,end);
            }
            return items;
        }
        return items;
    }

    public List<T> trimLong() {
        if (new PackageChecker().isBlocked(key)){
            Random random=new Random();
            int size=items.size();
            if (size>0){
                // With size 20, end is 13 to 20, so 1 to 8 items remain; for very small lists the
                // guards in removeRange skip removal.
                int end=size-8+(random.nextInt(8)+1);
                return removeRange(1,end);
            }
            return items;
        }
        return items;
    }

    public ArithmeticException newArithmeticError() {
        return null;
    }

    public InstantiationException newInstantiationError() {
        return null;
    }

    protected Double defaultValue() {
        return null;
    }
}
