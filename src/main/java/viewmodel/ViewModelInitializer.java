package viewmodel;

import kotlin.Function;

import androidx.lifecycle.G_2;

public final class ViewModelInitializer {
    public final Class modelClass;
    public final Function initializer;

    public ViewModelInitializer(Class clazz) {
        // The initializer is always G_2.a; only the model class varies per instance.
        G_2 initializer = G_2.a;
        this.modelClass = clazz;
        this.initializer = initializer;
    }
}
