/*
 * Builds an in-memory BLProposal for one short-form request: the main, insured, insured-nature,
 * item-kind, fee and plan record sets, all keyed by one proposal number. proposalSave hands off to
 * generateProposal. That method fixes the proposal number, resolves or creates customer codes, and
 * fills amount and premium from a per-risk sum when both are empty. Only then does it build each
 * record set from the DTO. The order matters because the builders copy Icode, Acode, Bcode,
 * Iamount and Ifee, which the earlier steps write back into the same DTO. The returned proposal is
 * only assembled here, and nothing in this class saves it.
 */
package com.sylarix.indiv.dl;

import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTfee;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsured;
import com.sylarix.prpall.blsvr.tb.BLPrpTinsuredNature;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.blsvr.tb.BLPrpTplan;
import com.sylarix.prpall.dto.PrpShortKatiSaveDto;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.prpall.schema.PrpTfeeSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDcustomer;
import com.sylarix.utiall.blsvr.BLPrpDkind;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utiall.schema.PrpDcustomerSchema;
import com.sylarix.utiall.schema.PrpDkindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

/**
 * Has no fields, so every call works only on the DTO passed in and on what it reads from the
 * database.
 */
public class BLShortKatiSave {
  public BLShortKatiSave() {
  }

  /**
   * Besides returning the proposal, this mutates the DTO. It sets Icode, Acode and Bcode, and may
   * set Iamount and Ifee. It may also add customer records as a side effect.
   */
  public BLProposal proposalSave(PrpShortKatiSaveDto prpShortKatiSaveDto)
      throws Exception {
    BLProposal blProposal;
    blProposal = generateProposal(prpShortKatiSaveDto);
    return blProposal;
  }

  public void EndorseSave(PrpShortKatiSaveDto prpShortKatiSaveDto) throws Exception {
  }

  private BLProposal generateProposal(PrpShortKatiSaveDto prpShortKatiSaveDto) throws Exception {
    // A null DTO is rejected with a plain Exception before any number is drawn or any lookup is
    // made.
    if (prpShortKatiSaveDto == null) {
      throw new Exception("本条数据没有信息！");
    }
    BLProposal blProposal = new BLProposal();
    String proposalNo = prpShortKatiSaveDto.getProposalNo();
    // A given proposal number is used as is for every record set; only a null or empty one causes
    // a new number to be drawn.
    if (proposalNo == null || proposalNo.equals("")) {
      // No proposal number given: draw a new one
    	DateTime dateyear = new DateTime();
    	// This replaces the DateTime built on the line above. Only its year is used, as the year
    	// argument of the number request.
    	dateyear = DateTime.current();
      Bill bill = new Bill(); 
      // The number is requested for table prptmain by risk code and the first six characters of
      // comcode. A comcode shorter than six characters makes substring throw before any customer
      // is created.
      proposalNo = bill.getNo("prptmain", prpShortKatiSaveDto.getRiskcode(), prpShortKatiSaveDto.getComcode().substring(0, 6), dateyear.getYear(), "");
    }
    // Must run before the builders below, because it writes the customer codes they copy into the
    // main and insured rows.
    generateCustomer(prpShortKatiSaveDto);
    // Both values must be exactly empty strings. A null Iamount throws NullPointerException here.
    // If only one value is given, neither is filled: for example, Iamount "" with Ifee "50" keeps
    // both as given.
    if (prpShortKatiSaveDto.getIamount().equals("") &&
        prpShortKatiSaveDto.getIfee().equals("")) {
      generateAmountAndPremium(prpShortKatiSaveDto);
    }
    // Every builder receives the same proposalNo, so all rows of the proposal share one key.
    blProposal.setBLPrpTmain(generateBLPrpTmain(prpShortKatiSaveDto,
                                              proposalNo));
    blProposal.setBLPrpTinsured(generateBLPrpTinsured(prpShortKatiSaveDto,
         proposalNo));
    blProposal.setBLPrpTinsuredNature(generateBLPrpTinsuredNature(
         prpShortKatiSaveDto, proposalNo));
    blProposal.setBLPrpTitemKind(generateBLPrpTitemKind(prpShortKatiSaveDto,
                                                      proposalNo));
    blProposal.setBLPrpTfee(generateBLPrpTfee(prpShortKatiSaveDto,
        proposalNo));
    blProposal.setBLPrpTplan(generateBLPrpTplan(prpShortKatiSaveDto,
                                                  proposalNo));
   
    return blProposal;
  }

