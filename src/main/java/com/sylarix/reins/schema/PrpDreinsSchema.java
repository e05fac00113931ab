/*
 * Holds one reinsurer record as 35 string fields: codes, names, region, addresses, three
 * assessment levels with dates, Tty and Fac contact details, upper and new reinsurer codes,
 * status, operator data and a flag. Plain text fields pass through Str.rightTrim both when they
 * are set and when they are read. The five date fields work differently. Their setters first run
 * the input through ChgDate.toFormat, then trim the result and keep its first 10 characters, or
 * store "" when the formatted value is null or empty. setSchema copies every field from another
 * instance through its getters.
 */
package com.sylarix.reins.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

//程序功能 : Schema文件，数据库关于再保公司代码Relate的实体类
public class PrpDreinsSchema implements Serializable{
	/**
	 * Every field starts as "", but a setter stores whatever Str.rightTrim or the date handling
	 * returns. The initial value therefore holds only until the first set call.
	 */
	private String ReinsCode = "";
    private String LongName = "";
    private String ShortName = "";
    private String ReinsType = "";
    private String RegionCode = "";
    private String CountryName = "";
    private String LocationFlag = "";
    private String CAddr = "";
    private String EAddr = "";
    private String AssessLevel = "";
    private String AssessDate = "";
    private String AssessLevel2 = "";
    private String AssessDate2 = "";
    private String AssessLevel3 = "";
    private String AssessDate3 = "";
    private String TtyLinker = "";
    private String TtyMobilPhone = "";
    private String TtyPhone = "";
    private String TtyFax = "";
    private String TtyEmail = "";
    private String FacLinker = "";
    private String FacPhone = "";
    private String FacFax = "";
    private String FacEmail = "";
    private String WebAddress = "";
    private String UpperReinsCode = "";
    private String CurrencyFlag = "";
    private String Remarks = "";
    /**
     * This String field has the same name as the imported ChgDate class. Java still reads ChgDate
     * as the class wherever a type or constructor is expected, so setChgDate can create a ChgDate
     * object and also assign this field.
     */
    private String ChgDate = "";
    private String NewReinsCode = "";
    private String ValidStatus = "";
    private String OperatorCode = "";
    private String OperateDate = "";
    private String ReinsKind = "";
    private String Flag = "";

    
    
    
    /**
     * The value is right-trimmed when stored and again in the getter, so callers always get it
     * back in the form Str.rightTrim produces.
     */
    public void setReinsCode(String ReinsCode)
    {           
          this.ReinsCode = Str.rightTrim(ReinsCode);
      }
    public String getReinsCode()
    {
          return Str.rightTrim(ReinsCode);
        } 
    
    public void setLongName(String LongName)
    {           
          this.LongName = Str.rightTrim(LongName);
      }
    public String getLongName()
    {
          return Str.rightTrim(LongName);
        } 
    
    public void setShortName(String ShortName)
    {           
          this.ShortName = Str.rightTrim(ShortName);
      }
    public String getShortName()
    {
          return Str.rightTrim(ShortName);
        } 
    
    public void setReinsType(String ReinsType)
    {           
          this.ReinsType = Str.rightTrim(ReinsType);
      }
    public String getReinsType()
    {
          return Str.rightTrim(ReinsType);
        } 
    
    public void setRegionCode(String RegionCode)
    {           
          this.RegionCode = Str.rightTrim(RegionCode);
      }
    public String getRegionCode()
    {
          return Str.rightTrim(RegionCode);
        } 
    
    public void setCountryName(String CountryName)
    {           
          this.CountryName = Str.rightTrim(CountryName);
      }
    public String getCountryName()
    {
          return Str.rightTrim(CountryName);
        } 
    
    public void setLocationFlag(String LocationFlag)
    {           
          this.LocationFlag = Str.rightTrim(LocationFlag);
      }
    public String getLocationFlag()
    {
          return Str.rightTrim(LocationFlag);
        } 
    
