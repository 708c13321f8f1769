/*
 * Renders an editing panel in one composable body: an optional notice built from titleState, a
 * header whose add action is limited by config.groupMaxCount, then either a hint or a scrollable
 * row of group chips, and one card per scene. The data is read from the shared u0.U_2 holders
 * while drawing. Changes go back through small action objects (StateResetAction, DeferredAction,
 * SceneAction, SceneCallbackAction, SceneDragHandler, DropdownMenuContent), which receive those
 * same holders. Each layout node is emitted with one fixed sequence of composer calls. Each action
 * is stored through composer.h0 and reused from composer.M() until its key check reports a change.
 */
package app.ui;

import app.webbridge.DeferredAction;
import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;
import app.offline.EditorLimits;
import app.offline.Scene;
import app.offline.NativeGroup;

/**
 * Holds only references from the caller; all changing data sits in the u0.U_2 holders, so each
 * render reads their current values instead of copies held here.
 */
public final class GroupPanelContent implements I4.e_2 {
    public final EditorLimits config;
    /**
     * A plain string rather than a holder: the card whose panoId equals it gets the prefixed
     * summary and the accent color.
     */
    public final java.lang.String currentScene;
    /**
     * Read as a List of NativeGroup: its size gates the add action, emptiness picks hint or chips,
     * it is searched by id for each card's group label, and it is handed to every delete action.
     */
    public final u0.U_2 groupsState;
    public final u0.U_2 hotspotState;
    public final u0.U_2 newGroupState;
    public final u0.U_2 onEdit;
    public final u0.U_2 onMore;
    /**
     * Wrapped per scene in a SceneCallbackAction of kind 1; a different instance here also
     * rebuilds that cached action.
     */
    public final I4.c_2 onSelect;
    /**
     * Compared with each card's sceneId to decide whether that card's menu shows; also handed to
     * the card's more action, its dismiss action and its DropdownMenuContent.
     */
    public final u0.U_2 renameState;
    public final u0.U_2 sceneState;
    public final u0.U_2 scenesState;
    /**
     * Used inside h under the local name scenes: passed to n0.i_2.h to obtain the scene list that
     * is iterated, and to the delete, drag and menu actions.
     */
    public final u0.U_2 selectedState;
    public final u0.U_2 titleState;

    public GroupPanelContent(u0.U_2 titleState, EditorLimits config, u0.U_2 groupsState, u0.U_2 newGroupState, u0.U_2 selectedState, u0.U_2 scenesState, I4.c_2 onSelect, u0.U_2 onEdit, java.lang.String currentScene, u0.U_2 renameState, u0.U_2 hotspotState, u0.U_2 sceneState, u0.U_2 onMore) {
        this.titleState = titleState;
        this.config = config;
        this.groupsState = groupsState;
        this.newGroupState = newGroupState;
        this.selectedState = selectedState;
        this.scenesState = scenesState;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.currentScene = currentScene;
        this.renameState = renameState;
        this.hotspotState = hotspotState;
        this.sceneState = sceneState;
        this.onMore = onMore;
    }

