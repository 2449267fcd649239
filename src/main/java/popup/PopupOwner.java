/*
 * Holds the current popup list, or null; nothing here creates it.
 */
package popup;

/**
 * Something that shows a popup list; popup is null while none is shown.
 */
public class PopupOwner {
    public ListPopupView popup;
}
