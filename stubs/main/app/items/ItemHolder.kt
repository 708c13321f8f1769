// Stand-in for an unidentified library type that R8 merged into JsonReader's constructors; nothing
// calls those constructors.
package app.items

class ItemHolder
