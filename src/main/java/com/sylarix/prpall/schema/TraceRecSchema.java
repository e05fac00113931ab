/*
 * Holds a trace record of five text fields, right-trimming strings on both set and get and cutting
 * the date to ten characters; setSchema copies another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class TraceRecSchema  implements Serializable{
   
    // 变量
    private String CertiType = "";
    private String CertiNo = "";
    private String ChangeDate = "";
    private String ChangeStatus = "";
    private String Flag = "";
    
    public void setCertiType(String CertiType) {
        this.CertiType = Str.rightTrim(CertiType);
    }
    public String getCertiType() {
        return Str.rightTrim(CertiType);
    }

    public void setCertiNo(String CertiNo) {
        this.CertiNo = Str.rightTrim(CertiNo);
    }
    public String getCertiNo() {
        return Str.rightTrim(CertiNo);
    }

    /**
     * Formats through ChgDate, then keeps the first ten characters of the trimmed result. A null
     * or empty result stores "". A shorter non-empty result makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public void setChangeDate(String ChangeDate) {
    	ChgDate chgDate = new ChgDate();
		// Assigns to the parameter, which shadows the field; the field changes only in the
		// branches below.
		ChangeDate = chgDate.toFormat(ChangeDate);
		if( ChangeDate == null || ChangeDate.length() == 0 )
		    this.ChangeDate = "";
		else this.ChangeDate = ChangeDate.trim().substring(0,10);
  }
    public String getChangeDate() {
        return Str.rightTrim(ChangeDate);
    }

    public void setChangeStatus(String ChangeStatus) {
        this.ChangeStatus = Str.rightTrim(ChangeStatus);
    }
    public String getChangeStatus() {
        return Str.rightTrim(ChangeStatus);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

  
    /**
     * Copies through the getters, so values are right-trimmed again; ChangeDate is copied as
     * stored, without reformatting.
     */
    public void setSchema(TraceRecSchema iSchema) {
	
    this.CertiType = iSchema.getCertiType();
    this.CertiNo = iSchema.getCertiNo();
    this.ChangeDate = iSchema.getChangeDate();
    this.ChangeStatus = iSchema.getChangeStatus();
    this.Flag = iSchema.getFlag();
    }

}
