package users.bu.duffy.one_d.freefall_airresistance_v1_pkg;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Runs the model. While playing, a Swing timer takes one step per dt of clock time on the event
 * dispatch thread and refreshes the view after each one.
 */
class freefall_airresistance_v1Simulation {
  private freefall_airresistance_v1 _model;
  private Timer _timer;

  freefall_airresistance_v1Simulation(freefall_airresistance_v1 model) {
    _model = model;
    _timer = new Timer(0, new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        _model._step();
        _model._view.update();
      }
    });
  }

  public freefall_airresistance_v1 getModel() {
    return _model;
  }

  public boolean isPlaying() {
    return _timer.isRunning();
  }

  public boolean isPaused() {
    return !_timer.isRunning();
  }

  /**
   * The program ships in one language, so every text stands as the view gives it.
   */
  public String translateString(String key, String text) {
    return text;
  }

  public void play() {
    _timer.setDelay((int) Math.round(1000 * _model.dt));
    _timer.start();
  }

  public void pause() {
    _timer.stop();
  }

  /**
   * Pauses, sets every model variable to its default, restores the view and shows the model. At
   * the start this also shows the windows that wait for the view's reset.
   */
  public void reset() {
    pause();
    _model._resetModel();
    _model._view.reset();
    _model._view.update();
  }
}
