/*
 * Wraps an HttpServletResponse and redirects to a URL after re-encoding the URL's characters.
 */
package com.sylarix.utility;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 响应类
 */
public class DdccResponse {

    private static final Log logger = LogFactory.getLog(DdccResponse.class);

    private HttpServletResponse response;

    public DdccResponse(HttpServletResponse response) {
        this.response = response;
    }

    public void sendRedirect(String url) throws IOException {
        String toUrl = null;
        try{
            // The URL's GBK bytes are reread as ISO-8859-1, one character per byte; if the
            // encoding fails, the original URL is used.
            toUrl = new String(url.getBytes("GBK"), "iso8859-1");
        }catch(Exception e){
            logger.error("sendRedirect(String)", e);
            toUrl = url;
        }
		response.sendRedirect(toUrl);
	}

}
