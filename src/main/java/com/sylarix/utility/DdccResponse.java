/*
 * Wraps a servlet response so that redirect URLs are re-encoded before they are sent.
 */
package com.sylarix.utility;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

public class DdccResponse {
    private HttpServletResponse response;
    
    public DdccResponse(HttpServletResponse response){
        this.response = response;
    }
    
    public void sendRedirect(String url)throws IOException{
        String toUrl = null;
        try{
            // Takes the GBK bytes and reads them as ISO-8859-1, so each byte becomes one character
            // of the redirect target. If this fails, the unconverted URL is used.
            toUrl = new String(url.getBytes("GBK"),"iso8859-1");
        }catch(Exception e){
            e.printStackTrace();
            toUrl = url;
        }
        response.sendRedirect(toUrl);
    }
}
