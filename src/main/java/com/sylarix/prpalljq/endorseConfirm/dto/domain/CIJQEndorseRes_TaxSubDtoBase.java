/*
 * Carries one vehicle-and-vessel tax record for an endorsement reply as a serializable bean, with
 * its dates held as plain strings. The three date fields have two getters each. The no-argument
 * getter returns the stored text. The one-argument getter uses StringUtil.correctDate when the
 * flag is "1" and StringUtil.correctDateCI for any other flag. A second set of string fields
 * ending in 1 holds several numbers and dates as text; this class never fills them from the typed
 * fields, and its three date getters always apply correctDateCI. The setters for the uuid, codes,
 * names and document numbers right-trim through StringUtils. The date setters, the suffixed
 * setters and the two deduction-department setters store input unchanged.
 */
package com.sylarix.prpalljq.endorseConfirm.dto.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorseRes_TaxSubDtoBase implements Serializable{

	/**
	 * Fixed at 1L, so changing a field's type breaks older serialized streams, while adding or
	 * removing fields does not.
	 */
	private static final long serialVersionUID = 1L;

	private String uuid = "";
	
	/**
	 * Stored with no check; 0L stays until a caller sets it.
	 */
	private long itemkindNo = 0L;
	
	private String certType = "";
	
	private String demandNo = "";
	
	private String shipType = "";
	
	private String taxLocationCode = "";

	/**
	 * Kept as unparsed text; formatting happens only when read through getTaxStartDate(String),
	 * never on write.
	 */
	private String taxStartDate = "";
	
	private String taxEndDate = "";
	
	private String taxUnitTypeCode = "";
	
	private double unitRate = 0.0;
	
	private double anNualTaxAmount = 0.0;
	
	private String taxDepartMentCode = "";
	
	private String taxDepartMent = "";
	
	/**
	 * Capitalised field names; their accessors assign the field directly and, unlike most code and
	 * name setters here, do not trim.
	 */
	private String DeductionTaxDepartMentCode = "";
	
	private String DeductionTaxDepartMent = "";
	
	private String taxDocumentNumber = "";
	
	private String deductionDueCode = "";
	
	private String deductionDueType = "";
	
	private double deductionDueProportion = 0.0;
	
	private double deduction = 0.0;
	
	private String deductionDocuMentNumber = "";
	
	/**
	 * The bean property is taxdue (getTaxdue/setTaxdue), while its text copy is named taxDue1, so
	 * name-based mapping sees two differently cased names.
	 */
	private double taxdue = 0.0;
	
	/**
	 * Text like the other two dates, formatted only through getExceedDate(String).
	 */
	private String exceedDate = "";
	
	private long exceedDaysCount = 0L;
	
	private double overDue = 0.0;
	
	private double totalAmount = 0.0;
	//用于车辆信息时转成字符串的变量
	private String taxDue1 = "";
	//用于车辆信息时转成字符串的变量
	private String overDue1 = "";
	//用于车辆信息时转成字符串的变量
	private String totalAmount1 = "";
	//用于车辆信息时转成字符串的变量
	private String exceedDaysCount1 = "";
	//用于车辆信息时转成字符串的变量
	private String deduction1 = "";
	//用于车辆信息时转成字符串的变量
	private String deductiondueproportion1 = "";
	//用于车辆信息时转成字符串的变量
	private String annualtaxAmount1 = "";
	//用于车辆信息时转成字符串的变量
	private String unitRate1 = "";
	//用于车辆信息时转成字符串的变量
	private String taxstartDate1 = "";
	//用于车辆信息时转成字符串的变量
	private String taxendDate1 = "";
	//用于车辆信息时转成字符串的变量
	private String exceedDate1 = "";
	
    //uuid
    public void setUuid(String uuid) {
        // Stores the rightTrim result, so getUuid can differ from the argument passed in.
        this.uuid = StringUtils.rightTrim(uuid);
    }

    //uuid
    public String getUuid() {
        return this.uuid;
    }
    //商业保险险种号
    public void setItemkindNo(long itemkindNo) {
        this.itemkindNo = itemkindNo;
    }

    //商业保险险种号
    public long getItemkindNo() {
        return this.itemkindNo;
    }
    //证件类型
    public void setCertType(String certType) {
        this.certType = StringUtils.rightTrim(certType);
    }

    //证件类型
    public String getCertType() {
        return this.certType;
    }
    //证件号码
    public void setDemandNo(String demandNo) {
        this.demandNo = StringUtils.rightTrim(demandNo);
    }

    //证件号码
    public String getDemandNo() {
        return this.demandNo;
    }
    //车船种类
    public void setShipType(String shipType) {
        this.shipType = StringUtils.rightTrim(shipType);
    }

    //车船种类
    public String getShipType() {
        return this.shipType;
    }
  //征收机关代码
    public void setTaxLocationCode(String taxLocationCode) {
        this.taxLocationCode = StringUtils.rightTrim(taxLocationCode);
    }

    //征收机关代码
    public String getTaxLocationCode() {
        return this.taxLocationCode;
    }
  //征收起始日期
    public void setTaxStartDate(String taxStartDate) {
        // Stored without rightTrim, unlike the code and name setters, so the exact text passed in
        // reaches the date formatters.
        this.taxStartDate = taxStartDate;
    }

    //征收起始日期
    public String getTaxStartDate(String flag) {
        // The flag must be non-null, because flag.equals throws NullPointerException on null. Only
        // the exact string "1" selects correctDate; "01", " 1" or "" all fall through to
        // correctDateCI.
        if(flag.equals("1")){
            return StringUtil.correctDate(this.taxStartDate);
        }else{
            return StringUtil.correctDateCI(this.taxStartDate);
        }
        
    }
    //征收起始日期
    public String getTaxStartDate() {
    	// Returns the stored text with no formatter applied.
    	return this.taxStartDate;
    }
   //征收截至日期
    public void setTaxEndDate(String taxEndDate) {
        this.taxEndDate = taxEndDate;
    }

    //征收截至日期
    public String getTaxEndDate(String flag) {
        // Uses the same flag rule as getTaxStartDate(String): "1" selects correctDate, anything
        // else selects correctDateCI, and null throws.
        if(flag.equals("1")){
            return StringUtil.correctDate(this.taxEndDate);
        }else{
            return StringUtil.correctDateCI(this.taxEndDate);
        }
    }
    //征收截至日期
    public String getTaxEndDate() {
    	return this.taxEndDate;
    }
    
  //单位
    public void setTaxUnitTypeCode(String taxUnitTypeCode) {
        this.taxUnitTypeCode = StringUtils.rightTrim(taxUnitTypeCode);
    }

    //单位
    public String getTaxUnitTypeCode() {
        return this.taxUnitTypeCode;
    }
    
  //计量单位
    public void setUnitRate(double unitRate) {
        this.unitRate = unitRate;
    }

    //计量单位
    public double getUnitRate() {
        return this.unitRate;
    }
    
    //计税标准
    public void setAnNualTaxAmount(double anNualTaxAmount) {
        this.anNualTaxAmount = anNualTaxAmount;
    }

    //计税标准
    public double getAnNualTaxAmount() {
        return this.anNualTaxAmount;
    }
  //征收机关代码
    public void setTaxDepartMentCode(String taxDepartMentCode) {
        this.taxDepartMentCode = StringUtils.rightTrim(taxDepartMentCode);
    }

    //征收机关代码
    public String getTaxDepartMentCode() {
        return this.taxDepartMentCode;
    }
  //征收机关
    public void setTaxDepartMent(String taxDepartMent) {
        this.taxDepartMent = StringUtils.rightTrim(taxDepartMent);
    }

    //征收机关
    public String getTaxDepartMent() {
        return this.taxDepartMent;
    }
    //完税凭证号
      public void setTaxDocumentNumber(String taxDocumentNumber) {
          this.taxDocumentNumber = StringUtils.rightTrim(taxDocumentNumber);
      }

      //完税凭证号
      public String getTaxDocumentNumber() {
          return this.taxDocumentNumber;
      }
      //减免税类型
        public void setDeductionDueCode(String deductionDueCode) {
            this.deductionDueCode = StringUtils.rightTrim(deductionDueCode);
        }

        //减免税类型
        public String getDeductionDueCode() {
            return this.deductionDueCode;
        }
        //减免税类型
        public void setDeductionDueType(String deductionDueType) {
            this.deductionDueType = StringUtils.rightTrim(deductionDueType);
        }

        //减免税类型
        public String getDeductionDueType() {
            return this.deductionDueType;
        }
        //减免税比例
        public void setDeductionDueProportion(double deductionDueProportion) {
            this.deductionDueProportion = deductionDueProportion;
        }

        //减免税比例
        public double getDeductionDueProportion() {
            return this.deductionDueProportion;
        }
        //减免税额
        public void setDeduction(double deduction) {
            // Deduction is independent of deductionDueProportion; setting either one leaves the
            // other unchanged.
            this.deduction = deduction;
        }

        //减免税额
        public double getDeduction() {
            return this.deduction;
        }
        //减免税证明号
         public void setDeductionDocuMentNumber(String deductionDocuMentNumber) {
             this.deductionDocuMentNumber = StringUtils.rightTrim(deductionDocuMentNumber);
         }
         //减免税证明号
         public String getDeductionDocuMentNumber() {
             return this.deductionDocuMentNumber;
         }
        //税款
         public void setTaxdue(double taxdue) {
             this.taxdue = taxdue;
         }
         //税款
         public double getTaxdue() {
             return this.taxdue;
         }
       //滞纳金起始日期
         public void setExceedDate(String exceedDate) {
             this.exceedDate = exceedDate;
         }

         //滞纳金起始日期
         public String getExceedDate(String flag) {
             // Same flag rule as the tax start and end dates, including NullPointerException on a
             // null flag.
             if(flag.equals("1")){
                 return StringUtil.correctDate(this.exceedDate);
             }else{
                 return StringUtil.correctDateCI(this.exceedDate);
             }
         }
         //滞纳金起始日期
         public String getExceedDate() {
             // Stored text returned unformatted.
             return this.exceedDate;
         }
         //滞纳金天数
         public void setExceedDaysCount(long exceedDaysCount) {
             // Not derived from exceedDate; any long value, including a negative one, is accepted.
             this.exceedDaysCount = exceedDaysCount;
         }

         //滞纳金天数
         public long getExceedDaysCount() {
             return this.exceedDaysCount;
         }
         //滞纳金
         public void setOverDue(double overDue) {
             this.overDue = overDue;
         }

         //滞纳金
         public double getOverDue() {
             return this.overDue;
         }
         //合计
         public void setTotalAmount(double totalAmount) {
             // Not computed here: with taxdue 300.0 and overDue 15.0, totalAmount stays 0.0 until
             // it is set, and totalAmount1 stays empty as well.
             this.totalAmount = totalAmount;
         }

         //合计
         public double getTotalAmount() {
             return this.totalAmount;
         }

		public String getDeductionTaxDepartMentCode() {
			// Reads the capitalised field directly, returning whatever was set with no trimming.
			return DeductionTaxDepartMentCode;
		}

		public void setDeductionTaxDepartMentCode(String deductionTaxDepartMentCode) {
			DeductionTaxDepartMentCode = deductionTaxDepartMentCode;
		}

		public String getDeductionTaxDepartMent() {
			return DeductionTaxDepartMent;
		}

		public void setDeductionTaxDepartMent(String deductionTaxDepartMent) {
			DeductionTaxDepartMent = deductionTaxDepartMent;
		}

		public String getTaxDue1() {
			// Returned exactly as set; it stays an empty string whatever taxdue holds, until a
			// caller stores text here.
			return taxDue1;
		}

		public void setTaxDue1(String taxDue1) {
			this.taxDue1 = taxDue1;
		}

		public String getOverDue1() {
			return overDue1;
		}

		public void setOverDue1(String overDue1) {
			this.overDue1 = overDue1;
		}

		public String getTotalAmount1() {
			return totalAmount1;
		}

		public void setTotalAmount1(String totalAmount1) {
			this.totalAmount1 = totalAmount1;
		}

		public String getExceedDaysCount1() {
			return exceedDaysCount1;
		}

		public void setExceedDaysCount1(String exceedDaysCount1) {
			this.exceedDaysCount1 = exceedDaysCount1;
		}

		public String getDeduction1() {
			return deduction1;
		}

		public void setDeduction1(String deduction1) {
			this.deduction1 = deduction1;
		}

		public String getDeductiondueproportion1() {
			return deductiondueproportion1;
		}

		public void setDeductiondueproportion1(String deductiondueproportion1) {
			this.deductiondueproportion1 = deductiondueproportion1;
		}

		public String getUnitRate1() {
			return unitRate1;
		}

		public void setUnitRate1(String unitRate1) {
			this.unitRate1 = unitRate1;
		}

		public String getTaxstartDate1() {
			// Unlike the other suffixed getters, this one always formats through correctDateCI,
			// matching getTaxStartDate(String) with a flag other than "1", but applied to
			// taxstartDate1 rather than taxStartDate.
			return StringUtil.correctDateCI(this.taxstartDate1);
		}

		public void setTaxstartDate1(String taxstartDate1) {
			this.taxstartDate1 = taxstartDate1;
		}

		public String getTaxendDate1() {
			// Always formatted through correctDateCI, the same as getTaxstartDate1.
			return StringUtil.correctDateCI(this.taxendDate1);
		}

		public void setTaxendDate1(String taxendDate1) {
			this.taxendDate1 = taxendDate1;
		}

		public String getExceedDate1() {
			// Always formatted through correctDateCI, the same as the other suffixed date getters.
			return StringUtil.correctDateCI(this.exceedDate1);
		}

		public void setExceedDate1(String exceedDate1) {
			this.exceedDate1 = exceedDate1;
		}

		public void setAnnualtaxAmount1(String annualtaxAmount1) {
			// Stored as given; the text copy is spelled annualtaxAmount1 while the typed field is
			// anNualTaxAmount, so the two names differ in casing.
			this.annualtaxAmount1 = annualtaxAmount1;
		}

		public String getAnnualtaxAmount1() {
			return annualtaxAmount1;
		}
}
