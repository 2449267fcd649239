package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Wraps a context in a ContextThemeWrapper when the attributes name an overlay through attribute
 * 2130903805. Any "theme" or 2130904173 value is applied on top of that overlay.
 */
public abstract class ThemeOverlayHelper {

    public static final int[] themeAttrs = {
            android.R.attr.theme, 2130904173};
    public static final int[] overlayAttrs = 
            {2130903805};

    /**
     * Returns the input context unchanged when no overlay resolves (id 0) or when the context is
     * already a ContextThemeWrapper for the same overlay id. This keeps repeated calls from
     * nesting wrappers.
     */
    public static Context createThemedContext(Context context, AttributeSet attrSet, int defStyleAttr, int defStyleRes)
    {
        //using the attributes provided, get the 2130903805 attribute
        TypedArray a = context.obtainStyledAttributes(
                attrSet,
                overlayAttrs,
                defStyleAttr, defStyleRes);
        int themeOverlay = a.getResourceId(0, 0);
        // The array is recycled here because the variable is reused for a second lookup below.
        a.recycle();

        //determine if the context passed in is a context we've created
        boolean alreadyCreated = (context instanceof ContextThemeWrapper) &&
                ((ContextThemeWrapper) context).getThemeResId() == themeOverlay;

        if (themeOverlay != 0 && !alreadyCreated)
        {
            //context we've created
            ContextThemeWrapper overlayContext = new ContextThemeWrapper(context, themeOverlay);

            //get any 'theme' or 2130904173 values if they exist
            a = context.obtainStyledAttributes(
                    attrSet,
                    themeAttrs);
            int themeId = a.getResourceId(0, 0);
            // Index 1 follows the order of themeAttrs. It is used only when android:theme resolves
            // to 0, so "theme" always wins.
            int styleId = a.getResourceId(1, 0);
            a.recycle();

            //apply either one and favour 'theme' if it exists
            if (themeId == 0)
                themeId = styleId;
            if (themeId != 0)
            {
                //apply it to the context
                overlayContext.getTheme().applyStyle(themeId, true);
            }

            //return new context
            context = overlayContext;
        }
        return context;
    }
}
