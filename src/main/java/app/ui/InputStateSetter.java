package app.ui;

import app.ui.runtime.MutableStateHolder;

import kotlin.Unit;

/** An input dialog's text setter (R8 had merged it into StateSetter as id 7): stores the text typed. */
public final class InputStateSetter implements app.ui.functions.ValueChangeAction {
   public final int id;
   public final MutableStateHolder state;

   public InputStateSetter(MutableStateHolder state, int id) {
      this.id = id;
      this.state = state;
   }

   @Override
   public final Object b(Object value) {
      Unit unit = Unit.INSTANCE;
      String text;
         text = (String)value;
         this.state.setValue(text);
         return unit;
   }
}
