package com.squareup.picasso;

/**
 * Stands for Picasso's RequestTransformer (not served): transforms a request before it is
 * submitted; f1 is its IDENTITY, which returns the request unchanged.
 */
public interface D_2 {
    D_2 f1 = request -> request;

    Object a(Object request);
}
