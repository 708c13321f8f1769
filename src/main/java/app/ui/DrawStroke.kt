package app.ui

// The elements of an icon's SVG markup (app.ui.Icons, EditorIcon) as StrokeCanvasDrawer draws them:
// a path (PathOp, its parsed Path beside it), a circle, a rounded rectangle (RectOp).

interface DrawStroke

typealias PathStroke = PathOp

typealias RoundRectStroke = RectOp

class CircleStroke(val x: Float, val y: Float, val radius: Float) : DrawStroke
