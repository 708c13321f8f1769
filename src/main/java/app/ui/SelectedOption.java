package app.ui;

/** The value StateSetter2 kinds 24, 25 and 27 store; nothing in the tree makes one. */
public interface SelectedOption {
}