    public void setCAddr(String CAddr)
    {           
          this.CAddr = Str.rightTrim(CAddr);
      }
    public String getCAddr()
    {
          return Str.rightTrim(CAddr);
        } 
    
    public void setEAddr(String EAddr)
    {           
          this.EAddr = Str.rightTrim(EAddr);
      }
    public String getEAddr()
    {
          return Str.rightTrim(EAddr);
        } 
    
    public void setAssessLevel(String AssessLevel)
    {           
          this.AssessLevel = Str.rightTrim(AssessLevel);
      }
    public String getAssessLevel()
    {
          return Str.rightTrim(AssessLevel);
        } 
    
    /**
     * The argument is first replaced by the result of ChgDate.toFormat, and the null/empty check
     * applies to that formatted result, not to the raw argument. A non-empty result is trimmed at
     * both ends and then cut to 10 characters. A 19-character result keeps characters 0 to 9,
     * while a non-empty result shorter than 10 after trimming makes substring throw
     * StringIndexOutOfBoundsException and leaves the field unchanged.
     */
    public void setAssessDate(String AssessDate1)
    {
    	// This local variable reuses the field's name and hides the field inside this method. The
    	// assignments below must therefore go through this.AssessDate.
    	ChgDate AssessDate = new ChgDate();
    	AssessDate1=AssessDate.toFormat(AssessDate1);
    	if (AssessDate1 != null && AssessDate1.length() != 0)
            this.AssessDate = AssessDate1.trim().substring(0, 10);
        else
            this.AssessDate = "";
      }        
    /**
     * The stored value is already at most 10 characters long. rightTrim can still remove spaces
     * that ended up at the end of those 10 characters after the setter's trim and cut.
     */
    public String getAssessDate()
    {
          return Str.rightTrim(AssessDate);
        } 
    
    public void setAssessLevel2(String AssessLevel2)
    {           
          this.AssessLevel2 = Str.rightTrim(AssessLevel2);
      }
    public String getAssessLevel2()
    {
          return Str.rightTrim(AssessLevel2);
        } 
    
    /**
     * Uses the same steps as setAssessDate: format, check the formatted result for null or empty,
     * then trim and keep 10 characters. Short non-empty results raise the same exception.
     */
    public void setAssessDate2(String AssessDate1)
    {
    	// This local also hides the field of the same name, so this.AssessDate2 is needed below.
    	ChgDate AssessDate2 = new ChgDate();
    	AssessDate1=AssessDate2.toFormat(AssessDate1);
    	if (AssessDate1 != null && AssessDate1.length() != 0)
            this.AssessDate2 = AssessDate1.trim().substring(0, 10);
        else
            this.AssessDate2 = "";
      }
    public String getAssessDate2()
    {
          return Str.rightTrim(AssessDate2);
        } 
    
    public void setAssessLevel3(String AssessLevel3)
    {           
          this.AssessLevel3 = Str.rightTrim(AssessLevel3);
      }
    public String getAssessLevel3()
    {
          return Str.rightTrim(AssessLevel3);
        } 
    
    /**
     * Follows the setAssessDate steps for the third date. Each of the three assessment dates is
     * set on its own, so setting one never touches the other two or their levels.
     */
    public void setAssessDate3(String AssessDate1)
    {
    	ChgDate AssessDate3 = new ChgDate();
    	AssessDate1=AssessDate3.toFormat(AssessDate1);
    	if (AssessDate1 != null && AssessDate1.length() != 0)
            this.AssessDate3 = AssessDate1.trim().substring(0, 10);
        else
            this.AssessDate3 = "";
      }
    public String getAssessDate3()
    {
          return Str.rightTrim(AssessDate3);
        } 
    
    /**
     * The Tty contact fields have no format checks. Phone, fax, mobile and email values are stored
     * as right-trimmed text, whatever they contain.
     */
    public void setTtyLinker(String TtyLinker)
    {           
          this.TtyLinker = Str.rightTrim(TtyLinker);
      }
    public String getTtyLinker()
    {
          return Str.rightTrim(TtyLinker);
        } 
    
