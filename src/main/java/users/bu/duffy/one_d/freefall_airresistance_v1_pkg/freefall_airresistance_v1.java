package users.bu.duffy.one_d.freefall_airresistance_v1_pkg;

import javax.swing.SwingUtilities;

/**
 * The freefall model: a blue ball (y, vy, ay) falls without air resistance beside a red ball
 * (y2, vy2, ay2) whose air resistance is b times the square of its speed. The fields are the
 * variables that the view binds by name.
 */
public class freefall_airresistance_v1 {
  public freefall_airresistance_v1Simulation _simulation;
  public freefall_airresistance_v1View _view;

  public double y, vy, ay, y2, vy2, ay2;
  public double g, b, t, dt, inversedt;
  // Initial height and velocity, set by the sliders.
  public double yi, vyi;
  // The steps since the last marker image, and the steps between two images.
  public double counter, maxCount;
  // n marker images of each ball, at the heights in motiony and motiony2; index is the next one.
  public int n, index, i;
  public double[] motiony, motiony2;
  public String helpLabel;
  public boolean helpFlag;

  public static void main(String[] args) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        new freefall_airresistance_v1();
      }
    });
  }

  /**
   * Creates the simulation and the view, which sets _view, then resets them: the window shows.
   */
  public freefall_airresistance_v1() {
    _simulation = new freefall_airresistance_v1Simulation(this);
    new freefall_airresistance_v1View(_simulation, "freefall_airresistance_v1", null);
    _simulation.reset();
  }

  /**
   * Sets every variable to its default, then the start state.
   */
  public void _resetModel() {
    yi = 20.0;
    vyi = 0.0;
    g = 9.8;
    b = 0.05;
    dt = 0.01;
    inversedt = 1.0 / dt;
    maxCount = 0.2 * inversedt;
    n = 100;
    motiony = new double[n];
    motiony2 = new double[n];
    helpFlag = false;
    helpLabel = "Show Instructions";
    _initialize();
  }

  /**
   * The start state: both balls at the initial height and velocity, every marker image at the
   * initial height, and the traces emptied.
   */
  public void _initialize() {
    t = 0.0;
    y = y2 = yi;
    vy = vy2 = vyi;
    ay = -g;
    ay2 = acceleration(vy2, b);
    for (i = 0; i < n; i++) {
      motiony[i] = yi;
      motiony2[i] = yi;
    }
    index = 1;
    counter = 0;
    _view.initialize();
  }

  /**
   * One step of dt. A ball that reaches the ground stays there with no velocity or acceleration.
   * Every maxCount steps both heights are kept as the next marker images. Once both balls are on
   * the ground the simulation pauses.
   */
  public void _step() {
    t += dt;
    double[] blue = rungeKutta(y, vy, 0.0), red = rungeKutta(y2, vy2, b);
    y = blue[0];
    vy = blue[1];
    ay = -g;
    y2 = red[0];
    vy2 = red[1];
    ay2 = acceleration(vy2, b);
    if (y <= 0) y = vy = ay = 0;
    if (y2 <= 0) y2 = vy2 = ay2 = 0;
    counter++;
    if (counter >= maxCount) {
      if (index < n) {
        motiony[index] = y;
        motiony2[index] = y2;
        index++;
      }
      counter = 0;
    }
    if (y <= 0 && y2 <= 0) _simulation.pause();
  }

  // The drag is against the motion and grows with the square of the speed.
  private double acceleration(double velocity, double drag) {
    return -g - drag * velocity * Math.abs(velocity);
  }

  // One fourth-order Runge-Kutta step of dt for height and velocity: {height, velocity}.
  private double[] rungeKutta(double height, double velocity, double drag) {
    double v1 = velocity, a1 = acceleration(v1, drag);
    double v2 = velocity + a1 * dt / 2, a2 = acceleration(v2, drag);
    double v3 = velocity + a2 * dt / 2, a3 = acceleration(v3, drag);
    double v4 = velocity + a3 * dt, a4 = acceleration(v4, drag);
    return new double[] { height + dt * (v1 + 2 * v2 + 2 * v3 + v4) / 6, velocity + dt * (a1 + 2 * a2 + 2 * a3 + a4) / 6 };
  }

  public void _method_for_playpause_actionOn() {
    _simulation.play();
  }

  public void _method_for_playpause_actionOff() {
    _simulation.pause();
  }

  public void _method_for_stepforward_action() {
    _step();
  }

  public void _method_for_restart_action() {
    _initialize();
  }

  public void _method_for_initialheight_action() {
    _initialize();
  }

  public void _method_for_initialvelocity_action() {
    _initialize();
  }

  public void _method_for_gslider_action() {
    _initialize();
  }

  public void _method_for_bslider_action() {
    _initialize();
  }

  public void _method_for_reset_action() {
    _simulation.reset();
  }

  public void _method_for_instructions_action() {
    helpFlag = !helpFlag;
    helpLabel = helpFlag ? "Hide Instructions" : "Show Instructions";
  }

  public void _method_for_helpBox_onClosing() {
    helpFlag = false;
    helpLabel = "Show Instructions";
  }

  /**
   * Stops the play loop before the program ends.
   */
  public void _onExit() {
    _simulation.pause();
  }
}
