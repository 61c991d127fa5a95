/*
 * Runs FluidoApplet12 as a desktop program, without a browser. It turns NAME=VALUE arguments into
 * applet parameters through a stub and puts the applet in a Frame. It then calls init, pack, show
 * and start in that order.
 */
package fluido12;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Does the applet host's part: hands FluidoApplet12 its parameters, given as NAME=VALUE
 * arguments (e.g. WIDTH=500 HEIGHT=350), and shows it in a window.
 */
public class Visor {

  public static void main(String[] args) {
    final Map<String, String> parametros=new HashMap<String, String>();
    for(int i=0; i<args.length; i++){
      // An argument without '=' makes indexOf return -1, so substring(0, -1) throws and the
      // program stops. A repeated name keeps its last value.
      int igual=args[i].indexOf('=');
      parametros.put(args[i].substring(0, igual), args[i].substring(igual+1));
    }
    final FluidoApplet12 applet=new FluidoApplet12();
    final Frame ventana=new Frame(applet.getAppletInfo());
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      // A name that was never given returns null, as an applet host does for a missing parameter.
      public String getParameter(String nombre) { return parametros.get(nombre); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int ancho, int alto) {
        // A resize request only sets the preferred size, so it takes effect when pack runs.
        applet.setPreferredSize(new Dimension(ancho, alto));
      }
    });
    ventana.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        // Closing only disposes the window; nothing here calls System.exit.
        ventana.dispose();
      }
    });
    ventana.add(applet);
    // init runs before pack so that the components it adds and any size it requests decide the
    // packed window size.
    applet.init();
    ventana.pack();
    ventana.setVisible(true);
    applet.start();
  }
}
