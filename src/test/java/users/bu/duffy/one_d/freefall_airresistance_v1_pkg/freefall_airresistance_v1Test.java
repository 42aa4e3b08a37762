/*
 * Each test starts the program the way main does, by building the model on the event dispatch
 * thread, which makes the simulation and view and resets them so the window shows. The test then
 * presses buttons and moves sliders, and checks the model fields, the widget texts and the drawn
 * elements. Every touch of Swing goes through onEdt, so a failed assertion reaches JUnit as the
 * test's own failure. After each test the timer is stopped and all frames are disposed, so no
 * windows or running steps carry into the next test.
 */
package users.bu.duffy.one_d.freefall_airresistance_v1_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the program as main does and drives the widgets of its window, on the event dispatch
 * thread, as a user would.
 */
class freefall_airresistance_v1Test {
  private freefall_airresistance_v1 _model;
  private freefall_airresistance_v1View _view;

  /**
   * The constructor ends with _simulation.reset(), so the window is already showing when a test
   * body runs.
   */
  @BeforeEach
  void start() throws Throwable {
    onEdt(() -> {
      _model = new freefall_airresistance_v1();
      _view = _model._view;
    });
  }

  @AfterEach
  void stop() throws Throwable {
    onEdt(() -> {
      // The timer is stopped first so that no further steps fire against a view whose frames are
      // being disposed.
      _model._simulation.pause();
      for (Frame frame : Frame.getFrames()) frame.dispose();
    });
  }

  @Test
  void startShowsTheWindow() throws Throwable {
    onEdt(() -> {
      JFrame window = (JFrame) _view.MainWindow;
      assertTrue(window.isShowing());
      assertEquals("Freefall", window.getTitle());
      assertEquals(new Dimension(913, 557), window.getSize());
      // The expected order is the order the widgets were added to the panel, so moving one in the
      // view breaks this check.
      assertArrayEquals(new Component[] { _view.playpause, _view.stepforward, _view.restart, _view.initialheight,
        _view.initialvelocity, _view.gslider, _view.bslider, _view.reset, _view.instructions, _view.timeField,
        _view.yField, _view.vField }, _view.ButtonsPanel.getComponents());
      assertEquals("Play", _view.playpause.getText());
      assertEquals("Step Forward", _view.stepforward.getText());
      assertEquals("Re-start", _view.restart.getText());
      assertEquals("Initial height = 20.0 m", sliderText(_view.initialheight));
      assertEquals("Initial velocity = 0.0 m/s", sliderText(_view.initialvelocity));
      assertEquals("Gravitational acceleration = 9.8 m/s/s", sliderText(_view.gslider));
      assertEquals("Air resistance for red ball = 0.05", sliderText(_view.bslider));
      assertEquals("Reset Simulation", _view.reset.getText());
      assertEquals("Show Instructions", _view.instructions.getText());
      assertEquals("t = 0.00 s", _view.timeField.getText());
      assertEquals("y = 20.00 m", _view.yField.getText());
      assertEquals("v = 0.00 m/s", _view.vField.getText());
      assertTrue(_view.motion_diagram.isShowing() && _view.positiongraph.isShowing() && _view.velocitygraph.isShowing()
        && _view.acceleration.isShowing());
      assertFalse(_view.helpBox.isVisible());
    });
  }

  @Test
  void playRunsInClockTimeUntilPaused() throws Throwable {
    // The start time is taken before play, so the elapsed time is an upper bound for the simulated
    // time.
    long started = System.nanoTime();
    onEdt(() -> {
      _view.playpause.doClick(0);
      assertEquals("Pause", _view.playpause.getText());
    });
    Thread.sleep(500);
    double[] paused = new double[1];
    onEdt(() -> {
      _view.playpause.doClick(0);
      assertEquals("Play", _view.playpause.getText());
      paused[0] = _model.t;
      assertEquals(String.format("t = %.2f s", _model.t), _view.timeField.getText());
    });
    // Play sets the timer delay to round(1000 * 0.01) = 10 ms, one step per dt, so t can run ahead
    // of clock time by at most one step.
    assertTrue(paused[0] > 0 && paused[0] <= (System.nanoTime() - started) / 1e9 + _model.dt, "t = " + paused[0]);
    // With the timer stopped, 100 ms of waiting must leave t unchanged.
    Thread.sleep(100);
    onEdt(() -> assertEquals(paused[0], _model.t));
  }

  @Test
  void stepForwardTakesOneStep() throws Throwable {
    onEdt(() -> {
      _view.stepforward.doClick(0);
      assertEquals(0.01, _model.t, 1e-12);
      // The acceleration is constant, so the Runge-Kutta step is exact: 20 - 9.8 * 0.0001 / 2 =
      // 19.99951.
      assertEquals(20 - 9.8 * 0.01 * 0.01 / 2, _model.y, 1e-12);
      assertEquals("t = 0.01 s", _view.timeField.getText());
      assertEquals("Play", _view.playpause.getText());
    });
  }

