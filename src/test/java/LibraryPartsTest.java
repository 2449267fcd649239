/*
 * Runs under Robolectric and checks small library parts one test at a time: content-commit
 * routing, theme overlay wrapping, Random2's range, ClassReference equality, copying of creation
 * extras, the spinner listener's popup flag and the chip check forwarding. Each test builds its
 * own objects from the application context or a Material-themed wrapper of it.
 */
import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputContentInfo;
import androidx.appcompat.view.ContextThemeWrapper;
import app.listeners.CategorySpinnerListener;
import app.listeners.CheckedChangeListener;
import app.theme.ThemeOverlayHelper;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.veltatec.kanatrainer.R.attr;
import com.veltatec.kanatrainer.R.style;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import R.ContentCommitConnection;
import payload.ContentPayload;
import popup.ListPopupView;
import popup.PopupOwner;
import random.Random2;
import reflect.ClassReference;
import viewmodel.MutableCreationExtras;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The platform ContextThemeWrapper is fully qualified because the AppCompat one is imported;
     * Chip and ChipGroup below are built on this context, since Material components check for a
     * Material Components theme.
     */
    private final Context themed = new android.view.ContextThemeWrapper(app, style.Theme_MaterialComponents_Light);

    @Test
    public void commitContentGoesToCallbackOrWrappedConnection() {
        boolean[] wrappedCalled = {false};
        // The wrapped connection only records that it was reached and returns false, so each
        // result below shows which path decided it.
        BaseInputConnection target = new BaseInputConnection(new View(app), false) {
            @Override
            public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
                wrappedCalled[0] = true;
                return false;
            }
        };
        InputContentInfo info = new InputContentInfo(Uri.parse("content://a/b"),
                new ClipDescription("img", new String[] {"image/png"}));
        ContentPayload[] got = {null};
        // The callback returns true, so commitContent returns true without reaching the wrapped
        // connection.
        assertTrue(new ContentCommitConnection(target, (p, f, o) -> { got[0] = p; return true; })
                .commitContent(info, 0, null));
        // The payload carries the very InputContentInfo that was committed, not a copy.
        assertSame(info, got[0].info.getRawInfo());
        assertFalse(wrappedCalled[0]);

        // A false callback falls through to the wrapped connection, whose false becomes the
        // result.
        assertFalse(new ContentCommitConnection(target, (p, f, o) -> false).commitContent(info, 0, null));
        assertTrue(wrappedCalled[0]);
    }

    @Test
    public void themeOverlayWrapsOnceAndOnlyWhenNamed() {
        AttributeSet withOverlay = Robolectric.buildAttributeSet()
                .addAttribute(attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark").build();
        // A context whose attributes name an overlay comes back as an AppCompat
        // ContextThemeWrapper holding that overlay's style.
        Context wrapped = ThemeOverlayHelper.createThemedContext(themed, withOverlay, 0, 0);
        assertTrue(wrapped instanceof ContextThemeWrapper);
        assertEquals(style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) wrapped).getThemeResId());
        // An already wrapped context comes back unchanged, so repeated calls do not stack
        // wrappers.
        assertSame(wrapped, ThemeOverlayHelper.createThemedContext(wrapped, withOverlay, 0, 0));
        AttributeSet plain = Robolectric.buildAttributeSet().build();
        // With no overlay attribute, the same context object is returned.
        assertSame(themed, ThemeOverlayHelper.createThemedContext(themed, plain, 0, 0));
    }

    @Test
    public void nextInt2StaysInRangeAndVaries() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            // Twenty draws, each inside the stated bound; the set then shows they are not all
            // equal.
            int n = Random2.DEFAULT.nextInt2();
            assertTrue(n >= 0 && n < 2147418112);
            seen.add(n);
        }
        assertTrue(seen.size() > 1);
    }

    @Test
    public void classReferenceEqualityFollowsClass() {
        ClassReference a = new ClassReference(String.class);
        ClassReference b = new ClassReference(String.class);
        // Equality and hash follow the wrapped class, not object identity.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new ClassReference(Integer.class));
    }

    @Test
    public void mutableCreationExtrasCopiesEntries() {
        // A new instance starts empty, and the copy constructor yields an equal map.
        MutableCreationExtras first = new MutableCreationExtras();
        assertTrue(first.map.isEmpty());
        first.map.put("k1", 1);
        first.map.put("k2", "two");
        assertEquals(first.map, new MutableCreationExtras(first).map);
    }

    @Test
    public void categorySpinnerUnhidesPopupOnlyForRealPosition() {
        PopupOwner owner = new PopupOwner();
        CategorySpinnerListener listener = new CategorySpinnerListener(1, owner);
        listener.onItemSelected(null, null, 2, 2); // null popup: nothing happens
        owner.popup = new ListPopupView(app);
        owner.popup.setListSelectionHidden(true);
        // -1 is the platform's invalid position, and it leaves the hidden flag set.
        listener.onItemSelected(null, null, -1, -1);
        assertTrue(owner.popup.listSelectionHidden);
        // A real position clears the flag on the owner's current popup.
        listener.onItemSelected(null, null, 2, 2);
        assertFalse(owner.popup.listSelectionHidden);
    }

    @Test
    public void checkedChangeForwardsToChipGroupTracker() {
        ChipGroup group = new ChipGroup(themed);
        // With single selection, checking one chip should make it the group's checked chip.
        group.setSingleSelection(true);
        Chip chip = new Chip(themed);
        chip.setId(View.generateViewId());
        Chip other = new Chip(themed);
        other.setId(View.generateViewId());
        group.addView(chip);
        group.addView(other);
        // The listener gets the chip's change as if the user checked it; the group then reports
        // that chip.
        new CheckedChangeListener(1, chip).onCheckedChanged(chip, true);
        assertEquals(chip.getId(), group.getCheckedChipId());
        Chip loose = new Chip(themed); // no internal listener: change ignored
        // The test passes as long as this call throws nothing.
        new CheckedChangeListener(1, loose).onCheckedChanged(loose, true);
    }
}
