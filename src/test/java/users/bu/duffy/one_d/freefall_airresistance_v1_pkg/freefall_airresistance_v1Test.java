package users.bu.duffy.one_d.freefall_airresistance_v1_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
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

  private static String sliderText(JSliderDouble slider) {
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  // Runs on the event dispatch thread; a failed assertion there fails the test.
  private static void onEdt(Runnable action) throws Throwable {
    try {
      SwingUtilities.invokeAndWait(action);
    } catch (InvocationTargetException exc) {
      throw exc.getCause();
    }
  }
}
