/*
 * Links a ReinsCode to an UpperReinsCode and keeps a validity status and a flag beside them, in a
 * serializable object. Every field starts as "" and each setter maps null or empty input to "", so
 * the shown methods never store null. setSchema copies all four fields at once from another
 * instance.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

//程序功能 : Schema文件，数据库关于再保公司对应管辖再保公司的记录Relate的实体类
public class PrpDReinsRelateSchema implements Serializable{
	private String ReinsCode = "";
    private String UpperReinsCode = "";
	private String ValidStatus = "";
	private String Flag = "";

    
    /**
     * There is no trimming: a string of spaces has a non-zero length and is stored unchanged, and
     * only null or "" becomes "".
     */
    public void setReinsCode(String ReinsCode)
    {           
          if (ReinsCode != null && ReinsCode.length() != 0)
              this.ReinsCode =ReinsCode;
          else
              this.ReinsCode = "";
      }
    public String getReinsCode()
    {
          return ReinsCode;
    }
    
    public void setUpperReinsCode(String UpperReinsCode)
    {           
          if (UpperReinsCode != null && UpperReinsCode.length() != 0)
              this.UpperReinsCode =UpperReinsCode;
          else
              this.UpperReinsCode = "";
      }
    public String getUpperReinsCode()
    {
          return UpperReinsCode;
    }
        
    public void setValidStatus(String ValidStatus)
    {           
          if (ValidStatus != null && ValidStatus.length() != 0)
              this.ValidStatus =ValidStatus;
          else
              this.ValidStatus = "";
      }
    public String getValidStatus()
    {
          return ValidStatus;
        } 
    
    public void setFlag(String Flag)
    {           
          if (Flag != null && Flag.length() != 0)
              this.Flag =Flag;
          else
              this.Flag = "";
      }
    public String getFlag()
    {
          return Flag;
        }
    
    
    /**
     * The four assignments do not depend on each other, so their order does not matter. A null
     * iSchema throws NullPointerException before any field changes.
     */
    public void setSchema(PrpDReinsRelateSchema iSchema)
    {
        this.ReinsCode = iSchema.getReinsCode();
        this.UpperReinsCode = iSchema.getUpperReinsCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.Flag = iSchema.getFlag();
    }
    
}
