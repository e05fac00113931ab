/*
 * Holds one customer's validation record: a customer number, a serial number, a start date, an end
 * date and seven totals, all kept as strings. Most setters and getters pass their values through
 * Str.rightTrim. The two date setters instead normalise input through ChgDate and keep ten
 * characters. SerialNo is stored and returned exactly as given, and setSchema copies a whole
 * record from another instance.
 */
package com.sylarix.yjxplat.indiv.ci.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CICustomerValidSchema implements Serializable {
	private String CustomerNo;
	
	private String SerialNo;

	private String StartDate;

	private String EndDate;

	private String AllLifeInsured;

	private String AllAccidentInsured;

	private String AllHealthInsured;
	
	private String AllOldInsured;
	
	private String AllOtherInsured;
	
	private String AllHospitalAllowance;
	
	private String AllClaimAmount;
  
  /**
   * Every field starts as an empty string, so getters and setSchema work on a fresh object without
   * meeting null.
   */
  public CICustomerValidSchema() {
	  CustomerNo = "";
	  SerialNo = "";
	  StartDate = "";
	  EndDate = "";
	  AllLifeInsured = "";
	  AllAccidentInsured = "";
	  AllHealthInsured = "";
	  AllOldInsured = "";
	  AllOtherInsured = "";
	  AllHospitalAllowance = "";
	  AllClaimAmount = "";
  }
  
  public void setCustomerNo(String cCustomerNo) {
      CustomerNo = Str.rightTrim(cCustomerNo);
  }

  public String getCustomerNo() {
      return Str.rightTrim(CustomerNo);
  }
  
  /**
   * Unlike the other fields, SerialNo is trimmed neither on set nor on get.
   */
  public String getSerialNo() {
    return SerialNo;
  }

  public void setSerialNo(String serialNo) {
    SerialNo = serialNo;
  }
  
  /**
   * Requires a non-null argument: length() is called before any null check, so null throws
   * NullPointerException here, unlike setEndDate.
   */
  public void setStartDate(String cStartDate) {

      ChgDate tChgDate = new ChgDate();

      // yyyyMMdd -> yyyy-MM-dd
      if (cStartDate.length() == 8) {
          // An eight-character value abcdefgh is rebuilt as abcd-ef-gh, so ChgDate.toFormat
          // receives a dashed form; input of any other length passes through unchanged.
          cStartDate = cStartDate.substring(0, 4) + "-" +
                       cStartDate.substring(4, 6) + "-" +
                       cStartDate.substring(6, 8);
      }

      cStartDate = tChgDate.toFormat(cStartDate);

      // A null or empty result from toFormat clears the field instead of failing.
      if (cStartDate == null || cStartDate.length() == 0) {
          StartDate = "";
      }
      else {
    	  // Keeps only the first ten characters after trimming; a non-empty result shorter than
    	  // ten characters throws StringIndexOutOfBoundsException.
    	  StartDate = cStartDate.trim().substring(0, 10);
      }
  }

  public String getStartDate() {
      return Str.rightTrim(StartDate);
  }
  
  public void setEndDate(String cEndDate) {

      ChgDate tChgDate = new ChgDate();

      // yyyyMMdd -> yyyy-MM-dd
      if (cEndDate != null && cEndDate.length() == 8) {
          cEndDate = cEndDate.substring(0, 4) + "-" +
                     cEndDate.substring(4, 6) + "-" +
                     cEndDate.substring(6, 8);
      }

      cEndDate = tChgDate.toFormat(cEndDate);

      if (cEndDate == null || cEndDate.length() == 0) {
          EndDate = "";
      }
      else {
    	  // Applies the same ten-character cut as the start date, with the same need for the
    	  // formatted text to hold at least ten characters.
    	  EndDate = cEndDate.trim().substring(0, 10);
      }
  }

  public String getEndDate() {
      return Str.rightTrim(EndDate);
  }
  
  public void setAllLifeInsured(String cAllLifeInsured) {
      AllLifeInsured = Str.rightTrim(cAllLifeInsured);
  }

  public String getAllLifeInsured() {
      return Str.rightTrim(AllLifeInsured);
  }
  
  public void setAllAccidentInsured(String cAllAccidentInsured) {
      AllAccidentInsured = Str.rightTrim(cAllAccidentInsured);
  }

  public String getAllAccidentInsured() {
      return Str.rightTrim(AllAccidentInsured);
  }
  
  public void setAllHealthInsured(String cAllHealthInsured) {
      AllHealthInsured = Str.rightTrim(cAllHealthInsured);
  }

  public String getAllHealthInsured() {
      return Str.rightTrim(AllHealthInsured);
  }
  
  public void setAllOldInsured(String cAllOldInsured) {
      AllOldInsured = Str.rightTrim(cAllOldInsured);
  }

  public String getAllOldInsured() {
      return Str.rightTrim(AllOldInsured);
  }
  
  public void setAllOtherInsured(String cAllOtherInsured) {
      AllOtherInsured = Str.rightTrim(cAllOtherInsured);
  }

  public String getAllOtherInsured() {
      return Str.rightTrim(AllOtherInsured);
  }
  
  public void setAllHospitalAllowance(String cAllHospitalAllowance) {
      AllHospitalAllowance = Str.rightTrim(cAllHospitalAllowance);
  }

  public String getAllHospitalAllowance() {
      return Str.rightTrim(AllHospitalAllowance);
  }
  
  public void setAllClaimAmount(String cAllClaimAmount) {
      AllClaimAmount = Str.rightTrim(cAllClaimAmount);
  }

  public String getAllClaimAmount() {
      return Str.rightTrim(AllClaimAmount);
  }

  /**
   * Copies through the source's getters, so the trimmed fields are trimmed again, and the dates
   * are copied as already stored without passing through ChgDate.
   */
  public void setSchema(CICustomerValidSchema cSchema) {
    this.CustomerNo = cSchema.getCustomerNo();
    this.SerialNo = cSchema.getSerialNo();
    this.StartDate = cSchema.getStartDate();
    this.EndDate = cSchema.getEndDate();
    this.AllLifeInsured = cSchema.getAllLifeInsured();
    this.AllAccidentInsured = cSchema.getAllAccidentInsured();
    this.AllHealthInsured = cSchema.getAllHealthInsured();
    this.AllOldInsured = cSchema.getAllOldInsured();
    this.AllOtherInsured = cSchema.getAllOtherInsured();
    this.AllHospitalAllowance = cSchema.getAllHospitalAllowance();
    this.AllClaimAmount = cSchema.getAllClaimAmount();
  }
}
