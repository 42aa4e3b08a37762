// Stand-in: a small replacement for the EJS runtime, written from the calls of this program's
// view. It is not the real library, which no package registry serves.
package org.colos.ejs.library;

/**
 * What a generated view does for its control: it moves values between the model and the view.
 */
public interface View {
  /** Reads the view's values into the model. */
  void read();

  /** Reads one view value into the model field of the same name. */
  void read(String variable);

  /** Pushes the model's values into the view. */
  void propagateValues();

  /** Keeps the model from overwriting one variable in the view until read(String) runs. */
  void blockVariable(String variable);

  /** Restores the look of every element. */
  void reset();
}
