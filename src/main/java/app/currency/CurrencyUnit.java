/*
 * Holds one currency entry from the rate cache: code is the map key used by lookups, rate is kept
 * as the raw string that CurrencyData.convert later parses, and the remaining fields are optional
 * details set after construction.
 */
package app.currency;

public class CurrencyUnit {

    private String code;
    private String rate;
    private String alphaCode;
    private String numericCode;
    private String name;
    private String date;

    /**
     * Only code and rate are required; alphaCode, numericCode, name and date stay null until their
     * setters run, and toString prints them as null.
     */
    CurrencyUnit(String code, String rate) {
        this.code = code;
        this.rate = rate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getAlphaCode() {
        return alphaCode;
    }

    public void setAlphaCode(String alphaCode) {
        this.alphaCode = alphaCode;
    }

    public String getNumericCode() {
        return numericCode;
    }

    public void setNumericCode(String numericCode) {
        this.numericCode = numericCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        //noinspection StringBufferReplaceableByString
        return "CurrencyUnit{" + "code='" + code + '\'' + ", rate='" + rate + '\'' + ", alphaCode='"
                + alphaCode + '\'' + ", numericCode='" + numericCode + '\'' + ", name='" + name
                + '\'' + ", date='" + date + '\'' + '}';
    }
}
