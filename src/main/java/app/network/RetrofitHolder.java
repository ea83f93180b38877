/*
 * Holds one shared Retrofit instance in a mutable static field.
 */
package app.network;

import retrofit2.Retrofit;

public abstract class RetrofitHolder {

    // ==================== FIELDS ====================

    public static Retrofit retrofit;
}
