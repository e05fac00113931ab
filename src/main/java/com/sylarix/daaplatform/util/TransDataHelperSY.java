/*
 * Converts proposal and policy business objects (BLProposal, BLPolicy) into request DTOs for the
 * external platform. It builds four kinds of request: proposal, policy, endorsement query and
 * endorsement confirmation. Each public trans*RequestInData method sets the centre code from the
 * first main row's company code, then calls one converter per section: main, car, coverage kinds,
 * people, endorsement head. Most converters read only the first row of a collection, substitute an
 * empty schema when that collection is missing or empty, and reformat dates, hours and amounts as
 * strings. A few converters also query the database, for agent kind, area flag and parent company,
 * and each of those queries opens and closes its own connection.
 */
package com.sylarix.daaplatform.util;

import com.sylarix.ciplatform.indiv.ci.interf.PubTools;
import com.sylarix.common_prpall.dto.CIEndorConfirmRequestInDto;
import com.sylarix.common_prpall.dto.CIEndorseRequestInDto;
import com.sylarix.common_prpall.dto.CIPolicyRequestInDto;
import com.sylarix.common_prpall.dto.CIProposalRequestInDto;
import com.sylarix.common_prpall.dto.CIPrpCPApplicantDto;
import com.sylarix.common_prpall.dto.CIPrpCPCarOwnerDto;
import com.sylarix.common_prpall.dto.CIPrpCPInsuredDto;
import com.sylarix.common_prpall.dto.CIPrpCPitemCarDto;
import com.sylarix.common_prpall.dto.CIPrpCPitemKindDto;
import com.sylarix.common_prpall.dto.CIPrpCPmainDto;
import com.sylarix.common_prpall.dto.CIPrpPheadDto;
import com.sylarix.common_prpall.dto.CIPrpTVehicleOwner;
import com.sylarix.common_prpall.dto.CIPrpTcarDriverDto;
import com.sylarix.common_prpall.dto.CIPrpTinsuredDto;
import com.sylarix.common_prpall.dto.CIPrpTitemCarDto;
import com.sylarix.common_prpall.dto.CIPrpTitemKindDto;
import com.sylarix.common_prpall.dto.CIPrpTmainDto;
import com.sylarix.common_prpall.dto.CIPrpTphDto;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpTitemCarSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.blsvr.BLPrpDagent;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.schema.PrpDcodeSchema;
import com.sylarix.utiall.schema.PrpDcompanySchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Has no fields, so an instance keeps no state between calls. Each method creates its own
 * BLPrpDcompany, BLPrpDagent, BLPrpCitemCar or DBManager and returns newly built DTOs, so the
 * methods can be called in any order.
 */
