/*
 * Loads an equation configuration from an AttributeReader: the constructor reads the "languages"
 * child into a map of Language objects keyed by each child key, then the "equation" text as the
 * name and the "id" integer as the count. Language reads its own fields from each child, with
 * categories and conditions converted from lists by JsonConverters. Both classes are otherwise
 * plain holders whose setters and getters store and return references without copying, and several
 * methods only return null.
 */
package app.model;

import app.expr.reader.AttributeReader;
import org.json.JSONException;
import app.data.JsonConverters;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ModelConfig implements Serializable, Cloneable {
    /**
     * Holds the text read from "equation"; toString returns it as is.
     */
    private String name;
    /**
     * Holds the integer read from "id".
     */
    private int count;
    public StringIndexOutOfBoundsException error;
    private StackOverflowError trace;
    /**
     * Keyed by the child keys of "languages", filled by parseLanguages.
     */
    private HashMap<String, Language> languages;

    /**
     * Reads "languages", "equation" (kept as the name) and "id" (kept as the count). Any
     * JSONException aborts construction.
     */
    ModelConfig(AttributeReader descriptor) throws JSONException{
        // Languages are parsed first, so a failing child stops construction before the name and
        // count are set.
        setLanguages(parseLanguages(descriptor.getChild("languages")));
        setName(descriptor.getString("equation"));
        setCount(descriptor.getInt("id"));
    }

    private static HashMap<String, Language> parseLanguages(AttributeReader descriptor) throws JSONException{
        HashMap<String, Language> languages = new HashMap<>();
        // Iteration follows the reader's key order, but the HashMap result does not keep that
        // order.
        Iterator<String> outerKeys = descriptor.keys();
        while (outerKeys.hasNext()){
            String key = outerKeys.next();
            AttributeReader inner = descriptor.getChild(key);
            // A JSONException from any child propagates and the partly built map is discarded.
            Language language = new Language(inner);
            languages.put(key, language);
        }
        return languages;
    }

    private UnsupportedEncodingException createEncodingError() {
        // Returns null; createLogBuffer, openOutput and createPrinter do the same.
        return null;
    }

    public HashMap<String, Language> getLanguages() {
        // Returns the live map; changes through it alter this config.
        return languages;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLanguages(HashMap<String, Language> languages) {
        this.languages = languages;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public StringBuffer createLogBuffer() {
        return null;
    }

    public FileOutputStream openOutput() {
        return null;
    }

    protected PrintStream createPrinter() {
        return null;
    }

    public String toString() {
        return name;
    }

    public static class Language implements Serializable, Cloneable{
        private int id;
        private String equationId;
        private String process;
        private String other;
        private String phenomenon;
        private ArrayList<String> categories;
        private HashMap<String, String> conditions;
        protected Character marker;
        private Number value;
        private InputStream source;

        /**
         * Reads process, other, equationId, id, phenomenon, categories and conditions in that
         * order; any JSONException from the reader stops construction.
         */
        public Language(AttributeReader languageDescriptor) throws JSONException{
            setProcess(languageDescriptor.getString("process"));
            setOther(languageDescriptor.getString("other"));
            setEquationId(languageDescriptor.getString("equationId"));
            setId(languageDescriptor.getInt("id"));
            setPhenomenon(languageDescriptor.getString("phenomenon"));
            setCategories(JsonConverters.toStringList(languageDescriptor.getList("categories")));
            // conditions are read with getList, the same accessor as categories, and turned into a
            // string map.
            setConditions(JsonConverters.toStringMap(languageDescriptor.getList("conditions")));
        }

        private Exception createException() {
            // Returns null, as does createFailure.
            return null;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProcess(String process) {
            this.process = process;
        }

        public void setCategories(ArrayList<String> categories) {
            this.categories = categories;
        }

        public void setConditions(HashMap<String, String> conditions) {
            this.conditions = conditions;
        }

        public String getProcess() {
            return process;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getOther() {
            return other;
        }

        public void setEquationId(String equationId) {
            this.equationId = equationId;
        }

        public String getEquationId() {
            return equationId;
        }

        public void setPhenomenon(String phenomenon) {
            this.phenomenon = phenomenon;
        }

        public String getPhenomenon() {
            return phenomenon;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            // The getClass comparison means a subclass instance never equals a Language.
            if (o == null || getClass() != o.getClass()) return false;

            Language language = (Language) o;

            // Compares id first, then each of the six reference fields, treating two nulls as
            // equal; marker, value and source are ignored.
            if (getId() != language.getId()) return false;
            if (getProcess() != null ? !getProcess().equals(language.getProcess()) : language.getProcess() != null)
                return false;
            if (getOther() != null ? !getOther().equals(language.getOther()) : language.getOther() != null)
                return false;
            if (getEquationId() != null ? !getEquationId().equals(language.getEquationId()) : language.getEquationId() != null)
                return false;
            if (getPhenomenon() != null ? !getPhenomenon().equals(language.getPhenomenon()) : language.getPhenomenon() != null)
                return false;
            if (getCategories() != null ? !getCategories().equals(language.getCategories()) : language.getCategories() != null)
                return false;
            return getConditions() != null ? getConditions().equals(language.getConditions()) : language.getConditions() == null;
        }

        public ArrayList<String> getCategories() {
            return categories;
        }

        public HashMap<String, String> getConditions() {
            return conditions;
        }

        protected UnknownError createFailure() {
            return null;
        }

        /**
         * Uses the same seven fields as equals with a 31 multiplier, so equal objects hash alike;
         * a null field adds 0.
         */
        public int hashCode() {
            int result = getId();
            result = 31 * result + (getProcess() != null ? getProcess().hashCode() : 0);
            result = 31 * result + (getOther() != null ? getOther().hashCode() : 0);
            result = 31 * result + (getEquationId() != null ? getEquationId().hashCode() : 0);
            result = 31 * result + (getPhenomenon() != null ? getPhenomenon().hashCode() : 0);
            result = 31 * result + (getCategories() != null ? getCategories().hashCode() : 0);
            result = 31 * result + (getConditions() != null ? getConditions().hashCode() : 0);
            return result;
        }

        public String toString() {
            // Prints equationId under the key equation_id.
            return "Language{" +
                    "id=" + id +
                    ", process='" + process + '\'' +
                    ", other='" + other + '\'' +
                    ", equation_id='" + equationId + '\'' +
                    ", phenomenon='" + phenomenon + '\'' +
                    ", categories=" + categories +
                    ", conditions=" + conditions +
                    '}';
        }
    }
}
