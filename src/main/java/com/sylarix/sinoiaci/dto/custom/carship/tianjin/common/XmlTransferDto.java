package com.sylarix.sinoiaci.dto.custom.carship.tianjin.common;

import java.io.Serializable;

/**
 * The request and reply XML of one exchange with the car-ship tax platform.
 */
public class XmlTransferDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both fields start as empty strings, so a new instance reads "" rather than null. A setter
     * given null still stores null.
     */
    private String requestXml = "";
    private String responseXml = "";

    public void setRequestXml(String requestXml) {
        this.requestXml = requestXml;
    }

    public String getRequestXml() {
        return requestXml;
    }

    public void setResponseXml(String responseXml) {
        this.responseXml = responseXml;
    }

    public String getResponseXml() {
        return responseXml;
    }
}
