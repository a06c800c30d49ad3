// Entry of the back-ends' stand-ins (stubs/backends): starts ZF_POS_V1, ZF_Licenciamiento, ZF_Fidelizador and the
// FTP server on 127.0.0.1 (free ports) and gives their addresses, which tests and the start command put in the
// app's settings (configuracionpos.webservice, wsfidelizador, ftpserver / ftpport, the licence client's address).
// main prints them, one "name=value" a line, and runs until stopped.
package zenvanix.stubs;

import java.io.File;

public class Backends
{
	public final ZfPosV1 pos;
	public final ZfLicenciamiento licenciamiento;
	public final ZfFidelizador fidelizador;
	public final FtpStandIn ftp;

	/**
	 * datos: the folder of the data files (stubs/backends/data); carpetaFtp: the folder the FTP server serves to
	 * usuarioFtp / claveFtp.
	 */
	public Backends(File datos, File carpetaFtp, String usuarioFtp, String claveFtp) throws Exception
	{
		this.pos = (ZfPosV1) new ZfPosV1(datos).demarrer(0);
		this.licenciamiento = (ZfLicenciamiento) new ZfLicenciamiento().demarrer(0);
		this.fidelizador = (ZfFidelizador) new ZfFidelizador().demarrer(0);
		this.ftp = new FtpStandIn().demarrer(0, carpetaFtp, usuarioFtp, claveFtp);
	}

	public void arreter()
	{
		this.pos.arreter();
		this.licenciamiento.arreter();
		this.fidelizador.arreter();
		this.ftp.arreter();
	}

	/** "name=value" lines: the addresses to put in the app's settings. */
	public String adresses()
	{
		return "webservice=" + this.pos.getUrl() + "\nlicenciamiento=" + this.licenciamiento.getUrl() + "\nwsfidelizador="
				+ this.fidelizador.getUrl() + "\nftpserver=" + this.ftp.getHote() + "\nftpport=" + this.ftp.getPort() + "\n";
	}

	/** Arguments: data folder, FTP folder, FTP user, FTP password. */
	public static void main(String[] args) throws Exception
	{
		Backends b = new Backends(new File(args[0]), new File(args[1]), args[2], args[3]);
		System.out.print(b.adresses());
		System.out.flush();
		Thread.currentThread().join();
	}
}
