/*
 * Draws a capillary-rise experiment, either as the apparatus with a liquid column sized by the
 * current capillary or as a graph of rise height against 1/r. setNuevo and setCapilar compute a
 * height from parallel constant arrays indexed by liquid and capillary, store it with 1/r in y and
 * x, and repaint, while setGrafica switches paint to the graph. paint first recomputes the origin,
 * the font sizes and the scale from the current size and font, so the drawing follows a resize.
 */
package fluido12;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

public class MiCanvas extends Canvas {
    int wAncho;
    int wAlto;
    int cAlto;
    int cAncho;
    int orgX;
    int orgY;
    double escala;
    int iLiquido=0, iCapilar=0;
    /**
     * Surface tension for each liquid in N/m, in the same order as the applet's liquid names;
     * densidad is in g/cm3.
     */
    final double[] tensionSup={0.0728, 0.0331, 0.0228, 0.0594};
    final double[] densidad={1, 0.9, 0.79, 1.26};
    final double[] radio={0.5, 1, 1.5, 2, 3};
    boolean bGrafica=false, bNuevo=false;
    /**
     * Height in mm and 1/r in 1/mm for each of the five radii, filled slot by slot as capillaries
     * are chosen; a new liquid rewrites only slot 0 until the later slots are stepped through
     * again.
     */
    double[] y=new double[5], x=new double[5];


  public MiCanvas() {
    this.setBackground(Color.white);
  }
  void origenEscalas(Graphics g){
    wAncho=this.getSize().width;
    wAlto=this.getSize().height;
    cAlto=g.getFontMetrics().getHeight();
    cAncho=g.getFontMetrics().stringWidth("0");
    orgX=wAncho/2;
    orgY=wAlto-3*cAlto;
    // Pixels per mm, chosen so that 30 mm of height fills the space between one text line below
    // the top and orgY.
    escala=(orgY-cAlto)/30.0;
  }

  void setNuevo(int iLiquido){
    this.iLiquido=iLiquido;
    iCapilar=0;
    // altura de ascenso en mm: h = 2*tension/(r*densidad*g)
    y[iCapilar]=2*tensionSup[iLiquido]*1000
                             /(radio[iCapilar]
                              *densidad[iLiquido]*9.8);
    // Since tension is in N/m, density in g/cm3 and radius in mm, the factor 1000 gives mm: water
    // at 0.5 mm gives 145.6/4.9, about 29.7. Here 1/r is 2, the point's x on the graph.
    x[iCapilar]=1/radio[iCapilar];
    bGrafica=false;
    bNuevo=true;
    repaint();
  }

  void setCapilar(int iCapilar){
    this.iCapilar=iCapilar;
    y[iCapilar]=2*tensionSup[iLiquido]*1000
                            /(radio[iCapilar]
                             *densidad[iLiquido]*9.8);
    x[iCapilar]=1/radio[iCapilar];
    repaint();
  }

  double getAltura(){
    return y[iCapilar];
  }

  void setGrafica(){
    bGrafica=true;
    repaint();
  }

  void dibujarGrafica(Graphics g){
    // The axes span 0 to 30 mm and 0 to 2 in 1/r, because escalaX divides the usable width by
    // 1/radio[0], the largest x value.
    double escalaY=(wAlto-3*cAlto)/30.0;
    double escalaX=(wAncho-7*cAncho)/(1/radio[0]);
    int orgXX=5*cAncho;
    int orgYY=wAlto-2*cAlto, x1, y1;

    g.setColor(Color.black);
    g.drawLine(orgXX,orgYY,wAncho,orgYY);
    g.drawLine(orgXX,0, orgXX,wAlto);
    for(int i=0; i<3; i++){
      x1=orgXX+(int)(i*escalaX);
      g.drawLine(x1,orgYY,x1, orgYY+cAncho);
      String texto=String.valueOf(i);
      g.drawString(texto, x1-g.getFontMetrics().
          stringWidth(texto)/2,
          orgYY+cAlto+cAncho);
      if(i==3) break;
      for(int j=1; j<10; j++){
        x1=orgXX+(int)((i+(double)j/10)*escalaX);
        g.drawLine(x1, orgYY, x1, orgYY+cAncho/2);
        if(j==5){
          g.drawLine(x1, orgYY-cAncho/2, x1,
              orgYY+cAncho/2);
        }
      }
    }
    // Labelled ticks every 5 mm, with unlabelled ticks at each mm between them.
    for(int i=0; i<=30; i+=5){
      y1=orgYY-(int)(i*escalaY);
      g.drawLine(orgXX, y1, orgXX-cAncho, y1);
      String texto=String.valueOf(i);
      g.drawString(texto, orgXX-cAncho-g.
          getFontMetrics().stringWidth(texto),
          y1+cAlto/4);
      if(i==30) break;
      for(int j=1; j<5; j++){
        y1=orgYY-(int)((i+j)*escalaY);
        g.drawLine(orgXX, y1, orgXX-cAncho/2, y1);
      }
    }
    g.drawString("h (mm)", orgXX+cAncho, cAlto);
    g.drawString("1/r", wAncho-3*cAncho, orgYY-2);
    g.setColor(Color.red);
    // Every slot is plotted as a 4-pixel dot centred on its point.
    for(int i=0; i<x.length; i++){
      x1=orgXX+(int)(x[i]*escalaX);
      y1=orgYY-(int)(y[i]*escalaY);
      g.fillOval(x1-2, y1-2, 4, 4);
    }
    // The slope a = h·r = 2γ/(ρg) in mm², for example 14.857 for water. The blue line runs from
    // the origin to x = 1/radio[0], so the dots can be compared with the expected heights.
    double a=2*tensionSup[iLiquido]*1000
                /(9.8*densidad[iLiquido]);
    x1=orgXX;  y1=orgYY;
    int x2=orgXX+(int)(escalaX/radio[0]),
        y2=orgYY-(int)(a/radio[0]*escalaY);
    g.setColor(Color.blue);
    g.drawLine(x1, y1, x2, y2);

    g.setColor(Color.black);
    String texto=String.valueOf((Math.round(a*1000)/1000.0));
    g.drawString("pendiente: "+texto, orgXX+4*cAlto, cAlto);
    texto=String.valueOf((Math.round(densidad[iLiquido]*100)/100.0));
    g.drawString("densidad (g/cm3) "+texto, wAncho/2+cAlto,cAlto);
  }

