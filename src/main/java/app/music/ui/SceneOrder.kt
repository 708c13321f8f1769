package app.music.ui

import app.offline.Scene

/** The scenes in their list order, each position set to its index (R8 merged this into HotspotComposables). */
fun reindexItems(scenes: List<Scene>): List<Scene> =
    scenes.mapIndexed { index, scene -> if (scene.position == index) scene else Scene.copy(scene, index, null, null, null, null, null, null, 1020) }
