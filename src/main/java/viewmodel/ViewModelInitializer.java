package viewmodel;

import kotlin.Function;

import androidx.lifecycle.DefaultInitializer;

public final class ViewModelInitializer {
    public final Class modelClass;
    public final Function initializer;

    public ViewModelInitializer(Class clazz) {
        // The initializer is always DefaultInitializer.INSTANCE; only the model class varies per instance.
        this.modelClass = clazz;
        this.initializer = DefaultInitializer.INSTANCE;
    }
}
