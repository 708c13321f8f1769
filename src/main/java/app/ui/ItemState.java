package app.ui;

/** The value StateSetter2 kind 20 stores; nothing in the tree makes one. */
public interface ItemState {
}
