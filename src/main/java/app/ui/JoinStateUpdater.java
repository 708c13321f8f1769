/*
 * Handles a tap on the panorama, given the screen x/y and the yaw/pitch under it, and routes it to
 * one of three modes read from shared MutableStates. If the useCurrent flag is set, it drafts a
 * new dot hotspot at the tap's angles. Otherwise, if the isSearching flag is set, it drafts a
 * scene jump that targets another scene. Otherwise it hit-tests the existing hotspots and jump
 * items of place through a projector built from the camera, location and map-option states. Each
 * branch writes its result into the matching states and sets a busy or done flag for the UI to
 * react to.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import app.collections.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import app.offline.NativeHotspot;
import app.offline.NativeIconConfig;
import app.offline.NativeInitialView;
import app.offline.NativeProject;
import app.offline.OfflineUtils;
import app.offline.Scene;
import app.offline.SceneJumpTarget;
import app.offline.SceneJumpItem;
import app.runtime.MutableState;
import app.util.UiHelpers;
import app.viewer.Closeables;
import panorama.CaptureMode;

public final class JoinStateUpdater implements Function4 {
   /**
    * Scene hit-tested in the third mode. When it is null, such taps change nothing.
    */
   public final Scene place;
   public final z1.b_2 provider;
   public final MutableState useCurrent;
   public final MutableState currentPlace;
   public final MutableState localPlace;
   public final MutableState isBusy;
   public final MutableState isSearching;
   public final MutableState remoteResults;
   public final MutableState query;
   public final MutableState remoteResult;
   public final MutableState remoteCandidate;
   public final MutableState remoteDone;
   public final MutableState cameraState;
   public final MutableState locationState;
   public final MutableState mapOptions;
   public final MutableState filterSettings;

   public JoinStateUpdater(
      Scene place,
      z1.b_2 provider,
      MutableState useCurrent,
      MutableState currentPlace,
      MutableState localPlace,
      MutableState isBusy,
      MutableState isSearching,
      MutableState remoteResults,
      MutableState query,
      MutableState remoteResult,
      MutableState remoteCandidate,
      MutableState remoteDone,
      MutableState cameraState,
      MutableState locationState,
      MutableState mapOptions,
      MutableState filterSettings
   ) {
      this.place = place;
      this.provider = provider;
      this.useCurrent = useCurrent;
      this.currentPlace = currentPlace;
      this.localPlace = localPlace;
      this.isBusy = isBusy;
      this.isSearching = isSearching;
      this.remoteResults = remoteResults;
      this.query = query;
      this.remoteResult = remoteResult;
      this.remoteCandidate = remoteCandidate;
      this.remoteDone = remoteDone;
      this.cameraState = cameraState;
      this.locationState = locationState;
      this.mapOptions = mapOptions;
      this.filterSettings = filterSettings;
   }

   @Override
   public final Object invoke(Object x, Object y, Object yaw, Object pitch) {
      // The caller must pass Float, Float, Double, Double in this order, or the casts throw
      // ClassCastException.
      float tapX = (Float) x;
      float tapY = (Float) y;
      double yawValue = (Double) yaw;
      double pitchValue = (Double) pitch;
      MutableState useCurrent = this.useCurrent;
      boolean addingHotspot = (Boolean) useCurrent.getValue();
      MutableState currentPlace = this.currentPlace;
      MutableState localPlace = this.localPlace;
      MutableState isBusy = this.isBusy;
      // The draft gets a fresh "hs" id, the normalised yaw, the raw pitch, an empty title and an
      // empty list. localPlace is cleared so only the new draft is selected, and useCurrent is
      // reset so the next tap does not add another.
      if (addingHotspot) {
         String id = OfflineUtils.generateId("hs");
         double normalizedYaw = UiHelpers.normalizeAngle(yawValue);
         NativeIconConfig icon = NativeIconConfig.DOT;
         java.util.List emptyList = java.util.Collections.emptyList();
         currentPlace.setValue(new NativeHotspot(id, "", normalizedYaw, pitchValue, "system", icon, null, null, emptyList, null, null, null));
         localPlace.setValue(null);
         isBusy.setValue(Boolean.TRUE);
         useCurrent.setValue(Boolean.FALSE);
      } else {
         MutableState isSearching = this.isSearching;
         boolean addingJump = Closeables.readFlag(isSearching);
         MutableState remoteResult = this.remoteResult;
         MutableState remoteCandidate = this.remoteCandidate;
         MutableState remoteDone = this.remoteDone;
         if (addingJump) {
            // first scene whose id differs from the current one
            Iterator iterator = ((List) this.remoteResults.getValue()).iterator();
            Object candidate;
            // The loop ends with null when the list is empty or every scene matches the query. For
            // example, results [A, B] with query A picks B.
            do {
               if (!iterator.hasNext()) {
                  candidate = null;
                  break;
               }
               candidate = iterator.next();
            } while (Intrinsics.areEqual(((Scene) candidate).panoId, (String) this.query.getValue()));
            Scene target = (Scene) candidate;
            String id = OfflineUtils.generateId("jp");
            double normalizedYaw = UiHelpers.normalizeAngle(yawValue);
            String targetId;
            if (target != null) {
               targetId = target.panoId;
            } else {
               targetId = null;
            }
            // Without a target, the pano id becomes "", yaw and pitch fall back to 0.0 and fov
            // stays null. A target with no initial view gets the same numeric defaults.
            String targetPanoId = targetId == null ? "" : targetId;
            NativeInitialView yawView;
            double targetYaw;
            if (target != null && (yawView = target.initialView) != null) {
               targetYaw = yawView.yaw;
            } else {
               targetYaw = 0.0;
            }
            NativeInitialView pitchView;
            double targetPitch;
            if (target != null && (pitchView = target.initialView) != null) {
               targetPitch = pitchView.pitch;
            } else {
               targetPitch = 0.0;
            }
            NativeInitialView fovView;
            Double targetFov;
            if (target != null && (fovView = target.initialView) != null) {
               targetFov = fovView.fov;
            } else {
               targetFov = null;
            }
            SceneJumpTarget draft = new SceneJumpTarget(targetPanoId, targetYaw, targetPitch, targetFov);
            NativeIconConfig icon = NativeIconConfig.ARROW_RIGHT;
            // The new draft replaces remoteResult and any pending candidate is cleared.
            // isSearching is reset so the mode applies to a single tap.
            remoteResult.setValue(new SceneJumpItem(id, normalizedYaw, pitchValue, draft, icon));
            remoteCandidate.setValue(null);
            remoteDone.setValue(Boolean.TRUE);
            isSearching.setValue(Boolean.FALSE);
         } else {
            Scene place = this.place;
            if (place != null) {
               ViewportProjector projector = Closeables.createProjector(
                  (PanoramaCameraState) this.cameraState.getValue(),
                  ((units.LongValue) this.locationState.getValue()).raw,
                  (CaptureMode) this.mapOptions.getValue()
               );
               float hitRadius = SceneHitTest.hitRadius(1.0);
               NativeProject project = (NativeProject) this.filterSettings.getValue();
               z1.b_2 provider = this.provider;
               // Both lookups run on every tap in this mode, using the same tap point, projector
               // and provider.
               SceneJumpItem jumpItem = SceneHitTest.findItemAt(tapX, tapY, projector, place, project, provider, false);
               NativeHotspot hotspot = SceneHitTest.findNodeAt(tapX, tapY, projector, place, provider, false);
               // A hit hotspot wins over a jump item. It is selected while currentPlace is
               // cleared, and the jump item is used only when no hotspot was hit.
               if (hotspot != null) {
                  localPlace.setValue(hotspot);
                  currentPlace.setValue(null);
                  isBusy.setValue(Boolean.TRUE);
               } else if (jumpItem != null) {
                  // A hit jump item becomes the candidate and clears any drafted result. A tap
                  // that hits nothing changes no state.
                  remoteCandidate.setValue(jumpItem);
                  remoteResult.setValue(null);
                  remoteDone.setValue(Boolean.TRUE);
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