  @Test
  void restartKeepsTheSettingsAndThePlayState() throws Throwable {
    onEdt(() -> {
      _view.initialheight.setValue(15);
      steps(30);
      _view.playpause.doClick(0);
      // Restart only calls _initialize, so yi stays 15 and the timer keeps running.
      _view.restart.doClick(0);
      assertEquals(15.0, _model.yi);
      assertRestarted();
      assertEquals("Pause", _view.playpause.getText());
    });
  }

  @Test
  void slidersSetTheirVariableAndRestart() throws Throwable {
    onEdt(() -> {
      steps(10);
      _view.initialheight.setValue(12);
      assertEquals(12.0, _model.yi, 1e-12);
      assertRestarted();
      steps(10);
      _view.initialvelocity.setValue(25);
      // The slider position and the variable differ: position 25 gives vyi = 5, and position 28 in
      // another test gives 8.
      assertEquals(5.0, _model.vyi, 1e-12);
      assertRestarted();
      steps(10);
      _view.gslider.setValue(50);
      assertEquals(5.0, _model.g, 1e-12);
      assertRestarted();
      steps(10);
      _view.bslider.setValue(2);
      assertEquals(0.02, _model.b, 1e-12);
      assertRestarted();
      // The red ball moves up at 5 m/s, so its drag adds to gravity: -5 - 0.02 * 5 * |5| = -5.5.
      assertEquals(-5.0 - 0.02 * 5 * 5, _model.ay2, 1e-12);
      assertEquals("Initial velocity = 5.0 m/s", sliderText(_view.initialvelocity));
    });
  }

  @Test
  void resetBringsBackTheDefaults() throws Throwable {
    onEdt(() -> {
      _view.initialheight.setValue(5);
      _view.gslider.setValue(30);
      _view.instructions.doClick(0);
      steps(10);
      _view.playpause.doClick(0);
      // Reset pauses, restores the defaults with helpFlag false, and resets the view, so the label
      // is back to Play and the help is hidden.
      _view.reset.doClick(0);
      assertEquals("Play", _view.playpause.getText());
      assertEquals(20.0, _model.yi);
      assertEquals(9.8, _model.g);
      assertEquals(0.05, _model.b);
      assertEquals("Initial height = 20.0 m", sliderText(_view.initialheight));
      assertEquals("Gravitational acceleration = 9.8 m/s/s", sliderText(_view.gslider));
      assertRestarted();
      assertFalse(_view.helpBox.isVisible());
      assertEquals("Show Instructions", _view.instructions.getText());
    });
  }

  @Test
  void blueBallFollowsTheExactFall() throws Throwable {
    onEdt(() -> {
      // This sets vyi = 8. After 150 steps, t = 1.5, y = 20 + 12 - 11.025 = 20.975 and vy = 8 -
      // 14.7 = -6.7, with the ball still in the air.
      _view.initialvelocity.setValue(28);
      steps(150);
      double t = _model.t;
      assertEquals(1.5, t, 1e-9);
      assertEquals(20 + 8 * t - 9.8 * t * t / 2, _model.y, 1e-9);
      assertEquals(8 - 9.8 * t, _model.vy, 1e-9);
      assertEquals(-9.8, _model.ay);
    });
  }

  @Test
  void redBallFallsWithQuadraticDrag() throws Throwable {
    onEdt(() -> {
      steps(150);
      // The terminal speed is sqrt(9.8 / 0.05) = 14 m/s. At t = 1.5 the argument is 1.05, so vy2
      // is about -10.95 and y2 is about 20 - 20 * 0.4724 = 10.55.
      double terminal = Math.sqrt(9.8 / 0.05), t = _model.t;
      assertEquals(-terminal * Math.tanh(9.8 * t / terminal), _model.vy2, 1e-6);
      assertEquals(20 - terminal * terminal / 9.8 * Math.log(Math.cosh(9.8 * t / terminal)), _model.y2, 1e-6);
      // For a downward velocity, v * |v| = -v², so the drag term turns positive.
      assertEquals(-9.8 + 0.05 * _model.vy2 * _model.vy2, _model.ay2, 1e-9);
    });
  }

  @Test
  void bothBallsLandThenThePlayPauses() throws Throwable {
    onEdt(() -> {
      _view.initialheight.setValue(5);
      _view.playpause.doClick(0);
    });
    // This polls every 20 ms for up to 10 s until _step pauses the simulation itself, once both
    // heights are 0.
    for (int wait = 0; wait < 500 && _model._simulation.isPlaying(); wait++) Thread.sleep(20);
    onEdt(() -> {
      assertEquals("Play", _view.playpause.getText());
      assertArrayEquals(new double[] { 0, 0, 0, 0, 0, 0 }, new double[] { _model.y, _model.vy, _model.ay, _model.y2, _model.vy2, _model.ay2 });
      // From 5 m the blue ball lands after about 1.01 s, while drag makes the red ball land later.
      assertTrue(landing(_view.yplot) < landing(_view.yplot2));
    });
  }

  @Test
  void readoutsShowTheBlueBallInTheirFormats() throws Throwable {
    onEdt(() -> {
      steps(30);
      assertEquals("t = 0.30 s", _view.timeField.getText());
      // At t = 0.3, y = 20 - 4.9 * 0.09 = 19.559, shown as 19.56, and v = -9.8 * 0.3 = -2.94.
      assertEquals("y = 19.56 m", _view.yField.getText());
      assertEquals("v = -2.94 m/s", _view.vField.getText());
    });
  }

