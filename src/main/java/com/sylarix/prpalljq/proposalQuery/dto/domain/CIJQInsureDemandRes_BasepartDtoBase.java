/*
 * Carries the header part of an insurance demand response: a uuid, a query sequence number, a
 * renewal flag, a check code and a question text. The constructor sets all five fields to empty
 * strings. Each setter stores its argument after StringUtils.rightTrim, and the getters return the
 * stored value unchanged.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQInsureDemandRes_BasepartDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

   private String uuid;
   private String query_Sequence_No;//查询序列号

   /**
    * Kept as free text. This class does not restrict it to any fixed set of flag values.
    */
   private String renewal_Flag;
   private String check_Code;//校验码

   /**
    * Stored as a String that starts empty and is right-trimmed like the other fields, so an unset
    * question reads as "" rather than null.
    */
   private String queStion;

    public CIJQInsureDemandRes_BasepartDtoBase() {
        uuid = "";
        query_Sequence_No = "";
        renewal_Flag = "";
        check_Code = "";
        queStion = "";
    }
//#region 属性访问方法
////////////////////////////////////////////////////////////
//属性访问方法

    public void setUuid( String uuid ) {
        this.uuid = StringUtils.rightTrim( uuid );
    }
    public String getUuid() {
        return this.uuid;
    }

    public void setQuery_Sequence_No( String query_Sequence_No ) {
        this.query_Sequence_No = StringUtils.rightTrim( query_Sequence_No );
    }
    public String getQuery_Sequence_No() {
        return this.query_Sequence_No;
    }

    public void setRenewal_Flag( String renewal_Flag ) {
        this.renewal_Flag = StringUtils.rightTrim( renewal_Flag );
    }
    public String getRenewal_Flag() {
        return this.renewal_Flag;
    }

    public void setCheck_Code( String check_Code ) {
        this.check_Code = StringUtils.rightTrim( check_Code );
    }
    public String getCheck_Code() {
        return this.check_Code;
    }

    public void setQueStion( String queStion ) {
        // Trimmed on the way in, so trailing blanks in the question text are lost before
        // getQueStion can see them.
        this.queStion = StringUtils.rightTrim( queStion );
    }
    public String getQueStion() {
        return this.queStion;
    }

//属性访问方法
////////////////////////////////////////////////////////////
//#endregion
}
