/*
 * Validates a hotspot editor form and, when it passes, builds an updated NativeHotspot from the
 * template and hands it to the sink. Most failures write a message into statusState and stop.
 * Every form value is read from its state holder at the moment invoke runs, so the action reflects
 * the latest input rather than values at construction.
 */
package app.ui;

import app.offline.EditorLimits;
import app.offline.NativeHotspot;
import app.offline.NativeIconConfig;
import app.offline.NativeLink;
import app.offline.NativeMedia;
import app.offline.ProjectViewModel;
import app.offline.SceneJumpItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * One Function0 shared by three callers, chosen by kind. Field roles depend on kind: for kind 0
 * sink is a Function1, config EditorLimits and template the NativeHotspot being edited. For kind 1
 * sink holds the SceneJumpItem and template the view model. For kind 2 sink holds the S4.A_2 and
 * config the view model. Kinds 1 and 2 are moved aside (BannerSubmitAction.2.java).
 */
public final class BannerSubmitAction implements Function0 {
   public final int kind;
   public final Object sink;
   public final Object config;
   public final Object template;
   public final u0.U_2 processingState;
   public final u0.U_2 statusState;
   public final u0.U_2 nameState;
   public final u0.U_2 linkState;
   public final u0.U_2 titleState;
   public final u0.U_2 descState;
   public final u0.U_2 tagsState;
   public final u0.U_2 imagesState;
   public final u0.U_2 iconState;

   // kind 0: validates the form and hands the updated hotspot to the sink
   public BannerSubmitAction(Function1 sink, EditorLimits config, NativeHotspot template, u0.U_2 processingState, u0.U_2 statusState, u0.U_2 nameState, u0.U_2 linkState, u0.U_2 titleState, u0.U_2 descState, u0.U_2 tagsState, u0.U_2 imagesState, u0.U_2 iconState) {
      this.kind = 0;
      this.sink = sink;
      this.config = config;
      this.template = template;
      this.processingState = processingState;
      this.statusState = statusState;
      this.nameState = nameState;
      this.linkState = linkState;
      this.titleState = titleState;
      this.descState = descState;
      this.tagsState = tagsState;
      this.imagesState = imagesState;
      this.iconState = iconState;
   }

   // kind 2: hotspot list filtered by the current query
   public BannerSubmitAction(u0.U_2 processingState, u0.U_2 statusState, NativeHotspot template, u0.U_2 nameState, u0.U_2 linkState, u0.U_2 titleState, kotlinx.coroutines.CoroutineScope sink, ProjectViewModel config, u0.U_2 descState, u0.U_2 tagsState, u0.U_2 imagesState, u0.U_2 iconState) {
      this.kind = 2;
      this.processingState = processingState;
      this.statusState = statusState;
      this.template = template;
      this.nameState = nameState;
      this.linkState = linkState;
      this.titleState = titleState;
      this.sink = sink;
      this.config = config;
      this.descState = descState;
      this.tagsState = tagsState;
      this.imagesState = imagesState;
      this.iconState = iconState;
   }

   // kind 1: scene jump list filtered by the current query
   public BannerSubmitAction(u0.U_2 processingState, u0.U_2 statusState, SceneJumpItem sceneJump, u0.U_2 nameState, u0.U_2 linkState, u0.U_2 titleState, kotlinx.coroutines.CoroutineScope config, ProjectViewModel template, u0.U_2 descState, u0.U_2 tagsState, u0.U_2 imagesState, u0.U_2 iconState) {
      this.kind = 1;
      this.processingState = processingState;
      this.statusState = statusState;
      this.sink = sceneJump;
      this.nameState = nameState;
      this.linkState = linkState;
      this.titleState = titleState;
      this.config = config;
      this.template = template;
      this.descState = descState;
      this.tagsState = tagsState;
      this.imagesState = imagesState;
      this.iconState = iconState;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         default: { // kind 0
            boolean processing = (Boolean) this.processingState.getValue();
            u0.U_2 status = this.statusState;
            // While images are still processing, the status is set to a please-wait message and
            // nothing is submitted.
            if (processing) {
               status.setValue("图片还在处理，请稍候");
            } else {
               String name = R4.j_2.P0((String) this.nameState.getValue()).toString();
               // An empty name ends the action without any status message and without calling the
               // sink.
               if (name.length() != 0) {
                  String url = R4.j_2.P0((String) this.linkState.getValue()).toString();
                  // An empty link field yields no link at all. A non-empty one gets the title only
                  // when the title is non-empty, and the title is taken exactly as stored, without
                  // the processing applied to the URL.
                  if (url.length() <= 0) {
                     url = null;
                  }
                  NativeLink link;
                  if (url != null) {
                     String title = (String) this.titleState.getValue();
                     String linkTitle = title.length() == 0 ? null : title;
                     link = new NativeLink(url, linkTitle);
                  } else {
                     link = null;
                  }
                  if (link != null) {
                     String linkUrl = link.url;
                     if (!R4.q_2.r0(linkUrl, "https://", true) || linkUrl.length() <= 8) {
                        status.setValue("链接需以 https:// 开头");
                        return Unit.INSTANCE;
                     }
                  }
                  EditorLimits limits = (EditorLimits) this.config;
                  // The name and the description are each passed to R4.j_2.O0 with the limits'
                  // maximum character count for that field; an empty description becomes null and
                  // skips this step.
                  String limitedName = R4.j_2.O0(limits.hotspotNameMaxCharacters, name);
                  String text = R4.j_2.P0((String) this.descState.getValue()).toString();
                  if (text.length() == 0) {
                     text = null;
                  }
                  String limitedText = text != null ? R4.j_2.O0(limits.hotspotTextMaxCharacters, text) : null;
                  List tags = (List) this.tagsState.getValue();
                  // An empty tag list is stored as null, while the image list is passed as is,
                  // even when empty, together with a media value taken from it by w4.l_2.z0.
                  List tagList = tags.isEmpty() ? null : tags;
                  u0.U_2 images = this.imagesState;
                  List imageList = (List) images.getValue();
                  NativeMedia media = (NativeMedia) w4.l_2.z0((List) images.getValue());
                  NativeIconConfig icon = (NativeIconConfig) this.iconState.getValue();
                  NativeHotspot updated = NativeHotspot.copy((NativeHotspot) this.template, limitedName, icon, limitedText, tagList, imageList, media, link, 29);
                  ((Function1) this.sink).invoke(updated);
               }
            }
            // Every path, failures included, returns Unit, so the caller cannot tell from the
            // result whether the sink ran; statusState is the only failure signal, and an empty
            // name leaves even that unchanged.
            return Unit.INSTANCE;
         }
      }
   }
}
