package C5;

/** Stands for the Play services tasks OnSuccessListener (shipped short name). */
public interface f_2 extends com.google.android.gms.tasks.OnSuccessListener<Object> {
}
