// Facade for the minified name of Compose's Slide (animation's transition data): the offset
// function and its animation spec.
package V

class I_2(@JvmField val offset: E0.c_2, @JvmField val spec: W.q0_2)
