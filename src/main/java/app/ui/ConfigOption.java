package app.ui;

/** The option ActionCallback2 kind 8 hands on; nothing in the tree makes one. */
public interface ConfigOption {
}
