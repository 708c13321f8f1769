/*
 * A flow collector that writes into a ProjectViewModel's uiState, with mode choosing what each
 * emission does. In mode 0 it copies the emitted AccountState's login flag, nickname, avatar URL
 * and expiry flag into the current ProjectsUiState. Any other mode ignores the value and writes
 * signed-out values, including a replaced project list.
 */
package app.offline;

public final class StateUpdater implements kotlinx.coroutines.flow.FlowCollector {
    // 0: apply an account change to the projects state; otherwise clear the signed-in data
    public final int mode;
    public final ProjectViewModel state;

    public StateUpdater(ProjectViewModel projectViewModel, int i) {
        this.mode = i;
        this.state = projectViewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                // In mode 0 every emitted value must be an AccountState, or this cast throws.
                AccountState accountState = (AccountState) obj;
                V4.O_2 stateFlow = new V4.O_2((kotlinx.coroutines.flow.MutableStateFlow) this.state.uiState);
                ProjectsUiState projectsUiState = (ProjectsUiState) stateFlow.getValue();
                // The current projects are kept only while isLoggedIn is true. A logged-out
                // account gets the same project value the other mode writes.
                stateFlow.k(null, ProjectsUiState.copy(projectsUiState, accountState.isLoggedIn, accountState.nickname, accountState.avatarUrl, accountState.sessionExpired, null, accountState.isLoggedIn ? ((ProjectsUiState) this.state.uiState.getValue()).projects : w4.t_2.g, false, null, null, null, false, false, 0, false, null, false, null, false, null, 524240));
                return v4.o_2.a;
            default:
                // The emitted value is never read in this branch.
                V4.O_2 stateFlow2 = new V4.O_2((kotlinx.coroutines.flow.MutableStateFlow) this.state.uiState);
                stateFlow2.k(null, ProjectsUiState.copy((ProjectsUiState) stateFlow2.getValue(), false, null, null, false, null, w4.t_2.g, false, null, null, null, false, false, 0, false, null, false, null, false, null, 523999));
                return v4.o_2.a;
        }
    }
}
