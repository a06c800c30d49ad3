package fr.pcsoft.wdjava.ui.champs.liste;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A list box filled by programming (ListeAjoute). Its value is the index of the selected element (-1: none).
 * Elements may be added from any thread; the view follows on the main thread.
 */
public abstract class WDListe extends WDChamp
{
	private final List<String> m_elements = new ArrayList<String>();
	private int m_nSelection = -1;

	/** Adds an element at the end; returns its index (from 1). */
	public int ajouter(String element)
	{
		int indice;
		synchronized (m_elements)
		{
			m_elements.add(element);
			indice = m_elements.size();
		}
		rafraichir();
		return indice;
	}

	/** Number of elements. */
	public int getNbElements()
	{
		synchronized (m_elements)
		{
			return m_elements.size();
		}
	}

	/** The element at that index (from 1). */
	public String getElement(int indice)
	{
		synchronized (m_elements)
		{
			return m_elements.get(indice - 1);
		}
	}

	@Override
	public WDObjet getValeurChamp()
	{
		return new WDEntier4(m_nSelection);
	}

	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		m_nSelection = valeur.getInt();
	}

	@Override
	public View creerVue(Context context)
	{
		ListView liste = new ListView(context);
		liste.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<String>()));
		liste.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				m_nSelection = position + 1;
			}
		});
		return liste;
	}

	@Override
	public void remplirVue(View vue, WDObjet valeur)
	{
		@SuppressWarnings("unchecked")
		ArrayAdapter<String> adaptateur = (ArrayAdapter<String>) ((ListView) vue).getAdapter();
		adaptateur.setNotifyOnChange(false);
		adaptateur.clear();
		synchronized (m_elements)
		{
			adaptateur.addAll(m_elements);
		}
		adaptateur.notifyDataSetChanged();
	}
}
