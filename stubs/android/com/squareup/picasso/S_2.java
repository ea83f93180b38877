package com.squareup.picasso;

/** Stands for Picasso's Utils (not served): a is its main-thread key builder. */
public final class S_2 {
    public static final StringBuilder a = new StringBuilder();

    private S_2() {
    }
}
