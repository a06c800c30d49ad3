package fr.pcsoft.wdjava.ui.svg.element;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * Classe permettant de manipuler un fichier SVG en tant que {@link BitmapDrawable}
 * 
 *
 */

/**
 * Class dealing with a SVG file as a {@link BitmapDrawable}.
 * 
 *
 */
public final class SvgBitmapDrawable extends BitmapDrawable {

	/**
	 * Constructeur de la classe.
	 * 
	 * @param pSvgDocument le descriptif SVG à charger.
	 * @param pLargeur la largeur du fichier SVG.
	 * @param pHauteur la hauteur du fichier SVG.
	 */
	/**
	 * Contructeur de la classe.
	 * 
	 * @param pSvgDocument SVG document to be loaded.
	 * @param pLargeur width of SVG file.
	 * @param pHauteur height of SVG file.
	 */
	public SvgBitmapDrawable(SvgDocument pSvgDocument, int pLargeur, int pHauteur) {
		super(AppContext.getInstance().getResources(), TextRenderer.renderBitmap(pSvgDocument, pLargeur, pHauteur));
	}
	
	/**
	 * On récupère le bitmap du document SVG et on libère ses ressources.
	 */
	/**
	 * We get the bitmap from the SVG document and free its resources.
	 */
	public final void recycle() {
		Bitmap lB=getBitmap();
		if(lB!=null) {
		    lB.recycle();
		}
	}
}// Fin de la classe SvgBitmapDrawable
