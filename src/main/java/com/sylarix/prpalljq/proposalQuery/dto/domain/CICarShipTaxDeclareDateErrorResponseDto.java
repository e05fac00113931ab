/*
 * Holds one error entry of a tax declare date reply: a code, a message and a list of item strings.
 * Code and message start as empty strings and the list starts empty, so the getters of a fresh
 * entry never return null.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.util.ArrayList;

public class CICarShipTaxDeclareDateErrorResponseDto {
    private String error_Code="";
    private String error_Message="";

    ArrayList<String> error_ItemList = new ArrayList<String>();

    public String getError_Code() {
        return error_Code;
    }

    public void setError_Code(String error_Code) {
        this.error_Code = error_Code;
    }

    public String getError_Message() {
        return error_Message;
    }

    public void setError_Message(String error_Message) {
        this.error_Message = error_Message;
    }

    public ArrayList<String> getError_ItemList() {
        return error_ItemList;
    }

    public void setError_ItemList(ArrayList<String> error_ItemList) {
        this.error_ItemList = error_ItemList;
        error_ItemList.add("");
    }
}
