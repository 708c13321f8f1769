package app.ui;

/** What StateUpdater kind 9 pairs with its count; nothing in the tree makes that kind. */
public interface Kind {
}
