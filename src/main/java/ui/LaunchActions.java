/*
 * Two click actions share one class, chosen by which constructor ran. Kind 0 clears a state and
 * launches a SubmitJob in the given coroutine scope. Kind 1 builds a PickerHandler and stores it
 * in a ValueRef. The Object fields hold different types per kind, and invoke casts them back.
 */
package ui;

import activity.ResultLauncher;
import android.content.Context;
import core.UnitValue;
import coroutines.Launcher;
import coroutines.Scope;
import holder.ValueRef;
import lambdas.Func0;
import model.DataSource;
import model.Entry;
import model.MainViewModel;
import model.Settings;
import runtime.MutableValue;
import sync.Guard;

public final class LaunchActions implements Func0 {
    /**
     * 0 for the submit action, 1 for the picker setup; invoke treats any value other than 0 as the
     * picker case.
     */
    public final int kind;
    public final Object owner;
    public final MutableValue state;
    public final Object source;
    public final Object subject;
    public final Object detail;
    public final Object primary;
    public final Object secondary;

    /**
     * Submit case: owner is the coroutine scope, and primary and secondary are the two states
     * handed to the job.
     */
    public LaunchActions(Scope owner, MutableValue state, DataSource dataSource, Entry entry, String text, MutableValue primary,
            MutableValue secondary) {
        kind = 0;
        this.owner = owner;
        this.state = state;
        source = dataSource;
        subject = entry;
        detail = text;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Picker case: owner is the ValueRef that receives the handler; secondary holds the Guard and
     * primary the Settings.
     */
    public LaunchActions(Guard secondary, Context context, ResultLauncher launcher, ValueRef owner, Settings primary,
            MainViewModel viewModel, MutableValue state) {
        kind = 1;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        source = context;
        this.state = state;
        subject = launcher;
        detail = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The state is cleared to null before the job starts.
                    this.state.setValue(null);
                    DataSource dataSource = (DataSource) source;
                    Entry entry = (Entry) subject;
                    MutableValue secondState = (MutableValue) this.secondary;
                    String text = (String) detail;
                    MutableValue firstState = (MutableValue) this.primary;
                    // The job gets the data source, entry, text and both states, plus a null
                    // continuation. It is launched in the stored scope and runs after invoke has
                    // returned.
                    SubmitJob job = new SubmitJob(dataSource, entry, text, firstState, secondState, null);
                    Launcher.launch((Scope) this.owner, null, null, job, 3);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Guard guard = (Guard) this.secondary;
                    MainViewModel viewModel = (MainViewModel) detail;
                    Settings settings = (Settings) this.primary;
                    ValueRef ref = (ValueRef) this.owner;
                    Context context = (Context) source;
                    MutableValue target = this.state;
                    ResultLauncher launcher = (ResultLauncher) subject;
                    // The handler is given the same ValueRef it is stored in, so it can reach that
                    // holder from inside.
                    ref.value = new PickerHandler(guard, context, launcher, ref, settings, viewModel, target);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
