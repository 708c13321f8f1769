// Facade for the minified type of Compose's draggable defaults (the no-op drag start and stop), as
// Z.U_2.a names it.
package Z

class S_2 internal constructor()