    public void setTtyMobilPhone(String TtyMobilPhone)
    {           
          this.TtyMobilPhone = Str.rightTrim(TtyMobilPhone);
      }
    public String getTtyMobilPhone()
    {
          return Str.rightTrim(TtyMobilPhone);
        } 
    
    public void setTtyPhone(String TtyPhone)
    {           
          this.TtyPhone = Str.rightTrim(TtyPhone);
      }
    public String getTtyPhone()
    {
          return Str.rightTrim(TtyPhone);
        } 
    
    public void setTtyFax(String TtyFax)
    {           
          this.TtyFax = Str.rightTrim(TtyFax);
      }
    public String getTtyFax()
    {
          return Str.rightTrim(TtyFax);
        } 
    
    public void setTtyEmail(String TtyEmail)
    {           
          this.TtyEmail = Str.rightTrim(TtyEmail);
      }
    public String getTtyEmail()
    {
          return Str.rightTrim(TtyEmail);
        } 
    
    /**
     * The Fac contact fields, like the Tty fields, are checked only by right-trimming. Their
     * values are kept apart from the Tty values even when the two are identical.
     */
    public void setFacLinker(String FacLinker)
    {           
          this.FacLinker = Str.rightTrim(FacLinker);
      }
    public String getFacLinker()
    {
          return Str.rightTrim(FacLinker);
        } 
    
    public void setFacPhone(String FacPhone)
    {           
          this.FacPhone = Str.rightTrim(FacPhone);
      }
    public String getFacPhone()
    {
          return Str.rightTrim(FacPhone);
        } 
    
    public void setFacFax(String FacFax)
    {           
          this.FacFax = Str.rightTrim(FacFax);
      }
    public String getFacFax()
    {
          return Str.rightTrim(FacFax);
        } 
    
    public void setFacEmail(String FacEmail)
    {           
          this.FacEmail = Str.rightTrim(FacEmail);
      }
    public String getFacEmail()
    {
          return Str.rightTrim(FacEmail);
        } 
    
    public void setWebAddress(String WebAddress)
    {           
          this.WebAddress = Str.rightTrim(WebAddress);
      }
    public String getWebAddress()
    {
          return Str.rightTrim(WebAddress);
        } 
    
    /**
     * The value is stored as right-trimmed text. This class does not compare it with ReinsCode or
     * look it up anywhere.
     */
    public void setUpperReinsCode(String UpperReinsCode)
    {           
          this.UpperReinsCode = Str.rightTrim(UpperReinsCode);
      }
    public String getUpperReinsCode()
    {
          return Str.rightTrim(UpperReinsCode);
        } 
    
    public void setCurrencyFlag(String CurrencyFlag)
    {           
          this.CurrencyFlag = Str.rightTrim(CurrencyFlag);
      }
    public String getCurrencyFlag()
    {
          return Str.rightTrim(CurrencyFlag);
        } 
    
    public void setRemarks(String Remarks)
    {           
          this.Remarks = Str.rightTrim(Remarks);
      }
    public String getRemarks()
    {
          return Str.rightTrim(Remarks);
        } 
    
    /**
     * ChgDate1 is the argument and ChgDate2 is the formatter object. The result goes into the
     * String field ChgDate through this.ChgDate. The steps match setAssessDate, including the
     * 10-character cut and the exception on short non-empty formatted values.
     */
    public void setChgDate(String ChgDate1)
    {
    	ChgDate ChgDate2 = new ChgDate();
    	ChgDate1=ChgDate2.toFormat(ChgDate1);
    	if (ChgDate1 != null && ChgDate1.length() != 0)
            this.ChgDate = ChgDate1.trim().substring(0, 10);
        else
            this.ChgDate = "";
      }
    public String getChgDate()
    {
          return Str.rightTrim(ChgDate);
        } 
    
    public void setNewReinsCode(String NewReinsCode)
    {           
          this.NewReinsCode = Str.rightTrim(NewReinsCode);
      }
    public String getNewReinsCode()
    {
          return Str.rightTrim(NewReinsCode);
        } 
    
