// Stand-in for the Shanghai motor industry platform (同业平台) that UploadFileCreator sends its daily files to, at http://CARB_HOST + CARB_URI.
package carb.server;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Takes an upload request (type "7", user code 30, password 30, upload type 2, record count 8,
 * delimiter 2, then the records separated by CR LF) and answers type "7" with code "10" and the
 * upload number "U" + upload type + record count (17 characters) where the records sent number
 * the count given; else code "11" (no user code) or "12" (count and records differ).
 * The interactive requests (types "0" to "6", and a fleet's "A" to "D") are answered by CarPlatformBusiness.
 */
public class CarPlatformUploadStandIn extends HttpServlet {
	private static final long serialVersionUID = 1L;

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		Charset gbk = Charset.forName("GBK");
		byte[] bytes = request.getInputStream().readAllBytes();
		if (bytes.length > 0 && ((bytes[0] >= '0' && bytes[0] <= '6') || (bytes[0] >= 'A' && bytes[0] <= 'D'))) {
			try {
				byte[] answer = CarPlatformBusiness.answer(bytes);
				response.setContentType("text/plain; charset=GBK");
				response.getOutputStream().write(answer);
			} catch (Exception e) {
				response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.toString());
			}
			return;
		}
		if (bytes.length < 73 || bytes[0] != '7') {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "not an upload request");
			return;
		}
		String userCode = new String(bytes, 1, 30, gbk).trim();
		String upType = new String(bytes, 61, 2, gbk).trim();
		int count = Integer.parseInt(new String(bytes, 63, 8, gbk).trim());
		String data = new String(bytes, 73, bytes.length - 73, gbk);
		int records = data.length() == 0 ? 0 : data.split("\r\n", -1).length;
		String answer;
		if (userCode.length() == 0) {
			answer = "711";
		} else if (records != count) {
			answer = "712";
		} else {
			answer = "710" + String.format("U%02d%014d", Integer.parseInt(upType), count);
		}
		response.setContentType("text/plain; charset=GBK");
		response.getOutputStream().write(answer.getBytes(gbk));
	}
}
