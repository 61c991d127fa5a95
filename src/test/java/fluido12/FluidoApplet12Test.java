/*
 * These tests start the program through Visor.main with the same arguments a user would pass. They
 * find the applet in the newest Frame and press buttons by dispatching action events. Each test
 * checks the text area contents, the enabled state of each button, or the pixels painted on the
 * canvas. Every window is disposed after each test.
 */
package fluido12;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the program as the launcher does and presses its buttons through their listener.
 */
class FluidoApplet12Test {

  static FluidoApplet12 iniciar(String... parametros) {
    Visor.main(parametros);
    // This relies on the window that Visor.main just made being last in getFrames. The applet must
    // be its first component, as Visor adds it at index 0.
    Frame[] ventanas=Frame.getFrames();
    return (FluidoApplet12) ventanas[ventanas.length-1].getComponent(0);
  }

  static void pulsar(Button boton) {
    // dispatchEvent delivers the event to the button's registered listener, the Accion instance,
    // the same way a real click would.
    boton.dispatchEvent(new ActionEvent(boton, ActionEvent.ACTION_PERFORMED, boton.getLabel()));
  }

  @AfterEach
  void cerrar() {
    // Disposes every window so that open frames do not pile up from one test to the next.
    for(Frame ventana : Frame.getFrames()) ventana.dispose();
  }

  @Test
  void inicio() {
    FluidoApplet12 applet=iniciar("WIDTH=500", "HEIGHT=350");
    assertSame(applet, applet.canvas.getParent());
    assertEquals(4, applet.chLiquidos.getItemCount());
    assertEquals("glicerina", applet.chLiquidos.getItem(3));
    assertTrue(applet.btnNuevo.isEnabled());
    assertFalse(applet.btnSiguiente.isEnabled());
    assertFalse(applet.btnGrafica.isEnabled());
  }

  @Test
  void inicioSinAltoConstruyeLaDisposicion() {
    // With HEIGHT absent, the stub returns null for that parameter, and the layout must still
    // place the canvas in the applet.
    FluidoApplet12 applet=iniciar("WIDTH=500");
    assertSame(applet, applet.canvas.getParent());
  }

  @Test
  void nuevo() {
    FluidoApplet12 applet=iniciar("WIDTH=500", "HEIGHT=350");
    applet.chLiquidos.select("glicerina");
    pulsar(applet.btnNuevo);
    assertEquals("0.5, 19.2\n", applet.taDatos.getText());
    assertTrue(applet.btnSiguiente.isEnabled());
    assertFalse(applet.btnGrafica.isEnabled());
  }

  @Test
  void siguiente() {
    FluidoApplet12 applet=iniciar("WIDTH=500", "HEIGHT=350");
    pulsar(applet.btnNuevo);
    // After Nuevo, four Siguiente presses give five rows. At that point Siguiente is disabled and
    // Grafica is enabled.
    for(int i=0; i<4; i++) pulsar(applet.btnSiguiente);
    assertEquals("0.5, 29.7\n1.0, 14.9\n1.5, 9.9\n2.0, 7.4\n3.0, 5.0\n", applet.taDatos.getText());
    assertFalse(applet.btnSiguiente.isEnabled());
    assertTrue(applet.btnGrafica.isEnabled());
  }

  @Test
  void grafica() {
    FluidoApplet12 applet=iniciar("WIDTH=500", "HEIGHT=350");
    pulsar(applet.btnNuevo);
    for(int i=0; i<4; i++) pulsar(applet.btnSiguiente);
    assertFalse(tieneRojo(applet.canvas));
    pulsar(applet.btnGrafica);
    assertTrue(tieneRojo(applet.canvas));
  }

  static boolean tieneRojo(MiCanvas canvas) {
    // Paints the canvas into an offscreen image of the same size. A canvas of zero width or height
    // would make this constructor throw.
    BufferedImage imagen=new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics g=imagen.getGraphics();
    canvas.paint(g);
    g.dispose();
    for(int x=0; x<imagen.getWidth(); x++)
      for(int y=0; y<imagen.getHeight(); y++)
        if(imagen.getRGB(x, y)==0xFFFF0000) return true;
    return false;
  }
}