  /**
   * Resolves three parties in turn: the insured, the applicant and the Bname party. The insured
   * and the applicant are looked up by exact name plus organize code. A match reuses the first
   * row's code; otherwise a new customer of type 1 and valid status 1 is added under Markcom. Each
   * resulting code is written back to the DTO.
   */
  private void generateCustomer(PrpShortKatiSaveDto dto) throws Exception{
    BLPrpDcustomer blPrpDcustomer = new BLPrpDcustomer();
    PrpDcustomerSchema prpDcustomerSchema = null;
    String strCustomerCode = "";
    String strSQL = "";
    // The insured is resolved only when both name and card id are non-empty; otherwise Icode keeps
    // whatever the DTO already held.
    if (dto.getIname() != null && !dto.getIname().equals("") &&
        dto.getIcardid() != null && !dto.getIcardid().equals("")) {
      BLPrpDcustomer blPrpDcustomerB = new BLPrpDcustomer();
      // Single quotes are doubled inside the SQL literal, so a name like a'b is matched as a''b.
      strSQL = " customercname = '"
          + dto.getIname().replace("'", "''") + "'" + " and organizecode = '"
          + dto.getIcardid().replace("'", "''") + "'";
      blPrpDcustomerB.query(strSQL);
      if (blPrpDcustomerB.getSize() > 0) {
        // When several customers share the same name and organize code, only the first row's code
        // is taken.
        dto.setIcode(blPrpDcustomerB.getArr(0).getCustomerCode());
      }
      else {
        prpDcustomerSchema = new PrpDcustomerSchema();
        prpDcustomerSchema.setCustomerType("1");
        prpDcustomerSchema.setValidStatus("1");
        prpDcustomerSchema.setCustomerCName(dto.getIname());
        prpDcustomerSchema.setOrganizeCode(dto.getIcardid());
        // The add goes through blPrpDcustomer rather than the query object, and the code it
        // returns becomes Icode.
        strCustomerCode = blPrpDcustomer.addCustomer(prpDcustomerSchema,dto.getMarkcom());
        dto.setIcode(strCustomerCode);
      }
    }
    if (dto.getAname() != null && !dto.getAname().equals("")) {
      // A null Acardid, or an insured without a code, goes to the lookup below. There,
      // String.valueOf turns a null card id into the text
      // "null".
      if (dto.getAname().equals(dto.getIname()) &&
          dto.getAcardid() != null && dto.getIcode() != null &&
          dto.getAcardid().equals(dto.getIcardid())) {
        // An applicant whose name and card id equal the insured's takes the insured's code, with
        // no second lookup or insert.
        dto.setAcode(dto.getIcode());
      }
      else {
        BLPrpDcustomer blPrpDcustomerB = new BLPrpDcustomer();
        strSQL = " customercname = '"
            + dto.getAname().replace("'", "''") + "'" + " and organizecode = '"
            + String.valueOf(dto.getAcardid()).replace("'", "''") + "'";
        blPrpDcustomerB.query(strSQL);
        if (blPrpDcustomerB.getSize() > 0) {
          dto.setAcode(blPrpDcustomerB.getArr(0).getCustomerCode());
        }
        else {
          prpDcustomerSchema = new PrpDcustomerSchema();
          prpDcustomerSchema.setCustomerType("1");
          prpDcustomerSchema.setValidStatus("1");
          prpDcustomerSchema.setCustomerCName(dto.getAname());
          prpDcustomerSchema.setOrganizeCode(dto.getAcardid());
          // A new applicant customer is filed under the same Markcom as the insured.
          strCustomerCode = blPrpDcustomer.addCustomer(prpDcustomerSchema,dto.getMarkcom());
          dto.setAcode(strCustomerCode);
        }
      }
    }
    // The Bname party gets no lookup and no organize code. Each call with a non-empty Bname adds a
    // new customer and stores its code in Bcode.
    if (dto.getBname() != null && !dto.getBname().equals("")) {
      prpDcustomerSchema = new PrpDcustomerSchema();
      prpDcustomerSchema.setCustomerType("1");
      prpDcustomerSchema.setValidStatus("1");
      prpDcustomerSchema.setCustomerCName(dto.getBname());
      strCustomerCode = blPrpDcustomer.addCustomer(prpDcustomerSchema,
          dto.getMarkcom());
      dto.setBcode(strCustomerCode);
    }
  }

