/*
 * Holds one row of seven String fields, each starting as an empty string. Every field has a setter
 * and a getter that both pass the value through Str.rightTrim, so reads return the same form
 * however the field was filled. setSchema copies all seven fields from another instance through
 * its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDdbsSchema implements Serializable{
    // @Field
    /** 管理机构代码 */
    private String ComCode = "";
    /** 管理机构名称 */
    private String ComName = "";
    /** 险种代码 */
    private String RiskCode = "";
    /** 主机名 */
    private String HostName = "";
    /** 服务名 */
    private String SvrName = "";
    /** 在本地中的数据库别名 */
    private String DbsName = "";
    /** 标志 */
    private String Flag = "";

	public PrpDdbsSchema(){		
	}

    /**
     * Each accessor fits on one line but follows the same pattern: trim on write, then trim again
     * on read.
     */
    public void setComCode(String ComCode){this.ComCode = Str.rightTrim(ComCode);}
    public String getComCode(){return Str.rightTrim(ComCode);}

    public void setComName(String ComName){this.ComName = Str.rightTrim(ComName);}
    public String getComName(){return Str.rightTrim(ComName);}

    public void setRiskCode(String RiskCode){this.RiskCode = Str.rightTrim(RiskCode);}
    public String getRiskCode(){return Str.rightTrim(RiskCode);}

    public void setHostName(String HostName){this.HostName = Str.rightTrim(HostName);}
    public String getHostName(){return Str.rightTrim(HostName);}

    public void setSvrName(String SvrName){this.SvrName = Str.rightTrim(SvrName);}
    public String getSvrName(){return Str.rightTrim(SvrName);}

    public void setDbsName(String DbsName){this.DbsName = Str.rightTrim(DbsName);}
    public String getDbsName(){return Str.rightTrim(DbsName);}

    public void setFlag(String Flag){this.Flag = Str.rightTrim(Flag);}
    public String getFlag(){return Str.rightTrim(Flag);}


    /**
     * Copies all seven fields in declaration order. A null iSchema throws NullPointerException at
     * the first getter call, before any field changes, and a new field needs its own line here.
     */
    public void setSchema(PrpDdbsSchema iSchema){
        this.ComCode = iSchema.getComCode();
        this.ComName = iSchema.getComName();
        this.RiskCode = iSchema.getRiskCode();
        this.HostName = iSchema.getHostName();
        this.SvrName = iSchema.getSvrName();
        this.DbsName = iSchema.getDbsName();
        this.Flag = iSchema.getFlag();
    }
}
