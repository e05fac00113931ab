/*
 * Plain holder for a request header with request type, user code and password code. Its setters
 * store values as given, without rightTrim, and unlike the response DTOs the class is not
 * Serializable.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

public class CIJQEndorse_Head {

    private String request_Type = "";
    private String userCode = "";
    private String passWordCode = "";

    public String getRequest_Type() {
        return request_Type;
    }

    public void setRequest_Type(String request_Type) {
        this.request_Type = request_Type;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPassWordCode() {
        return passWordCode;
    }

    public void setPassWordCode(String passWordCode) {
        this.passWordCode = passWordCode;
    }



}
