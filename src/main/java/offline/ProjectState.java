package offline;

/** The state ActionHandler kind 3 hands its LifecycleSyncObserver; nothing in the tree makes that kind. */
public interface ProjectState {
}
