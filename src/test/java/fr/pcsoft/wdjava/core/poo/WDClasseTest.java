package fr.pcsoft.wdjava.core.poo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.junit.Test;

/** Objects, structures, arrays of them and FOR EACH, written as the generated code writes them. */
public class WDClasseTest
{
	/** A structure as GWDCST... are generated. */
	static class GWDCSTLigne extends WDStructure
	{
		public WDObjet mWD_Code = new WDChaineA();
		public WDObjet mWD_Total = new WDReel();

		@Override
		public WDProjet getProjet()
		{
			return null;
		}

		@Override
		public IWDEnsembleElement getEnsemble()
		{
			return null;
		}

		@Override
		protected WDObjet getMembreByName(String nom)
		{
			if (nom.equals("code"))
			{
				return mWD_Code;
			}
			return nom.equals("total") ? mWD_Total : super.getMembreByName(nom);
		}

		@Override
		protected boolean getMembreByIndex(int index, WDClasse.Membre membre)
		{
			switch (index)
			{
				case 0:
					membre.m_refMembre = mWD_Code;
					membre.m_strNomMembre = "mWD_Code";
					membre.m_strNomMembreWL = "Code";
					return true;
				case 1:
					membre.m_refMembre = mWD_Total;
					membre.m_strNomMembre = "mWD_Total";
					membre.m_strNomMembreWL = "Total";
					return true;
				default:
					return super.getMembreByIndex(index - 2, membre);
			}
		}
	}

	private static WDTableauSimple tableauDeStructures()
	{
		return new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur()
		{
			@Override
			public WDObjet creerInstance()
			{
				return new GWDCSTLigne();
			}

			@Override
			public Class getClasseWD()
			{
				return GWDCSTLigne.class;
			}

			@Override
			public int getTypeWL()
			{
				return 36;
			}

			@Override
			public boolean isDynamique()
			{
				return false;
			}
		});
	}

	@Test
	public void instanceMembresEtCopies()
	{
		GWDCSTLigne ligne = new GWDCSTLigne();
		WDObjet o = new WDInstance(ligne);
		assertSame(ligne, o.checkType(GWDCSTLigne.class));
		o.get("Code").setValeur("A1");
		assertEquals("A1", ligne.mWD_Code.getString());

		GWDCSTLigne copie = (GWDCSTLigne) ligne.getClone();
		copie.mWD_Code.setValeur("B2");
		assertEquals("A1", ligne.mWD_Code.getString());

		GWDCSTLigne autre = new GWDCSTLigne();
		autre.setValeur(o);
		assertEquals("A1", autre.mWD_Code.getString());
	}

	@Test
	public void objetDynamique()
	{
		WDObjet d = new WDInstanceDynamique(GWDCSTLigne.class);
		assertTrue(d.isNull());
		GWDCSTLigne ligne = new GWDCSTLigne();
		d.setValeur(ligne);
		assertSame(ligne, d.checkType(GWDCSTLigne.class));
	}

	@Test
	public void pourToutModifieLesElements()
	{
		WDTableauSimple t = tableauDeStructures();
		GWDCSTLigne l = new GWDCSTLigne();
		l.mWD_Code.setValeur("A");
		t.addElement(l);
		l.mWD_Code.setValeur("B");
		t.addElement(l);
		assertEquals("A", t.get(1).get("code").getString()); // added as a copy

		IWDParcours p = WDParcoursFactory.pourTout(t, WDParcoursFactory.creerVariableParcours(t), null, null, null, 0, 2);
		int n = 0;
		while (p.testParcours())
		{
			WDObjet total = p.getVariableParcours().checkType(GWDCSTLigne.class).mWD_Total;
			total.setValeur(total.opPlus(new WDEntier4(++n)));
		}
		p.finParcours();
		assertEquals("2", t.get(2).get("Total").getString());
		assertEquals(2, t.getOccurrence().getInt());
	}
}
