package fr.pcsoft.wdjava.core.parcours;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.junit.Test;

/** FOR EACH over an array of strings and over the pieces of a string. */
public class WDParcoursTest
{
	@Test
	public void tableauDeChaines()
	{
		// as trtInitProjet fills garrTablas and browses it
		WDObjet tablas = new WDTableauSimple(1, new int[] {0}, 0, 19);
		tablas.setValeur(new WDSerie(new WDObjet[] {new WDChaineA("FacturaCliente"), new WDChaineA("Precios")}));
		IWDParcours p = WDParcoursFactory.pourTout(tablas, WDParcoursFactory.creerVariableParcours(tablas), null, null, null, 0, 2);
		StringBuilder sb = new StringBuilder();
		while (p.testParcours())
		{
			sb.append(new WDChaineA("/data/").opPlus(p.getVariableParcours()).opPlus(".ndx").getString()).append(';');
		}
		p.finParcours();
		assertEquals("/data/FacturaCliente.ndx;/data/Precios.ndx;", sb.toString());
	}

	@Test
	public void sousChaines()
	{
		WDObjet ligne = new WDChaineA();
		IWDParcours p = WDParcoursSousChaine.pourTout(ligne, null, null, new WDChaineA("a\r\n\r\nbb"), "\r\n", 2);
		StringBuilder sb = new StringBuilder();
		while (p.testParcours())
		{
			sb.append('[').append(p.getVariableParcours().getString()).append(']');
		}
		assertEquals("[a][][bb]", sb.toString());
		assertEquals(false, WDParcoursSousChaine.pourTout(ligne, null, null, new WDChaineA(""), "\r\n", 2).testParcours());
	}
}
