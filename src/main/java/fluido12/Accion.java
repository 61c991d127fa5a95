/*
 * Sends each button's action event to the FluidoApplet12 method for that button, comparing the
 * event source by identity.
 */
package fluido12;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands the event of each button to the FluidoApplet12 method of that button.
 */
public class Accion implements ActionListener {
    FluidoApplet12 applet;

  public Accion(FluidoApplet12 applet) {
    this.applet=applet;
  }

  public void actionPerformed(ActionEvent e) {
    Object fuente=e.getSource();
    // An event from any other source falls through every branch and is ignored.
    if(fuente==applet.btnNuevo){
      applet.btnNuevo_actionPerformed(e);
    } else if(fuente==applet.btnSiguiente){
      applet.btnSiguiente_actionPerformed(e);
    } else if(fuente==applet.btnGrafica){
      applet.btnGrafica_actionPerformed(e);
    }
  }
}