  @Test
  void motionDiagramLeavesImagesEveryTwoTenthsOfASecond() throws Throwable {
    onEdt(() -> {
      // maxCount = 0.2 * 100 = 20, so the counter reaches 20 only on the twentieth step, which
      // stores image 1 and advances index to 2.
      steps(19);
      assertEquals(1, _model.index);
      steps(1);
      assertEquals(2, _model.index);
      assertEquals(_model.y, _model.motiony[1]);
      assertEquals(_model.y2, _model.motiony2[1]);
      assertEquals(_model.motiony[1], _view.particleSet.elements[1].y);
      assertEquals(_model.motiony2[1], _view.particleSet2.elements[1].y);
      // Image 2 is not stored yet, so it still holds the start height.
      assertEquals(20.0, _view.particleSet.elements[2].y);
      assertArrayEquals(new double[] { -2, _model.y, 2, _model.y2 }, new double[] { _view.particle.x, _view.particle.y, _view.particle2.x, _view.particle2.y });
    });
  }

  @Test
  void graphsTraceTheModelUntilRestart() throws Throwable {
    onEdt(() -> {
      steps(5);
      // Five steps plus the start point give 6 points. At k = 5 the height is 20 - 4.9 * 0.0025 =
      // 19.98775.
      assertEquals(6, _view.yplot.points.size());
      for (int k = 0; k < 6; k++) {
        assertArrayEquals(new double[] { 0.01 * k, 20 - 4.9 * 0.0001 * k * k }, _view.yplot.points.get(k), 1e-12);
      }
      assertArrayEquals(new double[] { _model.t, _model.vy2 }, _view.vplot2.points.get(5));
      assertArrayEquals(new double[] { _model.t, _model.ay2 }, _view.aplot2.points.get(5));
      _view.restart.doClick(0);
      // Restart empties the trace and leaves only the start point at (0, 20).
      assertEquals(1, _view.yplot.points.size());
      assertArrayEquals(new double[] { 0, 20 }, _view.yplot.points.get(0));
    });
  }

  @Test
  void instructionsButtonOpensAndClosesTheHelp() throws Throwable {
    onEdt(() -> {
      _view.instructions.doClick(0);
      assertTrue(_view.helpBox.isVisible());
      assertEquals("Hide Instructions", _view.instructions.getText());
      assertEquals(6, ((JFrame) _view.helpBox).getContentPane().getComponentCount());
      assertEquals("The slider values adjust themselves to nice round numbers. If you move a slider, the simulation re-starts.",
        _view.line4.getText());
      _view.instructions.doClick(0);
      assertFalse(_view.helpBox.isVisible());
      assertEquals("Show Instructions", _view.instructions.getText());
    });
  }

  @Test
  void closingTheHelpWindowHidesIt() throws Throwable {
    onEdt(() -> {
      _view.instructions.doClick(0);
      // This sends the close event a user's click on the window's close box would, which runs the
      // helpBox closing action.
      _view.helpBox.dispatchEvent(new WindowEvent((Window) _view.helpBox, WindowEvent.WINDOW_CLOSING));
      assertFalse(_view.helpBox.isVisible());
      assertFalse(_model.helpFlag);
      assertEquals("Show Instructions", _view.instructions.getText());
    });
  }

  // The start state with the current settings, as the graphs show it too.
  private void assertRestarted() {
    assertArrayEquals(new double[] { 0, _model.yi, _model.yi, _model.vyi, _model.vyi, -_model.g },
      new double[] { _model.t, _model.y, _model.y2, _model.vy, _model.vy2, _model.ay });
    assertEquals(1, _model.index);
    assertEquals(0, _model.counter);
    // The last entry is written only by the fill loop, so this shows the loop refilled the whole
    // array with yi.
    assertEquals(_model.yi, _model.motiony[_model.n - 1]);
    assertEquals(1, _view.yplot.points.size());
  }

  private void steps(int count) {
    // Each press is one _step, and the readouts checked afterwards show the view was refreshed
    // too.
    for (int k = 0; k < count; k++) _view.stepforward.doClick(0);
  }

  // The time of the first point on the ground.
  private static double landing(InteractiveTrace trace) {
    for (double[] point : trace.points) {
      // The exact comparison works because _step sets a landed height to exactly 0. A trace that
      // never lands gives NaN, and any comparison with NaN is false.
      if (point[1] == 0) return point[0];
    }
    return Double.NaN;
  }

  private static String sliderText(JSliderDouble slider) {
    // The slider shows its label as the title of its TitledBorder.
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  // Runs on the event dispatch thread; a failed assertion there fails the test.
  private static void onEdt(Runnable action) throws Throwable {
    try {
      SwingUtilities.invokeAndWait(action);
    } catch (InvocationTargetException exc) {
      // invokeAndWait wraps anything thrown in the action, so the cause is rethrown to report the
      // assertion error itself.
      throw exc.getCause();
    }
  }
}
