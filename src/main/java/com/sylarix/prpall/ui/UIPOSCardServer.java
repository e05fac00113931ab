/*
 * Receives an XML packet in the request body, reads it fully into memory and parses it, then hands
 * the BODY element to the POS card facade to build a card schema and writes the facade's result
 * string back as the response. Any exception during that path is answered with a fixed RESPONSE
 * packet carrying code 000001 and the exception text instead. After either outcome the schema,
 * which is null if it was never built, is passed to disposalCard. Configuration is loaded into
 * SysConst from the directory named by the ddccallwebHome system property.
 */
package com.sylarix.prpall.ui;

import com.sylarix.indiv.ei.BLPosCardFacade;
import com.sylarix.prpall.schema.PrpCardSchema;
import com.sylarix.utility.OperXML;
import com.sylarix.utility.SysConst;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Element;

public class UIPOSCardServer extends HttpServlet {
	@Override
	public void init() throws ServletException {
		String separator = File.separator;
		// If the property is unset, getProperty returns null and string concatenation makes the
		// path begin with the text "null"; the resulting SysConst.init failure is printed and
		// swallowed.
		String ddccallwebHome = System.getProperty("ddccallwebHome");
		String configPath = ddccallwebHome + separator + "config";
		String sysConstConfig = configPath + separator + "SysConstConfig.xml";
		try {
			SysConst.init(sysConstConfig, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		doGet(request, response);
	}

	@Override
	public void destroy() {

	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// The config is reloaded on every GET or POST, not only when the container starts the
		// servlet.
		init();
		String strReturn = "";

		DataInputStream input = null;
		BufferedOutputStream output = null;
		BLPosCardFacade blPosCardFacade = new BLPosCardFacade();
		PrpCardSchema prpCardSchema = null;
		try {
			input = new DataInputStream(request.getInputStream());
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
			byte[] data = null;
			byte[] b = new byte[1024];
			int read = 0;

			// Copies the body in 1 KB chunks until read returns -1 at end of stream, so a request
			// of any size is held entirely in byteOut.
			while ((read = input.read(b)) > 0) {
				byteOut.write(b, 0, read);
			}

			data = byteOut.toByteArray();
			System.out.println(new String(data));
			input.close();
			// new String(byte[]) decodes with the platform default charset.
			String strData = new String(data);
			OperXML operXML = new OperXML();
			operXML.parserFromXMLString(strData);
			Element elemBODY = operXML.getElement("BODY");
			// The schema is kept in the outer variable before getResult runs, so the disposalCard
			// call below still receives it if getResult throws.
			prpCardSchema = blPosCardFacade.greatePrpCarSchema(elemBODY);
			strReturn = blPosCardFacade.getResult(operXML);
			output = new BufferedOutputStream(response.getOutputStream());
			output.write(strReturn.getBytes());
			output.flush();
			output.close();
		} catch (Exception e) {
			e.printStackTrace();
			output = new BufferedOutputStream(response.getOutputStream());
			// The ERRORMESSAGE text is e.toString(), i.e. the exception class name plus its
			// message.
			strReturn = "<?xml version=\"1.0\" encoding=\"GB2312\"?>"
					+ "<PACKET type=\"RESPONSE\" version=\"1.0\">" + "<HEAD>" + "<SVCTYPE></SVCTYPE>"
					+ "<SVCNAME></SVCNAME>" + "<RESPONSECODE>000001</RESPONSECODE>" + "<ERRORMESSAGE>"
					+ e.toString() + "</ERRORMESSAGE>" + "</HEAD>" + "</PACKET>";
			output.write(strReturn.getBytes());
			output.close();
		}
		// Runs after both the success and the error path.
		try {
			blPosCardFacade.disposalCard(prpCardSchema);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
