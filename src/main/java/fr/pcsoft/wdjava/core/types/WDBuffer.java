package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A buffer (Buffer): bytes; as a string its bytes read as UTF-8, a string assigned to it is written in UTF-8. */
public class WDBuffer extends WDObjet
{
	private byte[] m_tabOctets;

	public WDBuffer()
	{
		m_tabOctets = new byte[0];
	}

	public WDBuffer(byte[] octets)
	{
		m_tabOctets = octets != null ? octets : new byte[0];
	}

	public WDBuffer(String valeur)
	{
		setValeur(valeur);
	}

	@Override
	public String getString()
	{
		return new String(m_tabOctets, StandardCharsets.UTF_8);
	}

	@Override
	public byte[] getDonneeBinaire()
	{
		return m_tabOctets;
	}

	@Override
	public boolean getBoolean()
	{
		return m_tabOctets.length > 0;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_tabOctets = valeur.getValeur().getDonneeBinaire().clone();
	}

	@Override
	public void setValeur(String valeur)
	{
		m_tabOctets = valeur.getBytes(StandardCharsets.UTF_8);
	}

	@Override
	public void setValeur(byte[] valeur)
	{
		m_tabOctets = valeur != null ? valeur : new byte[0];
	}

	@Override
	public WDObjet getClone()
	{
		return new WDBuffer(Arrays.copyOf(m_tabOctets, m_tabOctets.length));
	}

	@Override
	public String getNomType()
	{
		return "Buffer";
	}
}
