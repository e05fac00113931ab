/*
 * Sends claim-related messages to a remote HTTP service and returns its result code or raw reply
 * bytes. Each entry method builds a URL from the AUTOCLAIM_HOST property plus an
 * operation-specific path property, then hands off to one of three workers. request POSTs a string
 * body and reads back a binary int code and UTF text. guSunRequest issues a GET, reads a result
 * code from the reply's leading comment and appends the XML after it to a caller buffer.
 * imageRequest GETs and returns the whole body. Apart from the static logger no state is kept
 * between calls, and every worker failure is logged and rethrown.
 */
package com.sylarix.thirdparty.claim.util;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HTTPConnector {

    /**
     * Shared static logger; the isDebugEnabled checks keep debug messages from being built when
     * debug output is off.
     */
    private static final Log logger = LogFactory.getLog(HTTPConnector.class);

    public HTTPConnector() {
    }

    /**
     * 从缺省配置中获取送起请求的URL
     * @param iData String - 报文内容
     * @param iResultDesc String - 结果描述
     * @return int - 返回值为负数时，表示应用程序错误；为0，表示正常返回；为正数，表示服务程序返回结果错误
     */
    public int request(String iData, String iResultDesc) throws UserException,
            Exception {
        String strHost = SysConfig.getProperty("AUTOCLAIM_HOST");
        String strURI = SysConfig.getProperty("REGIST_URI");
        String strURL = "http://" + strHost + strURI;
        if (logger.isDebugEnabled()) {
            logger.debug("request(String, String) - 调度 URL=" + strURL);
        }
        return request(strURL, iData, iResultDesc);
    }

    /**
     * Same as request(String, String), but posts to the path held in CLAIM_URI.
     */
    public int claimRequest(String iData, String iResultDesc) throws
            UserException, Exception {
        String strHost = SysConfig.getProperty("AUTOCLAIM_HOST");
        String strURI = SysConfig.getProperty("CLAIM_URI");
        String strURL = "http://" + strHost + strURI;
        if (logger.isDebugEnabled()) {
            logger.debug("claimRequest(String, String) - 立案 CLAIM_URI==" +
                    strURL);
        }
        return request(strURL, iData, iResultDesc);
    }

    /**
     * Same as request(String, String), but posts to the path held in ENDCASE_URI.
     */
    public int EndCaseRequest(String iData, String iResultDesc) throws
            UserException, Exception {
        String strHost = SysConfig.getProperty("AUTOCLAIM_HOST");
        String strURI = SysConfig.getProperty("ENDCASE_URI");
        String strURL = "http://" + strHost + strURI;
        if (logger.isDebugEnabled()) {
            logger.debug("EndCaseRequest(String, String) - 结案 ENDCASE_URI=" +
                    strURL);
        }
        return request(strURL, iData, iResultDesc);
    }

    /**
     * 发送请求请求
     * @param iURL String - 请求的URL
     * @param iData String - 报文内容
     * @param iResultDesc String - 结果描述
     * @return int - 返回值为负数时，表示应用程序错误；为0，表示正常返回；为正数，表示服务程序返回结果错误
     */
    public int request(String iURL, String iData, String iResultDesc) throws
            UserException, Exception {
        BufferedOutputStream output = null;
        DataInputStream input = null;
        int resultCode = 0;
        String resultDesc = "";
        try {
            if (logger.isDebugEnabled()) {
                logger.debug(
                        "request(String, String, String) - HTTPConnector 连接 begin");
            }
            // setDoOutput(true) allows a request body to be written, and for an http URL that
            // makes the request a POST.
            URL uploadServlet = new URL(iURL);
            URLConnection servletConnection = uploadServlet.openConnection();
            servletConnection.setDoOutput(true);
            output = new BufferedOutputStream(servletConnection.
                                              getOutputStream());
            // The body is encoded with the platform default charset. The stream is closed before
            // the input is requested so that the full body is sent first.
            output.write(iData.getBytes());
            output.close();

            try {
                // Getting the input stream waits for the reply. A failure here is logged,
                // rethrown, then logged again by the outer catch before it reaches the caller.
                input = new DataInputStream(servletConnection.getInputStream());
            } catch (Exception e) {
                if (logger.isDebugEnabled()) {
                    logger.debug(
                            "request(String, String, String) - 发送立案信息XML后，易保没有返回串或返回串为空，请与易保联系！");
                }
                logger.error("request(String, String, String)", e);
                throw e;
            }

            // The reply must be in DataOutput binary form: a 4-byte big-endian int, then a 2-byte
            // length and modified UTF-8 text. For example, bytes 00 00 00 00 00 02 'O' 'K' give
            // code 0 and text "OK". A shorter reply raises EOFException.
            resultCode = input.readInt();
            resultDesc = input.readUTF(); // returnstr
            iResultDesc = resultDesc;
            if (logger.isDebugEnabled()) {
                logger.debug("request(String, String, String) - resultCode=" +
                                   resultCode);
            }
            if (logger.isDebugEnabled()) {
                logger.debug("request(String, String, String) - resultDesc=" +
                                   resultDesc);
            }
            input.close();
            if (logger.isDebugEnabled()) {
                logger.debug("request(String, String, String) - HTTPConnector 连接 end");
            }
        } catch (Exception ioex) {
            logger.error("request(String, String, String)", ioex);
            throw ioex;
        }

        // The code is returned exactly as read, so its sign meaning depends entirely on what the
        // server writes.
        return resultCode;
    }

    /**
     * 发送估损请求
     * @param iArrData String[]   估损请求参数
     * @param iSbResultDesc StringBuffer - 结果描述
     * @return int - 返回值为负数时，表示应用程序错误；为0，表示正常返回；为正数，表示服务程序返回结果错误
     */
    public int guSunRequest(String[] iArrData, StringBuffer iSbResultDesc) throws
            UserException, Exception {
        // Uses the LOSS_URI path and the same host property as the other entry methods.
        String strHost = SysConfig.getProperty("AUTOCLAIM_HOST");
        String strURI = SysConfig.getProperty("LOSS_URI");
        String strURL = "http://" + strHost + strURI;
        // At least two entries are needed: index 0 becomes company_id and index 1 becomes
        // report_id, and any further entries are ignored. A shorter array raises UserException
        // code -3001 before any connection is made.
        if (iArrData.length < 2) {
            throw new UserException( -3001, 0,
                                    "HTTPConnector.guSunRequest", "参数iData长度小于2，请检查!");
        }
        // trim only strips trailing whitespace from the configured path. The values are appended
        // as given, so {"C1","R9"} gives "...?company_id=C1&report_id=R9".
        strURL = strURL.trim() + "?company_id=" + iArrData[0] + "&report_id=" +
                 iArrData[1];
        if (logger.isDebugEnabled()) {
            logger.debug("guSunRequest(String[], StringBuffer) - 估损 LOSS_URI=" + strURL);
        }
        return guSunRequest(strURL, iSbResultDesc);
    }

    /**
     * 发送估损请求
     * @param iURL String - 请求的URL
     * @param iSbResultDesc StringBuffer - 结果描述
     * @return int - 返回值为负数时，表示应用程序错误；为0，表示正常返回；为正数，表示服务程序返回结果错误
     */
    public int guSunRequest(String iURL, StringBuffer iSbResultDesc) throws
            UserException, Exception {
        InputStream input = null;
        int resultCode = 0;
        try {
            if (logger.isDebugEnabled()) {
                logger.debug(
                        "guSunRequest(String, StringBuffer) - HTTPConnector 连接 begin");
            }
            // A plain GET, since no output is requested. The whole reply is read into memory in
            // 1024-byte chunks until read returns -1.
            URL uploadServlet = new URL(iURL);
            URLConnection servletConnection = uploadServlet.openConnection();
            input = servletConnection.getInputStream();
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            byte[] data = null;
            byte b[] = new byte[1024];
            int read = 0;
            while ((read = input.read(b)) > 0) {
                byteOut.write(b, 0, read);
            }
            data = byteOut.toByteArray();
            // Decoded with the platform default charset.
            String dataString = new String(data);
            // The reply must open with a comment holding the code. For "<!--0--><?xml ...?>..."
            // the text from index 4 up to the first "-->" is "0". A missing "-->" makes substring
            // throw, and a non-numeric code makes parseInt throw; both are logged and rethrown.
            String flagString = dataString.substring("<!--".length(),
                    dataString.indexOf("-->"));
            byteOut.close();
            input.close();
            resultCode = Integer.parseInt(flagString);
            // The text from the first "<?" onward is appended only for codes 0 and -100001; any
            // other code leaves the buffer untouched. The buffer is appended to, not cleared, so
            // earlier content stays. If there is no "<?", substring(-1) throws.
            if (resultCode == 0 || resultCode == -100001) {
                iSbResultDesc.append(dataString.substring(dataString.
                        indexOf("<?")));
            }
            if (logger.isDebugEnabled()) {
                logger.debug("guSunRequest(String, StringBuffer) - resultCode=" +
                                   resultCode);
            }
            if (logger.isDebugEnabled()) {
                logger.debug("guSunRequest(String, StringBuffer) - resultDesc=" +
                                   iSbResultDesc.toString());
            }
            if (logger.isDebugEnabled()) {
                logger.debug("guSunRequest(String, StringBuffer) - HTTPConnector 连接 end");
            }
        } catch (Exception ioex) {
            logger.error("guSunRequest(String, StringBuffer)", ioex);
            throw ioex;
        }
        return resultCode;
    }

    /**
     * 发送核损请求
     * @param iArrData String[]   核损请求参数
     * @param iSbResultDesc StringBuffer - 结果描述
     * @return int - 返回值为负数时，表示应用程序错误；为0，表示正常返回；为正数，表示服务程序返回结果错误
     */
    public int checkLossRequest(String[] iArrData, StringBuffer iSbResultDesc) throws
            UserException, Exception {
        // Uses the CHECKLOSS_URI path with the same array rules and the same worker as
        // guSunRequest, so the reply must use the same comment-code format.
        String strHost = SysConfig.getProperty("AUTOCLAIM_HOST");
        String strURI = SysConfig.getProperty("CHECKLOSS_URI");
        String strURL = "http://" + strHost + strURI;
        if (iArrData.length < 2) {
            throw new UserException( -3001, 0,
                                    "HTTPConnector.guSunRequest", "参数iData长度小于2，请检查!");
        }
        strURL = strURL.trim() + "?company_id=" + iArrData[0] + "&report_id=" +
                 iArrData[1];
        if (logger.isDebugEnabled()) {
            logger.debug("checkLossRequest(String[], StringBuffer) - 核损 ebaoURL=" + strURL);
        }
        return guSunRequest(strURL, iSbResultDesc);
    }

    /**
     * 发送图像请求
     * @param iData String - 请求发送的信息(attach)
     * @return byte[] - 返回图像的流
     */
    public byte[] imageRequest(String iData) throws UserException, Exception {
        // The IMAGE_URI path is given iData as attach_id, and iData is also passed on to the
        // worker.
        String strHost = SysConfig.getProperty("AUTOCLAIM_HOST");
        String strURI = SysConfig.getProperty("IMAGE_URI");
        String strURL = "http://" + strHost + strURI;
        strURL = strURL.trim() + "?attach_id=" + iData;
        if (logger.isDebugEnabled()) {
            logger.debug("imageRequest(String) - ebaoURL=" + strURL);
        }
        return imageRequest(strURL, iData);
    }

    /**
     * 发送图像请求
     * @param iURL String - 请求的URL
     * @param iData String - 请求发送的信息(attach)
     * @return byte[] - 返回图像的流
     */
    public byte[] imageRequest(String iURL, String iData) throws
            UserException, Exception {
        InputStream input = null;
        int resultCode = 0;
        byte[] data = null;
        try {
            if (logger.isDebugEnabled()) {
                logger.debug(
                        "imageRequest(String, String) - HTTPConnector 连接 begin");
            }
            URL uploadServlet = new URL(iURL);
            URLConnection servletConnection = uploadServlet.openConnection();
            // Reads the entire reply into a byte array and parses no result code; the bytes are
            // returned exactly as received.
            input = servletConnection.getInputStream();
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            byte b[] = new byte[1024];
            int read = 0;
            while ((read = input.read(b)) > 0) {
                byteOut.write(b, 0, read);
            }
            data = byteOut.toByteArray();
            byteOut.close();
            input.close();
            if (logger.isDebugEnabled()) {
                logger.debug(
                        "imageRequest(String, String) - HTTPConnector 连接 end");
            }
        } catch (Exception ioex) {
            logger.error("imageRequest(String, String)", ioex);
            throw ioex;
        }

        return data;
    }

    /**
     * Manual check: posts a fixed string to a sample URL through the three-argument request and
     * logs the returned code only when debug logging is on.
     */
    public static void main(String[] args) throws Exception { //test
        String strData = "测试用串";
        HTTPConnector httpConnector = new HTTPConnector();
        String strURL = "http://dataserver.example:9001/DataServlet";
        String iResultDesc = "";

        int bytes = httpConnector.request(strURL, strData, iResultDesc);
        new String("" + bytes);
        if (logger.isDebugEnabled()) {
            logger.debug("main(String[]) - " + bytes);
        }
    }
}
