/*
 * Builds a hotspot editor form inside one render call, reading every value from the state holders
 * given to the constructor. From top to bottom it shows an error dialog for the headline text, a
 * title field with a length counter, and a style card with a live preview and a style editor.
 * Below those come a detail field with a counter, a link URL field with an https check, and a link
 * title field. It then shows an image row and a video row, each with remove badges and an add
 * tile, followed by an optional delete button and a second error dialog. Input changes reach the
 * state holders only through action objects created once and then reused from the composer. Every
 * opened layout node and group must be closed in matching order.
 */
package app.ui;

import androidx.compose.ui.text.font.FontWeight;
import app.music.ui.HotspotComposables;
import app.offline.EditorLimits;
import app.offline.ImageLoaderKt;
import app.offline.NativeHotspot;
import app.offline.NativeIconConfig;
import app.offline.NativeMedia;
import app.offline.OfflineUtils;
import app.joingroup.ComposeHelpers;
import java.util.List;

/**
 * Implements I4.e_2 through the single method h, which takes a composer and a changed-bits number.
 * All data comes from the constructor, and the fields are final, so each call of h reads the same
 * holders. Their values are fetched with getValue at each call, so the form always shows what the
 * holders contain at that moment.
 */
public final class HotspotEditorContent implements I4.e_2 {
    /**
     * Supplies three limits: hotspotNameMaxCharacters for the title counter and hint,
     * hotspotTextMaxCharacters for the detail counter, and hotspotImageMaxCount for the image
     * label and the image add tile. Because the title, detail and link-title actions are built
     * with this object, a different instance causes those three actions to be rebuilt.
     */
    public final EditorLimits config;
    /**
     * Read once, near the end of h. When true, the delete button is left out; nothing else in the
     * form depends on it.
     */
    public final boolean readOnly;
    /**
     * Despite its name, h reads this holder as a nullable String and passes it to
     * ComponentsKt.ErrorDialog when it is non-null. Null means no dialog is shown.
     */
    public final u0.U_2 headline;
    /**
     * Must hold a non-null String, because h calls length() on it for the counter. The same value
     * feeds the text field and the preview copy of style.
     */
    public final u0.U_2 title;
    /**
     * Serves as the base object that NativeHotspot.copy uses for the preview. It is never written
     * back to, so edits appear only in the preview, combined with the current title and media.
     */
    public final NativeHotspot style;
    /**
     * Holds a NativeIconConfig that feeds both the preview and ComposeHelpers.styleEditor. The
     * editor's change action is SetStateAction built with this holder, so the editor and the
     * preview share one value.
     */
    public final u0.U_2 mediaState;
    /**
     * Must hold a non-null String. It is read for the detail counter and passed to the detail text
     * field.
     */
    public final u0.U_2 detail;
    /**
     * Must hold a non-null String. It is measured to decide whether the URL warning is shown, and
     * it is passed to the URL field.
     */
    public final u0.U_2 linkUrl;
    /**
     * Must hold a non-null String shown in the optional link title field. Its change action is
     * TextTransformAction with config and variant 2.
     */
    public final u0.U_2 linkTitle;
    /**
     * Only its launcher field is used, to build MimeTypeAction with variant 1 for the image add
     * tile.
     */
    public final d.h_2 imageAdder;
    /**
     * Must hold a List of NativeMedia. It is iterated as an Iterable for the thumbnails and then
     * cast to List for size(), so any other Iterable type would fail at the size check.
     */
    public final u0.U_2 images;
    /**
     * Passed with each image into SetTitleAction variant 1, which becomes the tap action on that
     * image's thumbnail.
     */
    public final u0.U_2 uploadedImageSink;
    /**
     * Read through HotspotComposables.readBoolean. While it reads true, every remove badge and
     * both add tiles get a false enabled flag, and the add tiles show "…" instead of "+".
     */
    public final u0.U_2 isUploading;
    /**
     * Only its launcher field is used, to build MimeTypeAction with variant 2 for the video add
     * tile.
     */
    public final d.h_2 videoAdder;
    /**
     * Must hold a List of NativeMedia. The rules are the same as for images, but the add tile
     * limit here is the constant 6 rather than a config value.
     */
    public final u0.U_2 videos;
    /**
     * Passed with each video into SetTitleAction variant 0, which becomes the tap action on that
     * video's thumbnail.
     */
    public final u0.U_2 videoRemover;
    /**
     * Wrapped once into StateResetAction variant 18 for the delete button. It is used only when
     * readOnly is false.
     */
    public final u0.U_2 deleteHandler;
    /**
     * Read near the end of h as a nullable String. When it is non-null, Dialogs.showError displays
     * it. This is separate from the headline dialog at the top, so both dialogs can be requested
     * in the same pass.
     */
    public final u0.U_2 errorMessage;

