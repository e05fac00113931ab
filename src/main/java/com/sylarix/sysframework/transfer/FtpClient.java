package com.sylarix.sysframework.transfer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

/**
 * FTP client of the framework (over Commons Net): connect, log in, list a directory, download a
 * file, close.
 */
public class FtpClient {
	private final FTPClient ftp = new FTPClient();

	/**
	 * Connects to a server given as "host", "host:port" or "ftp://host[:port]".
	 */
	public void open(String url) throws IOException {
		String address = url.trim();
		if (address.toLowerCase().startsWith("ftp://")) {
			address = address.substring(6);
		}
		if (address.endsWith("/")) {
			address = address.substring(0, address.length() - 1);
		}
		// For "host:2121" this connects to "host" on port 2121. A text after the last colon that
		// is not a number throws NumberFormatException before any connection is made.
		int colon = address.lastIndexOf(':');
		if (colon > 0) {
			ftp.connect(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
		} else {
			ftp.connect(address);
		}
		// connect returns even when the server's greeting is a refusal, so the reply code decides.
		// The socket is closed before throwing, and the reply text is read before that.
		if (!FTPReply.isPositiveCompletion(ftp.getReplyCode())) {
			String reply = ftp.getReplyString();
			ftp.disconnect();
			throw new IOException("FTP server " + url + " refused the connection: " + reply);
		}
	}

	/**
	 * Logs in and sets binary, passive transfers.
	 */
	public void login(String user, String password) throws IOException {
		if (!ftp.login(user, password)) {
			throw new IOException("FTP login refused for " + user + ": " + ftp.getReplyString());
		}
		// Both settings come after a successful login. Binary type keeps the bytes of downloaded
		// files unchanged, and passive mode applies to every later data connection.
		ftp.setFileType(FTP.BINARY_FILE_TYPE);
		ftp.enterLocalPassiveMode();
	}

	/**
	 * The names the server lists for a path (NLST), each as the path of the file under that path (as
	 * callers compare them with path + "/" + name), or null if it lists nothing.
	 */
	public String[] getNameList(String path) throws IOException {
		// A null from listNames is returned as is, and the loop below skips it.
		String[] names = ftp.listNames(path);
		String folder = path.endsWith("/") ? path : path + "/";
		for (int i = 0; names != null && i < names.length; i++) {
			// Names that already contain a slash are taken as full paths and kept. With path
			// "/in", the name "a.txt" becomes "/in/a.txt", and so does path "/in/".
			if (names[i].indexOf('/') < 0) {
				names[i] = folder + names[i];
			}
		}
		return names;
	}

	/**
	 * Downloads a remote file into a local file.
	 */
	public void get(String remoteFile, String localFile) throws IOException {
		// The local file is created or truncated before the transfer starts, so a failed download
		// leaves it empty or partial.
		OutputStream out = new FileOutputStream(localFile);
		try {
			if (!ftp.retrieveFile(remoteFile, out)) {
				throw new IOException("FTP download of " + remoteFile + " failed: " + ftp.getReplyString());
			}
		} finally {
			out.close();
		}
	}

	/**
	 * Logs out and disconnects.
	 */
	public void close() throws IOException {
		if (ftp.isConnected()) {
			try {
				// disconnect runs even if logout throws, and a client that is not connected does
				// nothing, so repeated calls to close are harmless.
				ftp.logout();
			} finally {
				ftp.disconnect();
			}
		}
	}
}
