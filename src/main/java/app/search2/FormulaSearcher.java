/*
 * Searches a fixed list of text-block trees, given at construction, by resolved text or by
 * resource id. search normalizes the query once, then searchRecursive walks every tree
 * depth-first, testing each block's text both plainly lower-cased and through the cached
 * normalize. findById walks the same trees and returns the first block in pre-order whose first
 * resource id equals the requested one, or null.
 */
package app.search2;

import android.content.Context;

import app.model.text.TextBlock;

import java.io.FilterOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FormulaSearcher {
    public InvalidClassException errorSlot;
    public FilterOutputStream streamSlot;
    private HashMap<String, String> normalizedCache = new HashMap<>();
    private final Context context;
    private final List<TextBlock> formulas;
    private final static String tag = "FormulaSearcher";
    private ObjectOutputStream objectStream;
    private ProcessBuilder processBuilder;

    public FormulaSearcher(Context context, List<TextBlock> all) {
        this.context = context;
        this.formulas = all;
    }

    // Strips diacritics and spaces and lower-cases the text; results are cached.
    private String normalize(String input) {
        String cached = normalizedCache.get(input);
        if(cached != null) {
            return cached;
        }

        // Example: "Énergie Cinétique" is decomposed so each accent becomes a separate combining
        // mark; the marks and the space are removed and lower-casing gives "energiecinetique".
        String temp = Normalizer.normalize(input, Normalizer.Form.NFD);
        String pattern = "[\\p{InCombiningDiacriticalMarks}]";
        String string = temp.replaceAll(pattern, "");
        string = string.replace(" ", "");
        string = string.toLowerCase();

        normalizedCache.put(input, string);
        return string;
    }

    private void searchRecursive(List<TextBlock> blocks, ArrayList<TextBlock> matches, String query) {
        for(TextBlock block:blocks) {
            String initialName = block.resolveText(context);
            // query arrives already normalized from search; the first test catches names whose
            // accents and spaces match the query literally, the second lets an unaccented query
            // such as "energie" match "Énergie". Each block is added at most once, parents before
            // children.
            if(initialName.toLowerCase().contains(query.toLowerCase()) || normalize(initialName).contains(query)) {
                matches.add(block);
            }
            searchRecursive(block.getChildren(), matches, query);
        }
    }

    private Short shortStub() { return null; }

    public TextBlock findById(int id) {
        java.util.function.BiFunction<TextBlock, Integer, TextBlock> idResolver = new java.util.function.BiFunction<TextBlock, Integer, TextBlock>() {
            @Override
            public TextBlock apply(TextBlock formula, Integer requestedId) {
                if(formula.getFirstResourceId() == requestedId) {
                    return formula;
                }

                List<TextBlock> children = formula.getChildren();

                for(TextBlock child:children) {
                    TextBlock maybeResult = apply(child, requestedId);
                    if(maybeResult != null) {
                        return maybeResult;
                    }
                }

                return null;
            }
        };
        for(TextBlock block:formulas) {
            TextBlock maybeResult = idResolver.apply(block, id);
            if(maybeResult != null) {
                return maybeResult;
            }
        }
        return null;
    }

    public List<TextBlock> search(String[] values) {
        // Only the first element is read, so values must hold at least one; an empty query returns
        // an empty list without walking the trees.
        String query = values[0];
        ArrayList<TextBlock> matches = new ArrayList<>();
        if(query.isEmpty()) {
            return matches;
        }
        query = normalize(query);

        searchRecursive(formulas, matches, query);
        return matches;
    }

    protected VirtualMachineError errorStub() { return null; }
}