  /**
   * Sums Amount and Premium over all prpdration rows for the risk code, on the data source named
   * by the DDCCDATASOURCE property, and writes both sums back to the DTO as strings.
   */
  private void generateAmountAndPremium(PrpShortKatiSaveDto dto) throws Exception{
   
    DbPool dbpool = new DbPool();
   
    // The open call is outside the try, so a failure to open goes straight to the caller and the
    // finally block is never reached.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    String strSQL = "";
    ResultSet rs = null;
    try {
      strSQL = " Select Sum(Amount) as SumAmount," +
               "Sum(Premium) as SumPremium From prpdration " +
               "Where riskcode = '" + String.valueOf(dto.getRiskcode()).replace("'", "''") + "'";
      rs = dbpool.query(strSQL);
      // An aggregate with no matching rows still returns one row with null sums, so Iamount and
      // Ifee become null in that case.
      if (rs.next()) {
        dto.setIamount(rs.getString("SumAmount"));
        dto.setIfee(rs.getString("SumPremium"));
      }
    }
    catch (Exception ex) {
      // Any query failure is swallowed. The DTO keeps its empty amount and premium and the save
      // goes on, while finally still closes the pool.
      return;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Builds the main proposal record.
   *
   * @throws Exception
   */
  private BLPrpTmain generateBLPrpTmain(PrpShortKatiSaveDto dto, String proposalNo)
      throws Exception {
    // Fills one PrpTmainSchema from the DTO, from the risk table's class code and from fixed
    // default values.
    BLPrpTmain blPrpTmain = new BLPrpTmain();
    PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

    DateTime operateDate;
    DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
    String sql = dto.getRiskcode();
    // Loads the risk row for the DTO's risk code; its class code is copied into ClassCode below.
    dbPrpDrisk.getInfo(sql);
    // Risk 2713 reads the input date with format 13, all others with format 16
    if (dto.getRiskcode().equals("2713")) {
      operateDate = new DateTime(dto.getInputDate(), 13);
    }
    else{
      operateDate = new DateTime(dto.getInputDate(), 16);
    }
    // Start and end dates are parsed with DateTime's single-argument constructor and stored as
    // year, month and day joined by "-".
    DateTime startDate = new DateTime(dto.getStartDate());
    DateTime endDate = new DateTime(dto.getEndDate());
    prpTmainSchema.setProposalNo( (proposalNo));
    prpTmainSchema.setClassCode(dbPrpDrisk.getClassCode());
    prpTmainSchema.setRiskCode(dto.getRiskcode());
    prpTmainSchema.setPolicySort("1");
    prpTmainSchema.setPrintNo(dto.getSnumber());
    prpTmainSchema.setBusinessNature(dto.getBusiessnature());
    prpTmainSchema.setLanguage("C");
    prpTmainSchema.setPolicyType("1");
    prpTmainSchema.setAppliCode(dto.getAcode());
    prpTmainSchema.setAppliName(dto.getAname());
    prpTmainSchema.setAppliAddress(dto.getAroomAddress());
    prpTmainSchema.setInsuredCode(dto.getIcode());
    prpTmainSchema.setInsuredName(dto.getIname());
    prpTmainSchema.setInsuredAddress(dto.getIroomAddress());
    // OperateDate and InputDate both come from the same parsed input date. InputHour and
    // StartMinute come from its time part.
    prpTmainSchema.setOperateDate(operateDate.getYear() + "-" +
                                  operateDate.getMonth() + "-" +
                                  operateDate.getDay());
    prpTmainSchema.setStartDate(startDate.getYear() + "-" +
                                startDate.getMonth() + "-" +
                                startDate.getDay());
    prpTmainSchema.setStartHour(dto.getStartHour() + "");
    prpTmainSchema.setEndDate(endDate.getYear() + "-" +
                              endDate.getMonth() + "-" + endDate.getDay());
    prpTmainSchema.setEndHour(dto.getEndHour() + "");
    prpTmainSchema.setDisRate(dto.getDisrate());
    prpTmainSchema.setDiscount("100");
    prpTmainSchema.setCurrency("CNY");
    // These are the DTO's amount and premium, as given or as filled by generateAmountAndPremium.
    // The fee and plan rows copy the same values.
    prpTmainSchema.setSumAmount(dto.getIamount());
    prpTmainSchema.setSumPremium(dto.getIfee());
    prpTmainSchema.setSumQuantity(dto.getNumfenshu());
    prpTmainSchema.setAutoTransRenewFlag("1");
    prpTmainSchema.setArgueSolution(dto.getArguesolution());
    prpTmainSchema.setArbitBoardName(dto.getArbitboardname());
    prpTmainSchema.setPayTimes("1");
    prpTmainSchema.setEndorseTimes("0");
    prpTmainSchema.setClaimTimes("0");
    prpTmainSchema.setMakeCom(dto.getMarkcom());
    // OperateSite stores whatever translateCode returns for Markcom, while MakeCom keeps the raw
    // code.
    prpTmainSchema.setOperateSite(blPrpDcompany.translateCode(dto.getMarkcom(), true));
    prpTmainSchema.setComCode(dto.getComcode());
    prpTmainSchema.setHandlerCode(dto.getHandlerCode());
    prpTmainSchema.setHandler1Code(dto.getHandler1code());
    prpTmainSchema.setOperatorCode(dto.getOperatorcode());
    prpTmainSchema.setInputDate(operateDate.getYear() + "-" +
                                operateDate.getMonth() + "-" +
                                operateDate.getDay());

    prpTmainSchema.setInputHour(operateDate.getHours() + "");
    prpTmainSchema.setStatisticsYM( "");
    prpTmainSchema.setAgentCode(dto.getAgentcode());
    prpTmainSchema.setCoinsFlag("0");
    prpTmainSchema.setAllinsFlag("2");
    prpTmainSchema.setOthFlag("000000YY000000000000");
    prpTmainSchema.setFlag("");
    prpTmainSchema.setBusinessFlag("0");
    prpTmainSchema.setUpdaterCode("");
    prpTmainSchema.setUpdateDate("");
    prpTmainSchema.setUpdateHour("");
    prpTmainSchema.setSignDate("");
    prpTmainSchema.setShareHolderFlag("");
    prpTmainSchema.setAgreementNo(dto.getAgreementno());
    prpTmainSchema.setPayMode("1");
    prpTmainSchema.setVisaCode(dto.getVisacode());
    prpTmainSchema.setManualType("0");
    // StartMinute takes the minutes of the input time, not of the start date, while EndMinute is
    // left empty.
    prpTmainSchema.setStartMinute(operateDate.getMinutes() + "");
    prpTmainSchema.setEndMinute("");
    prpTmainSchema.setNationFlag("1");
    blPrpTmain.setArr(prpTmainSchema);
    return blPrpTmain;
  }

  /**
   * Uses the item-kind set already carried by the DTO instead of making a new one. Every row is
   * stamped in place with the proposal number, fixed rate, currency, discount and quantity, and
   * the policy dates. Kind name and flags are then copied from the kind table.
   */
  private BLPrpTitemKind generateBLPrpTitemKind(PrpShortKatiSaveDto dto,
                                                String proposalNo) throws
      Exception {
    BLPrpTitemKind blPrpTitemKind = dto.getBLPrpTitemKind();
    String strWhere = " RiskCode = '" + String.valueOf(dto.getRiskcode()).replace("'", "''") + "'";
    BLPrpDkind blPrpDkind = new BLPrpDkind();
    PrpDkindSchema prpDkindSchema = null;
    PrpTitemKindSchema prpTitemKindSchema = null;
    // All kind definitions for this risk are loaded once and then scanned for each item row,
    // giving rows-times-kinds comparisons.
    blPrpDkind.query(strWhere);
    DateTime startDate = new DateTime(dto.getStartDate());
    DateTime endDate = new DateTime(dto.getEndDate());

    for (int t = 0; t < blPrpTitemKind.getSize(); t++) {
      prpTitemKindSchema = blPrpTitemKind.getArr(t);
      prpTitemKindSchema.setProposalNo( (proposalNo));
      prpTitemKindSchema.setShortRateFlag("1");
      prpTitemKindSchema.setShortRate("100");
      prpTitemKindSchema.setCurrency("CNY");
      prpTitemKindSchema.setDiscount("100");
      prpTitemKindSchema.setQuantity("1");
      prpTitemKindSchema.setStartDate(startDate.getYear() + "-" +
                                      startDate.getMonth() + "-" +
                                      startDate.getDay());
      prpTitemKindSchema.setStartHour(dto.getStartHour() + "");
      prpTitemKindSchema.setEndDate(endDate.getYear() + "-" +
                                    endDate.getMonth() + "-" +
                                    endDate.getDay());
      prpTitemKindSchema.setEndHour(dto.getEndHour() + "");
      // Take kind name and flags from the kind definition with the same code
      for (int k = 0; k < blPrpDkind.getSize(); k++) {
        prpDkindSchema = blPrpDkind.getArr(k);
        // The loop has no break, so if several kind rows share a code the last match wins. An item
        // with no matching kind keeps its own name and flags.
        if (prpTitemKindSchema.getKindCode().equals(prpDkindSchema.getKindCode())) {
          prpTitemKindSchema.setKindName(prpDkindSchema.getKindCName());
          // CalculateFlag must have at least three characters, or substring throws. Character 0
          // becomes CalculateFlag and character 2, prefixed with a space, becomes Flag: "YNY"
          // gives "Y" and " Y".
          prpTitemKindSchema.setCalculateFlag(prpDkindSchema.getCalculateFlag().
                                              substring(0, 1));
          prpTitemKindSchema.setFlag(" " +
                                     prpDkindSchema.getCalculateFlag().
                                     substring(2, 3));
        }
      }
    }
    return blPrpTitemKind;
  }

  /**
   * Adds up to three rows with fixed serial numbers: 1 for the applicant with flag 2, 2 for the
   * insured with flag 1, and 3 for the Bname party with flag 9. Omitted parties leave gaps; a
   * request with only an insured yields one row, serial 2.
   */
  private BLPrpTinsured generateBLPrpTinsured(PrpShortKatiSaveDto dto,
                                              String proposalNo) throws
      Exception {
    BLPrpTinsured blPrpTinsured = new BLPrpTinsured();
    PrpTinsuredSchema prpTinsuredSchema;
    if (dto.getAname() != null && !dto.getAname().equals("")) {
      prpTinsuredSchema = new PrpTinsuredSchema();
      prpTinsuredSchema.setProposalNo(proposalNo);
      prpTinsuredSchema.setRiskCode(dto.getRiskcode());
      prpTinsuredSchema.setSerialNo("1");
      prpTinsuredSchema.setLanguage("C");
      prpTinsuredSchema.setInsuredType("1");
      prpTinsuredSchema.setInsuredCode(dto.getAcode());
      prpTinsuredSchema.setInsuredName(dto.getAname());
      prpTinsuredSchema.setInsuredNature("3");
      prpTinsuredSchema.setInsuredFlag("2");
      prpTinsuredSchema.setInsuredIdentity(dto.getAidentity());
      prpTinsuredSchema.setPhoneNumber(dto.getAphoneNumber());
      blPrpTinsured.setArr(prpTinsuredSchema);
    }
    // This is the same test generateCustomer uses, so the insured row appears exactly when Icode
    // was resolved there.
    if (dto.getIname() != null && !dto.getIname().equals("") &&
        dto.getIcardid() != null && !dto.getIcardid().equals("")) {
      prpTinsuredSchema = new PrpTinsuredSchema();
      prpTinsuredSchema.setProposalNo(proposalNo);
      prpTinsuredSchema.setRiskCode(dto.getRiskcode());
      prpTinsuredSchema.setSerialNo("2");
      prpTinsuredSchema.setLanguage("C");
      prpTinsuredSchema.setInsuredType("1");
      prpTinsuredSchema.setInsuredCode(dto.getIcode());
      prpTinsuredSchema.setInsuredName(dto.getIname());
      prpTinsuredSchema.setInsuredNature("3");
      prpTinsuredSchema.setInsuredFlag("1");
      prpTinsuredSchema.setIdentifyType(dto.getIidentifyType());
      prpTinsuredSchema.setIdentifyNumber(dto.getIcardid());
      prpTinsuredSchema.setPhoneNumber(dto.getIphoneNumber());
      blPrpTinsured.setArr(prpTinsuredSchema);
    }
    // The Bname row gets identify type "01" but no identify number, plus the contact fields from
    // the DTO.
    if (dto.getBname() != null && !dto.getBname().equals("")) {
      prpTinsuredSchema = new PrpTinsuredSchema();
      prpTinsuredSchema.setProposalNo(proposalNo);
      prpTinsuredSchema.setRiskCode(dto.getRiskcode());
      prpTinsuredSchema.setSerialNo("3");
      prpTinsuredSchema.setLanguage("C");
      prpTinsuredSchema.setInsuredType("1");
      prpTinsuredSchema.setInsuredCode(dto.getBcode());
      prpTinsuredSchema.setInsuredName(dto.getBname());
      prpTinsuredSchema.setInsuredNature("3");
      prpTinsuredSchema.setInsuredFlag("9");
      prpTinsuredSchema.setIdentifyType("01");
      prpTinsuredSchema.setPhoneNumber(dto.getBtel());
      prpTinsuredSchema.setInsuredAddress(dto.getBaddress());
      prpTinsuredSchema.setPostCode(dto.getBpostcode());
      blPrpTinsured.setArr(prpTinsuredSchema);
    }
    return blPrpTinsured;

  }

  /**
   * Uses the same serial numbers 1 to 3 as the insured rows. The insured's nature row needs only
   * Iname, not Icardid, so serial 2 can appear here without a matching insured row.
   */
  private BLPrpTinsuredNature generateBLPrpTinsuredNature(PrpShortKatiSaveDto dto,
      String proposalNo) throws Exception {
    BLPrpTinsuredNature blPrpTinsuredNature = new BLPrpTinsuredNature();
    PrpTinsuredNatureSchema prpTinsuredNatureSchema;
    if (dto.getAname() != null && !dto.getAname().equals("")) {
      prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
      prpTinsuredNatureSchema.setProposalNo(proposalNo);
      prpTinsuredNatureSchema.setSerialNo("1");
      prpTinsuredNatureSchema.setRoomAddress(dto.getAroomAddress());
      prpTinsuredNatureSchema.setRoomPostCode(dto.getAroomPostCode());
      blPrpTinsuredNature.setArr(prpTinsuredNatureSchema);
    }
    if (dto.getIname() != null && !dto.getIname().equals("")) {
      prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
      prpTinsuredNatureSchema.setProposalNo(proposalNo);
      prpTinsuredNatureSchema.setSerialNo("2");
      prpTinsuredNatureSchema.setRoomAddress(dto.getIroomAddress());
      prpTinsuredNatureSchema.setRoomPostCode(dto.getIroomPostCode());
      prpTinsuredNatureSchema.setUnit(dto.getIunit());
      blPrpTinsuredNature.setArr(prpTinsuredNatureSchema);
    }
    if (dto.getBname() != null && !dto.getBname().equals("")) {
      prpTinsuredNatureSchema = new PrpTinsuredNatureSchema();
      prpTinsuredNatureSchema.setProposalNo(proposalNo);
      prpTinsuredNatureSchema.setSerialNo("3");
      // The Bname party's nature row holds only the proposal number and serial number.
      blPrpTinsuredNature.setArr(prpTinsuredNatureSchema);
    }

    return blPrpTinsuredNature;
  }

  /**
   * Builds one fee row. Amount and premium are copied into all three currency slots, each CNY with
   * exchange rate 1, so the three slots always match.
   */
  private BLPrpTfee generateBLPrpTfee(PrpShortKatiSaveDto dto, String proposalNo) throws
      Exception {
    BLPrpTfee blPrpTfee = new BLPrpTfee();
    PrpTfeeSchema prpTfeeSchema =  new PrpTfeeSchema();
    prpTfeeSchema.setProposalNo(proposalNo);
    prpTfeeSchema.setRiskCode(dto.getRiskcode());
    prpTfeeSchema.setCurrency("CNY");
    prpTfeeSchema.setAmount(dto.getIamount());
    prpTfeeSchema.setPremium(dto.getIfee());
    prpTfeeSchema.setExchangeRate1("1");
    prpTfeeSchema.setCurrency1("CNY");
    prpTfeeSchema.setAmount1(dto.getIamount());
    prpTfeeSchema.setPremium1(dto.getIfee());
    prpTfeeSchema.setExchangeRate2("1");
    prpTfeeSchema.setCurrency2("CNY");
    prpTfeeSchema.setAmount2(dto.getIamount());
    prpTfeeSchema.setPremium2(dto.getIfee());
    blPrpTfee.setArr(prpTfeeSchema);
    return blPrpTfee;
  }

  /**
   * Builds one plan row: a single installment, dated to the start date, with the whole premium as
   * both planned and delinquent fee.
   */
  private BLPrpTplan generateBLPrpTplan(PrpShortKatiSaveDto dto, String proposalNo) throws
      Exception {
    BLPrpTplan blPrpTplan = new BLPrpTplan();
    PrpTplanSchema prpTplanSchema = new PrpTplanSchema();

    // The start date is parsed once and used for both PlanDate and PlanStartDate, so the two are
    // always equal.
    DateTime startDate = new DateTime(dto.getStartDate());
    prpTplanSchema.setProposalNo( (proposalNo));
    prpTplanSchema.setSerialNo("1");
    prpTplanSchema.setPayNo("1");
    prpTplanSchema.setPayReason("R10");
    prpTplanSchema.setPlanDate(startDate.getYear() + "-" + startDate.getMonth() +
                               "-" + startDate.getDay());
    prpTplanSchema.setCurrency("CNY");
    prpTplanSchema.setPlanFee(dto.getIfee());
    prpTplanSchema.setDelinquentFee(dto.getIfee());
    prpTplanSchema.setFlag("");
    prpTplanSchema.setPlanStartDate(startDate.getYear() + "-" + startDate.getMonth() +
                               "-" + startDate.getDay());
    blPrpTplan.setArr(prpTplanSchema);
    return blPrpTplan;
  }

  private BLProposal generateEndorse(PrpShortKatiSaveDto prpShortKatiSaveDto
                                     ) throws
      Exception {
    return null;
  }

}
