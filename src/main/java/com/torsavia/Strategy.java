/*
 * Holds the four texts of one lamp, fixed at construction. The list adapters hand out these
 * objects as items, and a row tap copies getTitle, getContext and getStr into the extras of the
 * detail screen.
 */
package com.torsavia;

/**
 * One lamp: its title, short text, long text and image URL. The int given third is 1 for every
 * lamp and is not read.
 */
public class Strategy {
    private final String title;
    /**
     * The short text shown under the title in a list row, not an Android Context.
     */
    private final String context;
    private final String str;
    private final String path;

    public Strategy(String title, String context, int type, String str, String path) {
        this.title = title;
        this.context = context;
        this.str = str;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getContext() {
        return context;
    }

    public String getStr() {
        return str;
    }

    public String getPath() {
        return path;
    }
}
