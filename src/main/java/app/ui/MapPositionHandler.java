/*
 * Handles a tap on the map view: the first two arguments are the tap's x and y, and the other two
 * are ignored. When bounds is present, it builds a projection from the current view angles, zoom
 * and viewport, and prefers a link hit over a marker hit. A link hit opens the linked node with
 * its yaw, pitch and a resolved field of view. Otherwise, a marker hit selects a marker through
 * the controller, and the marker result, null included, is written to the state held in the error
 * field.
 */
package app.ui;

import app.composition.ValueState;
import app.model.LinkHit;
import app.model.LinkTarget;
import app.model.MarkerHit;
import app.model.Node;
import app.model.NodeGraph;
import app.model.NodeView;
import app.units.ScreenDensity;
import app.units.ZoomValue;
import app.viewer.ViewerActions;
import app.viewport.ViewportInfo;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class MapPositionHandler implements Function4 {
   public final Node bounds;
   public final NodeGraph cameraState;
   public final ScreenDensity selectedRoute;
   public final ValueState loading;
   public final ValueState zoom;
   public final ValueState mapState;
   public final ViewerController position;
   public final ValueState route;
   public final ValueState routeState;
   public final ValueState error;
   public final SelectionListener onChanged;

   public MapPositionHandler(Node bounds, NodeGraph cameraState, ScreenDensity selectedRoute, ValueState loading, ValueState zoom, ValueState mapState, ViewerController position, ValueState route, ValueState routeState, ValueState error, SelectionListener onChanged) {
      this.bounds = bounds;
      this.cameraState = cameraState;
      this.selectedRoute = selectedRoute;
      this.loading = loading;
      this.zoom = zoom;
      this.mapState = mapState;
      this.position = position;
      this.route = route;
      this.routeState = routeState;
      this.error = error;
      this.onChanged = onChanged;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
      float tapX = (Float)arg1;
      float tapY = (Float)arg2;
      Node bounds = this.bounds;
      // Without bounds the tap is ignored and only Unit is returned.
      if (bounds != null) {
         ValueState loading = this.loading;
         Projection projection = ViewerActions.projectionFor((ViewAngles)loading.getValue(), ((ZoomValue)this.zoom.getValue()).value, (ViewportInfo)this.mapState.getValue());
         float slop = HitTester.touchSlop;
         NodeGraph cameraState = this.cameraState;
         ScreenDensity selectedRoute = this.selectedRoute;
         // Link hits are checked first; the marker test runs only when no link is found.
         LinkHit link = HitTester.findLink(tapX, tapY, projection, bounds, cameraState, selectedRoute, true);
         ViewerController position = this.position;
         ValueState error = this.error;
         if (link != null) {
            Iterator iterator = cameraState.nodes.iterator();
            LinkTarget target;
            Double fallbackFov;
            Object candidate;

            // Linear search for the node whose id equals the link target's node id; candidate ends
            // as null when none matches, and areEqual compares the ids null-safely.
            do {
               boolean hasNext = iterator.hasNext();
               target = link.target;
               fallbackFov = null;
               if (!hasNext) {
                  candidate = null;
                  break;
               }

               candidate = iterator.next();
            } while(!Intrinsics.areEqual(((Node)candidate).id, target.nodeId));

            Node targetNode = (Node)candidate;
            Double targetFov = target.fov;
            // The field of view falls back in order: the link's own value, then the target node's
            // view value, then 90. For example, a link with no fov to a node whose view has fov 75
            // opens at 75, and a link to a missing node opens at 90.
            double fov;
            if (targetFov != null) {
               fov = targetFov;
            } else {
               if (targetNode != null) {
                  NodeView view = targetNode.view;
                  if (view != null) {
                     fallbackFov = view.fov;
                  }
               }

               fov = fallbackFov != null ? fallbackFov.doubleValue() : 90.0;
            }

            double yaw = target.yaw;
            double pitch = target.pitch;
            ViewAngles angles = new ViewAngles(yaw, pitch, fov);
            ViewerActions.openNode(cameraState, position, this.route, this.routeState, loading, error, target.nodeId, angles);
         } else {
            MarkerHit marker = HitTester.findMarker(tapX, tapY, projection, bounds, selectedRoute, true);
            if (marker != null) {
               ViewerActions.selectMarker(position, this.onChanged);
            }

            // Written on every tap that misses the links, so a tap that also misses the markers
            // stores null and clears any earlier marker.
            error.setValue(marker);
         }
      }

      return Unit.INSTANCE;
   }
}
