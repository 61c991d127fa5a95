/*
 * Builds an AWT applet in which a read-only text area lists radius and height pairs, a MiCanvas in
 * the centre draws the apparatus or a graph, and buttons step through the runs. Nuevo resets the
 * run to the first radius for the chosen liquid, each Siguiente moves to the next of the five
 * radii and appends the height the canvas computes, and after the fifth the Gráfica button
 * switches the canvas to the graph.
 */
package fluido12;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;

public class FluidoApplet12 extends Applet {
    Panel Panel1 = new Panel();
    TextArea taDatos = new TextArea();
    Panel Panel2 = new Panel();
    Button btnGrafica = new Button();
    Panel Panel3 = new Panel();
    Panel Panel4 = new Panel();
    Panel Panel5 = new Panel();
    Label label1 = new Label();
    Button btnSiguiente = new Button();
    Button btnNuevo = new Button();
    FlowLayout flowLayout1 = new FlowLayout();
    FlowLayout flowLayout2 = new FlowLayout();
    BorderLayout borderLayout1 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();
    BorderLayout borderLayout3 = new BorderLayout();
    FlowLayout flowLayout3 = new FlowLayout();
    Label label2 = new Label();
    Choice chLiquidos = new Choice();

    MiCanvas canvas;
    /**
     * Index of the current capillary in radio, from 0 to 4; Siguiente steps it and Nuevo resets
     * it.
     */
    int indice=0;
    final String[] liquidos={"agua", "aceite", "alcohol", "glicerina"};
    /**
     * Radii in mm, kept in the same order as the canvas's own radio array, because the text area
     * prints these while the heights come from the canvas.
     */
    final double[] radio={0.5, 1, 1.5, 2, 3};
    
  public void init() {
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * If the WIDTH or HEIGHT parameter is missing or not a plain integer, such as "100%", the applet
   * keeps the size its host gave it.
   */
  private void jbInit() throws Exception {
    try  {
	  int ancho = Integer.parseInt(
			    getParameter("WIDTH"));
	  int alto = Integer.parseInt(
			    getParameter("HEIGHT"));
    this.setSize(new Dimension(ancho, alto));
    }
    catch(NumberFormatException e) {
    }
    canvas = new MiCanvas();

    // The Choice positions follow liquidos, and the selected position goes straight to the canvas
    // as its liquid index.
    for(int i=0; i<liquidos.length; i++){
      chLiquidos.addItem(liquidos[i]);
    }

    Panel1.setBackground(Color.lightGray);
    Panel1.setLayout(borderLayout2);
    taDatos.setRows(10);
    taDatos.setColumns(5);
    Panel2.setBackground(Color.gray);
    Panel2.setLayout(flowLayout3);
    btnGrafica.setLabel("Gráfica");
    Accion accion=new Accion(this);
    btnNuevo.addActionListener(accion);
    btnGrafica.addActionListener(accion);
    btnSiguiente.addActionListener(accion);
    Panel3.setBackground(Color.lightGray);
    Panel3.setLayout(borderLayout1);
    Panel5.setLayout(flowLayout2);
    Panel4.setLayout(flowLayout1);
    label1.setText("Capilar");
    btnSiguiente.setLabel("Siguiente >>");
    btnNuevo.setLabel("Nuevo");
    flowLayout1.setVgap(1);
    flowLayout2.setVgap(1);
    flowLayout3.setHgap(15);
    flowLayout3.setVgap(10);
    label2.setText("Líquidos");
    this.setLayout(borderLayout3);
    this.add(Panel1, BorderLayout.WEST);
    this.add(canvas, BorderLayout.CENTER);
    Panel1.add(taDatos, BorderLayout.CENTER);
    Panel1.add(Panel2, BorderLayout.SOUTH);
    Panel2.add(btnGrafica, null);
    this.add(Panel3, BorderLayout.SOUTH);
    Panel3.add(Panel4, BorderLayout.WEST);
    Panel4.add(label1, null);
    Panel4.add(btnSiguiente, null);
    Panel3.add(Panel5, BorderLayout.CENTER);
    Panel5.add(label2, null);
    Panel5.add(chLiquidos, null);
    Panel5.add(btnNuevo, null);
    // Only Nuevo starts enabled, so no height can be asked for before a liquid is chosen.
    btnGrafica.setEnabled(false);
    btnSiguiente.setEnabled(false);
    taDatos.setEditable(false);
    
  }

  void btnNuevo_actionPerformed(ActionEvent e) {
    int i=chLiquidos.getSelectedIndex();
    indice=0;
    btnSiguiente.setEnabled(true);
    btnGrafica.setEnabled(false);
    taDatos.setText("");
    canvas.setNuevo(i);
    // The radius is rounded to two decimals and the height to one, so water at 0.5 mm gives the
    // line "0.5, 29.7".
    String texto=(Math.round(radio[indice]*100)/100.0) + ", "
                +(Math.round(canvas.getAltura()*10)/10.0);
    taDatos.append(texto+"\n");
  }

  void btnSiguiente_actionPerformed(ActionEvent e) {
    // The index advances before the call so the canvas computes the next radius; the guard below
    // stops at 4, the last of the five radii, so indice never runs past the arrays.
    indice++;
    canvas.setCapilar(indice);
    String texto=(Math.round(radio[indice]*100)/100.0) + ", "
                +(Math.round(canvas.getAltura()*10)/10.0);
    taDatos.append(texto+"\n");
    // Gráfica is enabled only once all five heights are filled, since the graph plots every entry
    // of the canvas's arrays.
    if(indice==4){
      btnSiguiente.setEnabled(false);
      btnGrafica.setEnabled(true);
    }
  }

  void btnGrafica_actionPerformed(ActionEvent e) {
    btnSiguiente.setEnabled(false);
    canvas.setGrafica();
  }

	public String getAppletInfo() {
		return "(C) Autor Ficticio. Instituto Ejemplo";
	}
}
