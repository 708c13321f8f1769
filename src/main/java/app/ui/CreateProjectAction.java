package app.ui;

/** After signing in from the capture screen: closes the sign-in prompt and creates the project. */
public final class CreateProjectAction implements I4.a {
    public final I4.a onCreateProject;
    public final u0.U_2 showLogin;
    public final int kind;

    public CreateProjectAction(I4.a onCreateProject, u0.U_2 showLogin, int kind) {
        this.onCreateProject = onCreateProject;
        this.showLogin = showLogin;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        showLogin.setValue(Boolean.FALSE);
        onCreateProject.a();
        return v4.o_2.a;
    }
}