  void dispositivo(Graphics g){
    g.setColor(Color.black);
    g.drawLine(5*cAlto, wAlto-cAncho, 5*cAlto, orgY-cAlto/2);
    g.drawLine(5*cAlto-1, wAlto-cAncho,5*cAlto-1, orgY-cAlto/2);
    g.drawLine(5*cAlto, wAlto-cAncho, wAncho-5*cAlto, wAlto-cAncho);
    g.drawLine(5*cAlto, wAlto-cAncho+1, wAncho-5*cAlto, wAlto-cAncho+1);
    g.drawLine(wAncho-5*cAlto, wAlto-cAncho, wAncho-5*cAlto, orgY-cAlto/2);
    g.drawLine(wAncho-5*cAlto+1, wAlto-cAncho, wAncho-5*cAlto+1, orgY-cAlto/2);
    g.setColor(Color.cyan);
    // The cyan band is the liquid bath, lying between the walls from orgY down to the floor.
    g.fillRect(5*cAlto+1, orgY, wAncho-10*cAlto-2, 3*cAlto-cAncho);
    g.setColor(Color.black);
    g.drawLine(orgX, orgY, orgX, 0);
    int y1;
    for(int i=0; i<=30; i+=5){
      y1=orgY-(int)(i*escala);
      g.drawLine(orgX, y1, orgX-cAncho, y1);
      String texto=String.valueOf(i);
      g.drawString(texto, orgX-cAncho-g.
          getFontMetrics().stringWidth(texto),
          y1+cAlto/4);
      if(i==30) break;
      for(int j=1; j<5; j++){
         y1=orgY-(int)((i+j)*escala);
         g.drawLine(orgX, y1, orgX-cAncho/2, y1);
      }
    }
    g.drawString("mm", orgX-7*cAncho, cAlto);
    // Until the first setNuevo, only the vessel and the scale are drawn.
    if(bNuevo){
      g.setColor(Color.lightGray);
      int x1=orgX+1;
      g.fillRect(x1, 0, cAncho/2, orgY);
      g.setColor(Color.cyan);
      x1+=cAncho/2;
      // The column uses the same escala as the scale beside it, and its width is the radius in mm
      // on that scale, so wider capillaries show shorter, wider columns.
      y1=orgY-(int)(y[iCapilar]*escala);
      g.fillRect(x1, y1,
               (int)(radio[iCapilar]*escala), orgY-y1);
      x1+=(int)(radio[iCapilar]*escala);
      g.setColor(Color.lightGray);
      g.fillRect(x1, 0, cAncho/2, orgY);
      g.setColor(Color.black);
      x1+=cAncho/2;
      g.drawLine(x1, orgY, x1, 0);
      g.drawString("Densidad (g/cm3):", cAlto, cAlto);
      String texto=String.valueOf((Math.round(densidad[iLiquido]*100)/100.0));
      g.drawString("líquido : "+texto, cAlto, 2*cAlto);
      texto=String.valueOf((Math.round(radio[iCapilar]*100)/100.0));
      g.drawString("radio capilar (mm): "+texto, x1+cAlto, cAlto);
    }
  }

	public void paint(Graphics g) {
    origenEscalas(g);
    // The graph stays on every repaint until setNuevo draws the device again.
    if(bGrafica){
      dibujarGrafica(g);
    } else {
      dispositivo(g);
    }
	}

}
