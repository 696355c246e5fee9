/*
 * Holds three arrays of attribute ids, with a holding 3 entries, e holding 8 and n holding 7, plus
 * int constants that give positions inside them. The values line up with the array lengths: b to d
 * run 0 to 2, f to m run 0 to 7, and o to u run 0 to 6. All values are fixed once in the static
 * block, and the private constructor keeps the class from being instantiated.
 */
package me.dkzwm.widget.fet;

public final class R$styleable {
    public static final int b;
    public static final int c;
    public static final int d;
    public static final int f;
    public static final int g;
    public static final int h;
    public static final int i;
    public static final int j;
    public static final int k;
    public static final int l;
    public static final int m;
    public static final int o;
    public static final int p;
    public static final int q;
    public static final int r;
    public static final int s;
    public static final int t;
    public static final int u;
    public static final int[] a;
    public static final int[] e;
    public static final int[] n;

    static {
        b = 0;
        c = 1;
        d = 2;
        f = 0;
        g = 1;
        h = 2;
        i = 3;
        j = 4;
        k = 5;
        l = 6;
        m = 7;
        o = 0;
        p = 1;
        q = 2;
        r = 3;
        s = 4;
        t = 5;
        u = 6;
        a = new int[]{2130903375, 2130903379, 2130903380};
        e = new int[]{2130903381, 2130903382, 2130903383, 2130903384, 2130903385, 2130903387, 2130903388, 2130903389};
        n = new int[]{2130903373, 2130903374, 2130903376, 2130903377, 2130903378, 2130903386, 2130903390};
    }

    private R$styleable() {
    }
}
