package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens' AppCompatActivity with the flag of their injection step: the generated injectors
 * (app.referral.ActivityInjectionListener, language.ActivityInjector, …) inject a screen's fields
 * once, when the flag is still false, and set it.
 */
public abstract class InjectableActivity extends AppCompatActivity {
    public boolean injected;
}