    @Override
    public final java.lang.Object h(java.lang.Object obj, java.lang.Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        if ((((java.lang.Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            // The outer column uses 16 between children; the section column and the chip rows
            // below use gap 8, and the chip row uses chipGap 6.
            Arrangement.HorizontalOrVertical spacing = c0.j_2.g(16);
            G0.n_2 modifier = G0.n_2.a;
            G0.g_2 startAlignment = G0.b_2.b0;
            // Every layout node below follows this order: build its policy, read composer.P and
            // composer.n(), resolve the modifier, call composer.b0, then composer.m with the
            // constructor when composer.O is true or composer.k0 otherwise, then write policy,
            // locals, hash and modifier through u0.d_2.W.
            c0.x rootColumn = c0.v_2.a(spacing, startAlignment, composer, 6);
            int rootHash = composer.P;
            u0.e0_2 rootLocals = composer.n();
            G0.q_2 rootModifier = G0.a.d(modifier, composer);
            e1.j_2.R.getClass();
            e1.n_2 constructor = e1.i_2.b;
            composer.b0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.k0();
            }
            e1.h_2 setMeasurePolicy = e1.i_2.e;
            u0.d_2.W(setMeasurePolicy, rootColumn, composer);
            e1.h_2 setLocals = e1.i_2.d;
            u0.d_2.W(setLocals, rootLocals, composer);
            e1.h_2 setHash = e1.i_2.f;
            // The hash setter runs only when composer.O is true or the value from composer.M()
            // differs from rootHash by J4.j_2.a; every node below repeats this guard with its own
            // hash.
            if (composer.O || !J4.j_2.a(composer.M(), rootHash)) {
                B.p_2.o(rootHash, composer, rootHash, setHash);
            }
            e1.h_2 setModifier = e1.i_2.c;
            u0.d_2.W(setModifier, rootModifier, composer);
            u0.U_2 titleState = this.titleState;
            String title = (String) titleState.getValue();
            composer.X(-622716986);
            u0.O_2 emptySlot = u0.l_2.a;
            // While titleState holds null, no notice is drawn and only the surrounding X/q(false)
            // pair runs.
            if (title != null) {
                composer.X(-1498624147);
                // Keyed on nothing: the StateResetAction over titleState is built once, when
                // composer.M() returns the emptySlot marker, and the same instance is reused on
                // later passes.
                Object titleRemembered = composer.M();
                if (titleRemembered == emptySlot) {
                    titleRemembered = new StateResetAction(titleState, 27);
                    composer.h0(titleRemembered);
                }
                I4.a onDismissTitle = (I4.a) titleRemembered;
                composer.q(false);
                Widgets.notice(title, null, onDismissTitle, composer, 384, 2);
            }
            composer.q(false);
            float gap = 8;
            c0.x sectionColumn = c0.v_2.a(c0.j_2.g(gap), startAlignment, composer, 6);
            int sectionHash = composer.P;
            u0.e0_2 sectionLocals = composer.n();
            G0.q_2 sectionModifier = G0.a.d(modifier, composer);
            composer.b0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, sectionColumn, composer);
            u0.d_2.W(setLocals, sectionLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), sectionHash)) {
                B.p_2.o(sectionHash, composer, sectionHash, setHash);
            }
            u0.d_2.W(setModifier, sectionModifier, composer);
            G0.h_2 centerVertically = G0.b_2.Z;
            c0.W_2 headerRow = c0.V_2.a(c0.j_2.a, centerVertically, composer, 48);
            int headerHash = composer.P;
            u0.e0_2 headerLocals = composer.n();
            G0.q_2 headerModifier = G0.a.d(modifier, composer);
            composer.b0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.k0();
            }
            u0.d_2.W(setMeasurePolicy, headerRow, composer);
            u0.d_2.W(setLocals, headerLocals, composer);
            if (composer.O || !J4.j_2.a(composer.M(), headerHash)) {
                B.p_2.o(headerHash, composer, headerHash, setHash);
            }
            u0.d_2.W(setModifier, headerModifier, composer);
            long white = N0.s_2.c;
            long headerColor = N0.s_2.b(0.5F, white);
            long headerSize = D.j_2.R(12);
            FontWeight bold = s1.k_2.A;
            q0.k1_2.b("分组", null, headerColor, headerSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            c0.c_2.b(c0.X_2.a(), composer);
            u0.U_2 groupsState = this.groupsState;
            int groupCount = ((List) groupsState.getValue()).size();
            EditorLimits config = this.config;
            long addColor;
            // Example: with groupMaxCount 5, four groups give Palette.accent and canAdd true; a
            // fifth group switches to the 0.35 variant of white and canAdd false.
            if (groupCount < config.groupMaxCount) {
                addColor = Palette.accent;
            } else {
                addColor = N0.s_2.b(0.35F, white);
            }
            long addSize = D.j_2.R(12);
            // Read again from the same list rather than reusing groupCount; both reads happen in
            // the same pass, so color and canAdd agree.
            boolean canAdd = ((List) groupsState.getValue()).size() < config.groupMaxCount;
            composer.X(-930260888);
            Object addRemembered = composer.M();
            // The add action is built once as a StateResetAction over newGroupState. canAdd is the
            // last argument to Widgets.clickable; the other clickables in this body pass false
            // there.
            if (addRemembered == emptySlot) {
                addRemembered = new StateResetAction(newGroupState, 28);
                composer.h0(addRemembered);
            }
            I4.a onAdd = (I4.a) addRemembered;
            composer.q(false);
            q0.k1_2.b("新增", Widgets.clickable(0, modifier, onAdd, composer, canAdd), addColor, addSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
            composer.q(true);
            // An empty group list shows a hint instead of chips. The scene cards further down are
            // drawn in both cases.
            boolean noGroups = ((List) groupsState.getValue()).isEmpty();
            u0.U_2 scenes = this.selectedState;
            if (noGroups) {
                composer.X(788173372);
                long hintColor = N0.s_2.b(0.4F, white);
                long hintSize = D.j_2.R(11);
                q0.k1_2.b("还没有分组。新增分组后，可把场景归类，观看时底部会按分组显示。", null, hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.q(false);
            } else {
                composer.X(788363743);
                // Horizontally scrollable row of group chips
                G0.q_2 chipsModifier = android.support.v4.media.session.b_2.A(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), android.support.v4.media.session.b_2.G(composer));
                float chipGap = 6;
                c0.W_2 chipsRow = c0.V_2.a(c0.j_2.g(chipGap), G0.b_2.Y, composer, 6);
                int chipsHash = composer.P;
                u0.e0_2 chipsLocals = composer.n();
                G0.q_2 chipsMaterialized = G0.a.d(chipsModifier, composer);
                composer.b0();
                if (composer.O) {
                    composer.m(constructor);
                } else {
                    composer.k0();
                }
                u0.d_2.W(setMeasurePolicy, chipsRow, composer);
                u0.d_2.W(setLocals, chipsLocals, composer);
                if (composer.O || !J4.j_2.a(composer.M(), chipsHash)) {
                    B.p_2.o(chipsHash, composer, chipsHash, setHash);
                }
                u0.d_2.W(setModifier, chipsMaterialized, composer);
                composer.X(-930241295);
                // One chip per NativeGroup in list order, each a row on Palette.surface with
                // Widgets.chipShape holding the group name and a delete label.
                for (NativeGroup group : (List<NativeGroup>) groupsState.getValue()) {
                    // chipGap is reused as the second padding value, so each chip is padded by 10
                    // and 6.
                    G0.q_2 chipModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.a(modifier, Palette.surface, Widgets.chipShape), 10, chipGap);
                    c0.W_2 chipRow = c0.V_2.a(c0.j_2.g(gap), centerVertically, composer, 54);
                    int chipHash = composer.P;
                    u0.e0_2 chipLocals = composer.n();
                    G0.q_2 chipMaterialized = G0.a.d(chipModifier, composer);
                    e1.j_2.R.getClass();
                    e1.n_2 chipConstructor = e1.i_2.b;
                    composer.b0();
                    if (composer.O) {
                        composer.m(chipConstructor);
                    } else {
                        composer.k0();
                    }
                    u0.d_2.W(e1.i_2.e, chipRow, composer);
                    u0.d_2.W(e1.i_2.d, chipLocals, composer);
                    e1.h_2 chipSetHash = e1.i_2.f;
                    if (composer.O || !J4.j_2.a(composer.M(), chipHash)) {
                        B.p_2.o(chipHash, composer, chipHash, chipSetHash);
                    }
                    u0.d_2.W(e1.i_2.c, chipMaterialized, composer);
                    q0.k1_2.b(group.name, null, N0.s_2.b(0.7F, N0.s_2.c), D.j_2.R(12), null, s1.k_2.z, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    long deleteColor = Palette.danger;
                    long deleteSize = D.j_2.R(11);
                    composer.X(-1136274112);
                    // The delete action is keyed on the group: when a different group reaches this
                    // position, a new DeferredAction over groupsState, that group and scenes
                    // replaces the old one.
                    boolean groupChanged = composer.g(group);
                    Object deleteRemembered = composer.M();
                    if (groupChanged || deleteRemembered == emptySlot) {
                        deleteRemembered = new DeferredAction(groupsState, group, scenes, 6);
                        composer.h0(deleteRemembered);
                    }
                    I4.a onDelete = (I4.a) deleteRemembered;
                    composer.q(false);
                    q0.k1_2.b("删除", Widgets.clickable(1, modifier, onDelete, composer, false), deleteColor, deleteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131056);
                    composer.q(true);
                }
                n0.i_2.o(composer, false, true, false);
            }
            // Iterates the list that n0.i_2.h returns for scenes (the selectedState field); each
            // element becomes one card of column, top row and group label.
            for (Scene scene : (List<Scene>) n0.i_2.h(composer, true, -622622518, scenes)) {
                String groupId = scene.groupId;
                String groupName;
                // Linear search of groupsState for the first NativeGroup whose id matches
                // scene.groupId by J4.j_2.a. Example: groupId "b" with groups a, b yields b's
                // name. A null groupId or no match leaves groupName null, which later becomes the
                // 未分组 label.
                if (groupId != null) {
                    Iterator iterator = ((List) groupsState.getValue()).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!J4.j_2.a(((NativeGroup) found).id, groupId));
                    NativeGroup match = (NativeGroup) found;
                    groupName = match != null ? match.name : null;
                } else {
                    groupName = null;
                }
                composer.X(-1498530620);
                String sceneId = scene.panoId;
                // A one-element float array is kept per card and replaced by {0} whenever sceneId
                // changes, so a new scene at this position starts from a zero offset.
                // SceneDragHandler receives this same array instance.
                boolean idChanged = composer.g(sceneId);
                Object offsetRemembered = composer.M();
                if (idChanged || offsetRemembered == emptySlot) {
                    offsetRemembered = new float[]{0.0F};
                    composer.h0(offsetRemembered);
                }
                float[] dragOffset = (float[]) offsetRemembered;
                composer.q(false);
                G0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                long cardColor = Palette.surface;
                // The value 12 serves as both the corner size given to j0.e_2.a and the card's
                // inner padding.
                float cardPadding = 12;
                G0.q_2 cardModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.a(fillWidth, cardColor, j0.e_2.a(cardPadding)), cardPadding);
                // itemGap 10 spaces both the card's column and its top row.
                float itemGap = 10;
                c0.x cardColumn = c0.v_2.a(c0.j_2.g(itemGap), startAlignment, composer, 6);
                int cardHash = composer.P;
                u0.e0_2 cardLocals = composer.n();
                G0.q_2 cardMaterialized = G0.a.d(cardModifier, composer);
                e1.j_2.R.getClass();
                e1.n_2 nodeConstructor = e1.i_2.b;
                composer.b0();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.k0();
                }
                e1.h_2 nodeSetMeasurePolicy = e1.i_2.e;
                u0.d_2.W(nodeSetMeasurePolicy, cardColumn, composer);
                e1.h_2 nodeSetLocals = e1.i_2.d;
                u0.d_2.W(nodeSetLocals, cardLocals, composer);
                e1.h_2 nodeSetHash = e1.i_2.f;
                if (composer.O || !J4.j_2.a(composer.M(), cardHash)) {
                    B.p_2.o(cardHash, composer, cardHash, nodeSetHash);
                }
                e1.h_2 nodeSetModifier = e1.i_2.c;
                u0.d_2.W(nodeSetModifier, cardMaterialized, composer);
                c0.W_2 cardRow = c0.V_2.a(c0.j_2.g(itemGap), centerVertically, composer, 54);
                int rowHash = composer.P;
                u0.e0_2 rowLocals = composer.n();
                G0.q_2 rowMaterialized = G0.a.d(modifier, composer);
                composer.b0();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.k0();
                }
                u0.d_2.W(nodeSetMeasurePolicy, cardRow, composer);
                u0.d_2.W(nodeSetLocals, rowLocals, composer);
                if (composer.O || !J4.j_2.a(composer.M(), rowHash)) {
                    B.p_2.o(rowHash, composer, rowHash, nodeSetHash);
                }
                u0.d_2.W(nodeSetModifier, rowMaterialized, composer);
                // Drag handle used to reorder the scene
                G0.q_2 handleSize = androidx.compose.foundation.layout.c_2.j(modifier, 36);
                composer.X(-124112282);
                boolean offsetChanged = composer.i(dragOffset);
                u0.U_2 scenesState = this.scenesState;
                // Uses | rather than || so all three composer checks run on every pass; any
                // reported change rebuilds the SceneDragHandler with the current array, scene,
                // scenesState and scenes.
                boolean dragChanged = offsetChanged | composer.g(scenesState) | composer.i(scene);
                Object dragRemembered = composer.M();
                if (dragChanged || dragRemembered == emptySlot) {
                    SceneDragHandler dragHandler = new SceneDragHandler(dragOffset, scene, scenesState, scenes, null);
                    composer.h0(dragHandler);
                    dragRemembered = dragHandler;
                }
                I4.e_2 onDrag = (I4.e_2) dragRemembered;
                composer.q(false);
                // Only the 36-unit handle box carries the drag handler; the thumbnail, info column
                // and menu have their own click actions.
                G0.q_2 handleModifier = Y0.x.a(handleSize, sceneId, onDrag);
                c1.F_2 handleBox = c0.o_2.e(G0.b_2.z, false);
                int handleHash = composer.P;
                u0.e0_2 handleLocals = composer.n();
                G0.q_2 handleMaterialized = G0.a.d(handleModifier, composer);
                composer.b0();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.k0();
                }
                u0.d_2.W(nodeSetMeasurePolicy, handleBox, composer);
                u0.d_2.W(nodeSetLocals, handleLocals, composer);
                if (composer.O || !J4.j_2.a(composer.M(), handleHash)) {
                    B.p_2.o(handleHash, composer, handleHash, nodeSetHash);
                }
                u0.d_2.W(nodeSetModifier, handleMaterialized, composer);
                long textColor = N0.s_2.c;
                q0.k1_2.b("≡", null, N0.s_2.b(0.7F, textColor), D.j_2.R(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.q(true);
                String thumbnail = scene.thumbUrl;
                // An empty thumbUrl is treated as null before it reaches G3.f_2.C; for example ""
                // becomes null.
                if (thumbnail == null || thumbnail.length() <= 0) {
                    thumbnail = null;
                }
                G0.q_2 thumbModifier = android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.k(modifier, 68, 46), j0.e_2.a(6));
                composer.X(-124056269);
                // Tapping the thumbnail runs SceneAction kind 0 with the onEdit field; the action
                // is rebuilt when the scene changes.
                boolean sceneChanged = composer.i(scene);
                Object editRemembered = composer.M();
                if (sceneChanged || editRemembered == emptySlot) {
                    editRemembered = new SceneAction(scene, onEdit, 0);
                    composer.h0(editRemembered);
                }
                I4.a onThumbClick = (I4.a) editRemembered;
                composer.q(false);
                G0.q_2 thumbClickable = Widgets.clickable(1, thumbModifier, onThumbClick, composer, false);
                String sceneName = scene.title;
                G3.f_2.C(thumbnail, sceneName, thumbClickable, composer, 0);
                G0.q_2 infoWeight = c0.X_2.a();
                composer.X(-124052367);
                I4.c_2 onSelect = this.onSelect;
                // Tapping the info column calls onSelect through SceneCallbackAction kind 1,
                // rebuilt if either the callback or the scene changes.
                boolean selectChanged = composer.g(onSelect) | composer.i(scene);
                Object selectRemembered = composer.M();
                if (selectChanged || selectRemembered == emptySlot) {
                    selectRemembered = new SceneCallbackAction(onSelect, scene, 1);
                    composer.h0(selectRemembered);
                }
                I4.a onSceneClick = (I4.a) selectRemembered;
                composer.q(false);
                G0.q_2 infoModifier = Widgets.clickable(1, infoWeight, onSceneClick, composer, false);
                c0.x infoColumn = c0.v_2.a(c0.j_2.b, startAlignment, composer, 0);
                int infoHash = composer.P;
                u0.e0_2 infoLocals = composer.n();
                G0.q_2 infoMaterialized = G0.a.d(infoModifier, composer);
                composer.b0();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.k0();
                }
                u0.d_2.W(nodeSetMeasurePolicy, infoColumn, composer);
                u0.d_2.W(nodeSetLocals, infoLocals, composer);
                if (composer.O || !J4.j_2.a(composer.M(), infoHash)) {
                    B.p_2.o(infoHash, composer, infoHash, nodeSetHash);
                }
                u0.d_2.W(nodeSetModifier, infoMaterialized, composer);
                // An empty title falls back to sceneId; for example title "" with panoId "p7"
                // shows p7.
                q0.k1_2.b(sceneName.length() == 0 ? sceneId : sceneName, null, textColor, 0L, null, s1.k_2.z, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196992, 3072, 122842);
                StringBuilder sb = new StringBuilder();
                String currentScene = this.currentScene;
                // Example: a scene equal to currentScene with 3 hotspots gives "当前场景 · 3 个热点"; any
                // other scene with 3 gives "3 个热点".
                if (J4.j_2.a(sceneId, currentScene)) {
                    sb.append("当前场景 · ");
                }
                String summary = sb.append(scene.hotspots.size() + " 个热点").toString();
                J4.j_2.d(summary, "toString(...)");
                long summaryColor;
                // The same comparison picks Palette.accent for the current scene and the 0.4
                // variant of textColor for the others.
                if (J4.j_2.a(sceneId, currentScene)) {
                    summaryColor = Palette.accent;
                } else {
                    summaryColor = N0.s_2.b(0.4F, textColor);
                }
                q0.k1_2.b(summary, null, summaryColor, D.j_2.R(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.q(true);
                // This box holds both the 更多 label and the dropdown, so the dropdown is placed as
                // a child of the same box.
                c1.F_2 menuBox = c0.o_2.e(G0.b_2.g, false);
                int menuHash = composer.P;
                u0.e0_2 menuLocals = composer.n();
                G0.q_2 menuMaterialized = G0.a.d(modifier, composer);
                composer.b0();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.k0();
                }
                u0.d_2.W(nodeSetMeasurePolicy, menuBox, composer);
                u0.d_2.W(nodeSetLocals, menuLocals, composer);
                if (composer.O || !J4.j_2.a(composer.M(), menuHash)) {
                    B.p_2.o(menuHash, composer, menuHash, nodeSetHash);
                }
                u0.d_2.W(nodeSetModifier, menuMaterialized, composer);
                long moreColor = Palette.accent;
                long moreSize = D.j_2.R(13);
                FontWeight moreWeight = s1.k_2.A;
                composer.X(-1136133580);
                // The 更多 action is SceneAction kind 1 over renameState, rebuilt when the scene
                // changes.
                boolean moreChanged = composer.i(scene);
                Object moreRemembered = composer.M();
                u0.U_2 renameState = this.renameState;
                if (moreChanged || moreRemembered == emptySlot) {
                    moreRemembered = new SceneAction(scene, renameState, 1);
                    composer.h0(moreRemembered);
                }
                I4.a onMoreClick = (I4.a) moreRemembered;
                composer.q(false);
                q0.k1_2.b("更多", Widgets.clickable(1, modifier, onMoreClick, composer, false), moreColor, moreSize, null, moreWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131024);
                // The menu is open for the scene whose id is held in renameState
                boolean menuOpen = J4.j_2.a((String) renameState.getValue(), sceneId);
                composer.X(-1136126576);
                Object dismissRemembered = composer.M();
                // Keyed on nothing: one StateResetAction over renameState is built once and
                // reused, since it does not depend on the scene.
                if (dismissRemembered == emptySlot) {
                    dismissRemembered = new StateResetAction(renameState, 29);
                    composer.h0(dismissRemembered);
                }
                I4.a onMenuDismiss = (I4.a) dismissRemembered;
                composer.q(false);
                // Because renameState holds a single value compared with each sceneId, at most one
                // card shows its dropdown, unless two scenes share a panoId.
                q0.d_2.a(menuOpen, onMenuDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                        C0.h_2.b(1390278892, new DropdownMenuContent(scene, config, renameState, hotspotState, scenes, sceneState), composer), composer, 48, 48);
                // Closes the menu box, then the card's top row.
                composer.q(true);
                composer.q(true);
                // Scenes with no resolved group get the 未分组 fallback, so concat below never
                // receives null.
                if (groupName == null) {
                    groupName = "未分组";
                }
                String groupLabel = "选择分组 · ".concat(groupName);
                long groupLabelColor = N0.s_2.b(0.75F, textColor);
                long groupLabelSize = D.j_2.R(12);
                composer.X(-930027848);
                boolean pickChanged = composer.i(scene);
                Object pickRemembered = composer.M();
                if (pickChanged || pickRemembered == emptySlot) {
                    // The group label's action is SceneAction kind 2 over the onMore field,
                    // rebuilt when the scene changes.
                    pickRemembered = new SceneAction(scene, this.onMore, 2);
                    composer.h0(pickRemembered);
                }
                I4.a onPickGroup = (I4.a) pickRemembered;
                composer.q(false);
                q0.k1_2.b(groupLabel, Widgets.clickable(1, modifier, onPickGroup, composer, false), groupLabelColor, groupLabelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                // Closes the card column opened for this scene.
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        return v4.o_2.a;
    }
}