public class TransDataHelperSY
{
  // Doubles single quotes so a value can sit inside an SQL string literal
  private static String escapeSql(String value)
  {
    // Example: O'Neil becomes O''Neil, so the quote no longer ends the literal. A null stays null,
    // and string concatenation then writes the four letters null between the quotes.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Builds the proposal request from a proposal. Drivers, car, coverage kinds and main section
   * each come from the converter of the same prefix. The first BLPrpTmain row is read directly
   * here before any size check, so the proposal must carry at least one main row.
   */
  public CIProposalRequestInDto transCIProposalRequestInData(BLProposal iBLProposal)
    throws Exception
  {
    BLPrpDcompany iBLPrpDcompany = new BLPrpDcompany();

    CIProposalRequestInDto iCIProposalRequestInDto = new CIProposalRequestInDto();

    String sqlComCode = iBLProposal.getBLPrpTmain().getArr(0).getComCode();

    // BLPrpDcompany translates the internal company code into the value sent as the centre code.
    // The same two steps open all four request builders.
    String daaComCode = iBLPrpDcompany.getDaaPlatformComCode(sqlComCode);
    iCIProposalRequestInDto.setCenterCode(daaComCode);

    // The four section converters read the proposal independently and share no results, so their
    // order does not matter.
    iCIProposalRequestInDto.setCiPrpTcarDriverList(transCITcarDriverData(iBLProposal));

    iCIProposalRequestInDto.setCiPrpTitemCarDto(transCIPrpTitemCarData(iBLProposal));

    iCIProposalRequestInDto.setCiPrpTitemKindDtoList(transCITitemKindData(iBLProposal));

    iCIProposalRequestInDto.setCiPrpTmainDto(transCIPrpTmainData(iBLProposal));

    iCIProposalRequestInDto.setRiskCode(iCIProposalRequestInDto.getRiskCode());

    return iCIProposalRequestInDto;
  }

  /**
   * Policy variant of the request. Besides car, kinds and main section, it adds three lists:
   * insured rows flagged "2", insured rows flagged "1", and one owner entry per item-car row. The
   * requestType argument is not read in this method.
   */
  public CIPolicyRequestInDto transCIPolicyRequestInData(BLPolicy iBLPolicy, String requestType) throws Exception {
    CIPolicyRequestInDto iCIPolicyRequestInDto = new CIPolicyRequestInDto();
    BLPrpDcompany iBLPrpDcompany = new BLPrpDcompany();
    String sqlComCode = iBLPolicy.getBLPrpCmain().getArr(0).getComCode();
    String daaComCode = iBLPrpDcompany.getDaaPlatformComCode(sqlComCode);
    iCIPolicyRequestInDto.setCenterCode(daaComCode);
    iCIPolicyRequestInDto.setCiPrpTitemCarDto(transCIPrpCitemCarData(iBLPolicy));
    iCIPolicyRequestInDto.setCiPrpTitemKindDtoList(transCICitemKindData(iBLPolicy));
    iCIPolicyRequestInDto.setCiPrpTmainDto(transCIPrpCmainData(iBLPolicy));
    iCIPolicyRequestInDto.setCiPrpTphList(transCIPrpTphData(iBLPolicy));
    iCIPolicyRequestInDto.setCiPrpTinsuredList(transCIPrpTinsuredData(iBLPolicy));
    iCIPolicyRequestInDto.setCIPrpTVehicleOwnerList(transCIPrpTVehicleOwnerData(iBLPolicy));
    iCIPolicyRequestInDto.setRiskCode(iCIPolicyRequestInDto.getRiskCode());
    return iCIPolicyRequestInDto;
  }

  /**
   * Builds the endorsement query request from just three sections: item car, main and endorsement
   * head. All three are built with the CP/Phead converters rather than the T converters used for
   * policies.
   */
  public CIEndorseRequestInDto transCIEndorseQueryRequestInData(BLPolicy iBLPolicy) throws Exception
  {
    CIEndorseRequestInDto iCIEndorseRequestInDto = new CIEndorseRequestInDto();
    BLPrpDcompany iBLPrpDcompany = new BLPrpDcompany();
    String sqlComCode = iBLPolicy.getBLPrpCmain().getArr(0).getComCode();
    String daaComCode = iBLPrpDcompany.getDaaPlatformComCode(sqlComCode);
    iCIEndorseRequestInDto.setCenterCode(daaComCode);
    iCIEndorseRequestInDto.setCiPrpCPitemCarDto(transCIPrpCPitemCarData(iBLPolicy));
    iCIEndorseRequestInDto.setCiPrpCPmainDto(transCIPrpCPmainData(iBLPolicy));
    iCIEndorseRequestInDto.setCiPrpPheadDto(transCIPrpPheadData(iBLPolicy));
    iCIEndorseRequestInDto.setRiskCode(iCIEndorseRequestInDto.getRiskCode());
    return iCIEndorseRequestInDto;
  }

  /**
   * Builds the endorsement confirmation request. The sections filled depend on requestType, so
   * requestType must be non-null or equals throws.
   */
  public CIEndorConfirmRequestInDto transCIEndorConfirmRequestInData(BLPolicy iBLPolicy, String requestType)
    throws Exception
  {
    CIEndorConfirmRequestInDto iCIEndorConfirmRequestInDto = new CIEndorConfirmRequestInDto();
    BLPrpDcompany iBLPrpDcompany = new BLPrpDcompany();
    String sqlComCode = iBLPolicy.getBLPrpCmain().getArr(0).getComCode();
    String daaComCode = iBLPrpDcompany.getDaaPlatformComCode(sqlComCode);
    iCIEndorConfirmRequestInDto.setCenterCode(daaComCode);
    // For "V2109" only head, kinds, main and car are sent. Insured, applicant and car owner stay
    // unset, as does the risk code assignment done in the other branch.
    if (requestType.equals("V2109"))
    {
      iCIEndorConfirmRequestInDto.setCiPrpPheadDto(transCIPrpPheadData(iBLPolicy));
      iCIEndorConfirmRequestInDto.setCiPrpCPitemKindDtoList(transCICPitemKindData(iBLPolicy));
      iCIEndorConfirmRequestInDto.setCiPrpCPmainDto(transCIPrpCPmainData(iBLPolicy));
      iCIEndorConfirmRequestInDto.setCiPrpCPitemCarDto(transCIPrpCPitemCarData(iBLPolicy));
    }
    else {
      // Any other request type gets the full set of sections, including the single insured,
      // applicant and car-owner DTOs. Each of those is null when no matching row exists.
      iCIEndorConfirmRequestInDto.setCiPrpCPInsuredDto(transCIPrpCPInsuredData(iBLPolicy));
      iCIEndorConfirmRequestInDto.setCiPrpCPApplicantDto(transCIPrpCPApplicantData(iBLPolicy));
      iCIEndorConfirmRequestInDto.setCiPrpCPitemCarDto(transCIPrpCPitemCarData(iBLPolicy));
      iCIEndorConfirmRequestInDto.setCiPrpCPitemKindDtoList(transCICPitemKindData(iBLPolicy));
      iCIEndorConfirmRequestInDto.setCiPrpCPmainDto(transCIPrpCPmainData(iBLPolicy));
      iCIEndorConfirmRequestInDto.setCiPrpCPCarOwnerDto(transCIPrpCPVehicleOwnerData(iBLPolicy));
      iCIEndorConfirmRequestInDto.setCiPrpPheadDto(transCIPrpPheadData(iBLPolicy));

      iCIEndorConfirmRequestInDto.setRiskCode(iCIEndorConfirmRequestInDto.getRiskCode());
    }
    return iCIEndorConfirmRequestInDto;
  }

  /**
   * Maps the first proposal main row into the main DTO. It produces start and end as date plus
   * two-digit hour plus "00", and it copies amounts and codes.
   */
  public CIPrpTmainDto transCIPrpTmainData(BLProposal iBLProposal)
    throws Exception
  {
    PrpTmainSchema iPrpTmainTchema = null;
    // Falls back to a blank schema when there is no main row, so the method still returns a DTO;
    // how its getters behave when unset decides whether the hour parsing below succeeds.
    if ((iBLProposal.getBLPrpTmain() != null) && (iBLProposal.getBLPrpTmain().getSize() > 0))
      iPrpTmainTchema = iBLProposal.getBLPrpTmain().getArr(0);
    else {
      iPrpTmainTchema = new PrpTmainSchema();
    }
    CIPrpTmainDto iCIPrpTmainDto = new CIPrpTmainDto();

    String startDateHour = iPrpTmainTchema.getStartHour();
    String endDateHour = iPrpTmainTchema.getEndHour();

    // Pads single-digit hours to two characters. Example: hour "8" parses to 8, which is not > 9,
    // so it becomes "08". Hour "14" is kept as is. A non-numeric hour makes Integer.parseInt throw
    // and the exception leaves the method.
    if (Integer.parseInt(startDateHour) > 9)
      startDateHour = iPrpTmainTchema.getStartHour();
    else {
      startDateHour = "0" + iPrpTmainTchema.getStartHour();
    }

    if (Integer.parseInt(endDateHour) > 9)
      endDateHour = iPrpTmainTchema.getEndHour();
    else {
      endDateHour = "0" + iPrpTmainTchema.getEndHour();
    }

    // Start becomes the corrected date followed by the padded hour and "00". Example: hour "8"
    // appends "0800" to the date string.
    iCIPrpTmainDto.setStartDate(StringUtil.correctDateCI(iPrpTmainTchema.getStartDate()) + startDateHour + "00");

    iCIPrpTmainDto.setEndDate(StringUtil.correctDateCI(iPrpTmainTchema.getEndDate()) + endDateHour + "00");

    iCIPrpTmainDto.setOperateDate(StringUtil.correctDateCI(iPrpTmainTchema.getOperateDate()));

    iCIPrpTmainDto.setInputDate(StringUtil.correctDateCI(iPrpTmainTchema.getInputDate()));

    iCIPrpTmainDto.setComCode(iPrpTmainTchema.getComCode());

    iCIPrpTmainDto.setProposalNo(iPrpTmainTchema.getProposalNo());

    iCIPrpTmainDto.setHandlerCode(iPrpTmainTchema.getHandlerCode());

    iCIPrpTmainDto.setOperatorCode(iPrpTmainTchema.getOperatorCode());

    iCIPrpTmainDto.setCurrency(iPrpTmainTchema.getCurrency());

    iCIPrpTmainDto.setSumPremium(ChgData.chgStrZero(iPrpTmainTchema.getSumPremium()));

    iCIPrpTmainDto.setPolicyNo(iPrpTmainTchema.getPolicyNo());

    iCIPrpTmainDto.setBusinessNature(iPrpTmainTchema.getBusinessNature());

    // The last policy number is always sent blank from proposals.
    iCIPrpTmainDto.setLastPolicyNo("");
    return iCIPrpTmainDto;
  }

  /**
   * Maps the first policy main row into the main DTO. Compared with the proposal version, it also
   * sums benchmark premiums and converts business nature through TransCodeCISY. It resolves a
   * business-agent code through BLPrpDagent, and it fills city and county codes from the AREA_FLAG
   * table and, when needed, the company hierarchy.
   */
  public CIPrpTmainDto transCIPrpCmainData(BLPolicy iBLPolicy)
    throws Exception
  {
    PrpCmainSchema iPrpCmainTchema = null;
    BLPrpCitemKind _BLPrpCitemKind = null;
    BLPrpDagent iBLPrpDagent = new BLPrpDagent();
    DecimalFormat df = new DecimalFormat("0.00");
    if ((iBLPolicy.getBLPrpCmain() != null) && (iBLPolicy.getBLPrpCmain().getSize() > 0))
      iPrpCmainTchema = iBLPolicy.getBLPrpCmain().getArr(0);
    else {
      iPrpCmainTchema = new PrpCmainSchema();
    }
    _BLPrpCitemKind = iBLPolicy.getBLPrpCitemKind();
    String StrTotalStandardPremium = "0.0";
    // Running sum of every coverage kind's benchmark premium. Each step reformats to two decimals,
    // so rounding happens per addition. Example: "0.0" plus 950 gives "950.00", then plus 120.5
    // gives "1070.50". A blank or non-numeric benchmark premium would make Double.parseDouble
    // throw.
    for (int i = 0; i < _BLPrpCitemKind.getSize(); i++) {
      StrTotalStandardPremium = df.format(Double.parseDouble(StrTotalStandardPremium) + 
        Double.parseDouble(_BLPrpCitemKind.getArr(i).getBenchMarkPremium()));
    }

    CIPrpTmainDto iCIPrpTmainDto = new CIPrpTmainDto();

    String startDateHour = iPrpCmainTchema.getStartHour();
    String endDateHour = iPrpCmainTchema.getEndHour();

    if (Integer.parseInt(startDateHour) > 9)
      startDateHour = iPrpCmainTchema.getStartHour();
    else {
      startDateHour = "0" + iPrpCmainTchema.getStartHour();
    }

    if (Integer.parseInt(endDateHour) > 9)
      endDateHour = iPrpCmainTchema.getEndHour();
    else {
      endDateHour = "0" + iPrpCmainTchema.getEndHour();
    }

    String StrByBusinessAgent = "";
    String AgentCode = "";
    String StrProducerCode = "";

    AgentCode = iPrpCmainTchema.getAgentCode();
    StrProducerCode = PubTools.encodeSalesChannelNew(iPrpCmainTchema.getBusinessNature());
    // Looks up the agent by the main row's agent code. When no agent row matches, the business
    // agent stays an empty string.
    iBLPrpDagent.query("AgentCode = '" + escapeSql(AgentCode) + "'");
    if (iBLPrpDagent.getSize() > 0) {
      StrByBusinessAgent = iBLPrpDagent.getArr(0).getAgentKindCode();
      // A blank agent kind is treated as "0" before it is encoded, so encodeBusinessAgent never
      // receives null or empty from this path.
      if ((StrByBusinessAgent == null) || ("".equals(StrByBusinessAgent)))
        StrByBusinessAgent = "0";
      StrByBusinessAgent = PubTools.encodeBusinessAgent(StrByBusinessAgent);
    }

    // The business agent is sent only when the encoded sales channel is exactly "52". For any
    // other channel it is cleared, even if the agent lookup found a value.
    if (!"52".equals(StrProducerCode)) {
      StrByBusinessAgent = "";
    }
    iCIPrpTmainDto.setStartDate(StringUtil.correctDateCI(iPrpCmainTchema.getStartDate()) + startDateHour + "00");

    iCIPrpTmainDto.setEndDate(StringUtil.correctDateCI(iPrpCmainTchema.getEndDate()) + endDateHour + "00");

    iCIPrpTmainDto.setOperateDate(StringUtil.correctDateCI(iPrpCmainTchema.getOperateDate()));

    iCIPrpTmainDto.setInputDate(StringUtil.correctDateCI(iPrpCmainTchema.getInputDate()));

    iCIPrpTmainDto.setProposalNo(iPrpCmainTchema.getProposalNo());

    iCIPrpTmainDto.setHandlerCode(iPrpCmainTchema.getHandlerCode());

    iCIPrpTmainDto.setOperatorCode(iPrpCmainTchema.getOperatorCode());

    iCIPrpTmainDto.setCurrency(iPrpCmainTchema.getCurrency());

    iCIPrpTmainDto.setSumPremium(ChgData.chgStrZero(iPrpCmainTchema.getSumPremium()));

    iCIPrpTmainDto.setPolicyNo(iPrpCmainTchema.getPolicyNo());

    // Unlike the proposal converter, business nature is passed through convertSalesChannelPf
    // rather than copied raw.
    iCIPrpTmainDto.setBusinessNature(TransCodeCISY.convertSalesChannelPf(iPrpCmainTchema.getBusinessNature()));

    iCIPrpTmainDto.setComCode(iPrpCmainTchema.getComCode());

    iCIPrpTmainDto.setSumBasePremium(ChgData.chgStrZero(StrTotalStandardPremium));

    iCIPrpTmainDto.setBusinessAgent(StrByBusinessAgent);

    String _cityCode = "";
    String contryCode = "";
    _cityCode = iPrpCmainTchema.getComCode();
    // The AREA_FLAG row for the company code decides how city and county are filled. When
    // getComFlag returns null, neither field is set.
    PrpDcodeSchema comSchema = getComFlag(_cityCode);
    if (comSchema != null) {
      // Flag "1" sends the fixed placeholder "999999" for both city and county.
      if ("1".equals(comSchema.getFlag())) {
        iCIPrpTmainDto.setCityCode("999999");
        iCIPrpTmainDto.setCountyCode("999999");
      } else if ("2".equals(comSchema.getFlag())) {
        iCIPrpTmainDto.setCityCode(comSchema.getNewCodeCode());
        iCIPrpTmainDto.setCountyCode("999999");
      } else {
        // Any other flag uses the row's new code as the county. It then finds the city by climbing
        // the company tree to the level-3 ancestor and reading that company's own AREA_FLAG row.
        DBManager dbManager = new DBManager();
        ResultSet rs = null;
        try {
          contryCode = comSchema.getNewCodeCode();
          iCIPrpTmainDto.setCountyCode(contryCode);
          dbManager.open("ddccDataSource");
          PrpDcompanySchema piPrpDcompanySchema = null;
          contryCode = comSchema.getNewCodeCode();
          iCIPrpTmainDto.setCountyCode(contryCode);
          // walk up the company tree to the level-3 company
          String sql1 = "select comcode from prpdcompany where comlevel='3'  start with comcode ='" + 
            escapeSql(_cityCode) + "' connect by nocycle prior uppercomcode = comcode and validstatus = '1'";
          rs = dbManager.executeQuery(sql1.toString());
          // Only the first level-3 company returned is used.
          if (rs.next()) {
            piPrpDcompanySchema = new PrpDcompanySchema();
            piPrpDcompanySchema.setComCode(dbManager.getString(rs, 1));
          }
          // Second AREA_FLAG lookup, this time for the ancestor. Its new code becomes the city
          // code only when that row exists. Any exception in this block is swallowed by the catch
          // below, which leaves the city code unset while the county code keeps its value.
          PrpDcodeSchema comSchema1 = getComFlag(piPrpDcompanySchema.getComCode());
          if (comSchema1 != null) {
            iCIPrpTmainDto.setCityCode(comSchema1.getNewCodeCode());
          }
        }
        catch (Exception e)
        {
          // city code stays unset when the parent company lookup fails
        }
        finally
        {
          // The result set is closed before the connection, and both are closed whether the query
          // succeeded or not.
          if (rs != null) rs.close();
          if (dbManager != null) dbManager.close();
        }
      }

    }

    return iCIPrpTmainDto;
  }

  /**
   * Reads the AREA_FLAG code row for a company code and returns its new code and flag in a
   * PrpDcodeSchema. It returns null when no row matches. Each call opens and closes its own
   * connection on the ddccDataSource pool.
   */
  public PrpDcodeSchema getComFlag(String _cityCode)
    throws Exception
  {
    DBManager dbManager = new DBManager();
    ResultSet rs = null;
    PrpDcodeSchema comSchema = null;
    try {
      // Only the first matching row is read. Column 1 is the new code and column 2 is the flag, in
      // the order of the select list.
      String sqlStr = "select newcodecode,flag from PrpDcode where  codetype='AREA_FLAG' and codecode='" + escapeSql(_cityCode) + "'";
      dbManager.open("ddccDataSource");
      rs = dbManager.executeQuery(sqlStr.toString());
      if (rs.next()) {
        comSchema = new PrpDcodeSchema();
        comSchema.setNewCodeCode(dbManager.getString(rs, 1));
        comSchema.setFlag(dbManager.getString(rs, 2));
      }
    }
    catch (Exception e) {
      // Any failure while querying gives back the schema built so far, which is null unless the
      // row was already read, and the cause is not reported to the caller.
      return comSchema;
    } finally {
      if (rs != null) rs.close();
      if (dbManager != null) dbManager.close(); 
    }
    return comSchema;
  }

  /**
   * Endorsement variant of the main conversion. It uses the same premium sum, hour padding and
   * business-agent rules as transCIPrpCmainData, but it adds a surrender flag and fills no city,
   * county, proposal, handler or operator fields.
   */
  public CIPrpCPmainDto transCIPrpCPmainData(BLPolicy iBLPolicy)
    throws Exception
  {
    PrpCmainSchema iPrpCmainTchema = null;
    BLPrpCitemKind _BLPrpCitemKind = null;
    String _surrederFlag = "";
    DecimalFormat df = new DecimalFormat("0.00");
    BLPrpDagent iBLPrpDagent = new BLPrpDagent();
    if ((iBLPolicy.getBLPrpCmain() != null) && (iBLPolicy.getBLPrpCmain().getSize() > 0))
      iPrpCmainTchema = iBLPolicy.getBLPrpCmain().getArr(0);
    else {
      iPrpCmainTchema = new PrpCmainSchema();
    }
    _BLPrpCitemKind = iBLPolicy.getBLPrpCitemKind();
    String StrTotalStandardPremium = "0.0";
    for (int i = 0; i < _BLPrpCitemKind.getSize(); i++) {
      StrTotalStandardPremium = df.format(Double.parseDouble(StrTotalStandardPremium) + 
        Double.parseDouble(_BLPrpCitemKind.getArr(i).getBenchMarkPremium()));
    }

    CIPrpCPmainDto iCIPrpCPmainDto = new CIPrpCPmainDto();

    String startDateHour = iPrpCmainTchema.getStartHour();
    String endDateHour = iPrpCmainTchema.getEndHour();

    if (Integer.parseInt(startDateHour) > 9)
      startDateHour = iPrpCmainTchema.getStartHour();
    else {
      startDateHour = "0" + iPrpCmainTchema.getStartHour();
    }

    if (Integer.parseInt(endDateHour) > 9)
      endDateHour = iPrpCmainTchema.getEndHour();
    else {
      endDateHour = "0" + iPrpCmainTchema.getEndHour();
    }

    String StrByBusinessAgent = "";
    String AgentCode = "";
    String StrProducerCode = "";
    AgentCode = iPrpCmainTchema.getAgentCode();
    StrProducerCode = PubTools.encodeSalesChannelNew(iPrpCmainTchema.getBusinessNature());
    iBLPrpDagent.query("AgentCode = '" + escapeSql(AgentCode) + "'");
    if (iBLPrpDagent.getSize() > 0) {
      StrByBusinessAgent = iBLPrpDagent.getArr(0).getAgentKindCode();
      if ((StrByBusinessAgent == null) || ("".equals(StrByBusinessAgent)))
        StrByBusinessAgent = "0";
      StrByBusinessAgent = PubTools.encodeBusinessAgent(StrByBusinessAgent);
    }

    if (!"52".equals(StrProducerCode)) {
      StrByBusinessAgent = "";
    }
    iCIPrpCPmainDto.setStartDate(StringUtil.correctDateCI(iPrpCmainTchema.getStartDate()) + startDateHour + "00");

    iCIPrpCPmainDto.setEndDate(StringUtil.correctDateCI(iPrpCmainTchema.getEndDate()) + endDateHour + "00");

    iCIPrpCPmainDto.setOperateDate(StringUtil.correctDateCI(iPrpCmainTchema.getOperateDate()));

    iCIPrpCPmainDto.setInputDate(StringUtil.correctDateCI(iPrpCmainTchema.getInputDate()));

    iCIPrpCPmainDto.setBusinessNature(TransCodeCISY.convertSalesChannelPf(iPrpCmainTchema.getBusinessNature()));

    iCIPrpCPmainDto.setComCode(iPrpCmainTchema.getComCode());

    iCIPrpCPmainDto.setPolicyNo(iPrpCmainTchema.getPolicyNo());

    iCIPrpCPmainDto.setSumPremium(ChgData.chgStrZero(iPrpCmainTchema.getSumPremium()));

    // The surrender flag is the third character (index 2) of OthFlag. An OthFlag shorter than
    // three characters makes subSequence throw.
    _surrederFlag = iPrpCmainTchema.getOthFlag().subSequence(2, 3)
      .toString();
    iCIPrpCPmainDto.setCurrency(iPrpCmainTchema.getCurrency());

    // Collapses the character to a binary flag: "1", "2" or "3" give "1", and anything else gives
    // "0".
    if ((_surrederFlag.equals("1")) || (_surrederFlag.equals("2")) || (_surrederFlag.equals("3")))
      _surrederFlag = "1";
    else {
      _surrederFlag = "0";
    }
    iCIPrpCPmainDto.setSurrederFlag(_surrederFlag);

    iCIPrpCPmainDto.setBusinessAgent(StrByBusinessAgent);

    iCIPrpCPmainDto.setSumBasePremium(ChgData.chgStrZero(StrTotalStandardPremium));
    return iCIPrpCPmainDto;
  }

  /**
   * Builds the endorsement head from the first PrpPhead and PrpPmain rows of the policy's
   * endorsement, using blank schemas when either is missing. getBLEndorse() itself is
   * dereferenced, so it must not return null.
   */
  public CIPrpPheadDto transCIPrpPheadData(BLPolicy iBLPolicy)
    throws Exception
  {
    PrpPheadSchema iPrpPheadTchema = null;
    PrpPmainSchema iPrpPmainTchema = null;
    String _surrederFlag = "";
    if ((iBLPolicy.getBLEndorse().getBLPrpPhead() != null) && (iBLPolicy.getBLEndorse().getBLPrpPhead().getSize() > 0))
      iPrpPheadTchema = iBLPolicy.getBLEndorse().getBLPrpPhead().getArr(0);
    else {
      iPrpPheadTchema = new PrpPheadSchema();
    }
    if ((iBLPolicy.getBLEndorse().getBLPrpPmain() != null) && (iBLPolicy.getBLEndorse().getBLPrpPmain().getSize() > 0)) {
      iPrpPmainTchema = iBLPolicy.getBLEndorse().getBLPrpPmain().getArr(0);
      iPrpPmainTchema = iBLPolicy.getBLEndorse().getBLPrpPmain().getArr(0);
    } else {
      iPrpPmainTchema = new PrpPmainSchema();
    }

    String StrValidDate = iPrpPheadTchema.getValidDate();
    String StrValidHour = iPrpPheadTchema.getValidHour();
    // Current date and time rendered by two DateTime formats. The default endorsement date is the
    // corrected date followed by the time with its colons removed.
    String StrCurrDate = new DateTime(new Date(), 13).toString();
    String StrCurrTime = new DateTime(new Date(), 45).toString();
    String StrEndorsementDate = PubTools.correctDate(StrCurrDate) + 
      StrCurrTime.replaceAll(":", "");

    String StrEffectiveTime = PubTools.correctDate(StrValidDate) + "0000";

    // Effective time is the corrected valid date plus a two-digit hour plus "00", which replaces
    // the "0000" default set just above. Example: valid hour "7" gives date + "0700". A
    // non-numeric hour throws from Integer.parseInt.
    if (Integer.parseInt(StrValidHour) > 9)
      StrEffectiveTime = PubTools.correctDate(StrValidDate) + StrValidHour + "00";
    else {
      StrEffectiveTime = PubTools.correctDate(StrValidDate) + "0" + StrValidHour + "00";
    }

    String StrEndorseDate = iPrpPheadTchema.getInputDate();
    // A non-blank input date on the head replaces the current timestamp, with "0000" as its time
    // part.
    if ((StrEndorseDate != null) && (!"".equals(StrEndorseDate)))
    {
      StrEndorsementDate = PubTools.correctDate(StrEndorseDate) + "0000";
    }

    CIPrpPheadDto iCIPrpPheadDto = new CIPrpPheadDto();

    iCIPrpPheadDto.setEndorDate(StrEndorsementDate);

    iCIPrpPheadDto.setValidDate(StrEffectiveTime);

    iCIPrpPheadDto.setEndorseNo(iPrpPheadTchema.getEndorseNo());

    // The premium change comes from the endorsement main row, not the head. It is empty when no
    // Pmain row exists, subject to how a blank schema returns it.
    iCIPrpPheadDto.setChgPremium(iPrpPmainTchema.getChgPremium());

    iCIPrpPheadDto.setPolicyNo(iPrpPheadTchema.getPolicyNo());

    return iCIPrpPheadDto;
  }

  /**
   * Maps the first proposal item-car row into the car DTO. It defaults blank counts, mileage and
   * years to "0", derives the vehicle category, and converts exhaust scale to a whole-number
   * power. Unlike the policy versions it does not set the ton count or the adjust values.
   */
  public CIPrpTitemCarDto transCIPrpTitemCarData(BLProposal iBLProposal)
    throws Exception {
    PrpTitemCarSchema iPrpTitemCarSchema = null;
    if ((iBLProposal.getBLPrpTitemCar() != null) && (iBLProposal.getBLPrpTitemCar().getSize() > 0))
      iPrpTitemCarSchema = iBLProposal.getBLPrpTitemCar().getArr(0);
    else {
      iPrpTitemCarSchema = new PrpTitemCarSchema();
    }
    CIPrpTitemCarDto iCIPrpTitemCarDto = new CIPrpTitemCarDto();
    String strSeatCount = iPrpTitemCarSchema.getSeatCount();
    String strTonCount = iPrpTitemCarSchema.getTonCount();
    // Blank seat and ton counts become "0" so the category encoder below receives numeric strings.
    if ((strSeatCount == null) || ("".equals(strSeatCount)))
      strSeatCount = "0";
    if ((strTonCount == null) || ("".equals(strTonCount)))
      strTonCount = "0";
    String strCarKindCode = "";
    try
    {
      // Category is derived from car kind, tonnage and seats. A NumberFormatException or
      // UserException is printed and swallowed, leaving the category as an empty string while the
      // rest of the DTO is still built.
      strCarKindCode = TransCodeCISY.encoderVehicleCategory07(iPrpTitemCarSchema.getCarKindCode(), strTonCount, strSeatCount);
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
    } catch (UserException e) {
      e.printStackTrace();
    }

    iCIPrpTitemCarDto.setSeatCount(strSeatCount);

    iCIPrpTitemCarDto.setCarKindCode(strCarKindCode);

    String strMileages = iPrpTitemCarSchema.getRunMiles();
    if ((strMileages == null) || ("".equals(strMileages)))
      strMileages = "0";
    iCIPrpTitemCarDto.setRunMiles(strMileages);

    String strUseAges = iPrpTitemCarSchema.getUseYears();
    if ((strUseAges == null) || ("".equals(strUseAges)))
      strUseAges = "0";
    iCIPrpTitemCarDto.setUseYears(strUseAges);

    String srtEcdemicVehicleFlag = iPrpTitemCarSchema.getOtherNature();
    if ((srtEcdemicVehicleFlag == null) || ("".equals(srtEcdemicVehicleFlag)))
      srtEcdemicVehicleFlag = "0";
    // The ecdemic-vehicle flag is the ninth character (index 8) of OtherNature, so OtherNature
    // needs at least nine characters here.
    iCIPrpTitemCarDto.setEcdemicVehicleFlag(srtEcdemicVehicleFlag.substring(8, 9));

    String strSpecialCarFlag = iPrpTitemCarSchema.getSpecialCarFlag();
    // A special-car flag of "0" is sent as an empty string, and any other value is copied
    // unchanged.
    if ("0".equals(strSpecialCarFlag)) {
      strSpecialCarFlag = "";
    }
    iCIPrpTitemCarDto.setSpecialCarFlag(strSpecialCarFlag);

    iCIPrpTitemCarDto.setLicenseNo(iPrpTitemCarSchema.getLicenseNo());

    iCIPrpTitemCarDto.setLicenseKindCode(TransCodeCISY.encodeLicenseKind(iPrpTitemCarSchema.getLicenseKindCode()));

    iCIPrpTitemCarDto.setUseNatureCode(TransCodeCISY.encoderUseType(iPrpTitemCarSchema.getUseNatureCode(), iPrpTitemCarSchema.getCarKindCode()));

    iCIPrpTitemCarDto.setFrameNo(iPrpTitemCarSchema.getFrameNo());

    iCIPrpTitemCarDto.setEngineNo(iPrpTitemCarSchema.getEngineNo());

    iCIPrpTitemCarDto.setModelCode(iPrpTitemCarSchema.getModelCode());

    iCIPrpTitemCarDto.setBrandName(iPrpTitemCarSchema.getBrandName());

    iCIPrpTitemCarDto.setPurchasePrice(iPrpTitemCarSchema.getPurchasePrice());

    iCIPrpTitemCarDto.setNewVehicleFlag(iPrpTitemCarSchema.getNewVehicleFlag());

    // The no-licence flag is the tenth character (index 9) of OtherNature.
    String noLincenseFlag = iPrpTitemCarSchema.getOtherNature().substring(9, 10);

    iCIPrpTitemCarDto.setNoLincenseFlag(noLincenseFlag);

    iCIPrpTitemCarDto.setChgOwnerFlag(iPrpTitemCarSchema.getChgOwnerFlag());

    iCIPrpTitemCarDto.setLoanVehicleFlag(iPrpTitemCarSchema.getLoanVehicleFlag());

    // Power: blank exhaust scale becomes "0", it goes through Str.round with one decimal, and then
    // it is multiplied by 1000. Example: "1.6" gives 1600.
    String strExhaustScale = iPrpTitemCarSchema.getExhaustScale();
    if ((strExhaustScale == null) || ("".equals(strExhaustScale))) {
      strExhaustScale = "0";
    }
    String strPower = new StringBuilder().append(Str.round(Double.parseDouble(strExhaustScale), 1)).toString();
    double powerDou = Double.parseDouble(ChgData.chgStrZero(strPower));

    // The cast to int truncates rather than rounds, so a product that lands just below a whole
    // number loses one unit.
    int disPlaceMent = (int)(powerDou * 1000.0D);

    iCIPrpTitemCarDto.setPower(new StringBuilder().append(disPlaceMent).toString());

    // Vehicle style, check type and fleet flag are fixed values sent the same way for every
    // vehicle.
    iCIPrpTitemCarDto.setVehicleStyle("X99");

    iCIPrpTitemCarDto.setCheckType("1");

    iCIPrpTitemCarDto.setEnrollDate(StringUtil.correctDateCI(iPrpTitemCarSchema.getEnrollDate()));

    iCIPrpTitemCarDto.setTransferDate(StringUtil.correctDateCI(iPrpTitemCarSchema.getTransferDate()));

    iCIPrpTitemCarDto.setMakeDate(StringUtil.correctDateCI(iPrpTitemCarSchema.getMakeDate()));

    iCIPrpTitemCarDto.setFleetFlag("0");
    return iCIPrpTitemCarDto;
  }

  /**
   * Policy version of the car conversion, with the same defaults and derivations as the proposal
   * version. It also sends the ton count and the claim and loyalty adjust values.
   */
  public CIPrpTitemCarDto transCIPrpCitemCarData(BLPolicy iBLPolicy)
    throws Exception {
    PrpCitemCarSchema iPrpCitemCarSchema = null;
    if ((iBLPolicy.getBLPrpCitemCar() != null) && (iBLPolicy.getBLPrpCitemCar().getSize() > 0))
      iPrpCitemCarSchema = iBLPolicy.getBLPrpCitemCar().getArr(0);
    else {
      iPrpCitemCarSchema = new PrpCitemCarSchema();
    }
    CIPrpTitemCarDto iCIPrpTitemCarDto = new CIPrpTitemCarDto();
    String strSeatCount = iPrpCitemCarSchema.getSeatCount();
    String strTonCount = iPrpCitemCarSchema.getTonCount();
    if ((strSeatCount == null) || ("".equals(strSeatCount)))
      strSeatCount = "0";
    if ((strTonCount == null) || ("".equals(strTonCount)))
      strTonCount = "0";
    String strCarKindCode = "";
    try
    {
      strCarKindCode = TransCodeCISY.encoderVehicleCategory07(iPrpCitemCarSchema.getCarKindCode(), strTonCount, strSeatCount);
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
    } catch (UserException e) {
      e.printStackTrace();
    }

    iCIPrpTitemCarDto.setSeatCount(strSeatCount);

    iCIPrpTitemCarDto.setTonCount(strTonCount);

    iCIPrpTitemCarDto.setCarKindCode(strCarKindCode);

    String strMileages = iPrpCitemCarSchema.getRunMiles();
    if ((strMileages == null) || ("".equals(strMileages)))
      strMileages = "0";
    iCIPrpTitemCarDto.setRunMiles(strMileages);

    String strUseAges = iPrpCitemCarSchema.getUseYears();
    if ((strUseAges == null) || ("".equals(strUseAges)))
      strUseAges = "0";
    iCIPrpTitemCarDto.setUseYears(strUseAges);

    String srtEcdemicVehicleFlag = iPrpCitemCarSchema.getOtherNature();
    if ((srtEcdemicVehicleFlag == null) || ("".equals(srtEcdemicVehicleFlag)))
      srtEcdemicVehicleFlag = "0";
    iCIPrpTitemCarDto.setEcdemicVehicleFlag(srtEcdemicVehicleFlag.substring(8, 9));

    String strSpecialCarFlag = iPrpCitemCarSchema.getSpecialCarFlag();
    if ("0".equals(strSpecialCarFlag)) {
      strSpecialCarFlag = "";
    }
    iCIPrpTitemCarDto.setSpecialCarFlag(strSpecialCarFlag);

    iCIPrpTitemCarDto.setLicenseNo(iPrpCitemCarSchema.getLicenseNo());

    iCIPrpTitemCarDto.setLicenseKindCode(TransCodeCISY.encodeLicenseKind(iPrpCitemCarSchema.getLicenseKindCode()));

    iCIPrpTitemCarDto.setUseNatureCode(TransCodeCISY.encoderUseType(iPrpCitemCarSchema.getUseNatureCode(), iPrpCitemCarSchema.getCarKindCode()));

    iCIPrpTitemCarDto.setFrameNo(iPrpCitemCarSchema.getFrameNo());

    iCIPrpTitemCarDto.setEngineNo(iPrpCitemCarSchema.getEngineNo());

    iCIPrpTitemCarDto.setModelCode(iPrpCitemCarSchema.getModelCode());

    iCIPrpTitemCarDto.setBrandName(iPrpCitemCarSchema.getBrandName());

    iCIPrpTitemCarDto.setPurchasePrice(iPrpCitemCarSchema.getPurchasePrice());

    // Both adjust values are read from the first BLPrpCitemCarExt row, so the policy must carry at
    // least one extension row.
    iCIPrpTitemCarDto.setClaimAdjustValue(iBLPolicy.getBLPrpCitemCarExt().getArr(0).getClaimAdjustValue());

    iCIPrpTitemCarDto.setLoyaltyAdjustValue(iBLPolicy.getBLPrpCitemCarExt().getArr(0).getLoyaltyAdjustValue());

    iCIPrpTitemCarDto.setNewVehicleFlag(iPrpCitemCarSchema.getNewVehicleFlag());

    String noLincenseFlag = iPrpCitemCarSchema.getOtherNature().substring(9, 10);

    iCIPrpTitemCarDto.setNoLincenseFlag(noLincenseFlag);

    iCIPrpTitemCarDto.setChgOwnerFlag(iPrpCitemCarSchema.getChgOwnerFlag());

    iCIPrpTitemCarDto.setLoanVehicleFlag(iPrpCitemCarSchema.getLoanVehicleFlag());

    String strExhaustScale = iPrpCitemCarSchema.getExhaustScale();
    if ((strExhaustScale == null) || ("".equals(strExhaustScale))) {
      strExhaustScale = "0";
    }
    String strPower = new StringBuilder().append(Str.round(Double.parseDouble(strExhaustScale), 1)).toString();
    double powerDou = Double.parseDouble(ChgData.chgStrZero(strPower));

    int disPlaceMent = (int)(powerDou * 1000.0D);

    iCIPrpTitemCarDto.setPower(new StringBuilder().append(disPlaceMent).toString());

    iCIPrpTitemCarDto.setVehicleStyle("X99");

    iCIPrpTitemCarDto.setCheckType("1");

    iCIPrpTitemCarDto.setEnrollDate(StringUtil.correctDateCI(iPrpCitemCarSchema.getEnrollDate()));

    iCIPrpTitemCarDto.setTransferDate(StringUtil.correctDateCI(iPrpCitemCarSchema.getTransferDate()));

    iCIPrpTitemCarDto.setMakeDate(StringUtil.correctDateCI(iPrpCitemCarSchema.getMakeDate()));

    iCIPrpTitemCarDto.setFleetFlag("0");
    return iCIPrpTitemCarDto;
  }

  /**
   * Endorsement version of the car conversion. It differs from transCIPrpCitemCarData in how the
   * ownership-change flag is obtained: that flag is reloaded from stored data by policy number
   * instead of read from the policy in memory.
   */
  public CIPrpCPitemCarDto transCIPrpCPitemCarData(BLPolicy iBLPolicy)
    throws Exception {
    PrpCitemCarSchema iPrpCitemCarSchema = null;
    if ((iBLPolicy.getBLPrpCitemCar() != null) && (iBLPolicy.getBLPrpCitemCar().getSize() > 0))
      iPrpCitemCarSchema = iBLPolicy.getBLPrpCitemCar().getArr(0);
    else {
      iPrpCitemCarSchema = new PrpCitemCarSchema();
    }
    CIPrpCPitemCarDto iCIPrpCPitemCarDto = new CIPrpCPitemCarDto();
    String strSeatCount = iPrpCitemCarSchema.getSeatCount();
    String strTonCount = iPrpCitemCarSchema.getTonCount();
    if ((strSeatCount == null) || ("".equals(strSeatCount)))
      strSeatCount = "0";
    if ((strTonCount == null) || ("".equals(strTonCount)))
      strTonCount = "0";
    String strCarKindCode = "";
    try
    {
      strCarKindCode = TransCodeCISY.encoderVehicleCategory07(iPrpCitemCarSchema.getCarKindCode(), strTonCount, strSeatCount);
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
    } catch (UserException e) {
      e.printStackTrace();
    }

    iCIPrpCPitemCarDto.setSeatCount(strSeatCount);

    iCIPrpCPitemCarDto.setTonCount(strTonCount);

    iCIPrpCPitemCarDto.setCarKindCode(strCarKindCode);

    String strMileages = iPrpCitemCarSchema.getRunMiles();
    if ((strMileages == null) || ("".equals(strMileages)))
      strMileages = "0";
    iCIPrpCPitemCarDto.setRunMiles(strMileages);

    String strUseAges = iPrpCitemCarSchema.getUseYears();
    if ((strUseAges == null) || ("".equals(strUseAges)))
      strUseAges = "0";
    iCIPrpCPitemCarDto.setUseYears(strUseAges);

    String srtEcdemicVehicleFlag = iPrpCitemCarSchema.getOtherNature();
    if ((srtEcdemicVehicleFlag == null) || ("".equals(srtEcdemicVehicleFlag)))
      srtEcdemicVehicleFlag = "0";
    iCIPrpCPitemCarDto.setEcdemicVehicleFlag(srtEcdemicVehicleFlag.substring(8, 9));

    String strSpecialCarFlag = iPrpCitemCarSchema.getSpecialCarFlag();
    if ("0".equals(strSpecialCarFlag)) {
      strSpecialCarFlag = "";
    }
    iCIPrpCPitemCarDto.setSpecialCarFlag(strSpecialCarFlag);

    iCIPrpCPitemCarDto.setLicenseNo(iPrpCitemCarSchema.getLicenseNo());

    iCIPrpCPitemCarDto.setLicenseKindCode(TransCodeCISY.encodeLicenseKind(iPrpCitemCarSchema.getLicenseKindCode()));

    iCIPrpCPitemCarDto.setUseNatureCode(TransCodeCISY.encoderUseType(iPrpCitemCarSchema.getUseNatureCode(), iPrpCitemCarSchema.getCarKindCode()));

    iCIPrpCPitemCarDto.setFrameNo(iPrpCitemCarSchema.getFrameNo());

    iCIPrpCPitemCarDto.setEngineNo(iPrpCitemCarSchema.getEngineNo());

    iCIPrpCPitemCarDto.setModelCode(iPrpCitemCarSchema.getModelCode());

    iCIPrpCPitemCarDto.setBrandName(iPrpCitemCarSchema.getBrandName());

    iCIPrpCPitemCarDto.setPurchasePrice(iPrpCitemCarSchema.getPurchasePrice());

    iCIPrpCPitemCarDto.setNewVehicleFlag(iPrpCitemCarSchema.getNewVehicleFlag());

    String noLincenseFlag = iPrpCitemCarSchema.getOtherNature().substring(9, 10);
    // The adjust values again come from the first BLPrpCitemCarExt row, which must exist.
    iCIPrpCPitemCarDto.setClaimAdjustValue(iBLPolicy.getBLPrpCitemCarExt().getArr(0).getClaimAdjustValue());

    iCIPrpCPitemCarDto.setLoyaltyAdjustValue(iBLPolicy.getBLPrpCitemCarExt().getArr(0).getLoyaltyAdjustValue());

    iCIPrpCPitemCarDto.setNoLicenseFlag(noLincenseFlag);
    String strChgOwnerFlag = "0";
    // A fresh BLPrpCitemCar is loaded by the first main row's policy number. Its first row
    // supplies the ownership-change flag, so a stored row must exist.
    BLPrpCitemCar iBLPrpCitemCar = new BLPrpCitemCar();
    iBLPrpCitemCar.getData(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
    // A stored flag of "01" is sent as "1", and any other value is passed through unchanged.
    // equals is called on the stored value, so it must not be null.
    if (iBLPrpCitemCar.getArr(0).getChgOwnerFlag().equals("01"))
      strChgOwnerFlag = "1";
    else {
      strChgOwnerFlag = iBLPrpCitemCar.getArr(0).getChgOwnerFlag();
    }
    iCIPrpCPitemCarDto.setChgOwnerFlag(strChgOwnerFlag);

    iCIPrpCPitemCarDto.setLoanVehicleFlag(iPrpCitemCarSchema.getLoanVehicleFlag());

    String strExhaustScale = iPrpCitemCarSchema.getExhaustScale();
    if ((strExhaustScale == null) || ("".equals(strExhaustScale))) {
      strExhaustScale = "0";
    }
    String strPower = new StringBuilder().append(Str.round(Double.parseDouble(strExhaustScale), 1)).toString();
    double powerDou = Double.parseDouble(ChgData.chgStrZero(strPower));

    int disPlaceMent = (int)(powerDou * 1000.0D);

    iCIPrpCPitemCarDto.setPower(new StringBuilder().append(disPlaceMent).toString());

    iCIPrpCPitemCarDto.setVehicleStyle("X99");

    iCIPrpCPitemCarDto.setCheckType("1");

    iCIPrpCPitemCarDto.setEnrollDate(StringUtil.correctDateCI(iPrpCitemCarSchema.getEnrollDate()));

    iCIPrpCPitemCarDto.setTransferDate(StringUtil.correctDateCI(iPrpCitemCarSchema.getTransferDate()));

    iCIPrpCPitemCarDto.setMakeDate(StringUtil.correctDateCI(iPrpCitemCarSchema.getMakeDate()));

    iCIPrpCPitemCarDto.setFleetFlag("0");
    return iCIPrpCPitemCarDto;
  }

  /**
   * Maps every proposal coverage kind into a kind DTO with risk type, converted kind code and
   * amount.
   */
  public ArrayList<CIPrpTitemKindDto> transCITitemKindData(BLProposal iBLProposal)
    throws Exception
  {
    ArrayList<CIPrpTitemKindDto> iCIPrpTitemKindDtoList = new ArrayList<CIPrpTitemKindDto>();
    CIPrpTitemKindDto iCIPrpTitemKindDto = null;
    if (iBLProposal.getBLPrpTitemKind().getSize() > 0) {
      for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {
        iCIPrpTitemKindDto = new CIPrpTitemKindDto();

        // The risk type is the third character (index 2) of the kind row's Flag.
        iCIPrpTitemKindDto.setRiskType(iBLProposal.getBLPrpTitemKind().getArr(i).getFlag().substring(2, 3));

        iCIPrpTitemKindDto.setKindCode(TransCodeCISY.convertCoverageCode(iBLProposal.getBLPrpTitemKind().getArr(i).getKindCode()));

        DecimalFormat df = new DecimalFormat("0.00");

        // The amount is parsed and reformatted to two decimals, e.g. "50000" becomes "50000.00". A
        // blank amount makes Double.parseDouble throw here.
        iCIPrpTitemKindDto.setAmount(df.format(Double.parseDouble(iBLProposal.getBLPrpTitemKind().getArr(i).getAmount())));

        iCIPrpTitemKindDtoList.add(iCIPrpTitemKindDto);
      }
    } else {
      // With no kind rows, a single placeholder entry is returned: kind code "200", with blank
      // risk type and amount. The list is therefore never empty.
      iCIPrpTitemKindDto = new CIPrpTitemKindDto();

      iCIPrpTitemKindDto.setRiskType("");

      iCIPrpTitemKindDto.setKindCode("200");

      iCIPrpTitemKindDto.setAmount("");

      iCIPrpTitemKindDtoList.add(iCIPrpTitemKindDto);
    }
    return iCIPrpTitemKindDtoList;
  }

  /**
   * Maps every policy coverage kind. It formats amounts and premiums to two decimals and the
   * discount to four, and sets an under-insurance flag. With no kind rows an empty list is
   * returned.
   */
  public ArrayList<CIPrpTitemKindDto> transCICitemKindData(BLPolicy iBLPolicy)
    throws Exception
  {
    ArrayList<CIPrpTitemKindDto> iCIPrpTitemKindDtoList = new ArrayList<CIPrpTitemKindDto>();
    CIPrpTitemKindDto iCIPrpTitemKindDto = null;
    PrpCitemCarSchema itemCarSchema = null;
    PrpCitemKindSchema iPrpCitemKindSchema = null;
    for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
      iCIPrpTitemKindDto = new CIPrpTitemKindDto();

      // This converter takes the risk type from the second character (index 1) of Flag, while the
      // proposal and endorsement kind converters use index 2.
      iCIPrpTitemKindDto.setRiskType(iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(1, 2));
      iCIPrpTitemKindDto.setKindCode(TransCodeCISY.convertCoverageCode(iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode()));

      DecimalFormat df = new DecimalFormat("0.00");

      iCIPrpTitemKindDto.setAmount(df.format(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCitemKind().getArr(i).getAmount()))));

      DecimalFormat ratedf = new DecimalFormat("0.0000");

      // The discount keeps four decimals, e.g. "0.7" becomes "0.7000".
      iCIPrpTitemKindDto.setDiscount(ratedf.format(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCitemKind().getArr(i).getDiscount()))));

      DecimalFormat prem = new DecimalFormat("0.00");

      iCIPrpTitemKindDto.setBasePremium(prem.format(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCitemKind().getArr(i).getBasePremium()))));

      iCIPrpTitemKindDto.setBenchMarkPremium(prem.format(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()))));

      iCIPrpTitemKindDto.setPremium(prem.format(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCitemKind().getArr(i).getPremium()))));

      String underInsuranceFlag = "0";
      iPrpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);

      // Every kind is compared against the first item-car row, so the policy needs at least one
      // car row whenever it has kind rows.
      itemCarSchema = iBLPolicy.getBLPrpCitemCar().getArr(0);

      // Under-insurance is flagged only for kind code "A" whose insured amount is below the car's
      // purchase price. Example: amount 80000 against price 100000 gives "1", and equal values
      // give "0". The raw amount and price are parsed here, so blanks for kind "A" would throw.
      if ((iPrpCitemKindSchema.getKindCode().equals("A")) && 
        (Double.parseDouble(iPrpCitemKindSchema.getAmount()) < 
        Double.parseDouble(itemCarSchema.getPurchasePrice()))) {
        underInsuranceFlag = "1";
      }

      iCIPrpTitemKindDto.setUnderInsuranceFlag(underInsuranceFlag);

      iCIPrpTitemKindDtoList.add(iCIPrpTitemKindDto);
    }

    return iCIPrpTitemKindDtoList;
  }

  /**
   * Endorsement counterpart of transCICitemKindData with the same formatting and under-insurance
   * rule, but it reads the risk type from Flag index 2 and fills CP kind DTOs.
   */
  public ArrayList<CIPrpCPitemKindDto> transCICPitemKindData(BLPolicy iBLPolicy)
    throws Exception
  {
    ArrayList<CIPrpCPitemKindDto> iCIPrpCPitemKindDtoList = new ArrayList<CIPrpCPitemKindDto>();
    CIPrpCPitemKindDto iCIPrpCPitemKindDto = null;
    PrpCitemCarSchema itemCarSchema = null;
    PrpCitemKindSchema iPrpCitemKindSchema = null;
    for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
      iCIPrpCPitemKindDto = new CIPrpCPitemKindDto();
      iCIPrpCPitemKindDto.setRiskType(iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(2, 3));
      iCIPrpCPitemKindDto.setKindCode(TransCodeCISY.convertCoverageCode(iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode()));

      DecimalFormat df = new DecimalFormat("0.00");

      iCIPrpCPitemKindDto.setAmount(df.format(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCitemKind().getArr(i).getAmount()))));

      DecimalFormat ratedf = new DecimalFormat("0.0000");

      iCIPrpCPitemKindDto.setDiscount(ratedf.format(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCitemKind().getArr(i).getDiscount()))));

      DecimalFormat prem = new DecimalFormat("0.00");

      iCIPrpCPitemKindDto.setBasePremium(prem.format(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCitemKind().getArr(i).getBasePremium()))));

      iCIPrpCPitemKindDto.setBenchMarkPremium(prem.format(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium()))));

      iCIPrpCPitemKindDto.setPremium(prem.format(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCitemKind().getArr(i).getPremium()))));

      String underInsuranceFlag = "0";
      iPrpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);

      itemCarSchema = iBLPolicy.getBLPrpCitemCar().getArr(0);

      if ((iPrpCitemKindSchema.getKindCode().equals("A")) && 
        (Double.parseDouble(iPrpCitemKindSchema.getAmount()) < 
        Double.parseDouble(itemCarSchema.getPurchasePrice()))) {
        underInsuranceFlag = "1";
      }

      iCIPrpCPitemKindDto.setUnderInsuranceFlag(underInsuranceFlag);

      iCIPrpCPitemKindDtoList.add(iCIPrpCPitemKindDto);
    }

    return iCIPrpCPitemKindDtoList;
  }

  /**
   * One driver DTO per proposal driver row, copied field for field except the licence date, which
   * goes through correctDateCI. No driver rows gives an empty list.
   */
  public ArrayList<CIPrpTcarDriverDto> transCITcarDriverData(BLProposal iBLProposal)
    throws Exception
  {
    ArrayList<CIPrpTcarDriverDto> iCIPrpTcarDriverDtoList = new ArrayList<CIPrpTcarDriverDto>();
    CIPrpTcarDriverDto iCIPrpTcarDriverDto = null;
    for (int i = 0; i < iBLProposal.getBLPrpTcarDriver().getSize(); i++) {
      iCIPrpTcarDriverDto = new CIPrpTcarDriverDto();

      iCIPrpTcarDriverDto.setDriverName(iBLProposal.getBLPrpTcarDriver().getArr(i).getDriverName());

      iCIPrpTcarDriverDto.setIdentifyNumber(iBLProposal.getBLPrpTcarDriver().getArr(i).getIdentifyNumber());

      iCIPrpTcarDriverDto.setAge(iBLProposal.getBLPrpTcarDriver().getArr(i).getAge());

      iCIPrpTcarDriverDto.setDrivingCarType(iBLProposal.getBLPrpTcarDriver().getArr(i).getDrivingCarType());

      iCIPrpTcarDriverDto.setDrivingLicenseNo(iBLProposal.getBLPrpTcarDriver().getArr(i).getDrivingLicenseNo());

      iCIPrpTcarDriverDto.setAcceptLicenseDate(StringUtil.correctDateCI(iBLProposal.getBLPrpTcarDriver().getArr(i).getAcceptLicenseDate()));

      iCIPrpTcarDriverDtoList.add(iCIPrpTcarDriverDto);
    }
    return iCIPrpTcarDriverDtoList;
  }

  /**
   * Collects every insured row whose InsuredFlag is "2", in row order. InsuredFlag must be
   * non-null because equals is called on it.
   */
  public ArrayList<CIPrpTphDto> transCIPrpTphData(BLPolicy iBLPolicy)
    throws Exception
  {
    ArrayList<CIPrpTphDto> iCIPrpTphDtoList = new ArrayList<CIPrpTphDto>();
    CIPrpTphDto iCIPrpTphDto = null;
    for (int i = 0; i < iBLPolicy.getBLPrpCinsured().getSize(); i++) {
      if (iBLPolicy.getBLPrpCinsured().getArr(i).getInsuredFlag().equals("2")) {
        String iden = iBLPolicy.getBLPrpCinsured().getArr(i).getIdentifyType();
        String idennum = iBLPolicy.getBLPrpCinsured().getArr(i).getIdentifyNumber();
        // A blank identity type or number is replaced by "99" before conversion, so the platform
        // always receives a value for both.
        if ((iden == null) || (iden.equals("")))
          iden = "99";
        if ((idennum == null) || (idennum.equals("")))
          idennum = "99";
        iCIPrpTphDto = new CIPrpTphDto();

        iCIPrpTphDto.setInsuredName(iBLPolicy.getBLPrpCinsured().getArr(i).getInsuredName());

        iCIPrpTphDto.setIdentifyType(TransCodeCISY.convertCertiTypePf(iden));

        iCIPrpTphDto.setIdentifyNumber(idennum);

        iCIPrpTphDto.setInsuredAddress(iBLPolicy.getBLPrpCinsured().getArr(i).getInsuredAddress());

        iCIPrpTphDto.setPostAddress(iBLPolicy.getBLPrpCinsured().getArr(i).getPostAddress());

        iCIPrpTphDto.setPostCode(iBLPolicy.getBLPrpCinsured().getArr(i).getPostCode());

        iCIPrpTphDto.setPhoneNumber(iBLPolicy.getBLPrpCinsured().getArr(i).getPhoneNumber());

        iCIPrpTphDtoList.add(iCIPrpTphDto);
      }
    }
    return iCIPrpTphDtoList;
  }

  /**
   * Collects every insured row whose InsuredFlag is "1". It applies the same "99" defaulting for a
   * blank identity type or number as transCIPrpTphData.
   */
  public ArrayList<CIPrpTinsuredDto> transCIPrpTinsuredData(BLPolicy iBLPolicy)
    throws Exception
  {
    ArrayList<CIPrpTinsuredDto> iCIPrpTinsuredDtoList = new ArrayList<CIPrpTinsuredDto>();
    CIPrpTinsuredDto iCIPrpTinsuredDto = null;
    for (int i = 0; i < iBLPolicy.getBLPrpCinsured().getSize(); i++) {
      if (iBLPolicy.getBLPrpCinsured().getArr(i).getInsuredFlag().equals("1")) {
        iCIPrpTinsuredDto = new CIPrpTinsuredDto();

        String iden = iBLPolicy.getBLPrpCinsured().getArr(i).getIdentifyType();
        String idennum = iBLPolicy.getBLPrpCinsured().getArr(i).getIdentifyNumber();
        if ((iden == null) || (iden.equals("")))
          iden = "99";
        if ((idennum == null) || (idennum.equals("")))
          idennum = "99";
        iCIPrpTinsuredDto.setInsuredName(iBLPolicy.getBLPrpCinsured().getArr(i).getInsuredName());

        iCIPrpTinsuredDto.setIdentifyType(TransCodeCISY.convertCertiTypePf(iden));

        iCIPrpTinsuredDto.setIdentifyNumber(idennum);

        iCIPrpTinsuredDto.setInsuredAddress(iBLPolicy.getBLPrpCinsured().getArr(i).getInsuredAddress());

        iCIPrpTinsuredDto.setPostAddress(iBLPolicy.getBLPrpCinsured().getArr(i).getPostAddress());

        iCIPrpTinsuredDto.setPostCode(iBLPolicy.getBLPrpCinsured().getArr(i).getPostCode());

        iCIPrpTinsuredDto.setPhoneNumber(iBLPolicy.getBLPrpCinsured().getArr(i).getPhoneNumber());

        iCIPrpTinsuredDtoList.add(iCIPrpTinsuredDto);
      }
    }
    return iCIPrpTinsuredDtoList;
  }

  /**
   * One owner entry per item-car row. The credential code is converted with convertCertiTypePf,
   * and no default is applied when code or number is blank.
   */
  public ArrayList<CIPrpTVehicleOwner> transCIPrpTVehicleOwnerData(BLPolicy iBLPolicy)
    throws Exception
  {
    ArrayList<CIPrpTVehicleOwner> iCIPrpTVehicleOwnerList = new ArrayList<CIPrpTVehicleOwner>();
    CIPrpTVehicleOwner iCIPrpTVehicleOwner = null;

    for (int i = 0; i < iBLPolicy.getBLPrpCitemCar().getSize(); i++) {
      iCIPrpTVehicleOwner = new CIPrpTVehicleOwner();
      iCIPrpTVehicleOwner.setCarOwener(iBLPolicy.getBLPrpCitemCar().getArr(i).getCarOwner());
      String iden = iBLPolicy.getBLPrpCitemCar().getArr(i).getOwnerCredentialCode();
      String idennum = iBLPolicy.getBLPrpCitemCar().getArr(i).getOwnerCredentialNo();

      iCIPrpTVehicleOwner.setOwnerCredentialCode(TransCodeCISY.convertCertiTypePf(iden));

      iCIPrpTVehicleOwner.setOwnerCredentialNo(idennum);

      iCIPrpTVehicleOwnerList.add(iCIPrpTVehicleOwner);
    }

    return iCIPrpTVehicleOwnerList;
  }

  /**
   * Returns one applicant DTO built from insured rows flagged "2". Each match replaces the
   * previous one, so the last matching row wins, and the result is null when none match.
   */
  public CIPrpCPApplicantDto transCIPrpCPApplicantData(BLPolicy iBLPolicy)
    throws Exception
  {
    CIPrpCPApplicantDto iCIPrpCPApplicantDto = null;
    for (int i = 0; i < iBLPolicy.getBLPrpCinsured().getSize(); i++) {
      if (iBLPolicy.getBLPrpCinsured().getArr(i).getInsuredFlag().equals("2")) {
        iCIPrpCPApplicantDto = new CIPrpCPApplicantDto();
        iCIPrpCPApplicantDto.setInsuredName(iBLPolicy.getBLPrpCinsured().getArr(i).getInsuredName());

        iCIPrpCPApplicantDto.setIdentifyType(TransCodeCISY.convertCertiTypePf(iBLPolicy.getBLPrpCinsured().getArr(i).getIdentifyType()));
        String idennum = iBLPolicy.getBLPrpCinsured().getArr(i).getIdentifyNumber();

        // When the converted identity type is "71", hyphens are stripped from the number. Example:
        // "1234-5678" becomes "12345678". Other types keep the number unchanged.
        if ("71".equals(TransCodeCISY.convertCertiTypePf(iBLPolicy.getBLPrpCinsured().getArr(i).getIdentifyType())))
          idennum = idennum.replace("-", "");
        iCIPrpCPApplicantDto.setIdentifyNumber(idennum);

        iCIPrpCPApplicantDto.setInsuredAddress(iBLPolicy.getBLPrpCinsured().getArr(i).getInsuredAddress());

        iCIPrpCPApplicantDto.setPostAddress(iBLPolicy.getBLPrpCinsured().getArr(i).getPostAddress());

        iCIPrpCPApplicantDto.setPostCode(iBLPolicy.getBLPrpCinsured().getArr(i).getPostCode());

        iCIPrpCPApplicantDto.setPhoneNumber(iBLPolicy.getBLPrpCinsured().getArr(i).getPhoneNumber());

        iCIPrpCPApplicantDto.setPossessNature(iBLPolicy.getBLPrpCinsured().getArr(i).getPossessNature());
      }
    }
    return iCIPrpCPApplicantDto;
  }

  /**
   * Same selection as the applicant converter but for InsuredFlag "1": the last matching row wins,
   * null is returned when none match, and sex is always sent blank.
   */
  public CIPrpCPInsuredDto transCIPrpCPInsuredData(BLPolicy iBLPolicy)
    throws Exception
  {
    CIPrpCPInsuredDto iCIPrpCPInsuredDto = null;
    for (int i = 0; i < iBLPolicy.getBLPrpCinsured().getSize(); i++) {
      if (iBLPolicy.getBLPrpCinsured().getArr(i).getInsuredFlag().equals("1")) {
        iCIPrpCPInsuredDto = new CIPrpCPInsuredDto();
        iCIPrpCPInsuredDto.setInsuredName(iBLPolicy.getBLPrpCinsured().getArr(i).getInsuredName());

        iCIPrpCPInsuredDto.setIdentifyType(TransCodeCISY.convertCertiTypePf(iBLPolicy.getBLPrpCinsured().getArr(i).getIdentifyType()));
        String idennum = iBLPolicy.getBLPrpCinsured().getArr(i).getIdentifyNumber();

        if ("71".equals(TransCodeCISY.convertCertiTypePf(iBLPolicy.getBLPrpCinsured().getArr(i).getIdentifyType())))
          idennum = idennum.replace("-", "");
        iCIPrpCPInsuredDto.setIdentifyNumber(idennum);

        iCIPrpCPInsuredDto.setInsuredAddress(iBLPolicy.getBLPrpCinsured().getArr(i).getInsuredAddress());
        iCIPrpCPInsuredDto.setInsuredSex("");
        iCIPrpCPInsuredDto.setPostAddress(iBLPolicy.getBLPrpCinsured().getArr(i).getPostAddress());

        iCIPrpCPInsuredDto.setPostCode(iBLPolicy.getBLPrpCinsured().getArr(i).getPostCode());

        iCIPrpCPInsuredDto.setPhoneNumber(iBLPolicy.getBLPrpCinsured().getArr(i).getPhoneNumber());

        iCIPrpCPInsuredDto.setPossessNature(iBLPolicy.getBLPrpCinsured().getArr(i).getPossessNature());
      }
    }
    return iCIPrpCPInsuredDto;
  }

  /**
   * Builds one car-owner DTO per item-car row, but each row replaces the last, so only the final
   * row's owner is returned. With no car rows the result is null.
   */
  public CIPrpCPCarOwnerDto transCIPrpCPVehicleOwnerData(BLPolicy iBLPolicy)
    throws Exception
  {
    CIPrpCPCarOwnerDto iCIPrpCPCarOwnerDto = null;

    for (int i = 0; i < iBLPolicy.getBLPrpCitemCar().getSize(); i++) {
      iCIPrpCPCarOwnerDto = new CIPrpCPCarOwnerDto();
      iCIPrpCPCarOwnerDto.setInsuredName(iBLPolicy.getBLPrpCitemCar().getArr(i).getCarOwner());

      iCIPrpCPCarOwnerDto.setIdentifyType(TransCodeCISY.convertCertiTypePf(iBLPolicy.getBLPrpCitemCar().getArr(i).getOwnerCredentialCode()));
      String idennum = iBLPolicy.getBLPrpCitemCar().getArr(i).getOwnerCredentialNo();

      if ("71".equals(TransCodeCISY.convertCertiTypePf(iBLPolicy.getBLPrpCitemCar().getArr(i).getOwnerCredentialCode())))
        idennum = idennum.replace("-", "");
      iCIPrpCPCarOwnerDto.setIdentifyNumber(idennum);

      // Address, sex, post address, phone and possession nature are sent blank because the car row
      // supplies only the owner's name and credentials.
      iCIPrpCPCarOwnerDto.setInsuredAddress("");
      iCIPrpCPCarOwnerDto.setInsuredSex("");
      iCIPrpCPCarOwnerDto.setPostAddress("");
      iCIPrpCPCarOwnerDto.setPhoneNumber("");
      iCIPrpCPCarOwnerDto.setPossessNature("");
    }
    return iCIPrpCPCarOwnerDto;
  }
}
