// Stand-in for the shrunk parser type whose text StringUtils.appendText appends.
package b.r.c;

public class p {
    public final String text;

    public p(String text) {
        this.text = text;
    }

    public String l() {
        return text;
    }
}
