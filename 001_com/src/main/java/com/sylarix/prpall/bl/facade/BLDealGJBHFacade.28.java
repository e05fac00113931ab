package com.sylarix.prpall.bl.facade;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainProp;
import com.sylarix.prpall.blsvr.pg.BLPrpGJBHmainProp;
import com.sylarix.prpall.blsvr.pg.BLPrpGJmainProp;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainProp;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCmainPropSchema;
import com.sylarix.prpall.schema.PrpGJBHmainPropSchema;
import com.sylarix.prpall.schema.PrpGJmainPropSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPmainPropSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.struts.action.Action;

public class BLDealGJBHFacade extends Action {
  /**
   * Rebuilds, for one policy, the fixed-asset list (PrpGJmainProp) and its history
   * (PrpGJBHmainProp) for every endorsement of the policy, one endorsement at a time. dbPool1 must
   * be open, and it carries every query and save made here.
   */
  public void savePrpgjmainProp(String policyno, DbPool dbPool1) throws
      UserException, Exception {
    //U:就是未变化,I:就是新加入,D:就是失效（从页面上看不到,最好在撤销时删除）,B:批改前的值

    BLPrpCmainProp blPrpCmainProp = new BLPrpCmainProp(); //承保信息
    BLPrpCmainProp blPrpCmainProp1 = new BLPrpCmainProp(); //承保信息

    BLPrpPmainProp blPrpPmainProp = new BLPrpPmainProp(); //批改信息
    BLPrpGJmainProp blPrpGJmainProp = null; //固定资产定额清单
    BLPrpGJBHmainProp blPrpGJBHmainProp = null; //固定资产定额清单历史表
    PrpGJmainPropSchema prpGJmainPropSchema = null;
    PrpGJBHmainPropSchema prpGJBHmainPropSchema = null;
    PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
    // This holds one entry per endorsement number found for the policy, in the order the query
    // returned them.
    ArrayList endorsenoList = new ArrayList(); //用来放该个人性质清单所有的批改号
    BLPrpPhead blPrpPhead = new BLPrpPhead(); //批单信息一般用来查询某保单号下某时间段的批单
    String strEndorseNo = ""; //查询条件，一般我们查询时要查找从该批改号到我们要查找的批改号中间（不包括该批改号）所有的批改项。这是该值
    PrpCmainPropSchema prpCmainPropSchema = new PrpCmainPropSchema();
    PrpPmainPropSchema prpPmainPropSchema = new PrpPmainPropSchema();
    PrpPmainPropSchema prpPmainPropSchema1 = new PrpPmainPropSchema();
    String condtion = "";
    ResultSet result;
    String endorseno;
    String strWherePart = "";
    // policyno is embedded in SQL text, so quotes are escaped
    String safePolicyNo = policyno == null ? null : policyno.replace("'", "''");
    //PolicyNo就是保单号,EndorseNo就是批单号
    condtion =
        "select distinct(Endorseno) from prppmainProp where policyno='" +
        safePolicyNo + "' order by Endorseno";
    // If the policy has no endorsements, the list stays empty and nothing is saved. The
    // underwriting data is still loaded below.
    result = dbPool1.query(condtion);
    while (result.next()) {
      endorseno = result.getString("endorseno");
      endorsenoList.add(endorseno);
    }
    // The result set is closed before the per-endorsement queries run on the same pool.
    result.close();
    // This is the base that backWard rolls back from for each phead row.
    blPrpCmainProp.getData(policyno); //从数据库中提取承保的清单信息
    for (int i = 0; i < endorsenoList.size(); i++) {
      DBPrpPhead dbPrpPhead = new DBPrpPhead();
      dbPrpPhead.getInfo( (String) endorsenoList.get(i));
      blPrpPmainProp.query(" EndorseNo='" +
                           escapeQuotes((String) endorsenoList.get(i)) + "'");
      // This picks the endorsement heads of this policy that are on or after this endorsement's
      // date and number, newest first. The loop below then walks them from the latest back toward
      // the current one. Date and number are trimmed, so a null from getEndorDate or getEndorseNo
      // fails here.
      strWherePart = "PolicyNo='" + safePolicyNo + "'" +
          " AND EndorDate>=sylarix_to_date('" + escapeQuotes(dbPrpPhead.getEndorDate().trim()) + "','yyyy-mm-dd')" +
          " AND EndorseNo>='" + escapeQuotes(dbPrpPhead.getEndorseNo().trim()) + "'" +
          " ORDER BY EndorDate DESC,EndorseNo DESC";
      // The same blPrpPhead object is reused for each endorsement. The loop below depends on
      // getSize returning only what this query found.
      blPrpPhead.query(strWherePart);
      for (int x = 0; x < blPrpPhead.getSize(); x++) {
        prpPheadSchema = blPrpPhead.getArr(x);
        // backWard is called for every phead row reached, but each call takes the untouched
        // blPrpCmainProp and overwrites blPrpCmainProp1. Only the result for the last row visited
        // reaches the flag loop below.
        blPrpCmainProp1 = this.backWard(prpPheadSchema.getEndorseNo(),
                                        blPrpCmainProp);
        // When the phead query returns two or more rows, the loop stops at the second-to-last row
        // and keeps the last row's endorsement number in strEndorseNo. With a single row this
        // never fires, strEndorseNo keeps its earlier value, and backWard still runs once for that
        // row.
        if (x == (blPrpPhead.getSize() - 2)) {
          strEndorseNo = blPrpPhead.getArr(x + 1).getEndorseNo();
          break;
        }
      }
      boolean ishave = false;
      // A fresh list is built for each endorsement number. Each list is saved once after all its
      // item rows are gathered, while history rows are saved one by one as each item is handled.
      blPrpGJmainProp = new BLPrpGJmainProp();
      for (int k = 0; k < blPrpPmainProp.getSize(); k++) {
        prpPmainPropSchema = blPrpPmainProp.getArr(k);
           // This reads row 0 of the rolled-back underwriting data on every pass. If backWard
           // returns an empty set, or none of the phead rows was visited, this line fails before
           // any flag is checked.
           prpCmainPropSchema = blPrpCmainProp1.getArr(0);
          //-------------------------------U--------------------------------
           if(prpPmainPropSchema.getFlag().length()>0 && prpPmainPropSchema.getFlag().substring(0, 1).equals("U")) {
            prpGJmainPropSchema = new PrpGJmainPropSchema();
            prpGJmainPropSchema.setEndorseNo(prpPmainPropSchema.getEndorseNo());
            prpGJmainPropSchema.setPolicyNo(prpPmainPropSchema.getPolicyNo());
            prpGJmainPropSchema.setRiskCode(prpPmainPropSchema.getRiskCode());
            prpGJmainPropSchema.setPossessNature(prpPmainPropSchema.getPossessNature());
            prpGJmainPropSchema.setBusinessSource(prpPmainPropSchema.getBusinessSource());
            prpGJmainPropSchema.setBusinessSort(prpPmainPropSchema.getBusinessSort());
            prpGJmainPropSchema.setBusinessCode(prpPmainPropSchema.getBusinessCode());
            prpGJmainPropSchema.setBusinessDetail(prpPmainPropSchema.getBusinessDetail());
            prpGJmainPropSchema.setBusinessSite(prpPmainPropSchema.getBusinessSite());
            prpGJmainPropSchema.setInsureArea(prpPmainPropSchema.getInsureArea());
            prpGJmainPropSchema.setStructure(prpPmainPropSchema.getStructure());
            prpGJmainPropSchema.setBuildArea(prpPmainPropSchema.getBuildArea());
            prpGJmainPropSchema.setHouseCertificate(prpPmainPropSchema.getHouseCertificate());
            prpGJmainPropSchema.setQuakeFlag(prpPmainPropSchema.getQuakeFlag());
            prpGJmainPropSchema.setRemark(prpPmainPropSchema.getRemark());
            prpGJmainPropSchema.setRiskKind(prpPmainPropSchema.getRiskKind());
            prpGJmainPropSchema.setFlag(prpPmainPropSchema.getFlag());

            String strPToCFlag = prpPmainPropSchema.getFlag();
            // Only the first letter of the flag is rewritten and the rest is kept. For example, a
            // flag of "U01" stays "U01", so the setFlag call just above is always overwritten.
            prpGJmainPropSchema.setFlag("U" + strPToCFlag.substring(1, strPToCFlag.length()));
            blPrpGJmainProp.setArr(prpGJmainPropSchema);

            prpGJBHmainPropSchema = new PrpGJBHmainPropSchema();
            prpGJBHmainPropSchema.setEndorseNo(prpPmainPropSchema.getEndorseNo());
            prpGJBHmainPropSchema.setPolicyNo(prpPmainPropSchema.getPolicyNo());
            prpGJBHmainPropSchema.setRiskCode(prpPmainPropSchema.getRiskCode());
            prpGJBHmainPropSchema.setPossessNature(prpPmainPropSchema.getPossessNature());
            prpGJBHmainPropSchema.setBusinessSource(prpPmainPropSchema.getBusinessSource());
            prpGJBHmainPropSchema.setBusinessSort(prpPmainPropSchema.getBusinessSort());
            prpGJBHmainPropSchema.setBusinessCode(prpPmainPropSchema.getBusinessCode());
            prpGJBHmainPropSchema.setBusinessDetail(prpPmainPropSchema.getBusinessDetail());
            prpGJBHmainPropSchema.setBusinessSite(prpPmainPropSchema.getBusinessSite());
            prpGJBHmainPropSchema.setInsureArea(prpPmainPropSchema.getInsureArea());
            prpGJBHmainPropSchema.setStructure(prpPmainPropSchema.getStructure());
            prpGJBHmainPropSchema.setBuildArea(prpPmainPropSchema.getBuildArea());
            prpGJBHmainPropSchema.setHouseCertificate(prpPmainPropSchema.getHouseCertificate());
            prpGJBHmainPropSchema.setQuakeFlag(prpPmainPropSchema.getQuakeFlag());
            prpGJBHmainPropSchema.setRemark(prpPmainPropSchema.getRemark());
            prpGJBHmainPropSchema.setRiskKind(prpPmainPropSchema.getRiskKind());
            prpGJBHmainPropSchema.setFlag(prpPmainPropSchema.getFlag());

            strPToCFlag = prpPmainPropSchema.getFlag();
            // A lowercase "u" sets this history row apart from the uppercase "U" row saved later
            // for the same item. Code that reads the history table separates the two rows by the
            // case of this first letter.
            prpGJBHmainPropSchema.setFlag("u" + strPToCFlag.substring(1, strPToCFlag.length()));

            blPrpGJBHmainProp = new BLPrpGJBHmainProp();
            blPrpGJBHmainProp.setArr(prpGJBHmainPropSchema);
            // History rows are saved right away through dbPool1. If a later save fails, rows
            // already written stay unless the caller's transaction on dbPool1 undoes them.
            blPrpGJBHmainProp.save(dbPool1);

            //u的批前批后都要保存

            prpGJBHmainPropSchema = new PrpGJBHmainPropSchema();
            prpGJBHmainPropSchema.setEndorseNo(prpPmainPropSchema.getEndorseNo());
            prpGJBHmainPropSchema.setPolicyNo(prpPmainPropSchema.getPolicyNo());
            prpGJBHmainPropSchema.setRiskCode(prpCmainPropSchema.getRiskCode());
            prpGJBHmainPropSchema.setPossessNature(prpPmainPropSchema.getPossessNature());
            prpGJBHmainPropSchema.setBusinessSource(prpCmainPropSchema.getBusinessSource());
            prpGJBHmainPropSchema.setBusinessSort(prpCmainPropSchema.getBusinessSort());
            prpGJBHmainPropSchema.setBusinessCode(prpCmainPropSchema.getBusinessCode());
            prpGJBHmainPropSchema.setBusinessDetail(prpCmainPropSchema.getBusinessDetail());
            prpGJBHmainPropSchema.setBusinessSite(prpCmainPropSchema.getBusinessSite());
            prpGJBHmainPropSchema.setInsureArea(prpCmainPropSchema.getInsureArea());
            prpGJBHmainPropSchema.setStructure(prpCmainPropSchema.getStructure());
            prpGJBHmainPropSchema.setBuildArea(prpCmainPropSchema.getBuildArea());
            prpGJBHmainPropSchema.setHouseCertificate(prpCmainPropSchema.getHouseCertificate());
            prpGJBHmainPropSchema.setQuakeFlag(prpCmainPropSchema.getQuakeFlag());
            prpGJBHmainPropSchema.setRemark(prpCmainPropSchema.getRemark());
            prpGJBHmainPropSchema.setRiskKind(prpCmainPropSchema.getRiskKind());
            prpGJBHmainPropSchema.setFlag(prpPmainPropSchema.getFlag());

            strPToCFlag = prpPmainPropSchema.getFlag();
            prpGJBHmainPropSchema.setFlag("U" + strPToCFlag.substring(1, strPToCFlag.length()));

            blPrpGJBHmainProp = new BLPrpGJBHmainProp();
            blPrpGJBHmainProp.setArr(prpGJBHmainPropSchema);
            blPrpGJBHmainProp.save(dbPool1);
          }
          //-------------------------------I--------------------------------
           if(prpPmainPropSchema.getFlag().length()>0 && prpPmainPropSchema.getFlag().substring(0, 1).equals("I")) {
            prpGJmainPropSchema = new PrpGJmainPropSchema();
            prpGJmainPropSchema.setEndorseNo(prpPmainPropSchema.getEndorseNo());
            prpGJmainPropSchema.setPolicyNo(prpPmainPropSchema.getPolicyNo());
            prpGJmainPropSchema.setRiskCode(prpPmainPropSchema.getRiskCode());
            prpGJmainPropSchema.setPossessNature(prpPmainPropSchema.getPossessNature());
            prpGJmainPropSchema.setBusinessSource(prpPmainPropSchema.getBusinessSource());
            prpGJmainPropSchema.setBusinessSort(prpPmainPropSchema.getBusinessSort());
            prpGJmainPropSchema.setBusinessCode(prpPmainPropSchema.getBusinessCode());
            prpGJmainPropSchema.setBusinessDetail(prpPmainPropSchema.getBusinessDetail());
            prpGJmainPropSchema.setBusinessSite(prpPmainPropSchema.getBusinessSite());
            prpGJmainPropSchema.setInsureArea(prpPmainPropSchema.getInsureArea());
            prpGJmainPropSchema.setStructure(prpPmainPropSchema.getStructure());
            prpGJmainPropSchema.setBuildArea(prpPmainPropSchema.getBuildArea());
            prpGJmainPropSchema.setHouseCertificate(prpPmainPropSchema.getHouseCertificate());
            prpGJmainPropSchema.setQuakeFlag(prpPmainPropSchema.getQuakeFlag());
            prpGJmainPropSchema.setRemark(prpPmainPropSchema.getRemark());
            prpGJmainPropSchema.setRiskKind(prpPmainPropSchema.getRiskKind());
            prpGJmainPropSchema.setFlag(prpPmainPropSchema.getFlag());

            String strPToCFlag = prpPmainPropSchema.getFlag();
            prpGJmainPropSchema.setFlag("I" + strPToCFlag.substring(1, strPToCFlag.length()));
            blPrpGJmainProp.setArr(prpGJmainPropSchema);

            prpGJBHmainPropSchema = new PrpGJBHmainPropSchema();
            prpGJBHmainPropSchema.setEndorseNo(prpPmainPropSchema.getEndorseNo());
            prpGJBHmainPropSchema.setPolicyNo(prpPmainPropSchema.getPolicyNo());
            prpGJBHmainPropSchema.setRiskCode(prpPmainPropSchema.getRiskCode());
            prpGJBHmainPropSchema.setPossessNature(prpPmainPropSchema.getPossessNature());
            prpGJBHmainPropSchema.setBusinessSource(prpPmainPropSchema.getBusinessSource());
            prpGJBHmainPropSchema.setBusinessSort(prpPmainPropSchema.getBusinessSort());
            prpGJBHmainPropSchema.setBusinessCode(prpPmainPropSchema.getBusinessCode());
            prpGJBHmainPropSchema.setBusinessDetail(prpPmainPropSchema.getBusinessDetail());
            prpGJBHmainPropSchema.setBusinessSite(prpPmainPropSchema.getBusinessSite());
            prpGJBHmainPropSchema.setInsureArea(prpPmainPropSchema.getInsureArea());
            prpGJBHmainPropSchema.setStructure(prpPmainPropSchema.getStructure());
            prpGJBHmainPropSchema.setBuildArea(prpPmainPropSchema.getBuildArea());
            prpGJBHmainPropSchema.setHouseCertificate(prpPmainPropSchema.getHouseCertificate());
            prpGJBHmainPropSchema.setQuakeFlag(prpPmainPropSchema.getQuakeFlag());
            prpGJBHmainPropSchema.setRemark(prpPmainPropSchema.getRemark());
            prpGJBHmainPropSchema.setRiskKind(prpPmainPropSchema.getRiskKind());
            prpGJBHmainPropSchema.setFlag(prpPmainPropSchema.getFlag());

            strPToCFlag = prpPmainPropSchema.getFlag();
            prpGJBHmainPropSchema.setFlag("I" + strPToCFlag.substring(1, strPToCFlag.length()));

            blPrpGJBHmainProp = new BLPrpGJBHmainProp();
            blPrpGJBHmainProp.setArr(prpGJBHmainPropSchema);
            blPrpGJBHmainProp.save(dbPool1);
          }
          //-------------------------------D--------------------------------
           if(prpPmainPropSchema.getFlag().length()>0 && prpPmainPropSchema.getFlag().substring(0, 1).equals("D")) {

            prpGJmainPropSchema = new PrpGJmainPropSchema();
            prpGJmainPropSchema.setEndorseNo(prpPmainPropSchema.getEndorseNo());
            prpGJmainPropSchema.setPolicyNo(prpPmainPropSchema.getPolicyNo());
            prpGJmainPropSchema.setRiskCode(prpPmainPropSchema.getRiskCode());
            prpGJmainPropSchema.setPossessNature(prpPmainPropSchema.getPossessNature());
            prpGJmainPropSchema.setBusinessSource(prpPmainPropSchema.getBusinessSource());
            prpGJmainPropSchema.setBusinessSort(prpPmainPropSchema.getBusinessSort());
            prpGJmainPropSchema.setBusinessCode(prpPmainPropSchema.getBusinessCode());
            prpGJmainPropSchema.setBusinessDetail(prpPmainPropSchema.getBusinessDetail());
            prpGJmainPropSchema.setBusinessSite(prpPmainPropSchema.getBusinessSite());
            prpGJmainPropSchema.setInsureArea(prpPmainPropSchema.getInsureArea());
            prpGJmainPropSchema.setStructure(prpPmainPropSchema.getStructure());
            prpGJmainPropSchema.setBuildArea(prpPmainPropSchema.getBuildArea());
            prpGJmainPropSchema.setHouseCertificate(prpPmainPropSchema.getHouseCertificate());
            prpGJmainPropSchema.setQuakeFlag(prpPmainPropSchema.getQuakeFlag());
            prpGJmainPropSchema.setRemark(prpPmainPropSchema.getRemark());
            prpGJmainPropSchema.setRiskKind(prpPmainPropSchema.getRiskKind());
            prpGJmainPropSchema.setFlag(prpPmainPropSchema.getFlag());

            String strPToCFlag = prpPmainPropSchema.getFlag();
            prpGJmainPropSchema.setFlag("D" + strPToCFlag.substring(1, strPToCFlag.length()));
            blPrpGJmainProp.setArr(prpGJmainPropSchema);

            prpGJBHmainPropSchema = new PrpGJBHmainPropSchema();
            prpGJBHmainPropSchema.setEndorseNo(prpPmainPropSchema.getEndorseNo());
            prpGJBHmainPropSchema.setPolicyNo(prpPmainPropSchema.getPolicyNo());
            prpGJBHmainPropSchema.setRiskCode(prpPmainPropSchema.getRiskCode());
            prpGJBHmainPropSchema.setPossessNature(prpPmainPropSchema.getPossessNature());
            prpGJBHmainPropSchema.setBusinessSource(prpPmainPropSchema.getBusinessSource());
            prpGJBHmainPropSchema.setBusinessSort(prpPmainPropSchema.getBusinessSort());
            prpGJBHmainPropSchema.setBusinessCode(prpPmainPropSchema.getBusinessCode());
            prpGJBHmainPropSchema.setBusinessDetail(prpPmainPropSchema.getBusinessDetail());
            prpGJBHmainPropSchema.setBusinessSite(prpPmainPropSchema.getBusinessSite());
            prpGJBHmainPropSchema.setInsureArea(prpPmainPropSchema.getInsureArea());
            prpGJBHmainPropSchema.setStructure(prpPmainPropSchema.getStructure());
            prpGJBHmainPropSchema.setBuildArea(prpPmainPropSchema.getBuildArea());
            prpGJBHmainPropSchema.setHouseCertificate(prpPmainPropSchema.getHouseCertificate());
            prpGJBHmainPropSchema.setQuakeFlag(prpPmainPropSchema.getQuakeFlag());
            prpGJBHmainPropSchema.setRemark(prpPmainPropSchema.getRemark());
            prpGJBHmainPropSchema.setRiskKind(prpPmainPropSchema.getRiskKind());
            prpGJBHmainPropSchema.setFlag(prpPmainPropSchema.getFlag());

            strPToCFlag = prpPmainPropSchema.getFlag();
            prpGJBHmainPropSchema.setFlag("D" + strPToCFlag.substring(1, strPToCFlag.length()));

            blPrpGJBHmainProp = new BLPrpGJBHmainProp();
            blPrpGJBHmainProp.setArr(prpGJBHmainPropSchema);
            blPrpGJBHmainProp.save(dbPool1);
          }
          //-------------------------------B--------------------------------
           if(prpPmainPropSchema.getFlag().length()>0 && prpPmainPropSchema.getFlag().substring(0, 1).equals("B")) {
            prpGJmainPropSchema = new PrpGJmainPropSchema();
            prpGJmainPropSchema.setEndorseNo(prpPmainPropSchema.getEndorseNo());
            prpGJmainPropSchema.setPolicyNo(prpPmainPropSchema.getPolicyNo());
            prpGJmainPropSchema.setRiskCode(prpPmainPropSchema.getRiskCode());
            prpGJmainPropSchema.setPossessNature(prpPmainPropSchema.getPossessNature());
            prpGJmainPropSchema.setBusinessSource(prpPmainPropSchema.getBusinessSource());
            prpGJmainPropSchema.setBusinessSort(prpPmainPropSchema.getBusinessSort());
            prpGJmainPropSchema.setBusinessCode(prpPmainPropSchema.getBusinessCode());
            prpGJmainPropSchema.setBusinessDetail(prpPmainPropSchema.getBusinessDetail());
            prpGJmainPropSchema.setBusinessSite(prpPmainPropSchema.getBusinessSite());
            prpGJmainPropSchema.setInsureArea(prpPmainPropSchema.getInsureArea());
            prpGJmainPropSchema.setStructure(prpPmainPropSchema.getStructure());
            prpGJmainPropSchema.setBuildArea(prpPmainPropSchema.getBuildArea());
            prpGJmainPropSchema.setHouseCertificate(prpPmainPropSchema.getHouseCertificate());
            prpGJmainPropSchema.setQuakeFlag(prpPmainPropSchema.getQuakeFlag());
            prpGJmainPropSchema.setRemark(prpPmainPropSchema.getRemark());
            prpGJmainPropSchema.setRiskKind(prpPmainPropSchema.getRiskKind());
            prpGJmainPropSchema.setFlag(prpPmainPropSchema.getFlag());

            String strPToCFlag = prpPmainPropSchema.getFlag();
            prpGJmainPropSchema.setFlag("B" + strPToCFlag.substring(1, strPToCFlag.length()));
            blPrpGJmainProp.setArr(prpGJmainPropSchema);

            prpGJBHmainPropSchema = new PrpGJBHmainPropSchema();
            prpGJBHmainPropSchema.setEndorseNo(prpPmainPropSchema.getEndorseNo());
            prpGJBHmainPropSchema.setPolicyNo(prpPmainPropSchema.getPolicyNo());
            prpGJBHmainPropSchema.setRiskCode(prpPmainPropSchema.getRiskCode());
            prpGJBHmainPropSchema.setPossessNature(prpPmainPropSchema.getPossessNature());
            prpGJBHmainPropSchema.setBusinessSource(prpPmainPropSchema.getBusinessSource());
            prpGJBHmainPropSchema.setBusinessSort(prpPmainPropSchema.getBusinessSort());
            prpGJBHmainPropSchema.setBusinessCode(prpPmainPropSchema.getBusinessCode());
            prpGJBHmainPropSchema.setBusinessDetail(prpPmainPropSchema.getBusinessDetail());
            prpGJBHmainPropSchema.setBusinessSite(prpPmainPropSchema.getBusinessSite());
            prpGJBHmainPropSchema.setInsureArea(prpPmainPropSchema.getInsureArea());
            prpGJBHmainPropSchema.setStructure(prpPmainPropSchema.getStructure());
            prpGJBHmainPropSchema.setBuildArea(prpPmainPropSchema.getBuildArea());
            prpGJBHmainPropSchema.setHouseCertificate(prpPmainPropSchema.getHouseCertificate());
            prpGJBHmainPropSchema.setQuakeFlag(prpPmainPropSchema.getQuakeFlag());
            prpGJBHmainPropSchema.setRemark(prpPmainPropSchema.getRemark());
            prpGJBHmainPropSchema.setRiskKind(prpPmainPropSchema.getRiskKind());
            prpGJBHmainPropSchema.setFlag(prpPmainPropSchema.getFlag());

            strPToCFlag = prpPmainPropSchema.getFlag();
            prpGJBHmainPropSchema.setFlag("B" + strPToCFlag.substring(1, strPToCFlag.length()));

            blPrpGJBHmainProp = new BLPrpGJBHmainProp();
            blPrpGJBHmainProp.setArr(prpGJBHmainPropSchema);
            blPrpGJBHmainProp.save(dbPool1);
          }

      }
      // This saves the current list for this endorsement. If no row had a known flag, it saves an
      // empty list.
      blPrpGJmainProp.save(dbPool1);
    }
  }

  /**
   * Doubles single quotes so a value can sit inside a quoted SQL literal. A null input comes back
   * as null, which the string concatenations at the call sites turn into the text null.
   */
  private static String escapeQuotes(String value) {
    return value == null ? null : value.replace("'", "''");
  }

}
