package app.capture

/** What the camera reported with one frame: its tonemap mode and AE state (Camera2's), where known. */
class FrameReading(@JvmField val mode: Int?, @JvmField val aeState: Int?)
