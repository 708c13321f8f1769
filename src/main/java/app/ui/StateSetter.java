/*
 * Writes each received value into one state holder, with id choosing the expected type: Boolean
 * for 0, Uri for 3, and String for every other id.
 */
package app.ui;

import android.net.Uri;

import app.composition.ValueState;
import app.text.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements app.ui.functions.ValueChangeAction {
   public final int id;
   public final ValueState state;

   public StateSetter(ValueState state, int id) {
      this.id = id;
      this.state = state;
   }

   @Override
   public final Object b(Object value) {
      Unit unit = Unit.INSTANCE;
      String text;
      switch(this.id) {
      case 0:
         // A value of the wrong type makes the cast throw ClassCastException before the state
         // changes.
         Boolean flag = (Boolean)value;
         this.state.setValue(flag);
         return unit;
      case 1:
         text = (String)value;
         this.state.setValue(text);
         return unit;
      case 2:
         text = (String)value;
         this.state.setValue(text);
         return unit;
      case 3:
         Uri uri = (Uri)value;
         this.state.setValue(uri);
         return unit;
      case 4:
         text = (String)value;
         // Id 4 passes the text through StringUtils.truncate with 24 before storing it.
         text = StringUtils.truncate(24, text);
         this.state.setValue(text);
         return unit;
      case 5:
         text = (String)value;
         this.state.setValue(text);
         return unit;
      default:
         text = (String)value;
         this.state.setValue(text);
         return unit;
      }
   }
}