    /**
     * Any text is accepted; this class enforces no set of allowed status values.
     */
    public void setValidStatus(String ValidStatus)
    {           
          this.ValidStatus = Str.rightTrim(ValidStatus);
      }
    public String getValidStatus()
    {
          return Str.rightTrim(ValidStatus);
        } 
    
    public void setOperatorCode(String OperatorCode)
    {           
          this.OperatorCode = Str.rightTrim(OperatorCode);
      }
    public String getOperatorCode()
    {
          return Str.rightTrim(OperatorCode);
        } 
    
    /**
     * PrpDArticleSchema.setOperateDTime cuts its raw argument directly. This method instead
     * formats the input through ChgDate.toFormat before the null/empty check and the 10-character
     * cut.
     */
    public void setOperateDate(String OperateDate1)
    {
    	ChgDate OperateDate2 = new ChgDate();
    	OperateDate1=OperateDate2.toFormat(OperateDate1);
    	if (OperateDate1 != null && OperateDate1.length() != 0)
            this.OperateDate =OperateDate1.trim().substring(0, 10);
        else
            this.OperateDate = "";
      }
    public String getOperateDate()
    {
          return Str.rightTrim(OperateDate);
        } 
    
    public void setReinsKind(String ReinsKind)
    {           
          this.ReinsKind = Str.rightTrim(ReinsKind);
      }
    public String getReinsKind()
    {
          return Str.rightTrim(ReinsKind);
        } 
    
    public void setFlag(String Flag)
    {           
          this.Flag = Str.rightTrim(Flag);
      }
    public String getFlag()
    {
          return Str.rightTrim(Flag);
        } 
    
    /**
     * Each value is read through the source's getters, so it arrives right-trimmed, and is
     * assigned straight to the field without going through the setters. Date fields are therefore
     * not passed through ChgDate.toFormat or cut again. A null iSchema throws NullPointerException
     * before any field changes.
     */
    public void setSchema(PrpDreinsSchema iSchema)
    {
        this.ReinsCode = iSchema.getReinsCode();
        this.LongName = iSchema.getLongName();
        this.ShortName = iSchema.getShortName();
        this.ReinsType = iSchema.getReinsType();
        this.RegionCode = iSchema.getRegionCode();
        this.CountryName = iSchema.getCountryName();
        this.LocationFlag = iSchema.getLocationFlag();
        this.CAddr = iSchema.getCAddr();
        this.EAddr = iSchema.getEAddr();
        this.AssessLevel = iSchema.getAssessLevel();
        this.AssessDate = iSchema.getAssessDate();
        this.AssessLevel2 = iSchema.getAssessLevel2();
        this.AssessDate2 = iSchema.getAssessDate2();
        this.AssessLevel3 = iSchema.getAssessLevel3();
        this.AssessDate3 = iSchema.getAssessDate3();
        this.TtyLinker = iSchema.getTtyLinker();
        this.TtyMobilPhone = iSchema.getTtyMobilPhone();
        this.TtyPhone = iSchema.getTtyPhone();
        this.TtyFax = iSchema.getTtyFax();
        this.TtyEmail = iSchema.getTtyEmail();
        this.FacLinker = iSchema.getFacLinker();
        this.FacPhone = iSchema.getFacPhone();
        this.FacFax = iSchema.getFacFax();
        this.FacEmail = iSchema.getFacEmail();
        this.WebAddress = iSchema.getWebAddress();
        this.UpperReinsCode = iSchema.getUpperReinsCode();
        this.CurrencyFlag = iSchema.getCurrencyFlag();
        this.Remarks = iSchema.getRemarks();
        this.ChgDate = iSchema.getChgDate();
        this.NewReinsCode = iSchema.getNewReinsCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.OperatorCode = iSchema.getOperatorCode();
        this.OperateDate = iSchema.getOperateDate();
        this.ReinsKind = iSchema.getReinsKind();
        this.Flag = iSchema.getFlag();
    }
	
    
}
