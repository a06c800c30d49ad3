package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Crypte / Décrypte: symmetric encryption keyed by a password. AES-256 in CBC mode (PKCS#5 padding), the key being
 * the SHA-256 digest of the password (UTF-8), a random 16-byte IV put before the cipher text. The text is encrypted
 * as UTF-8 and the result written in Base64 (one line), so that it travels in SOAP string parameters; the ZF_POS_V1
 * stand-in uses this class to read what the app sends and to encrypt its answers.
 */
public class WDAPICrypt
{
	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final int TAILLE_IV = 16;
	private static final SecureRandom ALEATOIRE = new SecureRandom();

	/**
	 * Crypte(source, motDePasse, mode, format): the callers pass mode 0 (the default algorithm) and format false
	 * (no further encoding of the result, which is already text).
	 */
	public static WDObjet crypte(WDObjet source, String motDePasse, int mode, boolean format)
	{
		return new WDChaineU(crypte(source.getString(), motDePasse));
	}

	/**
	 * Décrypte(source, motDePasse): the text that crypte encrypted; "" gives "". A text that cannot be decrypted
	 * with this password gives "" and a non fatal error.
	 */
	public static WDObjet decrypte(WDObjet source, String motDePasse)
	{
		String s = source.getString();
		if (s.isEmpty())
		{
			return new WDChaineU("");
		}
		String clair = decrypte(s, motDePasse);
		if (clair == null)
		{
			WDErreurManager.erreurNonFatale("Décrypte : la chaîne ne peut pas être décryptée avec ce mot de passe.");
			return new WDChaineU("");
		}
		return new WDChaineU(clair);
	}

	/** Décrypte(source, motDePasse, mode, format), with the mode and format given to crypte. */
	public static WDObjet decrypte(WDObjet source, String motDePasse, int mode, boolean format)
	{
		return decrypte(source, motDePasse);
	}

	/** Encrypts the text: Base64(IV + AES-CBC(UTF-8 text)). */
	public static String crypte(String texte, String motDePasse)
	{
		try
		{
			byte[] iv = new byte[TAILLE_IV];
			ALEATOIRE.nextBytes(iv);
			Cipher c = Cipher.getInstance(TRANSFORMATION);
			c.init(Cipher.ENCRYPT_MODE, cle(motDePasse), new IvParameterSpec(iv));
			byte[] chiffre = c.doFinal(texte.getBytes(StandardCharsets.UTF_8));
			byte[] resultat = Arrays.copyOf(iv, TAILLE_IV + chiffre.length);
			System.arraycopy(chiffre, 0, resultat, TAILLE_IV, chiffre.length);
			return Base64.getEncoder().encodeToString(resultat);
		}
		catch (GeneralSecurityException e)
		{
			throw new IllegalStateException("AES indisponible", e);
		}
	}

	/** Decrypts what {@link #crypte(String, String)} wrote; null when the text is not such a value for this password. */
	public static String decrypte(String texte, String motDePasse)
	{
		byte[] donnees;
		try
		{
			donnees = Base64.getDecoder().decode(texte.trim());
		}
		catch (IllegalArgumentException e)
		{
			return null;
		}
		if (donnees.length < 2 * TAILLE_IV || donnees.length % TAILLE_IV != 0)
		{
			return null;
		}
		try
		{
			Cipher c = Cipher.getInstance(TRANSFORMATION);
			c.init(Cipher.DECRYPT_MODE, cle(motDePasse), new IvParameterSpec(donnees, 0, TAILLE_IV));
			byte[] clair = c.doFinal(donnees, TAILLE_IV, donnees.length - TAILLE_IV);
			return new String(clair, StandardCharsets.UTF_8);
		}
		catch (javax.crypto.BadPaddingException | javax.crypto.IllegalBlockSizeException e)
		{
			return null;
		}
		catch (GeneralSecurityException e)
		{
			throw new IllegalStateException("AES indisponible", e);
		}
	}

	/** HashChaine of a password: "salt$digest", PBKDF2-HMAC-SHA256 with a random 16-byte salt, both in Base64. */
	public static WDObjet hashChaine(WDObjet motDePasse)
	{
		byte[] sel = new byte[TAILLE_IV];
		ALEATOIRE.nextBytes(sel);
		Base64.Encoder b64 = Base64.getEncoder();
		return new WDChaineU(b64.encodeToString(sel) + "$" + b64.encodeToString(pbkdf2(motDePasse.getString(), sel)));
	}

	/** HashVérifie: whether the password gives the digest that {@link #hashChaine} wrote. */
	public static boolean hashVerifie(WDObjet empreinte, WDObjet motDePasse)
	{
		String[] p = empreinte.getString().split("\\$");
		try
		{
			return p.length == 2 && MessageDigest.isEqual(Base64.getDecoder().decode(p[1]), pbkdf2(motDePasse.getString(), Base64.getDecoder().decode(p[0])));
		}
		catch (IllegalArgumentException e)
		{
			return false;
		}
	}

	private static byte[] pbkdf2(String motDePasse, byte[] sel)
	{
		try
		{
			return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(motDePasse.toCharArray(), sel, 600000, 256)).getEncoded();
		}
		catch (GeneralSecurityException e)
		{
			throw new IllegalStateException("PBKDF2 indisponible", e);
		}
	}

	private static SecretKeySpec cle(String motDePasse) throws GeneralSecurityException
	{
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes(StandardCharsets.UTF_8));
		return new SecretKeySpec(hash, "AES");
	}
}