    /**
     * Stores the eighteen arguments unchanged and performs no validation. The non-null and List
     * requirements described on the fields are first checked, as casts and length() calls, inside
     * h.
     */
    public HotspotEditorContent(
        EditorLimits config,
        boolean readOnly,
        u0.U_2 headline,
        u0.U_2 title,
        NativeHotspot style,
        u0.U_2 mediaState,
        u0.U_2 detail,
        u0.U_2 linkUrl,
        u0.U_2 linkTitle,
        d.h_2 imageAdder,
        u0.U_2 images,
        u0.U_2 uploadedImageSink,
        u0.U_2 isUploading,
        d.h_2 videoAdder,
        u0.U_2 videos,
        u0.U_2 videoRemover,
        u0.U_2 deleteHandler,
        u0.U_2 errorMessage
    ) {
        this.config = config;
        this.readOnly = readOnly;
        this.headline = headline;
        this.title = title;
        this.style = style;
        this.mediaState = mediaState;
        this.detail = detail;
        this.linkUrl = linkUrl;
        this.linkTitle = linkTitle;
        this.imageAdder = imageAdder;
        this.images = images;
        this.uploadedImageSink = uploadedImageSink;
        this.isUploading = isUploading;
        this.videoAdder = videoAdder;
        this.videos = videos;
        this.videoRemover = videoRemover;
        this.deleteHandler = deleteHandler;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object h(Object composerObject, Object changedBits) {
        u0.o_2 composer = (u0.o_2) composerObject;
        // The low two bits of changedFlags choose the branch. For example, a value of 2 or 6 gives
        // 2 when masked with 3, so composer.D() decides between drawing and the else branch. A
        // value of 0 or 1 gives a result other than 2, so the form is always drawn.
        int changedFlags = ((Number) changedBits).intValue();
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changedFlags & 3) != 2 || !composer.D()) {
            G0.n_2 modifierCompanion = G0.n_2.a;
            // Each layout node follows the same fixed sequence. First a measure policy is built.
            // Then key, slots and modifier are read, b0 is called, and m or k0 is chosen by C().
            // The policy, slots, key and modifier are then written in that order. Each such node
            // is closed later by exactly one s() call, and this outer column closes at the very
            // end of the drawing branch.
            c0.x column1 = c0.v_2.a(c0.j_2.g(16), G0.b_2.b0, composer, 6);
            int key1 = u0.d_2.H(composer);
            u0.e0_2 slots1 = composer.z();
            G0.q_2 modifier1 = G0.a.d(modifierCompanion, composer);
            e1.j_2.R.getClass();
            e1.n_2 factory1 = e1.i_2.a();
            composer.b0();
            if (composer.C()) {
                composer.m(factory1);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.c(), column1, composer);
            u0.d_2.W(e1.i_2.e(), slots1, composer);
            e1.h_2 setter1 = e1.i_2.b();
            // The key is written again only when C() is true or the value read back differs from
            // key1. On other passes this step is skipped.
            if (composer.C() || !J4.j_2.a(composer.M(), key1)) {
                B.p_2.o(key1, composer, key1, setter1);
            }
            u0.d_2.W(e1.i_2.d(), modifier1, composer);
            // The headline holder supplies the first error dialog. It is read before any input
            // fields, so the dialog sits first in the outer column.
            String error = (String) headline.getValue();
            // Each X call with a constant opens a group, and the following t() call closes it. A
            // branch that is skipped still opens and closes its group, so the group structure
            // stays the same whether or not the dialog appears.
            composer.X(-1470001561);
            u0.O_2 emptyMarker = u0.l_2.a;
            if (error != null) {
                composer.X(2136427662);
                // The dismiss action is built only when the value read back equals emptyMarker. On
                // every later pass the stored StateResetAction object is reused.
                Object clearAction = composer.M();
                if (clearAction == emptyMarker) {
                    clearAction = new StateResetAction(headline, 17);
                    composer.h0(clearAction);
                }
                kotlin.jvm.functions.Function0 dismissError = (kotlin.jvm.functions.Function0) clearAction;
                composer.t();
                // The arguments 384 and 2 are passed unchanged to ErrorDialog. The dismiss action
                // is passed as a method reference to its invoke method.
                ComponentsKt.ErrorDialog(error, null, dismissError::invoke, app.compose.Composer.of(composer), 384, 2);
            }
            composer.t();
            // This column groups the title label row and the title text field. It is closed after
            // the field, by the s() that follows showTextField.
            c0.x column2 = c0.v_2.a(c0.j_2.g(8), G0.b_2.b0, composer, 6);
            int key2 = u0.d_2.H(composer);
            u0.e0_2 slots2 = composer.z();
            G0.q_2 modifier2 = G0.a.d(modifierCompanion, composer);
            e1.n_2 factory2 = e1.i_2.a();
            composer.b0();
            if (composer.C()) {
                composer.m(factory2);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.c(), column2, composer);
            u0.d_2.W(e1.i_2.e(), slots2, composer);
            e1.h_2 setter2 = e1.i_2.b();
            if (composer.C() || !J4.j_2.a(composer.M(), key2)) {
                B.p_2.o(key2, composer, key2, setter2);
            }
            u0.d_2.W(e1.i_2.d(), modifier2, composer);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = c0.j_2.a;
            G0.h_2 vertical = G0.b_2.Y;
            // This row places the required-title label on the left and the counter on the right.
            // The c0.c_2.b call between them receives c0.X_2.a().
            c0.W_2 rowPolicy3 = c0.V_2.a(arrangement, vertical, composer, 0);
            int key3 = u0.d_2.H(composer);
            u0.e0_2 slots3 = composer.z();
            G0.q_2 modifier3 = G0.a.d(modifierCompanion, composer);
            e1.n_2 factory3 = e1.i_2.a();
            composer.b0();
            if (composer.C()) {
                composer.m(factory3);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.c(), rowPolicy3, composer);
            u0.d_2.W(e1.i_2.e(), slots3, composer);
            e1.h_2 setter3 = e1.i_2.b();
            if (composer.C() || !J4.j_2.a(composer.M(), key3)) {
                B.p_2.o(key3, composer, key3, setter3);
            }
            u0.d_2.W(e1.i_2.d(), modifier3, composer);
            int colorH = N0.s_2.h;
            long color1 = N0.s_2.b(0.7f, N0.I_2.w());
            long textSize1 = D.j_2.R(13);
            FontWeight fontWeight = s1.k_2.w;
            FontWeight defaultStyle = HotspotComposables.labelWeight();
            q0.k1_2.b("热点标题（必填）", null, color1, textSize1, null, defaultStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            c0.c_2.b(c0.X_2.a(), composer);
            // The counter is the current length over the configured maximum. For example, a title
            // of "Lake" with a maximum of 20 shows "4/20". The value is only displayed and nothing
            // here cuts the text; any limit on input must come from TextTransformAction.
            int current = ((String) title.getValue()).length();
            q0.k1_2.b(current + "/" + config.hotspotNameMaxCharacters, null, N0.s_2.b(0.35f, N0.I_2.w()), D.j_2.R(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            composer.s();
            String value = (String) title.getValue();
            composer.X(2136443057);
            // TextTransformAction is built with config. When composer.i(config) reports a change,
            // a new action is stored, so input is never handled with old limits. When there is no
            // change, the stored action is reused.
            boolean configChanged = composer.i(config);
            Object valueChangeHandler = composer.M();
            if (configChanged || valueChangeHandler == emptyMarker) {
                valueChangeHandler = new TextTransformAction(config, title, 0);
                composer.h0(valueChangeHandler);
            }
            I4.c_2 onChangeTitle = (I4.c_2) valueChangeHandler;
            composer.t();
            // The field's third argument is a hint string built from "1-", the configured maximum
            // and " 个字". Changing hotspotNameMaxCharacters therefore changes both the hint and the
            // counter.
            String n = n0.i_2.j(new StringBuilder("1-"), config.hotspotNameMaxCharacters, " 个字");
            Dialogs.showTextField(value, onChangeTitle::b, n, null, 0, null, app.ui.runtime.Composer.of(composer), 0, 56);
            composer.s();
            // The style card's modifier chain uses the surface color from AnimationConstants. The
            // same value, 12, is passed for the rounded shape, the outer modifier call and the
            // card's column arrangement.
            G0.q_2 modifier4 = androidx.compose.foundation.layout.c_2.d(modifierCompanion);
            long surfaceContainer = AnimationConstants.getSurfaceColor();
            float padding12 = 12;
            G0.q_2 modifier5 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.a(modifier4, surfaceContainer, j0.e_2.a(padding12)), padding12);
            c0.x column4 = c0.v_2.a(c0.j_2.g(padding12), G0.b_2.b0, composer, 6);
            int key4 = u0.d_2.H(composer);
            u0.e0_2 slots4 = composer.z();
            G0.q_2 modifier6 = G0.a.d(modifier5, composer);
            e1.n_2 factory4 = e1.i_2.a();
            composer.b0();
            if (composer.C()) {
                composer.m(factory4);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.c(), column4, composer);
            u0.d_2.W(e1.i_2.e(), slots4, composer);
            e1.h_2 setter4 = e1.i_2.b();
            if (composer.C() || !J4.j_2.a(composer.M(), key4)) {
                B.p_2.o(key4, composer, key4, setter4);
            }
            u0.d_2.W(e1.i_2.d(), modifier6, composer);
            // This row puts the style label beside a box that holds the preview.
            c0.W_2 rowPolicy5 = c0.V_2.a(arrangement, G0.b_2.Z, composer, 48);
            int key5 = u0.d_2.H(composer);
            u0.e0_2 slots5 = composer.z();
            G0.q_2 modifier7 = G0.a.d(modifierCompanion, composer);
            e1.n_2 factory5 = e1.i_2.a();
            composer.b0();
            if (composer.C()) {
                composer.m(factory5);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.c(), rowPolicy5, composer);
            u0.d_2.W(e1.i_2.e(), slots5, composer);
            e1.h_2 setter5 = e1.i_2.b();
            if (composer.C() || !J4.j_2.a(composer.M(), key5)) {
                B.p_2.o(key5, composer, key5, setter5);
            }
            u0.d_2.W(e1.i_2.d(), modifier7, composer);
            long color2 = N0.s_2.b(0.7f, N0.I_2.w());
            long textSize2 = D.j_2.R(13);
            FontWeight defaultStyle2 = HotspotComposables.labelWeight();
            q0.k1_2.b("样式", null, color2, textSize2, null, defaultStyle2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            c0.c_2.b(c0.X_2.a(), composer);
            // The preview box gets the value 52 on modifierCompanion, so the preview sits in a
            // fixed-size area next to the label.
            G0.q_2 modifier8 = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 52);
            c1.F_2 boxPolicy = c0.o_2.e(G0.b_2.A, false);
            int key6 = u0.d_2.H(composer);
            u0.e0_2 slots6 = composer.z();
            G0.q_2 modifier9 = G0.a.d(modifier8, composer);
            e1.n_2 factory6 = e1.i_2.a();
            composer.b0();
            if (composer.C()) {
                composer.m(factory6);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.c(), boxPolicy, composer);
            u0.d_2.W(e1.i_2.e(), slots6, composer);
            e1.h_2 setter6 = e1.i_2.b();
            if (composer.C() || !J4.j_2.a(composer.M(), key6)) {
                B.p_2.o(key6, composer, key6, setter6);
            }
            u0.d_2.W(e1.i_2.d(), modifier9, composer);
            // The preview is a copy of style that uses the current title and media holder values.
            // It therefore shows unsaved edits without changing style itself. The trailing 4061 is
            // passed as given to copy.
            NativeHotspot previewHotspot = NativeHotspot.copy(
                style,
                (String) title.getValue(),
                (NativeIconConfig) mediaState.getValue(),
                null,
                null,
                null,
                null,
                null,
                4061
            );
            ComposeHelpers.Tooltip(previewHotspot, composer, 8);
            // These two s() calls close the preview box and then its row, in that order.
            composer.s();
            composer.s();
            // The media value is read again for the editor, so the editor and the preview both see
            // the holder's current value.
            NativeIconConfig media = (NativeIconConfig) mediaState.getValue();
            composer.X(2136472107);
            Object updateMedia = composer.M();
            // SetStateAction variant 7 is built only when nothing is stored yet. It depends only
            // on mediaState, which is final, so there is no other reason to rebuild it.
            if (updateMedia == emptyMarker) {
                updateMedia = new SetStateAction(mediaState, 7);
                composer.h0(updateMedia);
            }
            I4.c_2 onChangeMedia = (I4.c_2) updateMedia;
            composer.t();
            // The flag true and the value 432 are passed to styleEditor as given. The s() that
            // follows closes the style card column.
            ComposeHelpers.styleEditor(media, true, (kotlin.jvm.functions.Function1) onChangeMedia, composer, 432);
            composer.s();
            // The detail section has the same layout as the title section: a label and counter row
            // above a text field, wrapped in one column.
            c0.x column5 = c0.v_2.a(c0.j_2.g(8), G0.b_2.b0, composer, 6);
            int key7 = u0.d_2.H(composer);
            u0.e0_2 slots7 = composer.z();
            G0.q_2 modifier10 = G0.a.d(modifierCompanion, composer);
            e1.n_2 factory7 = e1.i_2.a();
            composer.b0();
            if (composer.C()) {
                composer.m(factory7);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.c(), column5, composer);
            u0.d_2.W(e1.i_2.e(), slots7, composer);
            e1.h_2 setter7 = e1.i_2.b();
            if (composer.C() || !J4.j_2.a(composer.M(), key7)) {
                B.p_2.o(key7, composer, key7, setter7);
            }
            u0.d_2.W(e1.i_2.d(), modifier10, composer);
            c0.W_2 rowPolicy8 = c0.V_2.a(arrangement, vertical, composer, 0);
            int key8 = u0.d_2.H(composer);
            u0.e0_2 slots8 = composer.z();
            G0.q_2 modifier11 = G0.a.d(modifierCompanion, composer);
            e1.n_2 factory8 = e1.i_2.a();
            composer.b0();
            if (composer.C()) {
                composer.m(factory8);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.c(), rowPolicy8, composer);
            u0.d_2.W(e1.i_2.e(), slots8, composer);
            e1.h_2 setter8 = e1.i_2.b();
            if (composer.C() || !J4.j_2.a(composer.M(), key8)) {
                B.p_2.o(key8, composer, key8, setter8);
            }
            u0.d_2.W(e1.i_2.d(), modifier11, composer);
            long color3 = N0.s_2.b(0.7f, N0.I_2.w());
            long textSize3 = D.j_2.R(13);
            FontWeight defaultStyle3 = HotspotComposables.labelWeight();
            q0.k1_2.b("详情文字", null, color3, textSize3, null, defaultStyle3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            c0.c_2.b(c0.X_2.a(), composer);
            // The counter uses hotspotTextMaxCharacters instead of the title limit. For example,
            // 45 characters with a limit of 300 shows "45/300".
            int currentDetail = ((String) detail.getValue()).length();
            q0.k1_2.b(currentDetail + "/" + config.hotspotTextMaxCharacters, null, N0.s_2.b(0.35f, N0.I_2.w()), D.j_2.R(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            composer.s();
            String value2 = (String) detail.getValue();
            composer.X(2136487665);
            // This works like the title field. The detail action is TextTransformAction variant 1
            // with config, and it is rebuilt when config changes.
            boolean configChanged2 = composer.i(config);
            Object valueChangeHandler2 = composer.M();
            if (configChanged2 || valueChangeHandler2 == emptyMarker) {
                valueChangeHandler2 = new TextTransformAction(config, detail, 1);
                composer.h0(valueChangeHandler2);
            }
            I4.c_2 onChangeDetail = (I4.c_2) valueChangeHandler2;
            composer.t();
            // The detail field gets a fixed placeholder and the value 384, while the title field
            // gets 0.
            Dialogs.showTextField(value2, onChangeDetail::b, "请输入详情文字", null, 0, null, app.ui.runtime.Composer.of(composer), 384, 56);
            composer.s();
            // This column holds the link URL label, the URL field, the optional warning and the
            // link title field. It is closed after the link title field.
            c0.x column6 = c0.v_2.a(c0.j_2.g(8), G0.b_2.b0, composer, 6);
            int key9 = u0.d_2.H(composer);
            u0.e0_2 slots9 = composer.z();
            G0.q_2 modifier12 = G0.a.d(modifierCompanion, composer);
            e1.n_2 factory9 = e1.i_2.a();
            composer.b0();
            if (composer.C()) {
                composer.m(factory9);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.c(), column6, composer);
            u0.d_2.W(e1.i_2.e(), slots9, composer);
            e1.h_2 setter9 = e1.i_2.b();
            if (composer.C() || !J4.j_2.a(composer.M(), key9)) {
                B.p_2.o(key9, composer, key9, setter9);
            }
            u0.d_2.W(e1.i_2.d(), modifier12, composer);
            long color4 = N0.s_2.b(0.7f, N0.I_2.w());
            long textSize4 = D.j_2.R(13);
            FontWeight defaultStyle4 = HotspotComposables.labelWeight();
            q0.k1_2.b("外部链接（仅支持 HTTPS）", null, color4, textSize4, null, defaultStyle4, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            String value3 = (String) linkUrl.getValue();
            composer.X(2136497902);
            // The URL action is SetStateAction variant 8, built once. Unlike the text fields it
            // does not depend on config.
            Object valueChangeHandler3 = composer.M();
            if (valueChangeHandler3 == emptyMarker) {
                valueChangeHandler3 = new SetStateAction(linkUrl, 8);
                composer.h0(valueChangeHandler3);
            }
            I4.c_2 onChangeUrl = (I4.c_2) valueChangeHandler3;
            composer.t();
            HotspotComposables.UrlTextField(value3, onChangeUrl, composer, 48);
            composer.X(2136499119);
            // The warning is considered only when the URL is not empty, so an empty optional link
            // never shows an error.
            if (((String) linkUrl.getValue()).length() > 0) {
                String url = (String) linkUrl.getValue();
                // Only https:// links with something after the scheme are accepted
                boolean urlValid = R4.q_2.r0(url, "https://", true) && url.length() > 8;
                if (!urlValid) {
                    q0.k1_2.b("请填写正确的网址，例如 example.com/page", null, AnimationConstants.errorColor, D.j_2.R(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
            }
            composer.t();
            String value4 = (String) linkTitle.getValue();
            composer.X(2136506004);
            // The link title action is TextTransformAction variant 2 with config, rebuilt on a
            // config change like the other text fields.
            boolean configChanged3 = composer.i(config);
            Object valueChangeHandler4 = composer.M();
            if (configChanged3 || valueChangeHandler4 == emptyMarker) {
                valueChangeHandler4 = new TextTransformAction(config, linkTitle, 2);
                composer.h0(valueChangeHandler4);
            }
            I4.c_2 onChangeLinkTitle = (I4.c_2) valueChangeHandler4;
            composer.t();
            Dialogs.showTextField(value4, onChangeLinkTitle::b, "链接标题（选填）", null, 0, null, app.ui.runtime.Composer.of(composer), 384, 56);
            composer.s();
            // The image label includes hotspotImageMaxCount. maxImages also decides below whether
            // the add tile is shown, so the label and the limit always agree.
            StringBuilder builder = new StringBuilder("图片（最多 ");
            int maxImages = config.hotspotImageMaxCount;
            q0.k1_2.b(n0.i_2.j(builder, maxImages, " 张）"), null, N0.s_2.b(0.7f, N0.I_2.w()), D.j_2.R(13), null, HotspotComposables.labelWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            G0.q_2 modifier13 = android.support.v4.media.session.b_2.A(modifierCompanion, android.support.v4.media.session.b_2.G(composer));
            // The image row holds one box per image followed by an optional add tile. It is closed
            // after the add tile's group ends.
            c0.W_2 rowPolicy10 = c0.V_2.a(c0.j_2.g(8), vertical, composer, 6);
            int key10 = u0.d_2.H(composer);
            u0.e0_2 slots10 = composer.z();
            G0.q_2 modifier14 = G0.a.d(modifier13, composer);
            e1.n_2 factory10 = e1.i_2.a();
            composer.b0();
            if (composer.C()) {
                composer.m(factory10);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.c(), rowPolicy10, composer);
            u0.d_2.W(e1.i_2.e(), slots10, composer);
            e1.h_2 setter10 = e1.i_2.b();
            if (composer.C() || !J4.j_2.a(composer.M(), key10)) {
                B.p_2.o(key10, composer, key10, setter10);
            }
            u0.d_2.W(e1.i_2.d(), modifier14, composer);
            composer.X(2136523707);
            Iterable iterable = (Iterable) images.getValue();
            int index = 0;
            // The loop counts positions itself. index is the current item's position, and
            // imageIndex is the next one, stored into index at the end of the body.
            for (Object obj : iterable) {
                int imageIndex = index + 1;
                // index starts at 0 and only grows by one per item, so this branch is reached only
                // if the count wraps past the int range.
                if (index < 0) {
                    w4.m_2.q0();
                    throw null;
                }
                NativeMedia image = (NativeMedia) obj;
                // Each image gets a box with size value 90. The thumbnail fills it, and the remove
                // badge is placed in one corner.
                G0.q_2 modifier15 = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 90);
                c1.F_2 boxPolicy2 = c0.o_2.e(G0.b_2.g, false);
                int key11 = u0.d_2.H(composer);
                u0.e0_2 slots11 = composer.z();
                G0.q_2 modifier16 = G0.a.d(modifier15, composer);
                e1.j_2.R.getClass();
                e1.n_2 factory11 = e1.i_2.a();
                composer.b0();
                if (composer.C()) {
                    composer.m(factory11);
                } else {
                    composer.k0();
                }
                u0.d_2.W(e1.i_2.c(), boxPolicy2, composer);
                u0.d_2.W(e1.i_2.e(), slots11, composer);
                e1.h_2 setter11 = e1.i_2.b();
                if (composer.C() || !J4.j_2.a(composer.M(), key11)) {
                    B.p_2.o(key11, composer, key11, setter11);
                }
                u0.d_2.W(e1.i_2.d(), modifier16, composer);
                // The URL is resized to 90, matching the box size. Videos, in contrast, pass their
                // raw URL.
                String imageUrl = OfflineUtils.resizeImageUrl(90, image.url);
                G0.q_2 modifier17 = android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.b(modifierCompanion), j0.e_2.a(10));
                composer.X(-71737064);
                // The thumbnail's tap action is SetTitleAction variant 1, built with this image
                // and uploadedImageSink. It is rebuilt when the check on image is true, so each
                // thumbnail's action stays tied to its own media object.
                boolean deleteChanged = composer.g(image);
                Object removeImage = composer.M();
                if (deleteChanged || removeImage == emptyMarker) {
                    removeImage = new SetTitleAction(image, uploadedImageSink, 1);
                    composer.h0(removeImage);
                }
                I4.a onDeleteImage = (I4.a) removeImage;
                composer.t();
                ImageLoaderKt.showImage(
                    imageUrl,
                    "已上传图片",
                    ComponentsKt.tapModifier(1, modifier17, onDeleteImage, composer, false),
                    null,
                    null,
                    composer,
                    48,
                    24
                );
                // The badge is aligned to G0.b_2.x inside the item box. It gets an inset of 4 and
                // a size of 18, over a background that is 0.6 of N0.I_2.v() with shape j0.e_2.c().
                G0.q_2 modifier18 = androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, G0.b_2.x);
                int colorH4 = N0.s_2.h;
                long deleteBg = N0.s_2.b(0.6f, N0.I_2.v());
                G0.q_2 modifier19 = androidx.compose.foundation.a.a(
                    androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.a.j(modifier18, 4),
                        18
                    ),
                    deleteBg,
                    j0.e_2.c()
                );
                // Removal is disabled while uploading, so the list does not change under an upload
                // that is running.
                boolean enabled = !HotspotComposables.readBoolean(isUploading);
                composer.X(-71723224);
                // ItemRemovalAction variant 0 holds a position, not the media object. It is
                // rebuilt when the check on index reports a change, so after an earlier item is
                // removed, the badges that shift left get actions with their new positions.
                boolean indexChanged = composer.e(index);
                Object onClickDelete = composer.M();
                if (indexChanged || onClickDelete == emptyMarker) {
                    onClickDelete = new ItemRemovalAction(images, index, 0);
                    composer.h0(onClickDelete);
                }
                I4.a onDeleteImageItem = (I4.a) onClickDelete;
                composer.t();
                G0.q_2 modifier20 = ComponentsKt.tapModifier(0, modifier19, onDeleteImageItem, composer, enabled);
                c1.F_2 boxPolicy3 = c0.o_2.e(G0.b_2.z, false);
                int key12 = u0.d_2.H(composer);
                u0.e0_2 slots12 = composer.z();
                G0.q_2 modifier21 = G0.a.d(modifier20, composer);
                e1.n_2 factory12 = e1.i_2.a();
                composer.b0();
                if (composer.C()) {
                    composer.m(factory12);
                } else {
                    composer.k0();
                }
                u0.d_2.W(e1.i_2.c(), boxPolicy3, composer);
                u0.d_2.W(e1.i_2.e(), slots12, composer);
                e1.h_2 setter12 = e1.i_2.b();
                if (composer.C() || !J4.j_2.a(composer.M(), key12)) {
                    B.p_2.o(key12, composer, key12, setter12);
                }
                u0.d_2.W(e1.i_2.d(), modifier21, composer);
                // The ✕ glyph is the badge's only content, drawn with N0.I_2.w() at text size 10.
                q0.k1_2.b(
                    "✕",
                    null,
                    N0.I_2.w(),
                    D.j_2.R(10),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3462,
                    0,
                    131058
                );
                // These close the badge box and then the item box. The next iteration opens a
                // fresh pair, so each image adds two nodes.
                composer.s();
                composer.s();
                index = imageIndex;
            }
            composer.t();
            composer.X(2136565392);
            // The add tile is shown only while there are fewer images than maxImages. For example,
            // with a limit of 9, eight images show the tile and nine hide it. A limit of 0 or less
            // never shows it.
            if (((List) images.getValue()).size() < maxImages) {
                G0.q_2 modifier22 = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 90);
                long borderColor = AnimationConstants.getSurfaceColor();
                G0.q_2 modifier23 = androidx.compose.foundation.a.a(modifier22, borderColor, j0.e_2.a(10));
                boolean enabled2 = !HotspotComposables.readBoolean(isUploading);
                composer.X(2136574207);
                d.h_2 imageAdder2 = imageAdder;
                // The add action depends on imageAdder. It is rebuilt when the check on imageAdder
                // is true; otherwise the stored MimeTypeAction is reused.
                boolean imageAdderChanged = composer.i(imageAdder2);
                Object addImageAction = composer.M();
                if (imageAdderChanged || addImageAction == emptyMarker) {
                    // The action gets the launcher and variant 1. The video tile uses the same
                    // class with variant 2.
                    addImageAction = new MimeTypeAction(imageAdder2.launcher, 1);
                    composer.h0(addImageAction);
                }
                kotlin.jvm.functions.Function0 onAddImage = (kotlin.jvm.functions.Function0) addImageAction;
                composer.t();
                // onAddImage is passed as a method reference to invoke, with enabled2, so taps are
                // ignored while uploading.
                G0.q_2 modifier24 = ComponentsKt.tapModifier(0, modifier23, onAddImage::invoke, composer, enabled2);
                c1.F_2 addImageBox = c0.o_2.e(G0.b_2.z, false);
                int key13 = u0.d_2.H(composer);
                u0.e0_2 slots13 = composer.z();
                G0.q_2 modifier25 = G0.a.d(modifier24, composer);
                e1.j_2.R.getClass();
                e1.n_2 factory13 = e1.i_2.a();
                composer.b0();
                if (composer.C()) {
                    composer.m(factory13);
                } else {
                    composer.k0();
                }
                u0.d_2.W(e1.i_2.c(), addImageBox, composer);
                u0.d_2.W(e1.i_2.e(), slots13, composer);
                e1.h_2 setter13 = e1.i_2.b();
                if (composer.C() || !J4.j_2.a(composer.M(), key13)) {
                    B.p_2.o(key13, composer, key13, setter13);
                }
                u0.d_2.W(e1.i_2.d(), modifier25, composer);
                // The tile's text depends on the same uploading flag as its enabled state: "…"
                // while an upload is running, "+" otherwise.
                String addLabel = HotspotComposables.readBoolean(isUploading) ? "…" : "+";
                int colorH2 = N0.s_2.h;
                q0.k1_2.b(
                    addLabel,
                    null,
                    N0.s_2.b(0.7f, N0.I_2.w()),
                    D.j_2.R(22),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3456,
                    0,
                    131058
                );
                composer.s();
            }
            composer.t();
            // This s() closes the image row. The preceding t() closed the add-tile group, which
            // opens and closes even when the tile is hidden.
            composer.s();
            // The video section wraps its label and row in a column of its own, unlike images,
            // whose label sits directly in the outer column.
            c0.x column7 = c0.v_2.a(c0.j_2.g(8), G0.b_2.b0, composer, 6);
            int key14 = u0.d_2.H(composer);
            u0.e0_2 slots14 = composer.z();
            G0.q_2 modifier26 = G0.a.d(modifierCompanion, composer);
            e1.j_2.R.getClass();
            e1.n_2 factory14 = e1.i_2.a();
            composer.b0();
            if (composer.C()) {
                composer.m(factory14);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.c(), column7, composer);
            u0.d_2.W(e1.i_2.e(), slots14, composer);
            e1.h_2 setter14 = e1.i_2.b();
            if (composer.C() || !J4.j_2.a(composer.M(), key14)) {
                B.p_2.o(key14, composer, key14, setter14);
            }
            u0.d_2.W(e1.i_2.d(), modifier26, composer);
            int colorH5 = N0.s_2.h;
            long color5 = N0.s_2.b(0.7f, N0.I_2.w());
            long textSize5 = D.j_2.R(13);
            FontWeight fontWeight2 = s1.k_2.w;
            FontWeight defaultStyle5 = HotspotComposables.labelWeight();
            // The label states a limit of 6 in its text. The add tile uses a separate constant 6,
            // so changing the limit means changing both.
            q0.k1_2.b("视频（最多 6 段，过大会自动压缩）", null, color5, textSize5, null, defaultStyle5, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            G0.q_2 modifier27 = android.support.v4.media.session.b_2.A(modifierCompanion, android.support.v4.media.session.b_2.G(composer));
            c0.W_2 rowPolicy11 = c0.V_2.a(c0.j_2.g(8), vertical, composer, 6);
            int key15 = u0.d_2.H(composer);
            u0.e0_2 slots15 = composer.z();
            G0.q_2 modifier28 = G0.a.d(modifier27, composer);
            e1.n_2 factory15 = e1.i_2.a();
            composer.b0();
            if (composer.C()) {
                composer.m(factory15);
            } else {
                composer.k0();
            }
            u0.d_2.W(e1.i_2.c(), rowPolicy11, composer);
            u0.d_2.W(e1.i_2.e(), slots15, composer);
            e1.h_2 setter15 = e1.i_2.b();
            if (composer.C() || !J4.j_2.a(composer.M(), key15)) {
                B.p_2.o(key15, composer, key15, setter15);
            }
            u0.d_2.W(e1.i_2.d(), modifier28, composer);
            composer.X(-1752208615);
            // This is the same position-tracking loop as for images, with index2 and videoIndex.
            Iterable iterable2 = (Iterable) videos.getValue();
            int index2 = 0;
            for (Object obj2 : iterable2) {
                int videoIndex = index2 + 1;
                if (index2 < 0) {
                    w4.m_2.q0();
                    throw null;
                }
                NativeMedia video = (NativeMedia) obj2;
                G0.q_2 modifier29 = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 90);
                c1.F_2 boxPolicy4 = c0.o_2.e(G0.b_2.g, false);
                int key16 = u0.d_2.H(composer);
                u0.e0_2 slots16 = composer.z();
                G0.q_2 modifier30 = G0.a.d(modifier29, composer);
                e1.j_2.R.getClass();
                e1.n_2 factory16 = e1.i_2.a();
                composer.b0();
                if (composer.C()) {
                    composer.m(factory16);
                } else {
                    composer.k0();
                }
                u0.d_2.W(e1.i_2.c(), boxPolicy4, composer);
                u0.d_2.W(e1.i_2.e(), slots16, composer);
                e1.h_2 setter16 = e1.i_2.b();
                if (composer.C() || !J4.j_2.a(composer.M(), key16)) {
                    B.p_2.o(key16, composer, key16, setter16);
                }
                u0.d_2.W(e1.i_2.d(), modifier30, composer);
                // The video URL is passed unchanged to VideoThumbnail, with no resizing step.
                String videoUrl = video.url;
                G0.q_2 modifier31 = android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.b(modifierCompanion), j0.e_2.a(10));
                composer.X(-1812942954);
                boolean videoDeleteChanged = composer.g(video);
                Object removeVideo = composer.M();
                // The thumbnail's tap action is SetTitleAction variant 0, built with this video
                // and videoRemover. It is rebuilt when the check on video reports a change.
                if (videoDeleteChanged || removeVideo == emptyMarker) {
                    removeVideo = new SetTitleAction(video, videoRemover, 0);
                    composer.h0(removeVideo);
                }
                I4.a onDeleteVideo = (I4.a) removeVideo;
                composer.t();
                HotspotComposables.VideoThumbnail(
                    videoUrl,
                    ComponentsKt.tapModifier(1, modifier31, onDeleteVideo, composer, false),
                    composer,
                    0
                );
                G0.q_2 modifier32 = androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, G0.b_2.x);
                int colorH6 = N0.s_2.h;
                long bgColor = N0.s_2.b(0.6f, N0.I_2.v());
                G0.q_2 modifier33 = androidx.compose.foundation.a.a(
                    androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.a.j(modifier32, 4),
                        18
                    ),
                    bgColor,
                    j0.e_2.c()
                );
                // The video remove badge is disabled while uploading, the same rule as for images.
                boolean videoEnabled = !HotspotComposables.readBoolean(isUploading);
                composer.X(-1812928113);
                boolean videoIndexChanged = composer.e(index2);
                Object onClickRemoveVideoId = composer.M();
                if (videoIndexChanged || onClickRemoveVideoId == emptyMarker) {
                    // ItemRemovalAction variant 1 holds the video list and the position, and is
                    // rebuilt when the position changes.
                    onClickRemoveVideoId = new ItemRemovalAction(videos, index2, 1);
                    composer.h0(onClickRemoveVideoId);
                }
                I4.a onRemoveVideoItem = (I4.a) onClickRemoveVideoId;
                composer.t();
                G0.q_2 modifier34 = ComponentsKt.tapModifier(0, modifier33, onRemoveVideoItem, composer, videoEnabled);
                c1.F_2 boxPolicy5 = c0.o_2.e(G0.b_2.z, false);
                int key17 = u0.d_2.H(composer);
                u0.e0_2 slots17 = composer.z();
                G0.q_2 modifier35 = G0.a.d(modifier34, composer);
                e1.n_2 factory17 = e1.i_2.a();
                composer.b0();
                if (composer.C()) {
                    composer.m(factory17);
                } else {
                    composer.k0();
                }
                u0.d_2.W(e1.i_2.c(), boxPolicy5, composer);
                u0.d_2.W(e1.i_2.e(), slots17, composer);
                e1.h_2 setter17 = e1.i_2.b();
                if (composer.C() || !J4.j_2.a(composer.M(), key17)) {
                    B.p_2.o(key17, composer, key17, setter17);
                }
                u0.d_2.W(e1.i_2.d(), modifier35, composer);
                q0.k1_2.b(
                    "✕",
                    null,
                    N0.I_2.w(),
                    D.j_2.R(10),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3462,
                    0,
                    131058
                );
                composer.s();
                composer.s();
                // Advances the position after both of the item's boxes are closed, so the next
                // removal action gets the next index.
                index2 = videoIndex;
            }
            composer.t();
            composer.X(-1752167789);
            // For example, five videos show the add tile and six hide it.
            if (((List) videos.getValue()).size() < 6) {
                G0.q_2 modifier36 = androidx.compose.foundation.layout.c_2.j(modifierCompanion, 90);
                long borderColorVideo = AnimationConstants.getSurfaceColor();
                G0.q_2 modifier37 = androidx.compose.foundation.a.a(modifier36, borderColorVideo, j0.e_2.a(10));
                boolean videoAddEnabled = !HotspotComposables.readBoolean(isUploading);
                composer.X(-1752158498);
                d.h_2 videoAdderHandler = videoAdder;
                // The video add action is rebuilt only when the check on videoAdder reports a
                // change.
                boolean videoAdderChanged = composer.i(videoAdderHandler);
                Object addVideoAction = composer.M();
                if (videoAdderChanged || addVideoAction == emptyMarker) {
                    // MimeTypeAction variant 2 gets the video launcher.
                    addVideoAction = new MimeTypeAction(videoAdderHandler.launcher, 2);
                    composer.h0(addVideoAction);
                }
                kotlin.jvm.functions.Function0 onAddVideoClick = (kotlin.jvm.functions.Function0) addVideoAction;
                composer.t();
                G0.q_2 modifier38 = ComponentsKt.tapModifier(0, modifier37, onAddVideoClick::invoke, composer, videoAddEnabled);
                c1.F_2 addVideoBox = c0.o_2.e(G0.b_2.z, false);
                int key18 = u0.d_2.H(composer);
                u0.e0_2 slots18 = composer.z();
                G0.q_2 modifier39 = G0.a.d(modifier38, composer);
                e1.j_2.R.getClass();
                e1.n_2 factory18 = e1.i_2.a();
                composer.b0();
                if (composer.C()) {
                    composer.m(factory18);
                } else {
                    composer.k0();
                }
                u0.d_2.W(e1.i_2.c(), addVideoBox, composer);
                u0.d_2.W(e1.i_2.e(), slots18, composer);
                e1.h_2 setter18 = e1.i_2.b();
                if (composer.C() || !J4.j_2.a(composer.M(), key18)) {
                    B.p_2.o(key18, composer, key18, setter18);
                }
                u0.d_2.W(e1.i_2.d(), modifier39, composer);
                // The label switches between "…" and "+" following the same uploading flag as
                // videoAddEnabled.
                String videoAddLabel = HotspotComposables.readBoolean(isUploading) ? "…" : "+";
                int colorH3 = N0.s_2.h;
                q0.k1_2.b(
                    videoAddLabel,
                    null,
                    N0.s_2.b(0.7f, N0.I_2.w()),
                    D.j_2.R(22),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3456,
                    0,
                    131058
                );
                composer.s();
            }
            composer.t();
            // These close the video row and then the video section column.
            composer.s();
            composer.s();
            composer.X(-1469765506);
            // The delete button is added only when readOnly is false. Its group opens and closes
            // either way, so the group structure stays stable.
            if (!readOnly) {
                composer.X(-1469763753);
                Object onClickDeleteHotspot = composer.M();
                if (onClickDeleteHotspot == emptyMarker) {
                    // StateResetAction variant 18 is built once from deleteHandler and reused
                    // afterward.
                    onClickDeleteHotspot = new StateResetAction(deleteHandler, 18);
                    composer.h0(onClickDeleteHotspot);
                }
                kotlin.jvm.functions.Function0 onDeleteEverything = (kotlin.jvm.functions.Function0) onClickDeleteHotspot;
                composer.t();
                // The label and the value 54 go to DeleteButton, and the action is passed as a
                // method reference to invoke.
                HotspotComposables.DeleteButton("删除热点", onDeleteEverything::invoke, composer, 54);
            }
            composer.t();
            // This dialog comes after all fields, separate from the headline dialog at the top.
            String errorDialogMessage = (String) errorMessage.getValue();
            composer.X(-1469761576);
            if (errorDialogMessage != null) {
                Dialogs.showError(errorDialogMessage, composer, 0);
            }
            composer.t();
            // This closes the outer column opened at the start. All 18 layout nodes opened in this
            // branch are matched by 18 s() calls.
            composer.s();
        } else {
            // This branch is taken only when the masked flags equal 2 and D() is true. R() is its
            // only call, and no holder values are read.
            composer.R();
        }
        // Both branches return v4.o_2.a as the result.
        return v4.o_2.a;
    }
}
